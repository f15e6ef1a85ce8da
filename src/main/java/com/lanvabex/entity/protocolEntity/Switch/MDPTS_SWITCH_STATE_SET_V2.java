/*
 * Holds the Protocol_v2 form of the switch state set: a device mark, a uint32_t key definition and
 * a uint32_t new state at @ProtocolField indices 0 to 2. It drops the key ID and switch number of
 * the V1 request and is built only from a ByteBuffer handed to Protocol_v2.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v2;
import com.lanvabex.common.uint32_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class MDPTS_SWITCH_STATE_SET_V2 extends Protocol_v2 {

    @ProtocolField(0)  public MhjDeviceBaseMark sendMark; //目标设备设备信息

    public MDPTS_SWITCH_STATE_SET_V2(ByteBuffer buffer) {
        super(buffer);
    }

    @Override
    public Byte mhjProtocolID() {
        // Same ID as the V1 and V3 state-set classes.
        return MHJSwitchProtocolType.MDPTS_SWITCH_STATE_SET_TRANSFER.value();
    }

    //1
    @ProtocolField(1)
    public uint32_t keydefine;

    public uint32_t getKeydefine() {
        return keydefine;
    }

    public void setKeydefine(uint32_t keydefine) {
        this.keydefine = keydefine;
    }

    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }

    //2
    @ProtocolField(2)
    public uint32_t NewState;

    public uint32_t getNewState() {
        return NewState;
    }

    public void setNewState(uint32_t newState) {
        NewState = newState;
    }


}
