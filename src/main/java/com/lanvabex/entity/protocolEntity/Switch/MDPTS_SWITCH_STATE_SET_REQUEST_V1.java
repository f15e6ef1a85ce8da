/*
 * Carries a switch state set command in the Protocol_v1 layout: a device mark, then a uint32_t key
 * ID, switch number and new state at @ProtocolField indices 0 to 3. It can be created empty and
 * filled through setters, or built around a received ByteBuffer given to Protocol_v1. Its field
 * layout and protocol ID match the response class exactly.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint32_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class MDPTS_SWITCH_STATE_SET_REQUEST_V1 extends Protocol_v1 {

    @ProtocolField(0)  public MhjDeviceBaseMark sendMark; //目标设备设备信息

    public MDPTS_SWITCH_STATE_SET_REQUEST_V1(ByteBuffer buffer) {
        super(buffer);
    }

    /**
     * Lets a sender build the command field by field; the response class has no such constructor.
     */
    public MDPTS_SWITCH_STATE_SET_REQUEST_V1(){

    }

    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }

    //开关状态设置转发
    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_SWITCH_STATE_SET_TRANSFER.value();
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
