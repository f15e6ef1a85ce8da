/*
 * Login parameters sent under protocol ID MDPTS_LOGIN: three four-element uint8_t arrays named Ip,
 * Netmask and Gw, a sixteen-element KeyDefine array and a BuildTime string, at ProtocolField
 * indices 0 to 4. The declared sizes are 4, 4, 4, 16 and 16, which add up to 44. The object is
 * filled either through setters or by passing a ByteBuffer to Protocol_v1.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.common.uint8_t;

import java.nio.ByteBuffer;

/**
 * <p>说明：登陆参数发送</p>
 *
 */
public class MDPTS_LOGIN_SEND_V1 extends Protocol_v1 {

    /**
     * The size of 4 is declared only on the annotation; nothing in this class checks that an
     * assigned array has four elements.
     */
    @ProtocolField(value = 0, size = 4)
    public uint8_t[] Ip;

    @ProtocolField(value = 1, size = 4)
    public uint8_t[] Netmask;

    @ProtocolField(value = 2, size = 4)
    public uint8_t[] Gw;

    @ProtocolField(value = 3, size = 16)
    public uint8_t[] KeyDefine;

    @ProtocolField(value = 4, size = 16)
    public String BuildTime;

    public MDPTS_LOGIN_SEND_V1() {
    }

    public MDPTS_LOGIN_SEND_V1(ByteBuffer bb) {
        super(bb);
    }

    public uint8_t[] getIp() {
        return Ip;
    }

    /**
     * Stores the caller's array itself rather than a copy, so later writes to that array change
     * this message.
     */
    public void setIp(uint8_t[] ip) {
        Ip = ip;
    }

    public uint8_t[] getNetmask() {
        return Netmask;
    }

    public void setNetmask(uint8_t[] netmask) {
        Netmask = netmask;
    }

    public uint8_t[] getGw() {
        return Gw;
    }

    public void setGw(uint8_t[] gw) {
        Gw = gw;
    }

    public uint8_t[] getKeyDefine() {
        return KeyDefine;
    }

    public void setKeyDefine(uint8_t[] keyDefine) {
        KeyDefine = keyDefine;
    }

    public String getBuildTime() {
        return BuildTime;
    }

    public void setBuildTime(String buildTime) {
        BuildTime = buildTime;
    }

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_LOGIN.value();
    }
}
