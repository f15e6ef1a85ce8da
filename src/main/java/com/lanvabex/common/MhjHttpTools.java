/*
 * Sends blocking HTTP requests through OkHttp and returns response bodies as strings. Every POST
 * builds a form body from either a map or an object's declared fields. It signs those same values,
 * together with a seconds timestamp and a secret (the login password, or a device security value
 * in PostToHost), by taking the MD5 of the sorted key:value pairs. The timestamp and signature go
 * into a hand-built cookie header, followed by the entries of the static cookiemap. cookiemap is
 * shared by all instances: setloginEntity fills it, clearCookieMap empties it, and doPost and
 * doMapPost refill it from PreferenceManager whenever it is empty.
 */
package com.lanvabex.common;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.lanvabex.entity.DBmodelEnum.MoLoginReturnEntity;
import com.lanvabex.entity.LocalLoginEntity;
import com.lanvabex.entity.LoginReturnEntity;
import com.lanvabex.entity.MHJReturn;
import com.lanvabex.entity.shaed_device.MhjAppRegisterDevice;
import com.lanvabex.model.DBmodelEnum.MoUserEntity;
import com.lanvabex.utils.PreferenceManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Http工具
 */
public class MhjHttpTools {
    private static final String TAG = "MhjHttpTools";

    /**
     * Used only by PostToHost to show messages, so setActivity must run before PostToHost. Because
     * it is held statically, it stays referenced until it is replaced.
     */
    private static Activity sactivity;
    /**
     * Holds the session name/value pairs appended to every POST's cookie header. It is static, so
     * all MhjHttpTools instances share it, and HashMap iteration order decides the order of these
     * pairs in the header.
     */
    private static HashMap<String,String> cookiemap = new HashMap<String, String>();


    public static void setActivity(Activity activity){
        sactivity = activity;
    }
    public MhjHttpTools(){}

    /**
     * 发送Get请求
     * @param urlString
     * @return String
     */
    public String Get(String urlString) throws IOException {

        // execute() blocks the calling thread until the response arrives. A non-2xx status returns
        // null, while network failures propagate as IOException. Unlike the POST methods, no
        // cookie or signature is sent.
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(urlString)
                .build();
        String str = null;
        Response response = okHttpClient.newCall(request).execute();
        if (response.isSuccessful()) {
            str = inStream2String(response.body().byteStream());
            return str;
        }
        return null;
    }

    /**
     * 发送Post请求
     * @param urlString
     * @return
     */
    public String Post(String urlString)
    {
        // Delegates with no data, so the form body is empty and the signature covers only the
        // timestamp and password entries.
        return Post(urlString,null);
    }

    /**
     * 发送Post请求
     * @param urlString
     */
    public void Post(String urlString,Object data,OnHttpRequestCallBack callBack)
    {
        // Runs synchronously, so the callback fires on the calling thread after doPost returns. A
        // null or empty body goes to onError. Any non-empty body reports HTTP_OK as the code,
        // because doPost keeps only the bodies of successful responses.
        String result=doPost(urlString,data);

        if(!TextUtils.isEmpty(result)){
            if (callBack != null){
                callBack.onSuccess(result,HttpURLConnection.HTTP_OK);
            }

        }else{
            if (callBack != null){
                callBack.onError(new Exception("数据请求失败"));
            }
        }

    }


    /**
     * 发送Post请求
     * @param urlString
     * @return
     */
    public String Post(String urlString,Object data)
    {
        return doPost(urlString,data);

    }

