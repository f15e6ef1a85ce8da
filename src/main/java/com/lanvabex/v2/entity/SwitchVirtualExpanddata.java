/*
 * Carries the extra settings of one virtual key: key number, panel, the three arc_ values and an
 * infrared type. There is one getter and setter per field. Every field is a primitive int, so an
 * unset field reads 0, and a caller cannot tell a missing value from a real zero.
 */
package com.lanvabex.v2.entity;

public class SwitchVirtualExpanddata {
    private int key;
    private int pannelId;
    private int arc_power;
    private int arc_mode;
    private int arc_temperature;
    /**
     * Takes any int; nothing here checks it against VirtualType's codes 1 and 2.
     */
    private int infraredType;

    public int getPannelId() {
        return pannelId;
    }

    public void setPannelId(int pannelId) {
        this.pannelId = pannelId;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public int getArc_power() {
        return arc_power;
    }

    public void setArc_power(int arc_power) {
        this.arc_power = arc_power;
    }

    public int getArc_mode() {
        return arc_mode;
    }

    public void setArc_mode(int arc_mode) {
        this.arc_mode = arc_mode;
    }

    public int getArc_temperature() {
        return arc_temperature;
    }

    public void setArc_temperature(int arc_temperature) {
        this.arc_temperature = arc_temperature;
    }

    public int getInfraredType() {
        return infraredType;
    }

    public void setInfraredType(int infraredType) {
        this.infraredType = infraredType;
    }
}
