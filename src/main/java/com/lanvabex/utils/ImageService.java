/*
 * Shows on and off device icons in an ImageView and caches them as PNG files under the public
 * Pictures directory. The name-based getOnOrOffBitmap overloads turn a preset device name into a
 * type code and call the seven-argument int version, which adjusts the state for virtual keys,
 * curtains, dryers and transponders, then for both icons either loads the cached file with Glide
 * or downloads it through getUrlImgSaveFile. Each download comes from devicePicPath plus the icon
 * name and is passed to saveOnOrOffBitmap, so the next call finds the file. getOnOrOffBitmapByPart
 * does the same for one icon chosen by state.
 */
package com.lanvabex.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lanvabex.BaseApplication;
import com.lanvabex.common.HCToolsJson;
import com.lanvabex.deviceTypeDefine.MHJDeviceCurtain;
import com.lanvabex.deviceTypeDefine.MHJDeviceDryer;
import com.lanvabex.deviceTypeDefine.MHJDeviceSwitchState;
import com.lanvabex.deviceTypeDefine.MHJDeviceTools;
import com.lanvabex.deviceTypeDefine.MHJDeviceType;
import com.lanvabex.entity.ImgIco;

import java.io.File;
import java.io.FileOutputStream;

public class ImageService {
    /**
     * Used for the storage-failure toast, where it is cast to Activity, and for resolving curtain
     * drawables.
     */
    private Context context;
    /**
     * Icon names are appended directly, so an icon name such as /on.png yields
     * .../devicePic/on.png; being static and non-final, a change affects every instance.
     */
    public static String devicePicPath = "http://api.devicepics.example/static/img/devicePic";

    public ImageService(Context context) {
        this.context = context;
    }

    /**
     * Writes the bitmap as PNG to Pictures plus the relative filePath, creating missing folders;
     * any write error is printed and swallowed, so callers get no failure signal.
     */
    public void saveOnOrOffBitmap(String filePath, Bitmap bitmap) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // 获得外部存储目录
            String SDPath = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .getAbsolutePath();

            // For /lamp/on.png the split gives "", lamp and on.png; filename becomes on.png and
            // str becomes ///lamp, whose repeated separators java.io.File collapses, giving
            // Pictures/lamp.
            String str = "/";
            String[] arrStr = filePath.split("/");
            String filename = arrStr[arrStr.length - 1];
            for (int i = 0; i < arrStr.length - 1; i++) {
                str = str + "/" + arrStr[i];
            }

            String fullPath = SDPath + str;

            File dirsFile = new File(fullPath);
            // If the folders cannot be created, the FileOutputStream constructor throws and the
            // catch below prints it.
            if (!dirsFile.exists()) {
                dirsFile.mkdirs();
            }

