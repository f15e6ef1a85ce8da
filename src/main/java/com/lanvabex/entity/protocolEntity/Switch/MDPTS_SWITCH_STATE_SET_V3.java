/*
 * Holds the Protocol_v3 form of the switch state set: a device mark, a uint32_t switch number and
 * a uint32_t new state at @ProtocolField indices 0 to 2. Where V2 sends a key definition, this
 * form sends the switch number instead. Instances come only from a ByteBuffer passed to
 * Protocol_v3.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v3;
import com.lanvabex.common.uint32_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class MDPTS_SWITCH_STATE_SET_V3 extends Protocol_v3 {

    @ProtocolField(0)  public MhjDeviceBaseMark sendMark; //目标设备设备信息

    public MDPTS_SWITCH_STATE_SET_V3(ByteBuffer buffer) {
        super(buffer);
    }

    @Override
    public Byte mhjProtocolID() {
        // All three state-set versions return this ID; only the base class and fields differ.
        return MHJSwitchProtocolType.MDPTS_SWITCH_STATE_SET_TRANSFER.value();
    }

    //1
    @ProtocolField(1)
    public uint32_t switchNumber;

    public uint32_t getSwitchNumber() {
        return switchNumber;
    }

    public void setSwitchNumber(uint32_t switchNumber) {
        this.switchNumber = switchNumber;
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
