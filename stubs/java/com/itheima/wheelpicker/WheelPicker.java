/*
 * Stand-in for the WheelPicker widget (AigeStudio's, repackaged as com.itheima.wheelpicker): a
 * working wheel over android.widget.NumberPicker showing the items of a list; turning it tells the
 * OnItemSelectedListener the item and its position. Inflatable from XML; no wheel_* attributes
 * are read.
 */
package com.itheima.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends FrameLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final NumberPicker mPicker;
    private List mData = new ArrayList();
    private boolean mCyclic;
    private OnItemSelectedListener mListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPicker = new NumberPicker(context);
        mPicker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(mPicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                notifySelected(newVal);
            }
        });
        setData(mData);
    }

    public void setData(List data) {
        mData = data != null ? data : new ArrayList();
        String[] labels = new String[Math.max(1, mData.size())];
        labels[0] = "";
        for (int i = 0; i < mData.size(); i++) {
            labels[i] = String.valueOf(mData.get(i));
        }
        mPicker.setDisplayedValues(null);
        mPicker.setMinValue(0);
        mPicker.setMaxValue(labels.length - 1);
        mPicker.setDisplayedValues(labels);
        mPicker.setWrapSelectorWheel(mCyclic);
    }

    public void setSelectedItemPosition(int position) {
        mPicker.setValue(position);
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        mPicker.setWrapSelectorWheel(cyclic);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Host hook (the user's part): turns the wheel to position as a finger would (a finger's
     * scroll needs drawn frames, which a headless run lacks) and tells the listener if it moved.
     */
    public void pick(int position) {
        int old = mPicker.getValue();
        mPicker.setValue(position);
        if (mPicker.getValue() != old) {
            notifySelected(mPicker.getValue());
        }
    }

    private void notifySelected(int position) {
        if (mListener != null && position < mData.size()) {
            mListener.onItemSelected(this, mData.get(position), position);
        }
    }
}
