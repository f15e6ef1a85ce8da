/*
 * Keeps app settings, the current user's profile and login state, and device and service
 * credentials in one private SharedPreferences file named saveInfo. init must run once with a
 * Context before getInstance, which throws otherwise. The constructor puts the SharedPreferences
 * and a single Editor into static fields that every accessor uses. Each setter writes one key and
 * commits synchronously. Each getter reads the same key with its own default, so a key never
 * written reads as that default.
 */
package com.lanvabex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 偏好设置管理类，使用单例模式，全局唯一实例
 */
public class PreferenceManager {

    // 全局唯一实例
    private static PreferenceManager mPreferencemManager;
    // 偏好设置保存对象
    private static SharedPreferences mSharedPreferences;
    /**
     * A single Editor is reused by every setter and stored statically, so all writes from any
     * caller go through this one object and each commit() flushes whatever has been put on it so
     * far.
     */
    private static SharedPreferences.Editor editor;
    // 偏好设置保存的文件名
    public static final String PREFERENCE_NAME = "saveInfo";

    /**
     * Keys for the four message alert toggles; their getters fall back to true, so alerts read as
     * on until a setter has stored false.
     */
    private String SHARED_KEY_SETTING_NOTIFICATION = "shared_key_setting_notification";
    private String SHARED_KEY_SETTING_SOUND = "shared_key_setting_sound";
    private String SHARED_KEY_SETTING_VIBRATE = "shared_key_setting_vibrate";
    private String SHARED_KEY_SETTING_SPEAKER = "shared_key_setting_speaker";
    /**
     * Keys for group and chatroom behaviour; chatroom owner leave, delete on exit and auto accept
     * default to true, while adaptive video encode defaults to false.
     */
    private static String SHARED_KEY_SETTING_CHATROOM_OWNER_LEAVE = "shared_key_setting_chatroom_owner_leave";
    private static String SHARED_KEY_SETTING_DELETE_MESSAGES_WHEN_EXIT_GROUP = "shared_key_setting_delete_messages_when_exit_group";
    private static String SHARED_KEY_SETTING_AUTO_ACCEPT_GROUP_INVITATION = "shared_key_setting_auto_accept_group_invitation";
    private static String SHARED_KEY_SETTING_ADAPTIVE_VIDEO_ENCODE = "shared_key_setting_adaptive_video_encode";
    /**
     * Sync flags read false until set, so a fresh install or a cleared file reads as not yet
     * synced.
     */
    private static String SHARED_KEY_SETTING_GROUPS_SYNCED = "SHARED_KEY_SETTING_GROUPS_SYNCED";
    private static String SHARED_KEY_SETTING_CONTACT_SYNCED = "SHARED_KEY_SETTING_CONTACT_SYNCED";
    private static String SHARED_KEY_SETTING_BALCKLIST_SYNCED = "SHARED_KEY_SETTING_BALCKLIST_SYNCED";

    /**
     * Keys for the logged-in user's profile; nick, avatar and username are the only ones
     * removeCurrentUserInfo touches, and only nick and avatar are actually removed there.
     */
    private static String SHARED_KEY_CURRENTUSER_NICK = "SHARED_KEY_CURRENTUSER_NICK";
    private static String SHARED_KEY_CURRENTUSER_AVATAR = "SHARED_KEY_CURRENTUSER_AVATAR";
    private static String SHARED_KEY_CURRENTUSER_USERNAME = "SHARED_KEY_CURRENTUSER_USERNAME";
    private static final String SHARED_KEY_CURRENTUSER_EMAIL = "SHARED_KEY_CURRENTUSER_EMAIL";
    private static final String SHARED_KEY_CURRENTUSER_SEX = "SHARED_KEY_CURRENTUSER_SEX";
    private static final String SHARED_KEY_CURRENTUSER_PASSWORD = "SHARED_KEY_CURRENTUSER_PASSWORD";
    private static final String SHARED_KEY_CURRENTUSER_LOAD_INFO = "SHARED_KEY_CURRENTUSER_LOAD_INFO";
    private static final String SHARED_KEY_HAS_LOGINED = "SHARED_KEY_HAS_LOGINED";

    private static final String SHARED_IS_SELECT_DEVICE = "SHARED_IS_SELECT_DEVICE";

    private static final String SHARED_KEY_IS_FROM_CHAT = "SHARED_KEY_IS_FROM_CHAT";

