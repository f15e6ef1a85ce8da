/*
 * Represents the Protocol_v2 form of the switch state change report: a device mark, a uint32_t key
 * definition and a uint32_t current state at @ProtocolField indices 0 to 2. Compared with the V1
 * form, it has no separate key ID and switch number fields. Instances are built only from a
 * ByteBuffer passed to Protocol_v2.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v2;
import com.lanvabex.common.uint32_t;
import com.lanvabex.entity.MhjDeviceBaseMark;

import java.nio.ByteBuffer;

public class MDPTS_SWITCH_STATE_CHANGE_SEND_V2 extends Protocol_v2 {

    @ProtocolField(0)  public MhjDeviceBaseMark sendMark; //目标设备设备信息

    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }

    //1
    @ProtocolField(1)
    public uint32_t keyDefine;

    public uint32_t getKeyDefine() {
        return keyDefine;
    }

    public void setKeyDefine(uint32_t keyDefine) {
        this.keyDefine = keyDefine;
    }

    /**
     * The only constructor, so there is no empty instance to fill through setters.
     */
    public MDPTS_SWITCH_STATE_CHANGE_SEND_V2(ByteBuffer buffer) {
        super(buffer);
    }

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_SWITCH_STATE_CHANGE_TRANSFER.value();
    }





    //2 当前开关状态
    @ProtocolField(2)
    public uint32_t NewState;

    public uint32_t getNewState() {
        return NewState;
    }

    public void setNewState(uint32_t newState) {
        NewState = newState;
    }


}
