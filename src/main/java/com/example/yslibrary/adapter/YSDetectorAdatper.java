/*
 * ListView adapter that draws one row per EZDetectorInfo, with an icon, a name, a protection label
 * and an optional status line. getView resets the row, then picks a branch by comparing the
 * detector type with YsDetectorType values. Each branch sets an icon drawable, a name (the info's
 * type name or a fixed fallback) and labels from offline status and fault-zone status. The moving
 * magnetometer, magnetometer and PIR branches also read the static
 * AlarmBoxActivity.current_pattern, so rows depend on that shared state when they are drawn.
 * getDetectorIcon is a separate static mapping from type to a second set of drawables.
 */
package com.example.yslibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yslibrary.R;
import com.example.yslibrary.activity.AlarmBoxActivity;
import com.lanvabex.common.YsDefenceType;
import com.lanvabex.common.YsDetectorType;
import com.videogo.openapi.bean.EZDetectorInfo;

import java.util.ArrayList;

public class YSDetectorAdatper extends BaseAdapter {

    private Context context;
    private ArrayList<EZDetectorInfo> data;

    /**
     * Keeps the caller's list reference; the caller's changes show the next time the ListView asks
     * for rows.
     */
    public YSDetectorAdatper(ArrayList<EZDetectorInfo> datas, Context c) {
        this.data = datas;
        this.context = c;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        if(null != data) {
            return data.size();
        }else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds check; positions are limited by getCount.
        if(null != data) {
            return data.get(position);
        }else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Non-null data is guaranteed here, because getCount returns 0 when the list is null and
        // getView is then never reached.
        EZDetectorInfo info = (EZDetectorInfo) this.getItem(position);

        ImageView fluorite_alarm_detector_icon = null;
        TextView fluorite_alarm_detector_name = null;
        TextView fluorite_alarm_detector_status = null;
        TextView fluorite_alarm_isEnable = null;
        // A recycled row is reused as is; a new one is inflated only when the ListView has none to
        // offer.
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ys_detector_adapter_item,null);

        }

        // The child views are looked up on every call, because no holder is stored in the row's
        // tag.
        fluorite_alarm_detector_icon = (ImageView) convertView.findViewById(R.id.fluorite_alarm_detector_icon);
        fluorite_alarm_detector_name = (TextView) convertView.findViewById(R.id.fluorite_alarm_detector_name);
        fluorite_alarm_detector_status = (TextView) convertView.findViewById(R.id.fluorite_alarm_detector_status);
        fluorite_alarm_isEnable = (TextView) convertView.findViewById(R.id.fluorite_alarm_isEnable);
        // The branches set only some of these fields, so the row is reset first. Otherwise a
        // recycled row could keep an icon, label or status from another detector. Example: a row
        // that showed the offline status for one detector has its status hidden here, and stays
        // hidden when an online alertor is drawn into it.
        fluorite_alarm_detector_icon.setImageDrawable(null);
        fluorite_alarm_isEnable.setText("");
        fluorite_alarm_detector_status.setVisibility(View.GONE);
        // The name is set here first, and every type branch below sets it again. A type that
        // matches no branch keeps this name, with no icon, no protection label and no status line.
        fluorite_alarm_detector_name.setText(info.getDetectorTypeName());
        // getDetectorType() is dereferenced, so each info needs a non-null type.
        if(info.getDetectorType().equals(YsDetectorType.MOVE_MAGNETOMETER.getValue())) /*移动磁力探测器*/{

            // Only offline status 0 and 1 are handled. Any other value leaves the protection label
            // empty and the status line hidden.
            if(info.getOfflineStatus() == 0)/*在线*/{
                // For this type, when online, the protection label follows the shared pattern:
                // DISARM shows the grey paused label, and any other pattern shows the green
                // protecting label.
                if(AlarmBoxActivity.current_pattern == YsDefenceType.DISARM.getValue()) {
                    fluorite_alarm_isEnable.setText("暂停防护");
                    fluorite_alarm_isEnable.setTextColor(Color.parseColor("#adadad"));
                }else{
                    fluorite_alarm_isEnable.setText("防护中");
                    fluorite_alarm_isEnable.setTextColor(Color.parseColor("#71c211"));
                }

                // Fault-zone 0 hides the status line and 1 shows it with the alarm text. Any other
                // value leaves the status line hidden.
                if(info.getFaultZoneStatus() == 0) /*警戒*/{
                    fluorite_alarm_detector_status.setVisibility(View.GONE);
                }else if(info.getFaultZoneStatus() == 1)/*告警*/{
                    fluorite_alarm_detector_status.setVisibility(View.VISIBLE);
                    fluorite_alarm_detector_status.setText("被打开");
                }
            }else if(info.getOfflineStatus() == 1)/*不在线*/ {
                fluorite_alarm_detector_status.setVisibility(View.VISIBLE);
                fluorite_alarm_detector_status.setText("不在线");
                fluorite_alarm_isEnable.setText("暂停防护");
                fluorite_alarm_isEnable.setTextColor(Color.parseColor("#adadad"));
                }

            // Only null selects the fallback name. An empty type name is not null, so it is shown
            // as an empty name.
            if(info.getDetectorTypeName() != null) {
                fluorite_alarm_detector_name.setText(info.getDetectorTypeName());
            }else{
                fluorite_alarm_detector_name.setText("单体门磁传感器");
            }

            // The row uses the large drawable; getDetectorIcon maps the same type to the "_icon"
            // variant.
            fluorite_alarm_detector_icon.setImageResource(R.drawable.fluorite_move_magnetometer);

        }else if(info.getDetectorType().equals(YsDetectorType.ALERTOR.getValue())) /*声光报警器*/{

            // The alertor branch reads neither the pattern nor the fault-zone status: online
            // always shows protecting in green with the status hidden.
            if(info.getOfflineStatus() == 0)/*在线*/{
                fluorite_alarm_isEnable.setText("防护中");
                fluorite_alarm_isEnable.setTextColor(Color.parseColor("#71c211"));
                fluorite_alarm_detector_status.setVisibility(View.GONE);
                }else if(info.getOfflineStatus() == 1/*不在线*/)
                {
                    fluorite_alarm_detector_status.setVisibility(View.VISIBLE);
                    fluorite_alarm_detector_status.setText("不在线");
                    fluorite_alarm_isEnable.setText("暂停防护");
                    fluorite_alarm_isEnable.setTextColor(Color.parseColor("#adadad"));
                }

            if(info.getDetectorTypeName() != null) {
                fluorite_alarm_detector_name.setText(info.getDetectorTypeName());
            }else{
                fluorite_alarm_detector_name.setText("声光报警器");
            }

            fluorite_alarm_detector_icon.setImageResource(R.drawable.fluorite_alertor);

        }else if(info.getDetectorType().equals(YsDetectorType.MAGNETOMETER.getValue()))/*门磁传感器*/
        {

                // Same rules as the moving magnetometer branch: DISARM pauses, fault-zone 1 shows
                // the opened text, and offline overrides both. Only the fallback name and the icon
                // differ.
                if (info.getOfflineStatus() == 0)/*在线*/ {

                    if(AlarmBoxActivity.current_pattern == YsDefenceType.DISARM.getValue()) {
                        fluorite_alarm_isEnable.setText("暂停防护");
                        fluorite_alarm_isEnable.setTextColor(Color.parseColor("#adadad"));
                    }else{
                        fluorite_alarm_isEnable.setText("防护中");
                        fluorite_alarm_isEnable.setTextColor(Color.parseColor("#71c211"));
                    }

                    if (info.getFaultZoneStatus() == 0) /*警戒*/ {
                        fluorite_alarm_detector_status.setVisibility(View.GONE);
                    } else if (info.getFaultZoneStatus() == 1)/*告警*/ {
                        fluorite_alarm_detector_status.setVisibility(View.VISIBLE);
                        fluorite_alarm_detector_status.setText("被打开");
                        }
                } else if (info.getOfflineStatus() == 1)/*不在线*/ {
                    fluorite_alarm_detector_status.setVisibility(View.VISIBLE);
                    fluorite_alarm_detector_status.setText("不在线");
                    fluorite_alarm_isEnable.setText("暂停防护");
                    fluorite_alarm_isEnable.setTextColor(Color.parseColor("#adadad"));
                }

            if(info.getDetectorTypeName() != null) {
                fluorite_alarm_detector_name.setText(info.getDetectorTypeName());
            }else{
                fluorite_alarm_detector_name.setText("门磁传感器");
            }

            fluorite_alarm_detector_icon.setImageResource(R.drawable.fluorite_magnetometer);

        }else if(info.getDetectorType().equals(YsDetectorType.TELECONTROL.getValue())) /*遥控器*/{

            // The remote control follows the alertor's rules: online means protecting with no
            // status line, offline means paused plus the offline text.
            if (info.getOfflineStatus() == 0)/*在线*/ {
                fluorite_alarm_isEnable.setText("防护中");
                fluorite_alarm_isEnable.setTextColor(Color.parseColor("#71c211"));
                fluorite_alarm_detector_status.setVisibility(View.GONE);
                }else if(info.getOfflineStatus() == 1/*不在线*/)
                {
                    fluorite_alarm_detector_status.setVisibility(View.VISIBLE);
                    fluorite_alarm_detector_status.setText("不在线");
                    fluorite_alarm_isEnable.setText("暂停防护");
                    fluorite_alarm_isEnable.setTextColor(Color.parseColor("#adadad"));
                }

            if(info.getDetectorTypeName() != null) {
                fluorite_alarm_detector_name.setText(info.getDetectorTypeName());
            }else{
                fluorite_alarm_detector_name.setText("遥控器");
            }

             fluorite_alarm_detector_icon.setImageResource(R.drawable.fluorite_telecontrol);

        }else if(info.getDetectorType().equals(YsDetectorType.PIR.getValue())) /*PIR*/{

            if (info.getOfflineStatus() == 0)/*在线*/ {
                // Only PIR pauses in SLEEP as well as DISARM. Example: with current_pattern at
                // SLEEP, an online PIR reads paused in grey, while an online magnetometer reads
                // protecting in green.
                if(AlarmBoxActivity.current_pattern == YsDefenceType.DISARM.getValue() ||
                        AlarmBoxActivity.current_pattern == YsDefenceType.SLEEP.getValue()){
                    fluorite_alarm_isEnable.setText("暂停防护");
                    fluorite_alarm_isEnable.setTextColor(Color.parseColor("#adadad"));
                }else{
                    fluorite_alarm_isEnable.setText("防护中");
                    fluorite_alarm_isEnable.setTextColor(Color.parseColor("#71c211"));
                }

                if (info.getFaultZoneStatus() == 0) /*警戒*/ {
                    fluorite_alarm_detector_status.setVisibility(View.GONE);
                } else if (info.getFaultZoneStatus() == 1)/*告警*/ {
                    fluorite_alarm_detector_status.setVisibility(View.VISIBLE);
                    fluorite_alarm_detector_status.setText("被打开");
                }
            } else if (info.getOfflineStatus() == 1)/*不在线*/ {
                fluorite_alarm_detector_status.setVisibility(View.VISIBLE);
                fluorite_alarm_detector_status.setText("不在线");
                fluorite_alarm_isEnable.setText("暂停防护");
                fluorite_alarm_isEnable.setTextColor(Color.parseColor("#adadad"));
            }

            if(info.getDetectorTypeName() != null) {
                fluorite_alarm_detector_name.setText(info.getDetectorTypeName());
            }else{
                fluorite_alarm_detector_name.setText("红外探测器");
            }

            fluorite_alarm_detector_icon.setImageResource(R.drawable.fluorite_pir);

        }else if(info.getDetectorType().equals(YsDetectorType.WATERLOGGING.getValue())) /*水浸*/{

            // Water, emergency, fire and gas share one shape. Online always shows protecting,
            // whatever the pattern. Fault-zone 1 adds a status text of its own. Offline shows
            // paused with the offline text.
            if (info.getOfflineStatus() == 0)/*在线*/ {
                fluorite_alarm_isEnable.setText("防护中");
                fluorite_alarm_isEnable.setTextColor(Color.parseColor("#71c211"));

                if (info.getFaultZoneStatus() == 0) /*警戒*/ {
                    fluorite_alarm_detector_status.setVisibility(View.GONE);
                } else if (info.getFaultZoneStatus() == 1)/*告警*/ {
                    fluorite_alarm_detector_status.setVisibility(View.VISIBLE);
                    fluorite_alarm_detector_status.setText("水浸报警");
                }
            } else if (info.getOfflineStatus() == 1)/*不在线*/ {
                fluorite_alarm_detector_status.setVisibility(View.VISIBLE);
                fluorite_alarm_detector_status.setText("不在线");
                fluorite_alarm_isEnable.setText("暂停防护");
                fluorite_alarm_isEnable.setTextColor(Color.parseColor("#adadad"));
            }

            if(info.getDetectorTypeName() != null) {
                fluorite_alarm_detector_name.setText(info.getDetectorTypeName());
            }else{
                fluorite_alarm_detector_name.setText("水浸");
            }

            fluorite_alarm_detector_icon.setImageResource(R.drawable.fluorite_waterlogging);

        }else if(info.getDetectorType().equals(YsDetectorType.CALLHELP.getValue())) /*紧急求助*/{

            // Emergency button branch; its fault-zone 1 text is the emergency-call message.
            if (info.getOfflineStatus() == 0)/*在线*/ {
                fluorite_alarm_isEnable.setText("防护中");
                fluorite_alarm_isEnable.setTextColor(Color.parseColor("#71c211"));

                if (info.getFaultZoneStatus() == 0) /*警戒*/ {
                    fluorite_alarm_detector_status.setVisibility(View.GONE);
                } else if (info.getFaultZoneStatus() == 1)/*告警*/ {
                    fluorite_alarm_detector_status.setVisibility(View.VISIBLE);
                    fluorite_alarm_detector_status.setText("紧急呼救");
                }
            } else if (info.getOfflineStatus() == 1)/*不在线*/ {
                fluorite_alarm_detector_status.setVisibility(View.VISIBLE);
                fluorite_alarm_detector_status.setText("不在线");
                fluorite_alarm_isEnable.setText("暂停防护");
                fluorite_alarm_isEnable.setTextColor(Color.parseColor("#adadad"));
            }

            if(info.getDetectorTypeName() != null) {
                fluorite_alarm_detector_name.setText(info.getDetectorTypeName());
            }else{
                fluorite_alarm_detector_name.setText("紧急按钮");
            }

            fluorite_alarm_detector_icon.setImageResource(R.drawable.fluorite_callhelp);

        }else if(info.getDetectorType().equals(YsDetectorType.FIRE.getValue())) /*火灾*/{

            // Fire branch; its fault-zone 1 text is the smoke-alarm message.
            if (info.getOfflineStatus() == 0)/*在线*/ {
                fluorite_alarm_isEnable.setText("防护中");
                fluorite_alarm_isEnable.setTextColor(Color.parseColor("#71c211"));

                if (info.getFaultZoneStatus() == 0) /*警戒*/ {
                    fluorite_alarm_detector_status.setVisibility(View.GONE);
                } else if (info.getFaultZoneStatus() == 1)/*告警*/ {
                    fluorite_alarm_detector_status.setVisibility(View.VISIBLE);
                    fluorite_alarm_detector_status.setText("烟雾报警");
                }
            } else if (info.getOfflineStatus() == 1)/*不在线*/ {
                fluorite_alarm_detector_status.setVisibility(View.VISIBLE);
                fluorite_alarm_detector_status.setText("不在线");
                fluorite_alarm_isEnable.setText("暂停防护");
                fluorite_alarm_isEnable.setTextColor(Color.parseColor("#adadad"));
            }

            if(info.getDetectorTypeName() != null) {
                fluorite_alarm_detector_name.setText(info.getDetectorTypeName());
            }else{
                fluorite_alarm_detector_name.setText("烟感探测器");
            }

            fluorite_alarm_detector_icon.setImageResource(R.drawable.fluorite_fire);

        }else if(info.getDetectorType().equals(YsDetectorType.GAS.getValue())) /*可燃气体*/{

            // Gas branch; its fault-zone 1 text is the gas-alarm message.
            if (info.getOfflineStatus() == 0)/*在线*/ {
                fluorite_alarm_isEnable.setText("防护中");
                fluorite_alarm_isEnable.setTextColor(Color.parseColor("#71c211"));

                if (info.getFaultZoneStatus() == 0) /*警戒*/ {
                    fluorite_alarm_detector_status.setVisibility(View.GONE);
                } else if (info.getFaultZoneStatus() == 1)/*告警*/ {
                    fluorite_alarm_detector_status.setVisibility(View.VISIBLE);
                    fluorite_alarm_detector_status.setText("燃气报警");
                }
            } else if (info.getOfflineStatus() == 1)/*不在线*/ {
                fluorite_alarm_detector_status.setVisibility(View.VISIBLE);
                fluorite_alarm_detector_status.setText("不在线");
                fluorite_alarm_isEnable.setText("暂停防护");
                fluorite_alarm_isEnable.setTextColor(Color.parseColor("#adadad"));
            }

            if(info.getDetectorTypeName() != null) {
                fluorite_alarm_detector_name.setText(info.getDetectorTypeName());
            }else{
                fluorite_alarm_detector_name.setText("可燃气体");
            }

            fluorite_alarm_detector_icon.setImageResource(R.drawable.fluorite_gas);

        }

        // Returns the filled row, the recycled view when one was passed in.
        return convertView;
    }

    /**
     * Static type-to-drawable mapping that needs no adapter instance. It covers the same nine
     * types as getView but returns the "_icon" variants, with R.drawable.none for any other value.
     * detectorType must be non-null, since equals is called on it.
     */
    public static int getDetectorIcon(String detectorType)
    {
        int icon;
        if(detectorType.equals(YsDetectorType.MOVE_MAGNETOMETER.getValue())) {
            icon =  R.drawable.fluorite_move_magnetometer_icon;
        }else if(detectorType.equals(YsDetectorType.ALERTOR.getValue())){
            icon = R.drawable.fluorite_alertor_icon;
        }else if(detectorType.equals(YsDetectorType.MAGNETOMETER.getValue())){
            icon = R.drawable.fluorite_magnetometer_icon;
        }else if(detectorType.equals(YsDetectorType.TELECONTROL.getValue())){
            icon = R.drawable.fluorite_telecontrol_icon;
        }else if(detectorType.equals(YsDetectorType.PIR.getValue())){
            icon = R.drawable.fluorite_pir_icon;
        }else if(detectorType.equals(YsDetectorType.WATERLOGGING.getValue())){
            icon = R.drawable.fluorite_waterlogging_icon;
        }else if(detectorType.equals(YsDetectorType.CALLHELP.getValue())){
            icon = R.drawable.fluorite_callhelp_icon;
        }else if(detectorType.equals(YsDetectorType.FIRE.getValue())){
            icon = R.drawable.fluorite_fire_icon;
        }else if(detectorType.equals(YsDetectorType.GAS.getValue())){
            icon = R.drawable.fluorite_gas_icon;
        }else{
             // An unmatched type still yields a valid resource id, so callers can always set the
             // returned drawable.
             icon = R.drawable.none;
        }
        return icon;
    }
}
