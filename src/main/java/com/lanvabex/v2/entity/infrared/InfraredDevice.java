package com.lanvabex.v2.entity.infrared;

/**
 *红外设备
 */

public interface InfraredDevice {
}
