/*
 * Lists the server result codes. Each constant carries its numeric value and an HCValueName
 * annotation with a readable message and the same code. valueOf(Integer) looks up a constant from
 * a received number.
 */
package com.lanvabex.common;

import com.lanvabex.Annotation.HCValueName;

public enum MHJReturnCode {
    /**
     * In every constant the annotation code equals the constructor argument; keep the two equal
     * when adding one.
     */
    @HCValueName(value = "需要重新登陆", code = 10)
    reLogin(10),
    @HCValueName(value = "数据或者参数错误", code = 11)
    PostDataError(11),
    @HCValueName(value = "账号未绑定", code = 100)
    Account_Is_Not_Bound(100),
    @HCValueName(value = "获取json失败", code = 101)
    Gey_Json_Failure(101),
    @HCValueName(value = "添加token失败", code = 102)
    Add_Token_Failure(102),
    @HCValueName(value = "修改token失败", code = 103)
    Update_Token_Failure(103),
    @HCValueName(value = "该手机号已注册", code = 104)
    PhoneIsRegistered(104),
    @HCValueName(value = "该用户名已存在", code = 105)
    MhjCode_NameIsRegistered(105),
    @HCValueName(value = "修改lastlogintime失败", code = 103)
    Update_LastLoginTime_Failure(103),
    @HCValueName(value = "设备不存在", code = 112)
    RegisterDeviceNotFound(112),
    @HCValueName(value = "设备已经被绑定", code = 113)
    RegisterDeviceIsTied(113),
    @HCValueName(value = "已经添加过该设备", code = 114)
    IsTiedByYoursele(114),
    @HCValueName(value = "设备未被绑定", code = 115)
    RegisterDeviceIsNotTied(115),
    @HCValueName(value = "没有设备", code = 301)
    AppRegisterDeviceNotFind(301),
    @HCValueName(value = "已经被绑定", code = 302)
    AppRegisterDeviceIsTied(302),
    @HCValueName(value = "用户不存在", code = 108)
    AppLoginNoUserErr(108),
    @HCValueName(value = "密码错误", code = 109)
    AppLoginPwdErr(109),

    @HCValueName(value = "登陆错误", code = 1000)
    appLoginError(1000),
    @HCValueName(value = "用户不存在", code = 1001)
    appLoginNoUser(1001),
    @HCValueName(value = "登录成功", code = 1002)
    appLoginSuccess(1002),
    @HCValueName(value = "注册错误，用户已存在！", code = 1003)
    appRegisterError(1003),
    @HCValueName(value = "手机验证码错误！", code = 1004)
    appPhoneCheckError(1004),
    @HCValueName(value = "用户编码错误", code = 1010)
    appAddUserError(1010),
    @HCValueName(value = "没有该用户，或者该用户邀请编码已经过期", code = 1011)
    appAddFirendNoFind(1011),
    @HCValueName(value = "好友已经存在", code = 1012)
    appAddFirendFind(1012),
    @HCValueName(value = "发送失败，服务不可用", code = 1013)
    appPostFriendAgreeError(1013),
    @HCValueName(value = "发送失败", code = 1014)
    appSendMessageError(1014),
    @HCValueName(value = "用户手机未校验", code = 1015)
    appUserPhoneNoVerification(1015),
    @HCValueName(value = "该号码已经被注册", code = 1016)
    appPhoneRegistered(1016),
    @HCValueName(value = "短信已发送，请稍后再试", code = 1017)
    appPhoneSMSSent(1017),
    @HCValueName(value = "用户在别处登录", code = 1018)
    appUserLoginElseWhere(1018),
    @HCValueName(value = "成功", code = 200)
    SUCCESS(200);

    /**
     * The 0 is always overwritten, because every constant passes its own value to the constructor.
     */
    private Integer value=0;

    MHJReturnCode(Integer value) {

        this.value = value;
    }
    /**
     * Overloads the built-in valueOf(String) by parameter type: an Integer argument does a numeric
     * lookup in HCToolsEnumValues, and a String argument still does a lookup by name. What is
     * returned for an unknown code depends on HCToolsEnumValues.
     */
    public static MHJReturnCode valueOf(Integer value) {
        return HCToolsEnumValues.valueOf(MHJReturnCode.class, value);
    }

    /**
     * Returns the constructor value, for example 200 for SUCCESS, to compare with a code from the
     * server.
     */
    public Integer value() {
        return value;
    }
}
