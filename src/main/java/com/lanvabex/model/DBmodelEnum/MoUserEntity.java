/*
 * Follows the same pattern as MoUserChatLog, here for the user_entity table. There are seven
 * static constants, id through email, each handing its name string to HCModelProperty, and a
 * static getTableName.
 */
package com.lanvabex.model.DBmodelEnum;

import com.lanvabex.common.HCModelProperty;

public class MoUserEntity extends HCModelProperty  {

    public static MoUserEntity id = new MoUserEntity("id");
    public static MoUserEntity username = new MoUserEntity("username");
    public static MoUserEntity password = new MoUserEntity("password");
    public static MoUserEntity newPassword = new MoUserEntity("newPassword");
    public static MoUserEntity sex = new MoUserEntity("sex");
    public static MoUserEntity phone = new MoUserEntity("phone");
    public static MoUserEntity email = new MoUserEntity("email");

    public  MoUserEntity(String name){
        super(name);
    }

    public static String getTableName(){
        return "user_entity";
    }

}
