package com.hyphenate.chatuidemo.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.ui.share.fragment.ShareDeviceToFriend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.console.AppHost;
import stubs.console.Stage;

/**
 * Sharing with a friend from the start: the JS side hands over alice's login and opens the chat
 * entry, alice taps bob, and the share screens talk to the server stand-in (seed: alice shares Hall
 * light, TV, IPCAM, Front door and the scene Home with bob; bob shares Garden, Bedroom light, Away).
 */
@RunWith(RobolectricTestRunner.class)
public class SharedActivityTest {

    private static final String LOGIN = "{\"UserID\":1,\"Username\":\"alice\",\"UserKey\":\"0102030405060708\","
            + "\"UserToken\":\"5f2b8c1d9e7a4630\",\"Phone\":\"13800000001\",\"ActiveHX\":true,\"ActiveYS\":true}";
    private static final String TO = "share_device_to_listview", FROM = "from_expandlist";
    private static final String SINCE = " 2024:05:01 08:00:00 ";

    private Stage stage;
    private AppHost host;

    @Before
    public void openBob() {
        System.setProperty("server.port", "0");
        stage = new Stage().server();
        host = new AppHost(line -> { });
        host.call("EaseUiModules", "toLoginEase", LOGIN, "alice", "alice123");
        host.call("EaseUiModules", "toAndroidChat");
        assertTrue(host.waitFor(() -> ((ListView) host.currentActivity().findViewById(R.id.friend_list)).getCount() == 1, 5000));
        host.row("friend_list", 0, -1, false);
        assertTrue(host.currentActivity() instanceof SharedActivity);
        assertTrue(host.waitFor(() -> rows(TO, 0).size() == 4 && rows(TO, 1).size() == 1, 5000));
    }

    @After
    public void stop() {
        stage.stop();
        System.clearProperty("server.port");
    }

    @Test
    public void pagesListTheSharesBothWaysAndTheShareScreensAddToPageOne() {
        assertEquals(Arrays.asList("Hall light" + SINCE + "无", "TV" + SINCE + "无", "IPCAM" + SINCE + "无",
                "Front door" + SINCE + "无"), rows(TO, 0));
        assertEquals(Arrays.asList("Home" + SINCE + "无"), rows(TO, 1));
        host.click("share_device_from_friend");
        assertTrue(host.waitFor(() -> rows(FROM, 0).size() == 2 && rows(FROM, 1).size() == 1, 5000));
        assertEquals(Arrays.asList("Garden" + SINCE + "无", "Bedroom light" + SINCE + "2030:12:31 23:59:59"), rows(FROM, 0));
        assertEquals(Arrays.asList("Away" + SINCE + "2030:12:31 23:59:59"), rows(FROM, 1));
        host.click("share_divice_to_friend");

        // swiping the pages checks their tabs: back on 分享至好友, alice's share opens with 删除
        ViewPager pager = (ViewPager) host.view("share_device_viewPager");
        pager.setCurrentItem(1);
        assertTrue(((RadioButton) host.view("share_device_from_friend")).isChecked());
        pager.setCurrentItem(0);
        assertTrue(host.waitFor(() -> rows(TO, 0).size() == 4, 5000));
        host.row(TO, 0, 0, false);
        assertTrue(host.currentActivity() instanceof ShareDeviceActivity);
        assertTrue(host.view("device_delete_relative").isShown());
        host.back();
        assertTrue(host.waitFor(() -> host.currentActivity() instanceof SharedActivity, 5000));

        // 分享 -> 分享场景: tick Sleep (Home is shared already); it stays ticked over home and reopen
        host.click("title_share");
        host.dialog("1");
        assertTrue(host.currentActivity() instanceof MHJShareSceneActivity);
        assertTrue(host.waitFor(() -> grid() != null && grid().getChildCount() > 1, 5000));
        host.click("check_item", 1);
        final GridView before = grid();
        host.home();
        host.reopen();
        assertTrue(host.waitFor(() -> grid() != before && grid().getChildCount() > 1, 5000));
        assertTrue(((CheckBox) host.view("check_item", 1)).isChecked());
        host.click("remote_ok");
        assertTrue(host.waitFor(() -> host.currentActivity() instanceof SharedActivity, 5000));
        assertTrue(host.waitFor(() -> names(rows(TO, 1)).equals(Arrays.asList("Home", "Sleep")), 5000));
        // 分享 -> 分享设备: tick Kitchen light
        host.click("title_share");
        host.dialog("0");
        assertTrue(host.currentActivity() instanceof MHJShareDeviceActivity);
        tick(1);
        assertTrue(host.waitFor(() -> names(rows(TO, 0)).equals(
                Arrays.asList("Hall light", "Kitchen light", "TV", "IPCAM", "Front door")), 5000));
    }

    @Test
    public void popupChangesAShareTimeOnTheServerAndRefusesAnEndBeforeTheStart() {
        host.row(TO, 0, 1, true); // long-press TV
        host.click("popup_change_start_time_container");
        pick(2030, 1, 2, 8, 30);
        host.row(TO, 0, 1, true);
        host.click("popup_change_end_time_container");
        pick(2029, 1, 2, 8, 30);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());
        host.row(TO, 0, 1, true);
        host.click("popup_change_end_time_container");
        pick(2031, 2, 3, 9, 45);
        assertTrue(host.waitFor(() -> ((TextView) rowView(TO, 1).findViewById(R.id.device_end)).getText()
                .toString().equals("2031-02-03 09:45:00"), 5000));