    /**
     * Keys for login and session data, network and service tokens, and account flags; each getter
     * picks its own default (null, empty string, 0 or false).
     */
    private static final String KEY_LOGIN_RESULT = "login_result";
    private static final String KEY_HOST = "host";
    private static final String KEY_AVATAR_ID = "KEY_AVATAR_ID";
    private static final String KEY_SSID = "ssid";
    private static final String KEY_SSID_PASSWORD = "ssid_password";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_MQTT = "mqtt";
    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_ACTIVE_HX = "active_hx";
    private static final String KEY_YSTOKEN = "ystoken";
    private static final String KEY_ACTIVE_YS = "active_ys";
    private static final String KEY_V2 = "v2";

    /**
     * Keys for the user key and the vstc device id, username and password, all read back with an
     * empty-string default.
     */
    private static final String KEY_USER_KEY = "user_key";
    private static final String KEY_VSTC_STR_DID = "key_vstc_str_did";
    private static final String KEY_VSTC_USERNAME = "key_vstc_username";
    private static final String KEY_VSTC_PASSWORD = "key_vstc_password";

    /**
     * Integer mode key; getInfraredModeType returns 0 when nothing was stored.
     */
    private static final String KEY_INFRARED_MODE_TYPE = "infrared_mode_type";

    /**
     * Device token and remember-password keys; the token defaults to an empty string and the flag
     * to false.
     */
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_REMEMBER_PASS = "Remember_pass";

    /**
     * Private so instances come only from init; it overwrites the static preferences and editor
     * fields that every getter and setter depends on.
     */
    private PreferenceManager(Context cxt) {
        mSharedPreferences = cxt.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    }

    /**
     * 初始化方法，调用完成后以后可直接调用getInstance()获取实例
     *
     * @param cxt
     *            上下文对象
     */
    synchronized public static void init(Context cxt) {
        // Checked inside the synchronized method so concurrent first calls build only one
        // instance; any later call keeps the first Context and ignores its argument.
        if (mPreferencemManager == null) {
            mPreferencemManager = new PreferenceManager(cxt);
        }
    }

    // 清除所有保存的值
    public void clearAllValues() {
        // Removes every key in the saveInfo file, including settings, tokens and login flags, so
        // all getters then return their defaults.
        editor.clear().commit();
    }

    /**
     * Throws a RuntimeException until init has run; for example, calling it before init(context)
     * fails instead of returning null.
     */
    synchronized public static PreferenceManager getInstance() {
        if (mPreferencemManager == null) {
            throw new RuntimeException("please init first!");
        }
        return mPreferencemManager;
    }

    public void setSettingMsgNotification(boolean paramBoolean) {
        editor.putBoolean(SHARED_KEY_SETTING_NOTIFICATION, paramBoolean);
        editor.commit();
    }

