/*
 * Raw IP bytes and a uint16_t port, with dotted-text and int views.
 */
package com.lanvabex.entity.protocolEntity;

import com.lanvabex.common.uint16_t;

public class IPPORTADDRESS {

    private byte[] ip;
    private uint16_t port;

    public byte[] getIp() {
        return ip;
    }

    public void setIp(byte[] ip) {
        this.ip = ip;
    }

    public uint16_t getPort() {
        return port;
    }

    public void setPort(uint16_t port) {
        this.port = port;
    }

    /**
     * Masks each signed byte with 0xff, so byte -64 prints as 192; needs at least four bytes and
     * reads only the first four.
     */
    public String getIPString() {
        return String.format("%d.%d.%d.%d", ip[0] & 0xff, ip[1] & 0xff, ip[2] & 0xff, ip[3] & 0xff);
    }

    public int getPortIntValue() {
        return port.getValue();
    }
}
