/*
 * Holds a single device mark at ProtocolField index 0 for a message whose protocol ID is
 * MDPTS_SYSTEM_UPDATE_RESTART.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;

/*
  *重启更新
  *
 */
public class MDPTS_DEVICE_UPDATE_RESTART_V1 extends Protocol_v1 {

    @ProtocolField(0)
    public MhjDeviceBaseMark sendMark;

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_SYSTEM_UPDATE_RESTART.value();
    }

    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }
}
