/*
 * Request packet the platform sends to start an online software upgrade on a device. It names the
 * target device, the upgrade server address and the path of the package on that server. The
 * ProtocolField numbers 0, 1 and 2 give the order of these three values.
 */
package com.lanvabex.entity.protocolEntity.Switch;

import com.lanvabex.Annotation.ProtocolField;
import com.lanvabex.Protocol.MHJSwitchProtocolType;
import com.lanvabex.Protocol.Protocol_v1;
import com.lanvabex.entity.MhjDeviceBaseMark;
import com.lanvabex.entity.protocolEntity.IPPORTADDRESS;

/**
 * 平台-软件系统在线升级数据包
 */

public class MDPTS_SYSTEM_UPDATE_REQUEST_V1 extends Protocol_v1 {

    /**
     * 目标设备索引
     */
    @ProtocolField(0)
    public MhjDeviceBaseMark sendMark;

    /**
     * 升级服务器地址
     */
    @ProtocolField(1)
    private IPPORTADDRESS ipPortAddress;

    /**
     * 升级包访问路径
     */
    @ProtocolField(size = 32,value = 2)
    String uri;


    /**
     * Shares its protocol ID with MDPTS_SYSTEM_UPDATE_RESPONSE_V1, so the ID alone does not tell a
     * request from its reply.
     */
    @Override
    public Byte mhjProtocolID() {
        return MHJSwitchProtocolType.MDPTS_SYSTEM_UPDATE_TRANSFER.value();
    }

    public MhjDeviceBaseMark getSendMark() {
        return sendMark;
    }

    public void setSendMark(MhjDeviceBaseMark sendMark) {
        this.sendMark = sendMark;
    }

    public IPPORTADDRESS getIpPortAddress() {
        return ipPortAddress;
    }

    public void setIpPortAddress(IPPORTADDRESS ipPortAddress) {
        this.ipPortAddress = ipPortAddress;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

}
