/*
 * Builds each widget as a layout does, from an activity context and an attribute set, and drives
 * it through clicks, text and measuring. Listener calls are collected in heard and removed as they
 * are checked, so each assertion sees only the latest call. The two study layouts step through
 * their keys or channels and show the position in a label.
 */
package com.lanvabex.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lanvabex.R;
import com.lanvabex.v2.entity.infrared.bean.TVKeyBean;
import com.lanvabex.v2.entity.infrared.common.TV;
import com.lanvabex.v2.entity.infrared.common.infrare_433.CURTAIN;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The widgets for a larger app's layouts, made as a layout makes them (context and attributes). */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void widgetsKeepTheirOwnRules() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> heard = new ArrayList<>();

        EmptyView empty = new EmptyView(screen, Robolectric.buildAttributeSet().build());
        empty.setOnAddClickListener(() -> heard.add("add"));
        empty.showEmptyView(true);
        // The add button belongs to the shown empty view; its click reaches the add listener.
        empty.findViewById(R.id.infraredadd).performClick();
        assertEquals("add", heard.remove(0));

        // The delete_hint attribute becomes the input's hint.
        DeleteInputView input = new DeleteInputView(screen,
                Robolectric.buildAttributeSet().addAttribute(R.attr.delete_hint, "名称").build());
        TextView text = input.findViewById(R.id.input);
        View delete = input.findViewById(R.id.delete);
        assertEquals("名称", text.getHint().toString());
        text.setText(" 客厅 ");
        // Any text shows the delete button.
        assertEquals(View.VISIBLE, delete.getVisibility());
        // getInputText trims the surrounding spaces.
        assertEquals("客厅", input.getInputText());
        // Delete clears the text and hides the button again.
        delete.performClick();
        assertEquals("", input.getInputText());
        assertEquals(View.GONE, delete.getVisibility());

        MhjCircleButton circle = new MhjCircleButton(screen, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.circle_width, "40px").addAttribute(R.attr.circle_height, "30px").build());
        // Even with an exact 200 x 200 spec, the measured size is the 40 x 30 px from the
        // attributes.
        circle.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        assertEquals(40, circle.getMeasuredWidth());
        assertEquals(30, circle.getMeasuredHeight());

        InfraredStudyLayout study = new InfraredStudyLayout(screen, Robolectric.buildAttributeSet().build());
        TextView label = study.findViewById(R.id.study_key);
        ArrayList<TVKeyBean> keys = new ArrayList<>();
        for (int key : new int[]{TV.TV_VolAdd, TV.TV_ChAdd, TV.TV_Power}) {
            TVKeyBean bean = new TVKeyBean();
            bean.setKey(key);
            keys.add(bean);
        }
        study.setInfraredType(new TV());
        study.setData(keys);
        study.setOnKeyClick((view, key, id) -> heard.add(key.getKey() + "@" + id));
        // The label shows the 1-based position and the number of keys.
        assertEquals("测试按键 (1/3)", label.getText().toString());
        study.findViewById(R.id.study_next).performClick();
        study.findViewById(R.id.study_next).performClick();
        assertEquals("测试按键 (3/3)", label.getText().toString());
        // On the last key the next button is hidden but keeps its space.
        assertEquals(View.INVISIBLE, study.findViewById(R.id.study_next).getVisibility());
        study.findViewById(R.id.study_pre).performClick();
        // Back on the second key, a click reports that key with id 1, its zero-based position.
        study.findViewById(R.id.study_controller).performClick();
        assertEquals(TV.TV_ChAdd + "@1", heard.remove(0));

        Infrare433StudyLayout channels = new Infrare433StudyLayout(screen, Robolectric.buildAttributeSet().build());
        TextView channel = channels.findViewById(R.id.study_key);
        channels.setInfraredType(new CURTAIN());
        channels.setData(new CURTAIN());
        // CURTAIN gives 16 channels; next(3) moves to index 3, shown as 4/16.
        channels.next(3);
        assertEquals("通道 (4/16)", channel.getText().toString());
        // Index 16 is past the last channel, so the position and label stay as they were.
        channels.next(16);
        assertEquals("通道 (4/16)", channel.getText().toString());
    }
}
