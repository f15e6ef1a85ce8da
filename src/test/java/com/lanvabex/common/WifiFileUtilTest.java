/*
 * Checks the two Wi-Fi lists WifiFileUtil stores for the app: the saved list, keyed by SSID and
 * also searchable by device id, and a separate set-up list. Entries are built from JSON by a
 * helper and saved one at a time. Later saves, deletes and lookups all run against the same stored
 * state.
 */
package com.lanvabex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.lanvabex.entity.WifiInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved Wi-Fi lists: each save adds to the list (one entry per SSID), lookups, delete. */
@RunWith(RobolectricTestRunner.class)
public class WifiFileUtilTest {

    /**
     * Builds the entry through the JSON converter, so only the three fields named in the string
     * are set.
     */
    private static WifiInfoEntity wifi(String ssid, String pwd, String deviceid) {
        return HCToolsJson.convertToObject(WifiInfoEntity.class,
                "{\"ssid\":\"" + ssid + "\",\"pwd\":\"" + pwd + "\",\"deviceid\":\"" + deviceid + "\"}");
    }

    @Test
    public void savesAddUpLookupsFindThemAndDeleteDropsOne() {
        Context c = RuntimeEnvironment.getApplication();
        WifiFileUtil.saveWifis(c, wifi("Home", "home1234", "0102000000050001"));
        WifiFileUtil.saveWifis(c, wifi("Office", "office99", "0103000000050001"));
        WifiFileUtil.saveWifis(c, wifi("Lab", "lab-pass", "0104000000050001"));
        // Second save for Home: it replaces the first Home entry, device id and password included.
        WifiFileUtil.saveWifis(c, wifi("Home", "home5678", "0105000000050001"));

        assertEquals("office99", WifiFileUtil.getSaveWifiByDeviceId(c, "0103000000050001").getPwd());
        assertEquals("Lab", WifiFileUtil.getSaveWifiByDeviceId(c, "0104000000050001").getSsid());
        // a save for a known SSID replaces its entry
        assertEquals("0105000000050001", WifiFileUtil.getSaveWifiBySsid(c, "Home").getDeviceid());
        // The first Home device id no longer finds anything, since its entry was replaced.
        assertNull(WifiFileUtil.getSaveWifiByDeviceId(c, "0102000000050001"));

        // Deleting by device id removes only the Office entry; Lab and Home stay.
        WifiFileUtil.deleteSaveWifi(c, "0103000000050001");
        assertNull(WifiFileUtil.getSaveWifiBySsid(c, "Office"));
        assertEquals("lab-pass", WifiFileUtil.getSaveWifiBySsid(c, "Lab").getPwd());
        assertEquals("home5678", WifiFileUtil.getSaveWifiBySsid(c, "Home").getPwd());

        // the set-up list is a file of its own
        WifiFileUtil.saveConfigWifis(c, wifi("Office", "office99", "0103000000050001"));
        WifiFileUtil.saveConfigWifis(c, wifi("Lab", "lab-pass", "0104000000050001"));
        assertEquals("office99", WifiFileUtil.getSaveConfigWifi(c, "Office").getPwd());
        // Home is in the saved list but was never saved to the set-up list, so this lookup finds
        // nothing.
        assertNull(WifiFileUtil.getSaveConfigWifi(c, "Home"));
    }
}
