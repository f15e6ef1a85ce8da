/*
 * Shows native wheel pickers from React Native and returns the chosen value through a JavaScript
 * callback. showDryerPickerView picks an hours-and-minutes duration, limited to 0 to 10 hours with
 * a 5-minute floor, and offers an extra button that reports h "0" and m "888". changeTime picks a
 * time or a date and returns seconds plus formatted text, and showCustomPickView lists
 * comma-separated items and returns the chosen one. Each picker is attached to the current
 * activity's decor view at the bottom of the screen.
 */
package com.obvara;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableNativeArray;
import com.lanvabex.widget.timepicker.TimePopupWindow;
import com.lanvabex.widget.timepicker.lib.WheelTime;
import com.widget.PopupLightCommon;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DateTimeModules extends ReactContextBaseJavaModule {

    public DateTimeModules(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return TAG;
    }

    /**
     * Also serves as the module name that JavaScript uses to find this module.
     */
    static final String TAG = "DateTimeModules";

    @ReactMethod
    public void showDryerPickerView(final Callback callback) {
        TimePopupWindow pwTime = new TimePopupWindow(getCurrentActivity(), WheelTime.Type.HOURS_MINS);
        pwTime.setRangeHOUR(0,10);
        pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                final int h = date.getHours();
                final int m = date.getMinutes();

                JSONObject json = new JSONObject();
                try {
                    // h and m are sent as numbers here, while the extra button below sends them as
                    // strings.
                    json.put("h", date.getHours());
                    json.put("m", date.getMinutes());
                    callback.invoke(json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        pwTime.setTitle("\u8bbe\u5b9a\u5f00\u673a\u65f6\u957f");
        pwTime.setSelectedTime("\u5e38\u5f00");
        pwTime.setSelectedTimeClickListener(new TimePopupWindow.OnSelectedTimeClickListener() {
            @Override
            public void onSelectedTimeClick() {
                JSONObject json = new JSONObject();
                try {
                    json.put("h","0");
                    json.put("m","888");
                    callback.invoke(json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This button dismisses the popup itself after replying.
                pwTime.dismiss();
            }
        });

        pwTime.setOnWheelChangeListener(new TimePopupWindow.OnWheelChangeListener() {
            @Override
            public void onWheelChange(Date date) {
                // For example, 0:03 gives 180 seconds, which is below 300, so the wheel snaps back
                // to 0:05, while 1:00 gives 3600 and stays.
                int seconds = date.getHours() * 3600 + date.getMinutes() * 60;

                if (seconds < 300) {
                    Calendar c = Calendar.getInstance();
                    c.set(Calendar.HOUR_OF_DAY, 0);
                    c.set(Calendar.MINUTE, 5);
                    pwTime.setTime(c);
                }
            }
        });
        pwTime.setCyclic(true);
        // The initial selection of 0:05 matches the floor enforced by the wheel listener.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 5);

        ViewGroup v =(ViewGroup)getCurrentActivity().getWindow().getDecorView();
        pwTime.showAtLocation(v, Gravity.BOTTOM, 0, 0, c);
    }

    /**
     * Replaced on each changeTime call, so it holds the last picker created there.
     */
    protected TimePopupWindow pwTime;

    // ctl 0：时分  1：年月日时分  其他：年月日时；minOff/MaxOff 为相对当前年份的年份范围偏移
    @ReactMethod
    private void changeTime(int ctl, int minOff, int MaxOff, Callback callback) {
        // Single-element arrays let the anonymous listeners write results, because captured locals
        // must be effectively final.
        final long[] timestamp = new long[1];
        final long[] timeSeconds = new long[1];

        if (ctl == 0) {
            pwTime = new TimePopupWindow(getCurrentActivity(), WheelTime.Type.HOURS_MINS);
            pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    try {
                        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                        // For example, 08:30 gives 8*3600 + 30*60 = 30600, sent as the strings
                        // "30600" and "08:30".
                        timeSeconds[0] = date.getHours() * 3600 + date.getMinutes() * 60;
                        String timeText = format.format(date);
                        callback.invoke(timeSeconds[0] + "", timeText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (ctl == 1) {
            pwTime = new TimePopupWindow(getCurrentActivity(), WheelTime.Type.ALL);
            pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    String timeText = new SimpleDateFormat(" yyyy\u5e74MM\u6708dd\u65e5 HH:mm")
                            .format(date);
                    // Date.getTime is in milliseconds, so dividing by 1000 gives epoch seconds,
                    // sent as a string together with the formatted text.
                    timestamp[0] = date.getTime() / 1000;
                    callback.invoke(timestamp[0] + "", timeText);

                }
            });
        } else {
            pwTime = new TimePopupWindow(getCurrentActivity(), WheelTime.Type.YEAR_MONTH_DAY_HOUR);
            pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // The text includes minutes even though this picker type is the
                    // year-month-day-hour wheel.
                    String timeText = new SimpleDateFormat(" yyyy\u5e74MM\u6708dd\u65e5 HH:mm")
                            .format(date);
                    timestamp[0] = date.getTime() / 1000;
                    callback.invoke(timestamp[0] + "", timeText);
                }
            });
        }

        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTimeInMillis(System.currentTimeMillis());
        int currentYear = curCalendar.get(Calendar.YEAR);
        int startYear = currentYear + minOff;
        // The end year is MaxOff minus 1 past the current year, so minOff -1 and MaxOff 2 give a
        // range from one year back to one year ahead.
        int endYear = currentYear + MaxOff - 1;
        pwTime.setRangeYEAR(startYear, endYear);

        ViewGroup v = (ViewGroup) getCurrentActivity().getWindow().getDecorView();
        pwTime.setTitle("\u8bbe\u7f6e\u65f6\u95f4");
        pwTime.setCyclic(false);
        // The picker opens on the current moment.
        pwTime.showAtLocation(v, Gravity.BOTTOM, 0, 0, new Date());
    }


    @ReactMethod
    public void showCustomPickView(int settingType, String title, String items, final Callback callback) {
        // Items are split on commas without trimming, so "a, b" keeps the leading space on " b",
        // and an empty string yields one empty item.
        final String[] testArray = items.split(",");
        ViewGroup v = (ViewGroup) getCurrentActivity().getWindow().getDecorView();
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < testArray.length; i++) {
            list.add(testArray[i]);
            Log.i("DateTimeModules",testArray[i]);
        }


        // The wheel starts on the first item.
        PopupLightCommon pw = new PopupLightCommon(getReactApplicationContext(), v, list, 0, title);
        pw.setOnWheelSelectListener(new PopupLightCommon.OnWheelSelectListener() {
            @Override
            public void onSelectNum(int index) {
                WritableArray writableArray = new WritableNativeArray();
                // The callback receives a one-element array holding the chosen item's text, not
                // its index.
                writableArray.pushString(list.get(index));
                callback.invoke(writableArray);

            }
        });
    }
}