        // page two and back: page one loads again from the server
        host.click("share_device_from_friend");
        host.click("share_divice_to_friend");
        assertTrue(host.waitFor(() -> rows(TO, 0).size() == 4, 5000));
        assertEquals("TV 2030:01:02 08:30:00 2031:02:03 09:45:00", rows(TO, 0).get(1));
    }

    @Test
    public void deletesOneShareFromItsScreenSomeFromTheBarAndAWholeGroup() {
        host.row(TO, 1, 0, false); // Home
        assertTrue(host.currentActivity() instanceof ShareDeviceActivity);
        assertEquals("Home", ((TextView) host.view("device_name")).getText().toString());
        host.click("device_delete_relative");
        assertTrue(host.waitFor(() -> host.currentActivity() instanceof SharedActivity && rows(TO, 1).isEmpty(), 5000));

        // long-press, 全选 in the popup: select mode; tap Hall light and delete it
        host.row(TO, 0, 0, true);
        host.click("popup_change_all");
        host.row(TO, 0, 0, false);
        deleteFromTheBar();
        reload();
        assertEquals(Arrays.asList("TV", "IPCAM", "Front door"), names(rows(TO, 0)));

        // the whole group: the bar's 全选, then 删除
        host.row(TO, 0, 0, true);
        host.click("popup_change_all");
        host.click("bottom_share_select_all");
        deleteFromTheBar();
        reload();
        assertEquals(new ArrayList<String>(), rows(TO, 0));
    }

    @Test
    public void theBarDeletesOnlyTheRowsTickedNow() {
        // select mode, then the group folds: 删除 takes nothing; 取消
        host.row(TO, 0, 0, true);
        host.click("popup_change_all");
        host.row(TO, 0, -1, false);
        host.click("share_bottom_delete");
        host.click("title_share"); // 取消
        reload();
        assertEquals(Arrays.asList("Hall light", "TV", "IPCAM", "Front door"), names(rows(TO, 0)));

        // 全选 and off again, then TV: only TV goes
        host.row(TO, 0, 0, true);
        host.click("popup_change_all");
        host.click("bottom_share_select_all");
        host.click("bottom_share_select_all");
        host.row(TO, 0, 1, false);
        deleteFromTheBar();
        reload();
        assertEquals(Arrays.asList("Hall light", "IPCAM", "Front door"), names(rows(TO, 0)));
    }

    /** The bar's 删除; the bar goes once the server has answered. */
    private void deleteFromTheBar() {
        host.click("share_bottom_delete");
        assertTrue(host.waitFor(() -> !host.currentActivity().findViewById(R.id.share_bottom_container).isShown(), 5000));
    }

    /** Page two and back: page one loads again from the server; waits until the devices are in. */
    private void reload() {
        ShareDeviceToFriend.sharedDevicesIsFinish = false;
        host.click("share_device_from_friend");
        host.click("share_divice_to_friend");
        assertTrue(host.waitFor(() -> ShareDeviceToFriend.sharedDevicesIsFinish, 5000));
        host.idle(100);
    }

    /** Turns the wheels of the time popup and confirms. */
    private void pick(int year, int month, int day, int hour, int min) {
        host.type("year", String.valueOf(year));
        host.type("month", String.valueOf(month));
        host.type("day", String.valueOf(day));
        host.type("hour", String.valueOf(hour));
        host.type("min", String.valueOf(min));
        host.click("btnSubmit");
        host.idle(300);
    }

    /** Ticks cell n of the share screen's grid once it is there, then shares with 分享 (remote_ok). */
    private void tick(final int n) {
        assertTrue(host.waitFor(() -> grid() != null && grid().getChildCount() > n, 5000));
        host.click("check_item", n);
        host.click("remote_ok");
        assertTrue(host.waitFor(() -> host.currentActivity() instanceof SharedActivity, 5000));
    }

    private GridView grid() {
        return (GridView) host.currentActivity().findViewById(R.id.gridview);
    }

    /** The rows of a group as the app's adapter draws them: "name start end". */
    private List<String> rows(String list, int group) {
        ExpandableListAdapter adapter = ((ExpandableListView) host.view(list)).getExpandableListAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getChildrenCount(group); i++) {
            View row = adapter.getChildView(group, i, false, null, null);
            rows.add(text(row, R.id.device_name) + " " + text(row, R.id.device_start) + " " + text(row, R.id.device_end));
        }
        return rows;
    }

    /** The row view shown for child n of group 0 of a list. */
    private View rowView(String list, int n) {
        ExpandableListView view = (ExpandableListView) host.view(list);
        return view.getChildAt(view.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, n))
                - view.getFirstVisiblePosition());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> names(List<String> rows) {
        List<String> names = new ArrayList<>();
        for (String row : rows) {
            names.add(row.replaceAll(" (20|--).*", ""));
        }
        return names;
    }
}
