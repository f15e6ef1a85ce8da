/*
 * Shows a full-screen, bottom-anchored wheel picker with a title, a cancel button and a submit
 * button. The constructor inflates the layout and displays the popup immediately, so the selection
 * listener can only be set after the popup is already on screen. The wheel's current position is
 * tracked in selectNum and passed to the listener only on submit. Cancel and a tap on the outer
 * view just dismiss.
 */
package com.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.itheima.wheelpicker.WheelPicker;
import com.lanvabex.smart.R;

import java.util.List;

public class PopupLightCommon extends PopupWindow {
    /**
     * Holds the last position the wheel reported. For example, with currdata 3 and no scrolling,
     * submit reports 3.
     */
    int selectNum = 0;
    Context context;
    public PopupLightCommon(final Context context, View v, List<String> data, int currdata, String title) {
        super(context);
        this.context = context;
        this.setTouchable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_sport_irection, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true); //获取焦点事件
        this.setOutsideTouchable(false);
        this.setAnimationStyle(R.style.myPopupWindow);// 设置动画
        this.setContentView(view);
        // 设置popupwindow显示的位置，参数依次是参照View，对齐方式，x轴的偏移量，y轴的偏移量
        this.showAtLocation(v.getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // An empty listener still makes the view clickable, so taps on it are consumed there
        // instead of reaching views beneath it.
        view.findViewById(R.id.ll_nouse).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
            }
        });
        TextView tv_title = (TextView)view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        WheelPicker wheelPicker = (WheelPicker)view.findViewById(R.id.wheelpicker);
        wheelPicker.setData(data);
        wheelPicker.setSelectedItemPosition(currdata);
        selectNum = currdata;
        // Non-cyclic, so the wheel stops at the first and last items rather than wrapping around.
        wheelPicker.setCyclic(false);
        wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener(){
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                selectNum = position;
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupLightCommon.this.dismiss();
            }
        });
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, submit behaves like cancel and only dismisses.
                if(onWheelSelectListener != null){
                    onWheelSelectListener.onSelectNum(selectNum);
                }
                PopupLightCommon.this.dismiss();
            }
        });
        view.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupLightCommon.this.dismiss();
            }
        });
    }

    public interface OnWheelSelectListener{
        void onSelectNum(int selectNum);
    }

    /**
     * Stays null until setOnWheelSelectListener is called.
     */
    PopupLightCommon.OnWheelSelectListener onWheelSelectListener;
    public void setOnWheelSelectListener(PopupLightCommon.OnWheelSelectListener onWheelSelectListener){
        this.onWheelSelectListener = onWheelSelectListener;
    }
}
