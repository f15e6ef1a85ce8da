/*
 * An empty message body that carries no annotated fields and only supplies the protocol ID
 * MAPT_HEARTBEAT.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Protocol.MHJAPPProtocolType;
import com.lanvabex.Protocol.Protocol_v1;

import java.nio.ByteBuffer;

/**
 * <p>说明：心跳包反馈</p>
 *
 */
public class MDPTS_HEARTBEAT_RESPONSE_V1 extends Protocol_v1 {



    public MDPTS_HEARTBEAT_RESPONSE_V1(ByteBuffer bb) {
        super(bb);
    }

    public MDPTS_HEARTBEAT_RESPONSE_V1(){}


    @Override
    public Byte mhjProtocolID() {
        // The ID comes from MHJAPPProtocolType, not from MHJSwitchProtocolType as in the other
        // classes of this package.
        return MHJAPPProtocolType.MAPT_HEARTBEAT.value();
    }
}
