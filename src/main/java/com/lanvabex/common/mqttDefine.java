/*
 * Builds MQTT topic prefixes from the segment strings above them. For example, DeviceSubTopicRoot
 * is "smart/device/sub/", with a trailing slash left for whatever follows.
 */
package com.lanvabex.common;

public class mqttDefine {


    public static String Sub = "sub";
    public static String Pub = "pub";
    public static String Will = "will";
    public static String TopicDevice = "device";
    public static String TopicUser = "user";
    public static String TopicRoot = "smart";
    /**
     * These prefixes are computed once during class initialization, in declaration order.
     * Reassigning Sub, TopicRoot or the other segments later does not change them.
     */
    public static String DeviceSubTopicRoot = TopicRoot + "/" + TopicDevice + "/" + Sub + "/";
    public static String DevicePubTopicRoot = TopicRoot + "/" + TopicDevice + "/" + Pub + "/";
    public static String DeviceWillTopic = TopicRoot + "/" + TopicDevice + "/" + Will + "/";
    public static String UserSubTopicRoot = TopicRoot + "/" + TopicUser + "/" + Sub + "/";
    public static String UserPubTopicRoot = TopicRoot + "/" + TopicUser + "/" + Pub + "/";
    public static String UserWillTopic = TopicRoot + "/" + TopicUser + "/" + Will + "/";

    public static int ACC_ReadOnly = 1;
    public static int ACC_RW = 2;
}
