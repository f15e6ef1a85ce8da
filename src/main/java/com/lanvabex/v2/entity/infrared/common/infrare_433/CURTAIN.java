/*
 * Declares the key codes of a 433 curtain device as int constants, each tagged with an
 * Infrare433Key annotation whose id equals the constant's value. The class-level Infrare433Device
 * annotation ties them together: studyid matches the learn key, firstKey matches the open key, and
 * size equals the highest id.
 */
package com.lanvabex.v2.entity.infrared.common.infrare_433;

import com.lanvabex.v2.entity.infrared.annotation.Infrare433Device;
import com.lanvabex.v2.entity.infrared.annotation.Infrare433Key;
import com.lanvabex.v2.entity.infrared.common.InfraredType;

// 窗帘
// 0x01 学习
// 0x02 开
// 0x03 暂停
// 0x04 关
// 0x05 上限
@Infrare433Device(studyid = 0X01, size = 0X05, type = 0X01, firstKey = 0X02, name = "窗帘")
public class CURTAIN extends InfraredType {
    /**
     * The learn and upper-limit keys carry no res value, unlike open, pause and close.
     */
    @Infrare433Key(id = 0x01, desciption = "学习", type = 0x01)
    public static final int CURTAIN_LEARN = 0x01;

    @Infrare433Key(id = 0x02, desciption = "开", res = "infrare_433_curtain_open", type = 0x01)
    public static final int CURTAIN_OPEN = 0x02;

    @Infrare433Key(id = 0x03, desciption = "暂停", res = "infrare_433_curtain_pause", type = 0x01)
    public static final int CURTAIN_PAUSE = 0x03;

    @Infrare433Key(id = 0x04, desciption = "关", res = "infrare_433_curtain_close", type = 0x01)
    public static final int CURTAIN_CLOSE = 0x04;

    @Infrare433Key(id = 0x05, desciption = "上限", type = 0x01)
    public static final int CURTAIN_MAX = 0x05;
}