    /**
     * Defaults to true, so notifications count as enabled before the user changes the setting.
     */
    public boolean getSettingMsgNotification() {
        return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_NOTIFICATION, true);
    }

    public void setSettingMsgSound(boolean paramBoolean) {
        editor.putBoolean(SHARED_KEY_SETTING_SOUND, paramBoolean);
        editor.commit();
    }

    public boolean getSettingMsgSound() {
        return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_SOUND, true);
    }

    public void setSettingMsgVibrate(boolean paramBoolean) {
        editor.putBoolean(SHARED_KEY_SETTING_VIBRATE, paramBoolean);
        editor.commit();
    }

    public boolean getSettingMsgVibrate() {
        return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_VIBRATE, true);
    }

    public void setSettingMsgSpeaker(boolean paramBoolean) {
        editor.putBoolean(SHARED_KEY_SETTING_SPEAKER, paramBoolean);
        editor.commit();
    }

    public boolean getSettingMsgSpeaker() {
        return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_SPEAKER, true);
    }

    public void setSettingAllowChatroomOwnerLeave(boolean value) {
        editor.putBoolean(SHARED_KEY_SETTING_CHATROOM_OWNER_LEAVE, value);
        editor.commit();
    }

    public boolean getSettingAllowChatroomOwnerLeave() {
        return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_CHATROOM_OWNER_LEAVE, true);
    }

    public void setDeleteMessagesAsExitGroup(boolean value) {
        editor.putBoolean(SHARED_KEY_SETTING_DELETE_MESSAGES_WHEN_EXIT_GROUP, value);
        editor.commit();
    }

    public boolean isDeleteMessagesAsExitGroup() {
        return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_DELETE_MESSAGES_WHEN_EXIT_GROUP, true);
    }

    public void setAutoAcceptGroupInvitation(boolean value) {
        editor.putBoolean(SHARED_KEY_SETTING_AUTO_ACCEPT_GROUP_INVITATION, value);
        editor.commit();
    }

    public boolean isAutoAcceptGroupInvitation() {
        return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_AUTO_ACCEPT_GROUP_INVITATION, true);
    }

    public void setAdaptiveVideoEncode(boolean value) {
        editor.putBoolean(SHARED_KEY_SETTING_ADAPTIVE_VIDEO_ENCODE, value);
        editor.commit();
    }

    public boolean isAdaptiveVideoEncode() {
        // Unlike the other group settings this one defaults to false when unset.
        return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_ADAPTIVE_VIDEO_ENCODE, false);
    }

    public void setGroupsSynced(boolean synced) {
        editor.putBoolean(SHARED_KEY_SETTING_GROUPS_SYNCED, synced);
        editor.commit();
    }

    /**
     * Read together with the contact and blacklist flags; each starts false and must be set true
     * explicitly after a sync.
     */
    public boolean isGroupsSynced() {
        return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_GROUPS_SYNCED, false);
    }

    public void setContactSynced(boolean synced) {
        editor.putBoolean(SHARED_KEY_SETTING_CONTACT_SYNCED, synced);
        editor.commit();
    }

    public boolean isContactSynced() {
        return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_CONTACT_SYNCED, false);
    }

    public void setBlacklistSynced(boolean synced) {
        editor.putBoolean(SHARED_KEY_SETTING_BALCKLIST_SYNCED, synced);
        editor.commit();
    }

    public boolean isBacklistSynced() {
        return mSharedPreferences.getBoolean(SHARED_KEY_SETTING_BALCKLIST_SYNCED, false);
    }

    public void setCurrentUserNick(String nickname) {
        // Null or empty input is replaced by the text 未设置, so getCurrentUserNick returns that
        // placeholder rather than an empty value once this has been called.
        editor.putString(SHARED_KEY_CURRENTUSER_NICK, TextUtils.isEmpty(nickname) ? "未设置" : nickname);
        editor.commit();
    }

    public void setCurrentUserAvatar(String avatar) {
        // putString returns the same editor, so the chained commit writes this value immediately.
        editor.putString(SHARED_KEY_CURRENTUSER_AVATAR, avatar).commit();
    }

    public String getCurrentUserNick() {
        // Returns null, not an empty string, when no nick has been stored or after
        // removeCurrentUserInfo, so callers must check for null.
        return mSharedPreferences.getString(SHARED_KEY_CURRENTUSER_NICK, null);
    }

    public String getCurrentUserAvatar() {
        return mSharedPreferences.getString(SHARED_KEY_CURRENTUSER_AVATAR, null);
    }

    public void setCurrentUserName(String username) {
        editor.putString(SHARED_KEY_CURRENTUSER_USERNAME, username);
        editor.commit();
    }

    public String getCurrentUsername() {
        // Null when absent; removeCurrentUserInfo does not remove this key.
        return mSharedPreferences.getString(SHARED_KEY_CURRENTUSER_USERNAME, null);
    }

    /**
     * Both removals go into one commit; username, email, sex, ids and tokens stay stored.
     */
    public void removeCurrentUserInfo() {
        editor.remove(SHARED_KEY_CURRENTUSER_NICK);
        editor.remove(SHARED_KEY_CURRENTUSER_AVATAR);
        editor.commit();
    }

    public void setCurrentUserEmail(String email) {
        editor.putString(SHARED_KEY_CURRENTUSER_EMAIL, email).commit();
    }

    public String getCurrentUserEmail() {
        return mSharedPreferences.getString(SHARED_KEY_CURRENTUSER_EMAIL, "");
    }

    public void setCurrentUserSex(int sex) {
        editor.putInt(SHARED_KEY_CURRENTUSER_SEX, sex).commit();
    }

    public int getCurrentUserSex() {
        // Stored as a plain int; 0 is returned when nothing was saved.
        return mSharedPreferences.getInt(SHARED_KEY_CURRENTUSER_SEX, 0);
    }

    public void setCurrentPassword(String key, String password) {
        // The key comes from the caller instead of a fixed constant, so the value is stored under
        // whatever name is passed.
        editor.putString(key, password).commit();
    }

    public String getCurrentPassword() {
        // Reads the fixed SHARED_KEY_CURRENTUSER_PASSWORD entry and returns an empty string when
        // it is absent.
        return mSharedPreferences.getString(SHARED_KEY_CURRENTUSER_PASSWORD, "");
    }

    public void setLoadCurrentUserInfoSuccess(boolean isSuccess) {
        editor.putBoolean(SHARED_KEY_CURRENTUSER_LOAD_INFO, isSuccess).commit();
    }

    public boolean getLoadCurrentUserInfoSuccess() {
        return mSharedPreferences.getBoolean(SHARED_KEY_CURRENTUSER_LOAD_INFO, false);
    }

    public void setHasLogined(boolean isSuccess) {
        editor.putBoolean(SHARED_KEY_HAS_LOGINED, isSuccess).commit();
    }

    public boolean getHasLogined() {
        return mSharedPreferences.getBoolean(SHARED_KEY_HAS_LOGINED, false);
    }

    public void setIsSelectDevice(boolean isSelectDevice) {
        editor.putBoolean(SHARED_IS_SELECT_DEVICE, isSelectDevice).commit();
    }

    public boolean getIsSelectDevice() {
        return mSharedPreferences.getBoolean(SHARED_IS_SELECT_DEVICE, false);
    }

    public void setIsFromChat(boolean isFromChat) {
        editor.putBoolean(SHARED_KEY_IS_FROM_CHAT, isFromChat).commit();
    }

    public boolean getIsFromChat() {
        return mSharedPreferences.getBoolean(SHARED_KEY_IS_FROM_CHAT, false);
    }

    public void setShareDeviceToFriendId(int id) {
        // This key is a literal string rather than a field constant; the getter must use the same
        // literal, and the id reads 0 when unset.
        editor.putInt("KEY_SHARE_DEVICE_FRIEND_ID", id).commit();
    }

    public int getShareDeviceToFriendId() {
        return mSharedPreferences.getInt("KEY_SHARE_DEVICE_FRIEND_ID", 0);
    }

    public void setShareDeviceToFriendName(String name) {
        editor.putString("KEY_SHARE_DEVICE_FRIEND_NAME", name).commit();
    }

    public String getShareDeviceToFriendName() {
        return mSharedPreferences.getString("KEY_SHARE_DEVICE_FRIEND_NAME", "");
    }

    public void saveLoginResult(String loginResult) {
        editor.putString(KEY_LOGIN_RESULT, loginResult).commit();
    }

    public String getLoginResult() {
        // Null when no login result has been saved, unlike most string getters here which return
        // an empty string.
        return mSharedPreferences.getString(KEY_LOGIN_RESULT, null);
    }

    public void saveHost(String host) {
        editor.putString(KEY_HOST, host).commit();
    }

    public String getHost() {
        // Null default, so a missing host can be told apart from an empty stored one.
        return mSharedPreferences.getString(KEY_HOST, null);
    }

    public void setCurrentUserAvatarID(int id) {
        editor.putInt(KEY_AVATAR_ID, id).commit();
    }

    public int getCurrentUserAvatarID() {
        return mSharedPreferences.getInt(KEY_AVATAR_ID, 0);
    }

    public void setCurrentSSID(String ssid) {
        // Only the last SSID set is kept; each call overwrites the previous one.
        editor.putString(KEY_SSID,ssid).commit();
    }

    public String getCurrentSSID() {
        return mSharedPreferences.getString(KEY_SSID, "");
    }

    public String getCurrentSSIDPassword(String ssid) {
        // The SSID string itself is the preference key, so each network name has its own password
        // entry; for example, an SSID of "home" reads the entry named "home".
        return mSharedPreferences.getString(ssid, "");
    }

    public void setCurrentSSIDPassword(String ssid,String password) {
        // Stores under the SSID name as key, matching getCurrentSSIDPassword; a null password is
        // stored as a removal by SharedPreferences.
        editor.putString(ssid,password).commit();
    }

    public void setCurrentUserID(int id) {
        editor.putInt(KEY_USER_ID, id).commit();
    }

    public int getCurrentUserID() {
        // 0 means no user id has been saved.
        return mSharedPreferences.getInt(KEY_USER_ID, 0);
    }

    public void setCurrentPhone(String phone) {
        editor.putString(KEY_PHONE, phone).commit();
    }

    public String getCurrentPhone() {
        return mSharedPreferences.getString(KEY_PHONE, "");
    }

    public void setMqtt(boolean use) {
        editor.putBoolean(KEY_MQTT, use).commit();
    }

    public boolean getMqtt() {
        // False until set, so the MQTT path counts as off by default.
        return mSharedPreferences.getBoolean(KEY_MQTT,false);
    }

    public void setUserToken(String token) {
        editor.putString(KEY_USER_TOKEN,token).commit();
    }

    public String getUserToken() {
        // Empty string when no token is stored.
        return mSharedPreferences.getString(KEY_USER_TOKEN, "");
    }

    public void setActiveHX(boolean active) {
        editor.putBoolean(KEY_ACTIVE_HX, active).commit();
    }

    public boolean isActiveHX() {
        // Defaults to false until setActiveHX(true) has been committed.
        return mSharedPreferences.getBoolean(KEY_ACTIVE_HX, false);
    }

    public void setActiveYS(boolean active) {
        // Stored independently of the token; setting the token does not change this flag.
        editor.putBoolean(KEY_ACTIVE_YS,active).commit();
    }

    public void setYsToken(String token) {
        editor.putString(KEY_YSTOKEN,token).commit();
    }

    public String getYsToken() {
        return mSharedPreferences.getString(KEY_YSTOKEN, "");
    }

    /**
     * Defaults to false, the same as isActiveHX.
     */
    public boolean isActiveYS() {
        return mSharedPreferences.getBoolean(KEY_ACTIVE_YS, false);
    }

    public void setIsV2(boolean isV2) {
        editor.putBoolean(KEY_V2,isV2).commit();
    }

    /**
     * False when unset, so code reading it treats the account as not v2 until set.
     */
    public boolean isV2() {
        return mSharedPreferences.getBoolean(KEY_V2, false);
    }

    /**
     * Overwrites any previous key; getUserKey returns an empty string when none was stored.
     */
    public void setUserKey(String userKey) {
        editor.putString(KEY_USER_KEY,userKey).commit();
    }

    public String getUserKey() {
        return mSharedPreferences.getString(KEY_USER_KEY,"");
    }

    /**
     * The three vstc values are saved by separate setters, each with its own commit.
     */
    public void setVstcStrdid(String str_did) {
        editor.putString(KEY_VSTC_STR_DID,str_did).commit();
    }

    public String getVstcStrdid() {
        return mSharedPreferences.getString(KEY_VSTC_STR_DID,"");
    }

    public void setVstcUsername(String username) {
        editor.putString(KEY_VSTC_USERNAME,username).commit();
    }

    public String getVstcUsername() {
        return mSharedPreferences.getString(KEY_VSTC_USERNAME, "");
    }

    public void setVstcPassword(String password) {
        editor.putString(KEY_VSTC_PASSWORD,password).commit();
    }

    public String getVstcPassword() {
        return mSharedPreferences.getString(KEY_VSTC_PASSWORD, "");
    }

    public void setInfraredModeType(int infraredModeType) {
        editor.putInt(KEY_INFRARED_MODE_TYPE,infraredModeType).commit();
    }

    public int getInfraredModeType() {
        // 0 is returned when no mode was stored.
        return mSharedPreferences.getInt(KEY_INFRARED_MODE_TYPE,0);
    }

    public void saveDeviceToken(String devicetoken) {
        // Saved with a synchronous commit; getDeviceToken returns an empty string when absent.
        editor.putString(KEY_DEVICE_TOKEN,devicetoken).commit();
    }

    public String getDeviceToken () {
        return mSharedPreferences.getString(KEY_DEVICE_TOKEN,"");
    }

    public void saveRememberPass(boolean remember){
        // Only the flag is stored here; the password itself goes through setCurrentPassword.
        editor.putBoolean(KEY_REMEMBER_PASS, remember).commit();
    }
    public boolean getRememberPass(){
       // False by default, so the password counts as not remembered until this is set.
       return  mSharedPreferences.getBoolean(KEY_REMEMBER_PASS, false);
    }
}
