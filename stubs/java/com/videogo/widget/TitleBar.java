/*
 * Stand-in for the Ezviz Open SDK's com.videogo.widget.TitleBar: a title row of a screen, with an
 * optional back button on the left, the title in the middle and an optional checkable text on the
 * right (its text follows its checked state).
 */
package com.videogo.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

public class TitleBar extends LinearLayout {

    private final TextView titleView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public TextView addBackButton(View.OnClickListener listener) {
        TextView back = new TextView(getContext());
        back.setText("<");
        back.setTextColor(Color.WHITE);
        back.setTextSize(18);
        back.setPadding(24, 0, 24, 0);
        back.setOnClickListener(listener);
        addView(back, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return back;
    }

    public ToggleButton addRightCheckedText(String checkedText, String uncheckedText,
                                            CompoundButton.OnCheckedChangeListener listener) {
        ToggleButton right = new ToggleButton(getContext());
        right.setBackground(null);
        right.setTextColor(Color.WHITE);
        right.setTextOn(checkedText);
        right.setTextOff(uncheckedText);
        right.setChecked(false);
        right.setOnCheckedChangeListener(listener);
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return right;
    }
}
