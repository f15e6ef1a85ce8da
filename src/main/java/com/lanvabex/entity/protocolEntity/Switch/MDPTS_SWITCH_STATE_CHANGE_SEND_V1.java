/*
 * Represents a switch state change report in the Protocol_v1 layout: device mark, key ID, switch
 * number and new state at @ProtocolField indices 0 to 3, the last three all uint32_t. It has only
 * a ByteBuffer constructor, so every instance starts from a buffer given to Protocol_v1.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint32_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class MDPTS_SWITCH_STATE_CHANGE_SEND_V1 extends Protocol_v1 {

    @ProtocolField(0)  public MhjDeviceBaseMark sendMark; //目标设备设备信息

    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }

    //1
    @ProtocolField(1)
    public uint32_t KeyID;

    public uint32_t getKeyID() {
        return KeyID;
    }

    public void setKeyID(uint32_t keyID) {
        KeyID = keyID;
    }

    public MDPTS_SWITCH_STATE_CHANGE_SEND_V1(ByteBuffer buffer) {
        super(buffer);
    }

    @Override
    public Byte mhjProtocolID() {
        // The V2 form of this message returns the same MDPTS_SWITCH_STATE_CHANGE_TRANSFER value,
        // so the two forms differ in base class and fields, not in this ID.
        return MHJSwitchProtocolType.MDPTS_SWITCH_STATE_CHANGE_TRANSFER.value();
    }

    //2
    @ProtocolField(2)
    public uint32_t SwitchNumber;


    public uint32_t getSwitchNumber() {
        return SwitchNumber;
    }

    public void setSwitchNumber(uint32_t switchNumber) {
        SwitchNumber = switchNumber;
    }


    //3
    @ProtocolField(3)
    public uint32_t NewState;

    public uint32_t getNewState() {
        return NewState;
    }

    public void setNewState(uint32_t newState) {
        NewState = newState;
    }


}
