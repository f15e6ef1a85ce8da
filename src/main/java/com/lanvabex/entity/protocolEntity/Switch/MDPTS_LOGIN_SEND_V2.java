/*
 * The Protocol_v2 form of the MDPTS_LOGIN message. It has the same five fields and sizes as
 * MDPTS_LOGIN_SEND_V1 at indices 0 to 4, plus an Ssid string at index 5 with size 32, so the
 * declared sizes add up to 44 + 32 = 76. Both classes report the same MDPTS_LOGIN ID; they differ
 * only in base class and in the extra field.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v2;
import com.lanvabex.common.uint8_t;

import java.nio.ByteBuffer;

/**
 * <p>说明：登陆参数发送</p>
 *
 */
public class MDPTS_LOGIN_SEND_V2 extends Protocol_v2 {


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

    /**
     * Placed at the last index, so the first five fields keep the same indices they have in the V1
     * class.
     */
    @ProtocolField(value = 5,size = 32)
    public String  Ssid;


    public MDPTS_LOGIN_SEND_V2() {
    }

    public MDPTS_LOGIN_SEND_V2(ByteBuffer bb) {
        super(bb);
    }

    public uint8_t[] getIp() {
        return Ip;
    }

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

    public String getSsid() {
        return Ssid;
    }

    /**
     * Like the other setters here, this stores the given reference as it is, including null.
     */
    public void setSsid(String ssid) {
        Ssid = ssid;
    }

    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_LOGIN.value();
    }
}
