/*
 * Ties each push message kind to a fixed integer, which getValue returns. In the 21–23 and 61–63
 * groups, the last digit means share, update or delete.
 */
package com.lanvabex.common;

public enum MHJPushType {
    @Deprecated
    NONE(0),
    @Deprecated
    MESSAGE(1),


    //*智能设备*//
    /**
     * 用户自己添加了设备
     */
    SHAREDDEVICE(21),
    UPDATEDEVICE(22),
    DELETEDEVICE(23),

    /**
     * 已废弃
     */
    @Deprecated
    addFriendNotice(3),
    //用户离线通知
    offlineNotice(4),
    //智能设备状态通知
    ysDeiceAlarm(5),


    //*自己添加了场景*//
    SHAREDSCENE(61),
    UPDATESCENE(62),
    DELETESCENE(63),

    /**
     * 已废弃
     */
    //*用户添加了萤石*//
    @Deprecated
    SHAREYS(71),
    @Deprecated
    UPDATEYS(72),
    @Deprecated
    DELETEYS(73),

    //*用户添加了VS*//
    @Deprecated
    SHAREVS(81),
    @Deprecated
    UPDATEVS(82),
    @Deprecated
    DELETEVS(83),

    @Deprecated
    UPGRADE(10);

    /**
     * Always set from a literal in the constructor, so getValue never returns null.
     */
    private Integer value;

    MHJPushType(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
