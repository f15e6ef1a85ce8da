/*
 * Outgoing MAPT_TO_SWITCH_RFIRLEARN message holding a device mark, a data-type byte, a version
 * byte and two 16-bit values named length and data. It can be built empty and filled by setters,
 * or built from a ByteBuffer handed to the Protocol_v1 constructor.
 */
package com.lanvabex.entity.protocolEntity.APP;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJAPPProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint16_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class MAPT_TO_SWITCH_RFIRLEARN_SEND_V1 extends Protocol_v1 {
    /**
     * Fields are declared in the index order 1, 4, 3, 2, 0; each annotation records its own
     * number, not its declaration position, so check the numbers when adding or moving fields.
     */
    @ProtocolField(1)
    private byte DataType;
    @ProtocolField(value = 4)
    private uint16_t data;
    @ProtocolField(value = 3)
    private uint16_t length;
    @ProtocolField(value = 2)
    private byte ver;
    @ProtocolField(value = 0)
    private MhjDeviceBaseMark deviceMark;

    public MAPT_TO_SWITCH_RFIRLEARN_SEND_V1() {
    }

    public MAPT_TO_SWITCH_RFIRLEARN_SEND_V1(ByteBuffer buf) {
        super(buf);
    }

    @Override
    public Byte mhjProtocolID() {
        return MHJAPPProtocolType.MAPT_TO_SWITCH_RFIRLEARN.value();
    }

    public byte getDataType() {
        return DataType;
    }

    public void setDataType(byte dataType) {
        DataType = dataType;
    }

    public byte getVer() {
        return ver;
    }

    public void setVer(byte ver) {
        this.ver = ver;
    }

    public uint16_t getLength() {
        return length;
    }

    public void setLength(uint16_t length) {
        this.length = length;
    }

    public uint16_t getData() {
        return data;
    }

    public void setData(uint16_t data) {
        this.data = data;
    }

    public MhjDeviceBaseMark getDeviceMark() {
        return deviceMark;
    }

    public void setDeviceMark(MhjDeviceBaseMark deviceMark) {
        this.deviceMark = deviceMark;
    }
}