            File file = new File(dirsFile, filename);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                // The quality value has no effect for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            ToastUtil.showToast((Activity) context, "获取内部存储失败");
        }
    }

    public void getUrlImgSaveFile(String deviceName, String iconName) {
        // With a null view, the icon is only downloaded and saved.
        getUrlImgSaveFile(deviceName, iconName, null);
    }

    /**
     * Saves to /deviceName + iconName under Pictures, the same relative path getOnOrOffBitmap
     * checks, so a later call loads the file instead of the URL.
     */
    public void getUrlImgSaveFile(String deviceName, String iconName, final ImageView iv) {
        final String filePath = "/" + deviceName + iconName;
        String urlStr = devicePicPath + iconName;
        if (iv != null) {
            // Requests are bound to the application instance rather than the stored context and
            // finish asynchronously, so the file exists only after the callback runs.
            Glide.with(BaseApplication.getInstance())
                    .load(urlStr)
                    .asBitmap()
                    .into(new ImageViewTarget<Bitmap>(iv) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            iv.setImageBitmap(resource);
                            //保存图片，下次直接读取
                            saveOnOrOffBitmap(filePath, resource);
                        }
                    });
        } else {
            Glide.with(BaseApplication.getInstance())
                    .load(urlStr)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            saveOnOrOffBitmap(filePath, resource);
                        }
                    });
        }
    }

    /**
     * 根据设备名称和开关状态,显示图片，如果开关打开状态值为1表示开状态，如果为0表示关状态
     */
    public void getOnOrOffBitmap(String deviceName, String iconJson, ImageView iv, int presetDeviceId, int virtualKeyDefine, int toggleDeviceStatus) {
        // Defaults notCheckIsVirtualKey to true, which skips the virtual-key adjustment.
        getOnOrOffBitmap(deviceName, iconJson, iv, presetDeviceId, virtualKeyDefine, toggleDeviceStatus, true);
    }

    /**
     * 根据设备名称和开关状态,显示图片，如果开关打开状态值为1表示开状态，如果为0表示关状态
     */
    public void getOnOrOffBitmap(String deviceName, String iconJson, ImageView iv, int presetDeviceId, int virtualKeyDefine, int toggleDeviceStatus, boolean notCheckIsVirtualKey) {
        // Without mounted storage nothing is shown or downloaded; the toast needs context to be an
        // Activity.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            ToastUtil.showToast((Activity) context, "获取内部存储失败");
            return;
        }

        // Only for switches and only when the caller asks for the check: a virtual key always
        // shows its on icon.
        if (presetDeviceId == MHJDeviceType.MDT_SWITCH.value() && !notCheckIsVirtualKey && MHJDeviceTools.isVirtualKey(presetDeviceId, virtualKeyDefine)) {
            toggleDeviceStatus = 1;
        }

        //窗帘的开关
        if (presetDeviceId == MHJDeviceType.MDT_CURTAIN.value()) {
            // Group 1 or group 2 open keys use the on icon; every other curtain key gets a bundled
            // drawable from getChildDeviceIcon and returns, so iv must be non-null on that path.
            if (virtualKeyDefine == MHJDeviceCurtain.MDKTC_GROUP1_OPEN.value()
                    || virtualKeyDefine == MHJDeviceCurtain.MDKTC_GROUP2_OPEN.value()) {
                toggleDeviceStatus = 1;
            } else {
                int n = MHJDeviceTools.getChildDeviceIcon(toggleDeviceStatus, presetDeviceId, virtualKeyDefine, context, "drawable");
                iv.setImageResource(n);
                return;
            }
        } else if (
                presetDeviceId == MHJDeviceType.MDT_DRYER.value()
                        || presetDeviceId == MHJDeviceType.MDT_Transponder.value()) {
            toggleDeviceStatus = 1;
        }


        String sdPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        // The parsed ImgIco supplies the relative on and off icon names that, prefixed with
        // deviceName, form the cache paths.
        ImgIco ii = HCToolsJson.convertToObject(ImgIco.class, iconJson);

        String ossOnLocalsdLocalpic = "/" + deviceName + ii.getOnIconUrl();
        String ossOffLocalsdLocalpic = "/" + deviceName + ii.getOffIconUrl();

        File fileOnName = new File(sdPath + ossOnLocalsdLocalpic);
        File fileOffName = new File(sdPath + ossOffLocalsdLocalpic);

        // Each missing icon is fetched so both states end up cached, but only the one matching the
        // state gets the view. Example: state 1, on cached, off missing: the on file is loaded
        // into iv and the off icon is only downloaded and saved.
        if (!fileOnName.exists()) {
            if (toggleDeviceStatus == 1)
                getUrlImgSaveFile(deviceName, ii.getOnIconUrl(), iv);
            else
                getUrlImgSaveFile(deviceName, ii.getOnIconUrl());
        } else if (toggleDeviceStatus == 1 && iv != null) {
            Glide.with(BaseApplication.getInstance())
                    .load(fileOnName)
                    .into(new ImageViewTarget<GlideDrawable>(iv) {
                        @Override
                        protected void setResource(GlideDrawable resource) {
                            iv.setImageDrawable(resource);
                        }
                    });
        }

        if (!fileOffName.exists()) {
            // A state other than 0 or 1 sends a missing off icon to the view, while cached icons
            // are then not shown at all.
            if (toggleDeviceStatus == 1)
                getUrlImgSaveFile(deviceName, ii.getOffIconUrl());
            else
                getUrlImgSaveFile(deviceName, ii.getOffIconUrl(), iv);
        } else if (toggleDeviceStatus == 0 && iv != null) {
            Glide.with(BaseApplication.getInstance())
                    .load(fileOffName)
                    .into(new ImageViewTarget<GlideDrawable>(iv) {
                        @Override
                        protected void setResource(GlideDrawable resource) {
                            iv.setImageDrawable(resource);
                        }
                    });
        }
    }

    /**
     * Passes no preset name and key 0, so the type code is 0, the state is open and the
     * virtual-key check runs.
     */
    public void getOnOrOffBitmap(String deviceName, String iconJson, ImageView iv) {
        getOnOrOffBitmap(deviceName, iconJson, iv, null, 0);
    }

    /**
     * 根据设备名称和开关状态,显示图片，如果开关打开状态值为1表示开状态，如果为0表示关状态
     */
    public void getOnOrOffBitmap(String deviceName, String iconJson, ImageView iv, String presetDeviceName, int virtualKeyDefine) {
        int presetDeviceId = 0;
        if (!TextUtils.isEmpty(presetDeviceName)) {
            presetDeviceId = MHJDeviceTools.getDeviceType(presetDeviceName);
        }
        // Always uses the open state with the virtual-key check enabled.
        getOnOrOffBitmap(deviceName, iconJson, iv, presetDeviceId, virtualKeyDefine, MHJDeviceSwitchState.open.value(), false);
    }

    /**
     * 根据设备名称和开关状态,显示图片，如果开关打开状态值为1表示开状态，如果为0表示关状态
     */
    public void getOnOrOffBitmap(String deviceName, String iconJson, ImageView iv, String presetDeviceName, int virtualKeyDefine, int toggleDeviceStatus) {
        int presetDeviceId = 0;
        if (!TextUtils.isEmpty(presetDeviceName)) {
            presetDeviceId = MHJDeviceTools.getDeviceType(presetDeviceName);
        }
        getOnOrOffBitmap(deviceName, iconJson, iv, presetDeviceId, virtualKeyDefine, toggleDeviceStatus, true);
    }

    /**
     * 根据设备名称和开关状态,显示图片，如果开关打开状态值为1表示开状态，如果为0表示关状态
     */
    public void getOnOrOffBitmap(String deviceName, String iconJson, ImageView iv, String presetDeviceName, int virtualKeyDefine, int toggleDeviceStatus, boolean notCheckIsVirtualKey) {
        // Unlike the other name-based overloads, the name reaches getDeviceType without an empty
        // check.
        int presetDeviceId = MHJDeviceTools.getDeviceType(presetDeviceName);
        getOnOrOffBitmap(deviceName, iconJson, iv, presetDeviceId, virtualKeyDefine, toggleDeviceStatus, notCheckIsVirtualKey);
    }

    /**
     * 根据某图片存储的完整路径通过设备开关状态获取显示在应用上的图片
     *
     * @param deviceName 设备名称
     */
    public void getOnOrOffBitmapByPart(String deviceName, String onIconName, String offIconName, ImageView iv) {
        // Shows the on icon, with no preset device and key 0.
        getOnOrOffBitmapByPart(deviceName, onIconName, offIconName, iv, null, 0, MHJDeviceSwitchState.open.value());
    }

    /**
     * 根据某图片存储的完整路径通过设备开关状态获取显示在应用上的图片
     *
     * @param deviceName 设备名称
     */
    public void getOnOrOffBitmapByPart(String deviceName, String onIconName, String offIconName, ImageView iv, String presetDeviceName, int virtualKeyDefine, int toggleDeviceStatus) {
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            ToastUtil.showToast((Activity) context, "获取内部存储失败");
            return;
        }

        int presetDeviceId = 0;
        if (!TextUtils.isEmpty(presetDeviceName)) {
            presetDeviceId = MHJDeviceTools.getDeviceType(presetDeviceName);
        }

        // Same curtain and transponder rules as getOnOrOffBitmap, but a dryer key other than power
        // returns without touching the view, and no virtual-key rule applies.
        if (presetDeviceId == MHJDeviceType.MDT_CURTAIN.value()) {
            if (virtualKeyDefine == MHJDeviceCurtain.MDKTC_GROUP1_OPEN.value()
                    || virtualKeyDefine == MHJDeviceCurtain.MDKTC_GROUP2_OPEN.value()) {
                toggleDeviceStatus = 1;
            } else {
                int n = MHJDeviceTools.getChildDeviceIcon(toggleDeviceStatus, presetDeviceId, virtualKeyDefine, context, "drawable");
                iv.setImageResource(n);
                return;
            }
        } else if (presetDeviceId == MHJDeviceType.MDT_DRYER.value()) {
            if (virtualKeyDefine != MHJDeviceDryer.MDKTC_DRYER_POWER.value())
                return;
            toggleDeviceStatus = 1;
        } else if (presetDeviceId == MHJDeviceType.MDT_Transponder.value()) {
            toggleDeviceStatus = 1;
        }

        String sdPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath();
        // 获得SD卡根目录

        String picName = "";
        String iconName = "";
        // For any state other than 1 or 0, picName and iconName stay empty.
        if (toggleDeviceStatus == 1) {
            picName = "/" + deviceName + onIconName;
            iconName = onIconName;
        } else if (toggleDeviceStatus == 0) {
            picName = "/" + deviceName + offIconName;
            iconName = offIconName;
        }

        File fileName = new File(sdPath + picName);
        // A missing icon is downloaded, shown and cached; with a null iv it is still downloaded
        // and saved.
        if (!fileName.exists()) {
            getUrlImgSaveFile(deviceName, iconName, iv);
        } else if (iv != null) {
            Glide.with(BaseApplication.getInstance())
                    .load(fileName)
                    .into(new ImageViewTarget<GlideDrawable>(iv) {
                        @Override
                        protected void setResource(GlideDrawable resource) {
                            iv.setImageDrawable(resource);
                        }
                    });
        }
    }
}
