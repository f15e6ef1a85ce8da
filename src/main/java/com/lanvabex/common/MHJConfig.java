/*
 * Stores the app's saved settings as one JSON object in a single file, named by fileName and read
 * and written through FileService. Each setting sits under its own top-level key, as an object
 * (getObject/writeObject) or an array (getArray/writeArray), and HCToolsJson converts it to and
 * from entity classes. Every write reads the whole file, replaces one key and saves the whole
 * object again, so other keys are kept. The public accessors choose the key, either a class's
 * simple name or a table name. loginOut deletes the file, which clears every key at once.
 */
package com.lanvabex.common;

import android.content.Context;

import com.lanvabex.entity.CPassWordEntity;
import com.lanvabex.entity.CameraReturnEntity;
import com.lanvabex.entity.DBmodelEnum.MoLoginReturnEntity;
import com.lanvabex.entity.LoginEntity;
import com.lanvabex.entity.LoginReturnEntity;
import com.lanvabex.entity.MhjAppRegisterDevicePost;
import com.lanvabex.entity.VSTCReturnEntity;
import com.lanvabex.entity.VersionEntity;
import com.lanvabex.entity.shaed_device.MhjAppRegisterDevice;
import com.lanvabex.model.DBmodelEnum.MoUserEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MHJConfig {
    /**
     * Created once in the constructor, and used for every read, write and delete. It needs the
     * Context passed in.
     */
    FileService file = null;

    public MHJConfig(Context context) {
        file = new FileService(context);
    }

    /**
     * Returns null on any failure: the read throws, the file content is null, the text is not
     * valid JSON, or the key is missing or not an object, because getJSONObject throws in those
     * cases. Note that the file is always the static fileName, not a parameter.
     */
    private <T> T getObject(Class<T> cls, String key) {
        String result = "";
        try {
            result = file.FileRead(fileName);
        } catch (Exception e) {
            return null;
        }
        if (result == null) {
            return null;
        }
        JSONObject cfg = null;

        try {
            cfg = new JSONObject(result);
        } catch (JSONException e) {
            return null;
        }

        JSONObject json = null;

        try {
            json = cfg.getJSONObject(key);
        } catch (JSONException e) {
            return null;
        }

        T t = HCToolsJson.convertToObject(cls,json);
        return t;
    }

    /**
     * Read-modify-write of the whole file. A failed read is ignored and leaves result null, so an
     * unreadable or unparseable file is replaced by one that holds only this key.
     */
    private void writeObject(String key, Object obj) {
        String result = null;

        try {
            result = file.FileRead(fileName);
        } catch (Exception e) {

        }

        JSONObject cfg = null;
        try {
            cfg = result == null ? (new JSONObject()) : new JSONObject(result);
        } catch (JSONException e) {
            cfg = new JSONObject();
        }

        JSONObject json = null;
        // A null value still writes the key, as an empty object, instead of removing it.
        if (obj == null) {
            json = new JSONObject();
        } else {
            json = HCToolsJson.getJsonObject(obj);
        }
        // Drops a "$change" member if the serializer produced one, so it is never saved.
        if (json.has("$change"))
            json.remove("$change");

        if (cfg.has(key))
            cfg.remove(key);
        try {
            cfg.put(key, json);
        } catch (JSONException e) {

        }

        try {

            // A failed save is swallowed, and the caller gets no sign that nothing was stored.
            file.FileSave(fileName, cfg.toString());
        } catch (IOException e) {
        }
    }

    /**
     * Same failure rules as getObject, so the result is null when the key is absent. The public
     * wrappers turn that null into an empty list.
     */
    private <T> ArrayList<T> getArray(Class<T> cls, String key) {
        String result = null;
        try {
            result = file.FileRead(fileName);
        } catch (Exception e) {

        }
        if (result == null) {
            return null;
        }
        JSONObject cfg = null;

        try {
            cfg = new JSONObject(result);
        } catch (JSONException e) {
            return null;
        }

        JSONArray json = null;

        try {
            json = cfg.getJSONArray(key);
        } catch (JSONException e) {
            return null;
        }

        return HCToolsJson.convertToObjectList(cls, json);
    }

    /**
     * Same read-modify-write as writeObject. Here put and save share one try, so a put failure
     * skips the save and the file stays as it was.
     */
    private void writeArray(String key, List<?> list) {

        String result = null;
        try {
            result = file.FileRead(fileName);
        } catch (Exception e) {

        }

        JSONObject cfg = null;
        try {
            cfg = result == null ? (new JSONObject()) : new JSONObject(result);
        } catch (JSONException e) {
            cfg = new JSONObject();
        }

        JSONArray json = HCToolsJson.getJsonArray(list);
        if (cfg.has(key))
            cfg.remove(key);
        try {
            cfg.put(key, json);

            file.FileSave(fileName, cfg.toString());
        } catch (JSONException | IOException e) {

        }
    }

    /**
     * Static and mutable, so it is shared by every instance. Changing it redirects all reads,
     * writes and loginOut.
     */
    public static String fileName = "mhj.data";

    /**
     * Skips the write entirely when a stored entry has the same deviceId. device and its deviceId
     * must be non-null, because equals is called on them. Example: stored [A, null, B], adding C
     * gives [A, null, B, C]; the loop removes index 1 and steps i back, so B is still checked, and
     * [A, B, C] is saved.
     */
    public void addPostDevice(MhjAppRegisterDevicePost device) {
        ArrayList<MhjAppRegisterDevicePost> list = getPostDeviceArray();
        for (MhjAppRegisterDevicePost mhjAppRegisterDevice : list) {
            if (mhjAppRegisterDevice != null && device.getDeviceId().equals(mhjAppRegisterDevice.getDeviceId())) {
                return;
            }
        }
        list.add(device);
        for (int i = 0; i < list.size(); i ++){
            MhjAppRegisterDevicePost d = list.get(i);
            if(d==null){
                list.remove(i--);
            }
        }
        updatePostDeviceList(list);
    }


    public void updatePostDeviceList(ArrayList<MhjAppRegisterDevicePost> datas) {
        // The key is the class's simple name, so renaming the class leaves the old entry unread.
        writeArray(MhjAppRegisterDevicePost.class.getSimpleName(), datas);
    }


    /**
     * Never returns null; an empty list stands for no data and for read errors alike.
     */
    public ArrayList<MhjAppRegisterDevicePost> getPostDeviceArray() {
        ArrayList<MhjAppRegisterDevicePost> array = getArray(MhjAppRegisterDevicePost.class, MhjAppRegisterDevicePost.class.getSimpleName());
        return array == null ? new ArrayList<MhjAppRegisterDevicePost>() : array;
    }

    /*
    * 添加 顺时APP的设备
    * */
    public void addAppRegisterDevice(MhjAppRegisterDevice device) {
        HCToolsJson.getJsonObject(device);
        // Appends with no duplicate check, unlike addPostDevice, so the same device can be stored
        // twice.
        ArrayList<MhjAppRegisterDevice> list = getAppRegisterDevice();
        list.add(device);
        updateAppRegisterDeviceList(list);
    }

    public void updateAppRegisterDeviceList(List<MhjAppRegisterDevice> datas) {
        writeArray(MhjAppRegisterDevice.class.getSimpleName(), datas);
    }


    public ArrayList<MhjAppRegisterDevice> getAppRegisterDevice() {
        ArrayList<MhjAppRegisterDevice> array = getArray(MhjAppRegisterDevice.class, MhjAppRegisterDevice.class.getSimpleName());
        return array == null ? new ArrayList<MhjAppRegisterDevice>() : array;
    }

    /**
     * Removes the whole settings file, which clears device lists and camera choices along with the
     * login data.
     */
    public void loginOut() {

        file.FileDelete(fileName);
    }

    public void setAutoLoginUser(LoginEntity value) {
        // Shares its key with getAutVersion and getAutCPassWord, so those read back this same
        // stored object converted to a different class.
        String key = MoUserEntity.getTableName();
        writeObject(key, value);
    }

    public LoginEntity getAutoLoginUser() {

        String key = MoUserEntity.getTableName();
        return getObject(LoginEntity.class, key);
    }

    public VersionEntity getAutVersion() {

        String key = MoUserEntity.getTableName();
        return getObject(VersionEntity.class, key);
    }

    public CPassWordEntity getAutCPassWord() {

        String key = MoUserEntity.getTableName();
        return getObject(CPassWordEntity.class, key);
    }

    public void setLoginReturnEntity(LoginReturnEntity value) {
        String key = MoLoginReturnEntity.getTableName();
        writeObject(key, value);
    }

    public LoginReturnEntity getLoginReturnEntity() {

        String key = MoLoginReturnEntity.getTableName();
        return getObject(LoginReturnEntity.class, key);
    }

    //萤石开发
    //萤石当前的摄像头
    public CameraReturnEntity getCurrentYsCamras() {
        return getObject(CameraReturnEntity.class, CameraReturnEntity.class.getSimpleName());
    }
    public void setCurrentYsCamras(CameraReturnEntity cameraEntitySimple) {
        writeObject(CameraReturnEntity.class.getSimpleName(), cameraEntitySimple);
    }
    //VSTC开发
    public VSTCReturnEntity getCurrentVstc() {
        return getObject(VSTCReturnEntity.class, VSTCReturnEntity.class.getSimpleName());
    }
    public void setCurrentVstc(VSTCReturnEntity vstcReturnEntity) {
        writeObject(VSTCReturnEntity.class.getSimpleName(), vstcReturnEntity);
    }



    /**
     * toolbar 的高度
     */
    public static final int TITLE_HEIGHT = 50;

    /**
     * Request codes that a permission result callback can compare against.
     */
    public static final int PERMISS_LOCATION_CODE = 0;
    public static final int PERMISS_CAMERA_CODE   = 1;
    public static final int PERMISS_SENSOR_CODE   = 1;

}
