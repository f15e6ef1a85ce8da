/*
 * Wraps a WheelTime in a focusable, full-width popup. The caller sets the ranges, title and
 * listeners, then shows the popup with an initial Calendar or Date, which fills the wheels first.
 * Each wheel change is turned into a Date and passed to the wheel-change listener. Confirm passes
 * the wheels' Date to the time-select listener and dismisses, cancel only dismisses, and the extra
 * button calls its own listener and leaves the popup open. The Date is parsed from WheelTime's
 * "yyyy-MM-dd HH:mm" text, so ranges must be set before setTime or showAtLocation for them to
 * apply.
 */
package com.lanvabex.widget.timepicker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvabex.R;
import com.lanvabex.widget.timepicker.lib.WheelTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A popup at the bottom of the screen with the time wheels (WheelTime), a title, cancel, confirm
 * and an optional extra button (setSelectedTime).
 */
public class TimePopupWindow extends PopupWindow implements View.OnClickListener {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    public interface OnSelectedTimeClickListener {
        void onSelectedTimeClick();
    }

    public interface OnWheelChangeListener {
        void onWheelChange(Date date);
    }

    private final View btnSubmit;
    private final View btnCancel;
    private final Button btnSelectedTime;
    private final TextView tvTitle;
    private final WheelTime wheelTime;
    private OnTimeSelectListener timeSelectListener;
    private OnSelectedTimeClickListener selectedTimeClickListener;
    private OnWheelChangeListener wheelChangeListener;

    public TimePopupWindow(Context context, WheelTime.Type type) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent drawable, so only the inflated layout is visible around the wheels.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Focusable so the popup takes key input, such as back, while it is shown.
        setFocusable(true);
        // Inflated with no parent; the popup's own width and height above decide its size.
        View rootView = LayoutInflater.from(context).inflate(R.layout.pw_time, null);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        btnCancel = rootView.findViewById(R.id.btnCancel);
        btnSelectedTime = (Button) rootView.findViewById(R.id.btnSelectedTime);
        tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSelectedTime.setOnClickListener(this);
        // WheelTime finds its five wheels inside the timepicker view, and the type decides which
        // of them are visible.
        wheelTime = new WheelTime(rootView.findViewById(R.id.timepicker), type);
        wheelTime.setOnChangeListener(new WheelTime.OnChangeListener() {
            @Override
            public void onChange() {
                if (wheelChangeListener != null) {
                    // Runs after WheelTime has clamped the day wheel to the month's length, so the
                    // parsed Date is a real calendar day.
                    wheelChangeListener.onWheelChange(getWheelDate());
                }
            }
        });
        setContentView(rootView);
    }

    public void setRangeHOUR(int startHour, int endHour) {
        // Only stored in WheelTime; the hour wheel takes this range at the next setTime.
        wheelTime.setRangeHour(startHour, endHour);
    }

    public void setRangeYEAR(int startYear, int endYear) {
        // Stored only; if endYear is below startYear, setPicker caps the year wheel at startYear.
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(endYear);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Shows the extra button with this text.
     */
    public void setSelectedTime(String text) {
        btnSelectedTime.setText(text);
        btnSelectedTime.setVisibility(View.VISIBLE);
    }

    public void setSelectedTimeClickListener(OnSelectedTimeClickListener listener) {
        this.selectedTimeClickListener = listener;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.timeSelectListener = listener;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.wheelChangeListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public void setTime(Calendar calendar) {
        // Calendar months are 0-based and setPicker adds 1, so 2 January 2030 08:30 gives month 0
        // and the month wheel shows 1.
        wheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));
    }

    public void showAtLocation(View parent, int gravity, int x, int y, Calendar initial) {
        // The wheels are filled before the popup appears, applying whatever ranges were set
        // beforehand.
        setTime(initial);
        showAtLocation(parent, gravity, x, y);
    }

    public void showAtLocation(View parent, int gravity, int x, int y, Date initial) {
        Calendar calendar = Calendar.getInstance();
        // A null Date falls back to the current time.
        calendar.setTime(initial == null ? new Date() : initial);
        showAtLocation(parent, gravity, x, y, calendar);
    }

    private Date getWheelDate() {
        try {
            // Locale.US matches the Locale.US digits WheelTime writes; for example, "2030-01-02
            // 08:30" parses to that minute in the default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(wheelTime.getTime());
        } catch (ParseException e) {
            // The text always comes from WheelTime's fixed format, so a parse failure is raised as
            // an unchecked state error rather than declared.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onClick(View v) {
        // Confirm and cancel both fall through to dismiss; only the extra button returns early.
        if (v == btnSubmit) {
            if (timeSelectListener != null) {
                timeSelectListener.onTimeSelect(getWheelDate());
            }
        } else if (v == btnSelectedTime) {
            if (selectedTimeClickListener != null) {
                selectedTimeClickListener.onSelectedTimeClick();
            }
            // Returning here keeps the popup open after the extra button.
            return;
        }
        dismiss();
    }
}
