/*
 * Plain mutable holder for one host's details: device, tied user and time, sn, ip, group, server
 * port and two flags. It has no logic beyond getters and setters, so anything that fills it must
 * set each field itself.
 */
package com.lanvabex.common;

public class MHJHostUdpObject {
    private String device;
    private String tiedUser;
    private String tiedTime;
    private String sn;
    private String ip;
    private String group;

    /**
     * Stays 0 until setHostServerPort is called.
     */
    private int hostServerPort;
    /**
     * Starts false explicitly, and guest starts false by default, so a new object reads as not
     * connected and not a guest.
     */
    private boolean connectServer=false;
    private boolean guest;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getTiedUser() {
        return tiedUser;
    }

    public void setTiedUser(String tiedUser) {
        this.tiedUser = tiedUser;
    }

    public String getTiedTime() {
        return tiedTime;
    }

    public void setTiedTime(String tiedTime) {
        this.tiedTime = tiedTime;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public boolean isConnectServer() {
        return connectServer;
    }

    public int getHostServerPort() {
        return hostServerPort;
    }

    public void setHostServerPort(int hostServerPort) {
        this.hostServerPort = hostServerPort;
    }

    public void setConnectServer(boolean connectServer) {
        this.connectServer = connectServer;
    }

    public boolean isGuest() {
        return guest;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
