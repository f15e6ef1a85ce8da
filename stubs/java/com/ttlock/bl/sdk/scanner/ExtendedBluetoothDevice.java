/*
 * Stand-in for the TTLock BLE SDK's com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice: a lock as a
 * scan saw it (address, name, protocol, and whether it is in setting mode, i.e. has no
 * administrator yet). Equal when the address is.
 */
package com.ttlock.bl.sdk.scanner;

public class ExtendedBluetoothDevice {

    private final String address;
    private final String name;
    private final int protocolType;
    private final int protocolVersion;
    private boolean settingMode;

    public ExtendedBluetoothDevice(String address, String name, int protocolType, int protocolVersion, boolean settingMode) {
        this.address = address;
        this.name = name;
        this.protocolType = protocolType;
        this.protocolVersion = protocolVersion;
        this.settingMode = settingMode;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public int getProtocolType() {
        return protocolType;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public boolean isSettingMode() {
        return settingMode;
    }

    public void setSettingMode(boolean settingMode) {
        this.settingMode = settingMode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExtendedBluetoothDevice && ((ExtendedBluetoothDevice) o).address.equalsIgnoreCase(address);
    }

    @Override
    public int hashCode() {
        return address.toUpperCase().hashCode();
    }

    @Override
    public String toString() {
        return name + " (" + address + ")";
    }
}
