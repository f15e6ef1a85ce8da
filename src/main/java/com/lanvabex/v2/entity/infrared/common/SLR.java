/*
 * Camera key table holding one capture key; the device and the key share type 9, and the key's id
 * equals its value, 1.
 */
package com.lanvabex.v2.entity.infrared.common;

import com.lanvabex.v2.entity.infrared.annotation.InfraredDevice;
import com.lanvabex.v2.entity.infrared.annotation.InfraredKey;

/**
 * 照相机
 */
@InfraredDevice(name = "照相机", type = 9)
public class SLR extends InfraredType {

    @InfraredKey(type = 9, id = 1, desciption = "拍照", res = "icon_capture")
    public static final int SLR_TPIC = 1;
}
