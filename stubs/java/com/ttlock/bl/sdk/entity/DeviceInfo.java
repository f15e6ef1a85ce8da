/*
 * Stand-in for the TTLock BLE SDK's com.ttlock.bl.sdk.entity.DeviceInfo: a lock's hardware facts,
 * the type of a TTLockCallback parameter only (the stand-in never reports it).
 */
package com.ttlock.bl.sdk.entity;

public class DeviceInfo {
}
