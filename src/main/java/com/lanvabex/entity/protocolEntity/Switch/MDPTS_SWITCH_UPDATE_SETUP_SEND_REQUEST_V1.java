/*
 * Declares an empty Protocol_v1 subclass with no protocol fields and no constructors.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Protocol.Protocol_v1;

/**
 * 升级系统命令
 */
public class MDPTS_SWITCH_UPDATE_SETUP_SEND_REQUEST_V1  extends Protocol_v1 {

    @Override
    public Byte mhjProtocolID() {
        return null;
    }
}
