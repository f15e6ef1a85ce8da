package com.lanvabex.widget.timepicker.lib;

import android.view.View;
import android.widget.NumberPicker;

import com.lanvabex.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * The date and time wheels (year, month, day, hour, minute) inside a timepicker view
 * (layout include_timepicker); the type decides which of them show.
 */
public class WheelTime {

    public enum Type {
        ALL, HOURS_MINS, YEAR_MONTH_DAY_HOUR
    }

    /** Wheel-change listener of TimePopupWindow. */
    public interface OnChangeListener {
        void onChange();
    }

    public int screenheight;

    private final NumberPicker wvYear;
    private final NumberPicker wvMonth;
    private final NumberPicker wvDay;
    private final NumberPicker wvHours;
    private final NumberPicker wvMins;
    private int startYear = 1990;
    private int endYear = 2100;
    private int startHour = 0;
    private int endHour = 23;
    private OnChangeListener onChangeListener;

    public WheelTime(View view, Type type) {
        wvYear = (NumberPicker) view.findViewById(R.id.year);
        wvMonth = (NumberPicker) view.findViewById(R.id.month);
        wvDay = (NumberPicker) view.findViewById(R.id.day);
        wvHours = (NumberPicker) view.findViewById(R.id.hour);
        wvMins = (NumberPicker) view.findViewById(R.id.min);
        boolean date = type != Type.HOURS_MINS;
        wvYear.setVisibility(date ? View.VISIBLE : View.GONE);
        wvMonth.setVisibility(date ? View.VISIBLE : View.GONE);
        wvDay.setVisibility(date ? View.VISIBLE : View.GONE);
        wvMins.setVisibility(type == Type.YEAR_MONTH_DAY_HOUR ? View.GONE : View.VISIBLE);

        NumberPicker.OnValueChangeListener changed = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
                if (onChangeListener != null) {
                    onChangeListener.onChange();
                }
            }
        };
        for (NumberPicker wheel : new NumberPicker[]{wvYear, wvMonth, wvDay, wvHours, wvMins}) {
            wheel.setOnValueChangedListener(changed);
        }
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setRangeHour(int startHour, int endHour) {
        this.startHour = startHour;
        this.endHour = endHour;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * Shows the given time; month is 0-based as in Calendar. A value outside a wheel's range shows
     * the nearest end of it. A hidden minute wheel (YEAR_MONTH_DAY_HOUR) is set to 0, so the time
     * is the start of the chosen hour.
     */
    public void setPicker(int year, int month, int day, int h, int m) {
        wvYear.setMinValue(startYear);
        wvYear.setMaxValue(Math.max(startYear, endYear));
        wvYear.setValue(year);
        wvMonth.setMinValue(1);
        wvMonth.setMaxValue(12);
        wvMonth.setValue(month + 1);
        wvDay.setMinValue(1);
        updateDays();
        wvDay.setValue(day);
        wvHours.setMinValue(startHour);
        wvHours.setMaxValue(endHour);
        wvHours.setValue(h);
        wvMins.setMinValue(0);
        wvMins.setMaxValue(59);
        wvMins.setValue(wvMins.getVisibility() == View.VISIBLE ? m : 0);
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wvYear.getValue(), wvMonth.getValue() - 1, 1);
        wvDay.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setCyclic(boolean cyclic) {
        for (NumberPicker wheel : new NumberPicker[]{wvYear, wvMonth, wvDay, wvHours, wvMins}) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    /**
     * The wheels' time as "yyyy-MM-dd HH:mm" (hidden wheels keep what setPicker gave them).
     */
    public String getTime() {
        return String.format(Locale.US, "%04d-%02d-%02d %s", wvYear.getValue(), wvMonth.getValue(),
                wvDay.getValue(), gethours_mins_time());
    }

    /**
     * The wheels' hour and minute as "HH:mm".
     */
    public String gethours_mins_time() {
        return String.format(Locale.US, "%02d:%02d", wvHours.getValue(), wvMins.getValue());
    }
}
