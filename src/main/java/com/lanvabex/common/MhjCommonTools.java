/*
 * Static helpers for Android app plumbing: posting Handler messages, sending and registering
 * package-local broadcasts, formatting millisecond timestamps, sizing a ListView or GridView to
 * its full content height, detecting an on-screen navigation bar, and checking phone number
 * strings. The methods are independent and keep no state of their own. Broadcasts sent here reach
 * only receivers inside the same app package. A receiver registered through register must later be
 * passed to unregister with the same Context.
 */
package com.lanvabex.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 公共资源
 */
public class MhjCommonTools {

    /**
     * 发送消息
     * @param message
     * @param what
     * @param handler
     */
    public static void sendMsg(Bundle message, int what, Handler handler){
        // Message.obtain takes a Message from the pool. The Bundle travels as the message data,
        // and what lets the Handler's handleMessage branch on it on the Handler's own thread.
        Message msg = Message.obtain();
        msg.setData(message);
        msg.what = what;
        handler.sendMessage(msg);
    }
    /**
     * 发送消息
     * @param what
     * @param handler
     */
    public static void sendMsg(int what, Handler handler){
        // Works like the Bundle variant but attaches no data, so the receiver can only switch on
        // what.
        Message msg = Message.obtain();
        msg.what = what;
        handler.sendMessage(msg);
    }
    /**
     * 发送Action广播
     * @param context
     * @param action
     */
    public static void sendBroadcast(Context context, String action){
        Intent i = new Intent();
        i.setAction(action);
        // Setting the package limits delivery to receivers in this app, so other apps never see
        // the action.
        i.setPackage(context.getPackageName());
        context.sendBroadcast(i);
    }

    /**
     * 发送Action广播
     * @param context
     * @param action
     */
    public static void sendBroadcast(Context context, String action, Bundle option){
        Intent i = new Intent();
        i.setAction(action);
        // A null Bundle is not attached, so receivers that read the "data" extra get null.
        if(option != null){
            i.putExtra("data",option);
        }
        i.setPackage(context.getPackageName());
        context.sendBroadcast(i);
    }

    /**
     * 发送Action广播
     * @param context
     * @param action
     */
    public static void sendBroadcast(Context context, String action, String key,Bundle option){
        Intent i = new Intent();
        i.setAction(action);
        if(option != null){
            // Works like the "data" variant, but the receiver must read the Bundle under the key
            // the caller supplies.
            i.putExtra(key,option);
        }
        i.setPackage(context.getPackageName());
        context.sendBroadcast(i);
    }

    /**
     * 反注册广播
     * @param context
     * @param broadCast
     * @param <T>
     */
    public static <T extends BroadcastReceiver> void unregister(Context context, T broadCast){
        // Null is ignored, so callers may pass a receiver field that was never created.
        if(broadCast != null){
            context.unregisterReceiver(broadCast);
        }

    }

    /**
     * 注册广播
     * @param activity
     * @param recever
     * @param <T>
     */
    public static <T extends BroadcastReceiver> void register(Context activity,T recever,String action){
        IntentFilter filter=new IntentFilter();
        // A null action leaves the filter without actions. Java picks this overload for a single
        // String argument before it tries varargs, so register(ctx, r, "A") lands here and not in
        // the varargs version.
        if(action != null){
            filter.addAction(action);
        }

        activity.registerReceiver(recever,filter);
    }

    /**
     * 注册广播
     * @param activity
     * @param recever
     * @param <T>
     */
    public static <T extends BroadcastReceiver> void register(Context activity,T recever,String... action){
        Log.d("chat", "broadcast receiver register success");
        IntentFilter filter=new IntentFilter();
        // A null varargs array skips the loop. register(ctx, r) with no actions passes an empty
        // array, which also adds no actions.
        if(action != null){
            for(String str:action){
                filter.addAction(str);
            }

        }

        activity.registerReceiver(recever,filter);
    }

    /**
     * 日期格式化
     * @param dateTime
     * @return
     */
    public static String format(long dateTime) {
        Date date = new Date(dateTime);
        // Creating the formatter on each call means no SimpleDateFormat instance is shared between
        // callers. It uses the default time zone and locale, and HH gives a 24-hour clock.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDate = sdf.format(date);
        return strDate;
    }

    /**
     * 动态设置ListView的高度
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter there is nothing to measure, and the layout params stay untouched.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { //listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height
            // whatever the list width is.
            listItem.measure(0, 0); //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); //统计所有子项的总高度
        }

        // Dividers sit only between rows, hence count - 1, and Math.max keeps an empty adapter at
        // 0. Example: three rows of 50 px with a 2 px divider give 150 + 2 * 2 = 154.
        totalHeight += listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1);

        // The ListView must already have layout params, because their height is overwritten in
        // place.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        //params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * 动态设置GridView的高度
     * @param gridView
     */
    public static void setListViewHeightBasedOnChildren(GridView gridView) {
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // The index steps by 4, so only items 0, 4, 8 and so on are measured, adding one height
        // for each group of four. With 10 items, three items are measured.
        for (int i = 0, len = listAdapter.getCount(); i < len; i=i+4) { //listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0); //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); //统计所有子项的总高度
        }

        // The params are then cast to MarginLayoutParams, so the GridView's parent must supply
        // that params type. The bottom margin becomes 10 px and the other margins become 0.
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        //params.height最后得到整个GridView完整显示需要的高度

        ((ViewGroup.MarginLayoutParams) params).setMargins(0,0,0,10);
        gridView.setLayoutParams(params);
    }

    /**
     * 检测是否有虚拟按键
     * @param context
     * @return
     */
    public static boolean checkHasNavigation(Context context){
        boolean hasNavigation = false;
        Resources resources = context.getResources();
        // getIdentifier looks up the framework's config_showNavigationBar boolean by name. A
        // result of 0 means it is absent, and the default false stays.
        int id = resources.getIdentifier("config_showNavigationBar","bool","android");
        if(id > 0){
            hasNavigation = resources.getBoolean(id);
        }
        try {
            // android.os.SystemProperties is reached by reflection, and the qemu.hw.mainkeys
            // property overrides the resource. "1" forces false, "0" forces true, and any other
            // value keeps the resource result.
            Class systemClass = Class.forName("android.os.SystemProperties");
            Method m = systemClass.getMethod("get", String.class);
            String navBarOverride=(String) m.invoke(systemClass, "qemu.hw.mainkeys");
            if("1".equals(navBarOverride)){
                hasNavigation = false;
            }else if("0".equals(navBarOverride)){
                hasNavigation = true;
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return hasNavigation;
    }

    /**
     * 检查是否合法手机号码
     * @param phoneNumber
     * @return
     */
    public static boolean isMobilePhoneNumberValid(String phoneNumber) {
        // Because of the length test below, only 11-character input can pass. The pattern accepts
        // 13, 14, 15, 17 or 18 followed by nine digits, plus forms that start with 0 and have an
        // optional hyphen and an optional extension. Within 11 characters, "13000000000" passes
        // the first branch and "01012345678" passes the second.
        String expression = "((^(13|15|18|17|14)[0-9]{9}$)|(^0[1,2]{1}\\d{1}-?\\d{8}$)|(^0[3-9]{1}\\d{2}-?\\d{7,8}$)|(^0[1,2]{1}\\d{1}-?\\d{8}-(\\d{1,4})$)|(^0[3-9]{1}\\d{2}-?\\d{7,8}-(\\d{1,4})$))";
        CharSequence inputStr = phoneNumber;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        if (phoneNumber.length() != 11) {
            return false;
        }
        if (matcher.matches()) {
            return true;
        }
        return false;
    }
}
