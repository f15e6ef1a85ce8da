/*
 * Exercises the date and time pickers. Each call opens a popup, the test sets its NumberPicker
 * wheels by id through host.type, presses a button, and reads what JS receives from the call's
 * callback. value reads one wheel, and turn sets several wheels in the order given.
 */
package com.obvara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.NumberPicker;

import com.facebook.react.bridge.ReadableArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import stubs.console.AppHost;

/** The pickers of DateTimeModules, from JS through the popups the user turns. */
@RunWith(RobolectricTestRunner.class)
public class DateTimeModulesTest {

    private final AppHost host = new AppHost(line -> { });

    private int value(String wheel) {
        return ((NumberPicker) host.view(wheel)).getValue();
    }

    private void turn(String... wheelsAndValues) {
        // Arguments come as wheel name and value pairs, so i steps by 2 and the count must be
        // even.
        for (int i = 0; i < wheelsAndValues.length; i += 2) {
            host.type(wheelsAndValues[i], wheelsAndValues[i + 1]);
        }
    }

    @Test
    public void dryerPickerAnswersTheDurationNeverUnderFiveMinutes() {
        AppHost.Reply reply = host.call("DateTimeModules", "showDryerPickerView");
        assertEquals(0, value("hour"));
        assertEquals(5, value("min"));
        turn("hour", "1", "min", "3", "hour", "0");
        // Turning hour back to 0 raises min from 3 to 5, so a duration under five minutes cannot
        // be chosen.
        assertEquals(5, value("min"));
        turn("hour", "2", "min", "30");
        host.click("btnSubmit");
        // btnSubmit answers numbers, so 2 h 30 min gives {"h":2,"m":30}.
        assertEquals("{\"h\":2,\"m\":30}", reply.callbacks.get(0)[0]);

        reply = host.call("DateTimeModules", "showDryerPickerView");
        host.click("btnSelectedTime");
        // btnSelectedTime answers strings instead, with h "0" and m "888".
        assertEquals("{\"h\":\"0\",\"m\":\"888\"}", reply.callbacks.get(0)[0]);
    }

    @Test
    public void changeTimeAnswersTheThreeForms() {
        // Mode 0 has hour and minute only. The first value is seconds into the day, 8*3600 + 30*60
        // = 30600, and the second is 08:30.
        AppHost.Reply reply = host.call("DateTimeModules", "changeTime", 0, 0, 1);
        turn("hour", "8", "min", "30");
        host.click("btnSubmit");
        assertEquals("30600 08:30", reply.callbacks.get(0)[0] + " " + reply.callbacks.get(0)[1]);

        int year = Calendar.getInstance().get(Calendar.YEAR);
        // With -1 and 3 the year wheel runs from year-1 to year-1+3 = year+2.
        reply = host.call("DateTimeModules", "changeTime", 1, -1, 3);
        NumberPicker years = (NumberPicker) host.view("year");
        assertEquals(year - 1, years.getMinValue());
        assertEquals(year + 2, years.getMaxValue());
        turn("year", "" + (year + 1), "month", "2", "day", "15", "hour", "7", "min", "45");
        host.click("btnSubmit");
        // Month wheel value 2 is February, GregorianCalendar's index 1. The expected text has two
        // spaces: one from the join and one that starts the second value.
        long seconds = new GregorianCalendar(year + 1, 1, 15, 7, 45).getTimeInMillis() / 1000;
        assertEquals(seconds + String.format(Locale.US, "  %d年02月15日 07:45", year + 1),
                reply.callbacks.get(0)[0] + " " + reply.callbacks.get(0)[1]);

        reply = host.call("DateTimeModules", "changeTime", 2, 0, 1);
        // Mode 2 shows no minute wheel. The answer is today at the chosen hour, with minutes and
        // seconds 0.
        assertFalse(host.screen().contains("min ="));
        host.type("hour", "10");
        host.click("btnSubmit");
        Calendar hour = Calendar.getInstance();
        hour.set(hour.get(Calendar.YEAR), hour.get(Calendar.MONTH), hour.get(Calendar.DAY_OF_MONTH), 10, 0, 0);
        assertEquals(hour.getTimeInMillis() / 1000 + "", reply.callbacks.get(0)[0]);
        assertTrue(reply.callbacks.get(0)[1].toString().endsWith(" 10:00"));
    }

    @Test
    public void customPickViewAnswersTheChosenItemAndCancelNothing() {
        AppHost.Reply reply = host.call("DateTimeModules", "showCustomPickView", 1, "模式", "a,b,c");
        assertTrue(host.screen().contains("tv_title \"模式\""));
        // Wheel index 2 picks the third item, c, and the answer is a one-element array.
        host.type("wheelpicker", "2");
        host.click("btn_submit");
        ReadableArray chosen = (ReadableArray) reply.callbacks.get(0)[0];
        assertEquals(1, chosen.size());
        assertEquals("c", chosen.getString(0));

        reply = host.call("DateTimeModules", "showCustomPickView", 1, "模式", "a,b,c");
        // Cancel answers nothing and closes the popup with its title.
        host.click("btn_cancel");
        assertTrue(reply.callbacks.isEmpty());
        assertFalse(host.screen().contains("模式"));
    }
}