    /**
     * 发送Post请求
     * @param urlString
     * @param map
     * @return
     */
    public String doMapPost(String urlString, Map<String,Object> map)
    {
        // An empty cookiemap, at first use or after clearCookieMap, is refilled from the stored
        // user key and token before the header is built.
        if(cookiemap.size()==0){

            setloginEntity(PreferenceManager.getInstance().getUserKey(), PreferenceManager.getInstance().getUserToken());
        }
        Map<String, String> httptool_dict = new HashMap<String, String>();

        // Starts as "" and not null, so a failed request returns an empty string here, where
        // doPost returns null.
        String str = "";

        FormBody.Builder builder1 = new FormBody.Builder();
        if(map != null && map.size()>0){
            for(Map.Entry<String, Object> entry : map.entrySet()){
                String mapKey = entry.getKey();
                Object mapValue = entry.getValue();
                // Entries with null values are left out of both the form and the signed set, so
                // both always hold the same keys.
                if(mapValue!=null){
                    builder1.add(mapKey, mapValue.toString());
                    httptool_dict.put(mapKey, mapValue.toString());
                }
            }
        }


        // Holds seconds since the epoch. The same value goes into the signature and into the
        // cookie header, so both must take it from this one variable.
        Long timeStamp = (Long)(HCDateUtil.getCurrentTimestamp().getTime()/1000);
        httptool_dict.put(mhjDefault.postTime, timeStamp.toString());
        // The password is signed but never sent in the form. With no current login, an empty
        // string is signed in its place.
        httptool_dict.put(MoUserEntity.password.toPropertyName(), LocalLoginEntity.getCurrentLogin() == null ? "" : LocalLoginEntity.getCurrentLogin().getPassword());

        // Sorting the keys makes the signed text independent of HashMap order. Example: with only
        // a=1 and b=2, the text would be "a:1,b:2". The timestamp and password entries sort in
        // among them by key, with commas between pairs and none at the end, and the result is
        // MD5-hashed.
        List<String> datalist = new ArrayList<String>(httptool_dict.keySet());
        Collections.sort(datalist);
        StringBuffer bufer2 = new StringBuffer();
        for(String Item : datalist){
            if(bufer2.length()>0){
                bufer2.append(",");
            }
            bufer2.append(Item);
            bufer2.append(":");
            bufer2.append(httptool_dict.get(Item));
        }
        String httpCRC = MhjToolsMd5.md5(bufer2.toString());

        // Any timestamp entry in cookiemap is removed here. The loop below appends every cookiemap
        // entry after the fresh timestamp, so otherwise the name would be sent twice.
        if(cookiemap.containsKey(mhjDefault.postTime)){
            cookiemap.remove(mhjDefault.postTime);
        }
        StringBuilder bulider=new StringBuilder();
        bulider.append(mhjDefault.postTime);
        bulider.append("=");
        bulider.append(timeStamp);
        bulider.append(";");
        bulider.append(mhjDefault.postCRC);
        bulider.append("=");
        bulider.append(httpCRC);
        bulider.append(";");

        // Each pair is written as name=value followed by a semicolon. The header holds the
        // timestamp pair, then the signature pair, then the cookiemap pairs.
        for(String cookieKey : cookiemap.keySet()){
            bulider.append(cookieKey);
            bulider.append("=");
            bulider.append(cookiemap.get(cookieKey));
            bulider.append(";");
        }
        //cookie 保存
        final Map<String,List<Cookie>> cookieStore=new HashMap<>();

        // A new client and cookie jar are built on each call. Cookies the server sets are kept by
        // host only in this jar, which is reachable only from this client.
        OkHttpClient okHttpClient =new OkHttpClient().newBuilder().cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                cookieStore.put(url.host(),cookies);
            }
            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = cookieStore.get(url.host());
                return  cookies != null?cookies: new ArrayList<Cookie>();
            }
        }).build();

        Request request = new Request.Builder()
                .url(urlString)
                .post(builder1.build())
                .header("cookie",  bulider.toString())
                .build();

        Call call = okHttpClient.newCall(request);
        Response response;
        try {
            // The body is read only for a 2xx status. Any other status, or a printed and swallowed
            // IOException, leaves the result as "".
            response = call.execute();
            if (response != null && response.isSuccessful()) {
                str = inStream2String(response.body().byteStream());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;

    }

    /**
     * 发送Post请求
     * @param urlString
     * @param data
     * @return
     */
    public String doPost(String urlString, Object data) {
        // Uses the same refill rule as doMapPost, so clearCookieMap followed by a call here
        // reloads the session from PreferenceManager.
        if (cookiemap.size() == 0) {


            setloginEntity(PreferenceManager.getInstance().getUserKey(), PreferenceManager.getInstance().getUserToken());
        }
        Map<String, String> httptool_dict = new HashMap<String, String>();
        // null is what callers see after any failure.
        String str = null;


        FormBody.Builder builder = new FormBody.Builder();

        if (data != null) {
            // Only fields declared by the object's own class are sent, not inherited ones. Static
            // fields are included as well, since getDeclaredFields returns them, and each field
            // name becomes the form key.
            Class<?> cc = data.getClass();
            Field[] fields = cc.getDeclaredFields();
            for (Field field : fields) {
                // setAccessible lets private fields be read. If access still fails, the value
                // stays null and the field is skipped.
                field.setAccessible(true);
                Object value = null;
                try {
                    value = field.get(data);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                if (value != null) {
                    builder.add(field.getName(), value.toString());
                    Log.d(MhjHttpTools.class.getSimpleName(), "httpTools.value = " + value.toString() + "httpTools.name = " + field.getName());
                    httptool_dict.put(field.getName(), value.toString());
                }
            }
        }

        // The timestamp and password are signed exactly as in doMapPost; only the source of the
        // form fields differs.
        Long timeStamp = (Long) (HCDateUtil.getCurrentTimestamp().getTime() / 1000);
        httptool_dict.put(mhjDefault.postTime, timeStamp.toString());
        httptool_dict.put(MoUserEntity.password.toPropertyName(), LocalLoginEntity.getCurrentLogin() == null ? "" : LocalLoginEntity.getCurrentLogin().getPassword());

        List<String> datalist = new ArrayList<String>(httptool_dict.keySet());
        Collections.sort(datalist);
        StringBuffer bufer2 = new StringBuffer();
        for (String Item : datalist) {
            if (bufer2.length() > 0) {
                bufer2.append(",");
            }
            bufer2.append(Item);
            bufer2.append(":");
            bufer2.append(httptool_dict.get(Item));
        }
        String httpCRC = MhjToolsMd5.md5(bufer2.toString());

        if (cookiemap.containsKey(mhjDefault.postTime)) {
            cookiemap.remove(mhjDefault.postTime);
        }
        StringBuilder bulider = new StringBuilder();
        bulider.append(mhjDefault.postTime);
        bulider.append("=");
        bulider.append(timeStamp);
        bulider.append(";");
        bulider.append(mhjDefault.postCRC);
        bulider.append("=");
        bulider.append(httpCRC);
        bulider.append(";");

        for (String cookieKey : cookiemap.keySet()) {
            bulider.append(cookieKey);
            bulider.append("=");
            bulider.append(cookiemap.get(cookieKey));
            bulider.append(";");
        }
        //cookie 保存
        final Map<String, List<Cookie>> cookieStore = new HashMap<>();

        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                cookieStore.put(url.host(), cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = cookieStore.get(url.host());
                return cookies != null ? cookies : new ArrayList<Cookie>();
            }
        }).build();

        Request request = new Request.Builder()
                .url(urlString)
                .post(builder.build())
                .header("cookie", bulider.toString())
                .build();

        Call call = okHttpClient.newCall(request);
        Response response = null;
        try {
            // The body is read only for a 2xx status. Any other status, or an IOException, returns
            // null.
            response = call.execute();
            if (response != null && response.isSuccessful()) {
                str = inStream2String(response.body().byteStream());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }

    public String Post(String urlString,Object data,boolean cookienew)
    {
        return doPost(urlString, data);
    }

    public String PostToHost(MhjAppRegisterDevice mhjAppRegisterDevice, String urlString, Object data)
    {
        // Does not refill cookiemap from preferences, so the header carries whatever session pairs
        // are stored at the time, possibly none.
        Map<String, String> httptool_dict = new HashMap<String, String>();
        String str = null;

        FormBody.Builder builder1 = new FormBody.Builder();
        if(data != null){
            Class<?> cc = data.getClass();
            Field[] fields = cc.getDeclaredFields();
            for(Field field : fields){
                field.setAccessible(true);
                Object value = null;
                try {
                    value = field.get(data);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                if(value!=null){
                    builder1.add(field.getName(), value.toString());
                    httptool_dict.put(field.getName(), value.toString());
                }
            }
        }


        Long timeStamp = (Long)(HCDateUtil.getCurrentTimestamp().getTime()/1000);
        httptool_dict.put(mhjDefault.postTime, timeStamp.toString());
        // The device's security value takes the password's place in the signature and, like the
        // password, is not sent in the form.
        httptool_dict.put(mhjDefault.security,  mhjAppRegisterDevice.getSecurity());

        List<String> datalist = new ArrayList<String>(httptool_dict.keySet());
        Collections.sort(datalist);
        StringBuffer bufer2 = new StringBuffer();
        for(String Item : datalist){
            if(bufer2.length()>0){
                bufer2.append(",");
            }
            bufer2.append(Item);
            bufer2.append(":");
            bufer2.append(httptool_dict.get(Item));
        }
        String httpCRC = MhjToolsMd5.md5(bufer2.toString());

        if(cookiemap.containsKey(mhjDefault.postTime)){
            cookiemap.remove(mhjDefault.postTime);
        }

        StringBuilder bulider = new StringBuilder();
        bulider.append(mhjDefault.postTime);
        bulider.append("=");
        bulider.append(timeStamp);
        bulider.append(";");
        bulider.append(mhjDefault.postCRC);
        bulider.append("=");
        bulider.append(httpCRC);
        bulider.append(";");


        for(String cookieKey : cookiemap.keySet()){
            bulider.append(cookieKey);
            bulider.append("=");
            bulider.append(cookiemap.get(cookieKey));
            bulider.append(";");
        }
        //cookie 保存
        final Map<String,List<Cookie>> cookieStore=new HashMap<>();

        OkHttpClient okHttpClient =new OkHttpClient().newBuilder().cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                cookieStore.put(url.host(),cookies);
            }
            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = cookieStore.get(url.host());
                return  cookies != null?cookies:new ArrayList<Cookie>();
            }
        }).build();

        Request request = new Request.Builder()
                .url(urlString)
                .post(builder1.build())
                .header("cookie",  bulider.toString())
                .build();

        Call call = okHttpClient.newCall(request);
        try {
            // The body is read whatever the status code. An IOException leaves str null, which
            // skips the checks below.
            str = call.execute().body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }


        if(str!=null ){
            // The reply is parsed as MHJReturn. A reLogin code shows a re-login prompt, and a
            // reply whose success flag is false shows its return code, both on the Activity given
            // to setActivity.
            MHJReturn mhjReturn = HCToolsJson.convertToObject(MHJReturn.class, str);
            if(mhjReturn !=null){
                if(MHJReturnCode.reLogin.value().equals(mhjReturn.getCode())){
                    //需要重新登陆
                    MhjMessage.show(sactivity, "请重新登陆！", "错误");
                }
                if(TextUtils.isEmpty(str)){
                    MhjMessage.showRequestNull(sactivity);
                }else{
                    MHJReturn data1 = HCToolsJson.convertToObject(MHJReturn.class, str);
                    if(!data1.getSuccess()){
                        MhjMessage.showReturnCode(sactivity, data1);
                    }
                }
            }
        }

        return str;
    }

    /**
     * inputstream转String
     *
     * @param inStream
     * @return strings
     * @throws IOException
     */
    private String inStream2String(InputStream inStream) throws IOException {
        // Reads 1 KB at a time until end of stream, collecting the bytes in memory, then decodes
        // them with the platform default charset.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        String strings = new String(outStream.toByteArray());
        return strings;
    }

    public static void clearCookieMap(){
        // Emptying the map makes the next doPost or doMapPost reload the user key and token from
        // PreferenceManager.
        cookiemap.clear();
    }

    public static void setloginEntity(LoginReturnEntity loginResult){
        /**
         * 保存UserToken
         */
        if(cookiemap.containsKey(MoLoginReturnEntity.userToken.toField())){
            cookiemap.remove(MoLoginReturnEntity.userToken.toField());
        }
        // The token and user key overwrite earlier values. The client type pair is added only once
        // and then kept across later logins until clearCookieMap runs.
        cookiemap.put(MoLoginReturnEntity.userToken.toField(), loginResult.getUserToken());
        /**
         * 保存UserKey
         */
        if(cookiemap.containsKey(MoUserEntity.getTableName())){
            cookiemap.remove(MoUserEntity.getTableName());
        }
        cookiemap.put(MoUserEntity.getTableName(), loginResult.getUserkey());
        if(!cookiemap.containsKey(MHJAppDefault.clientType)){
            cookiemap.put(MHJAppDefault.clientType, MHJAppDefault.app);
        }
    }

    public static void setloginEntity(String userKey, String userToken){
        /**
         * 保存UserToken
         */
        if(cookiemap.containsKey(MoLoginReturnEntity.userToken.toField())){
            cookiemap.remove(MoLoginReturnEntity.userToken.toField());
        }
        // Same as the LoginReturnEntity variant, but doPost and doMapPost pass it values read from
        // PreferenceManager.
        cookiemap.put(MoLoginReturnEntity.userToken.toField(), userToken);
        /**
         * 保存UserKey
         */
        if(cookiemap.containsKey(MoUserEntity.getTableName())){
            cookiemap.remove(MoUserEntity.getTableName());
        }
        cookiemap.put(MoUserEntity.getTableName(), userKey);
        if(!cookiemap.containsKey(MHJAppDefault.clientType)){
            cookiemap.put(MHJAppDefault.clientType, MHJAppDefault.app);
        }
    }

    /**
     * Http请求监听
     */
    public interface OnHttpRequestCallBack{
        /**
         * responseCode is HTTP_OK whenever this is called from the callback form of Post.
         */
        void onSuccess(String result,int responseCode);
        void  onError(Exception e);
    }


}
