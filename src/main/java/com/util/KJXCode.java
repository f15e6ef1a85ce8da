/*
 * Integer result codes: 0 means no error, 1 to 10 are operation failures, and 11 and 12 are
 * initialization failures, so each value is distinct across both groups. The fields are static but
 * not final.
 */
package com.util;

public class KJXCode {

    public static int  KJXOperationErrorType_NoError=0;
    public static int  KJXOperationErrorType_DataError=1;
    public static int  KJXOperationErrorType_ConnectError =2;
    public static int  KJXOperationErrorType_InitError=3;
    public static int  KJXOperationErrorType_TimeOut=4;
    public static int  KJXOperationErrorType_NoLogin=5;
    public static int  KJXOperationErrorType_NoUserInfo=6;
    public static int  KJXOperationErrorType_DeleteError=7;
    public static int  KJXOperationErrorType_UnlockFail=8;
    public static int  KJXOperationErrorType_AddUserTempPwdFail=9;
    public static int  KJXOperationErrorType_GetElectricQuantityFail=10;

    public static int  KJXInitErrorType_SetAdminKeyboardFail=11; //设置管理员密码失败
    public static int  KJXInitErrorType_SetICOperationFail=12; //设置IC操作失败
}
