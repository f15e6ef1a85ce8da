/*
 * Pairs a table name, returned by getTableName, with one static MoUserChatLog constant per field
 * name. Each constant is built by passing its name string to the HCModelProperty constructor.
 * There are eight constants, from dbid through state.
 */
package com.lanvabex.model.DBmodelEnum;

import com.lanvabex.common.HCModelProperty;

public class MoUserChatLog extends HCModelProperty {
    /**
     * 所属 ID
     */

    public static MoUserChatLog dbid = new MoUserChatLog("dbid");


    /**
     * 朋友名称
     */
    public static MoUserChatLog friendTitle = new MoUserChatLog("friendTitle");
    /**
     * 发送时间
     */
    public static MoUserChatLog sendTime = new MoUserChatLog("sendTime");

    /**
     * 消息内容
     */
    public static MoUserChatLog message = new MoUserChatLog("message");

    /**
     * 消息类型，文字、图片。
     */
    public static MoUserChatLog type = new MoUserChatLog("type");

    /**
     * 消息标识
     */
    public static MoUserChatLog messageKey = new MoUserChatLog("messageKey");

    /**
     * 朋友ID
     */
    public static MoUserChatLog friendID = new MoUserChatLog("friendID");

    /**
     * 状态
     */
    public static MoUserChatLog state = new MoUserChatLog("state");

    public  MoUserChatLog(String name){
        super(name);
    }

    /**
     * Static, so it is called on the class itself. A subclass declaring the same method hides it
     * rather than overriding it.
     */
    public static String getTableName(){
        return "mhj_UserChatLog";
    }


}
