/*
 * Carries the reply to a switch state set in the Protocol_v1 layout, with the same four
 * @ProtocolField entries as the request class: device mark, key ID, switch number and new state,
 * at indices 0 to 3. It reports the same MDPTS_SWITCH_STATE_SET_TRANSFER ID, so the class chosen,
 * not the ID, separates request from reply.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint32_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class MDPTS_SWITCH_STATE_SET_RESPONSE_V1 extends Protocol_v1 {

    @ProtocolField(0)  public MhjDeviceBaseMark sendMark; //目标设备设备信息

    /**
     * Sole constructor: instances exist only around a received buffer, which is passed on to
     * Protocol_v1.
     */
    public MDPTS_SWITCH_STATE_SET_RESPONSE_V1(ByteBuffer buffer) {
        super(buffer);
    }

    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }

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
