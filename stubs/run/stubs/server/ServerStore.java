/*
 * Stand-in for the app's server (see AppServer): its in-memory store and the calls the app's Java
 * code makes. The store is seeded from server-data.json; every reply is computed from the store and
 * the request, and reads answer what writes stored. JSON keys are spelt as the app's entity classes
 * spell their fields (HCToolsJson matches names exactly).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class ServerStore {

    /** Codes of the app's MHJReturnCode. */
    static final int SUCCESS = 200, RELOGIN = 10, DATA_ERROR = 11, DEVICE_NOT_FOUND = 112,
            DEVICE_TIED = 113, TIED_BY_YOURSELF = 114;

    /** Share kinds: kind, store list, owner key in that list, list key and id key in the request. */
    private static final String[][] KINDS = {
            {"child", "childs", "User", "ShareChilds", "Childid"},
            {"ys", "ysdevices", "MhjuserId", "ShareYsDevices", "YsdeviceId"},
            {"vstarcam", "vstarcams", "ReleaseuserId", "ShareVstarcams", "VstarcamId"},
            {"panel", "panels", "UserId", "SharePanles", "PanelId"},
            {"scene", "scenes", "UserId", null, "UsersceneId"}};

    /** One answer: the envelope's success flag and code, the data (or null) and a note for the log. */
    static final class Reply {
        final boolean ok;
        final int code;
        final JsonElement data;
        final String note;

        Reply(boolean ok, int code, JsonElement data, String note) {
            this.ok = ok;
            this.code = code;
            this.data = data;
            this.note = note;
        }
    }

    static Reply ok(JsonElement data, String note) {
        return new Reply(true, SUCCESS, data, note);
    }

    static Reply fail(int code, String note) {
        return new Reply(false, code, null, note);
    }

    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private int nextId = 1000;

    ServerStore(InputStream seed) {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (e.getValue().isJsonArray()) {
                lists.put(e.getKey(), objects(e.getValue().getAsJsonArray()));
            }
        }
        // A device's children carry the device's fields, as the app's ShareDevice does.
        List<JsonObject> childs = new ArrayList<>();
        for (JsonObject device : lists.remove("devices")) {
            for (JsonObject child : objects(device.remove("Childs").getAsJsonArray())) {
                child.add("Device", device.get("Id"));
                for (String key : device.keySet()) {
                    if (!key.equals("Id")) {
                        child.add(key, device.get(key));
                    }
                }
                childs.add(child);
            }
        }
        lists.put("childs", childs);
    }

    JsonObject user(String userKey, String token) {
        for (JsonObject u : lists.get("users")) {
            if (str(u, "UserKey").equals(userKey) && str(u, "UserToken").equals(token)) {
                return u;
            }
        }
        return null;
    }

    /** Answers one call of the signed-in user, or null when the version has no call of that name. */
    Reply call(boolean v2, String name, JsonObject me, Map<String, String> form) {
        if (!v2) {
            JsonArray items = array(form.get("postEntity"));
            switch (name) {
                case "updateSharedchilds": return updateShares(me, "child", items, "childID", "friendID", "startDate", "endDate", "giveType");
                case "updateSharedScenes": return updateShares(me, "scene", items, "sceneid", "friendID", "startDate", "endDate", "giveType");
                case "updateSharedYsDevices": return updateShares(me, "ys", items, "YsdeviceId", "FriendID", "Startdate", "Enddate", "Givetype");
                case "updateSharedFriendVstarcams": return updateShares(me, "vstarcam", items, "VstarcamId", "FriendID", "Startdate", "Enddate", "Givetype");
                case "updateSharedMhjpanels": return updateShares(me, "panel", items, "PanelId", "FriendID", "Startdate", "Enddate", "Givetype");
                default: return null;
            }
        }
        JsonObject friend = friendOf(me, num(form.get("FriendID")));
        switch (name) {
            case "activeHxUser":
                me.addProperty("ActiveHX", true);
                return ok(null, null);
            case "addYsDeviceList": return addYsDevices(me, array(form.get("YsDeviceList")));
            case "getUserScenes": return ok(userScenes(me), null);
            case "getFriendListInfo": return ok(friendList(me), null);
            case "selectCameraIconList": return ok(toArray(lists.get("icons")), null);
            case "updateCameraIcon": return updateCameraIcon(me, form.get("Deviceserial"), num(form.get("DeviceIconId")));
            case "shareScenesToFriend": return shareScenes(me, array(form.get("ShareScenesEntity")), true);
            case "removeSharedFriendScenes": return shareScenes(me, array(form.get("ShareScenesEntity")), false);
            case "shareDevicesToFriend": return shareDevices(me, object(form.get("ShareDevices")), true);
            case "removeSharedFriendDevices": return shareDevices(me, object(form.get("ShareDevices")), false);
            case "getSharedFriendDevices":
            case "getFriendSharedDevices":
            case "getSharedFriendScenes":
            case "getFriendSharedScenes":
            case "removeAllSharedFriendDevices":
                if (friend == null) {
                    return fail(DATA_ERROR, "FriendID is not a friend");
                }
                break;
            default: return null;
        }
        switch (name) {
            case "getSharedFriendDevices": return ok(sharedDevices(me, friend), null);
            case "getFriendSharedDevices": return ok(sharedDevices(friend, me), null);
            case "getSharedFriendScenes": return ok(shareViews("scene", me, friend), null);
            case "getFriendSharedScenes": return ok(shareViews("scene", friend, me), null);
            default: // removeAllSharedFriendDevices
                int removed = 0;
                for (Iterator<JsonObject> it = lists.get("shares").iterator(); it.hasNext(); ) {
                    JsonObject s = it.next();
                    if (!str(s, "Kind").equals("scene") && num(s, "UserId") == id(me) && num(s, "FriendId") == id(friend)) {
                        it.remove();
                        removed++;
                    }
                }
                return ok(null, removed + " removed");
        }
    }

    private Reply addYsDevices(JsonObject me, JsonArray items) {
        for (JsonObject item : objects(items)) {
            for (JsonObject ys : lists.get("ysdevices")) {
                if (str(ys, "Deviceserial").equals(str(item, "Deviceserial")) && num(ys, "Viewindex") == num(item, "Viewindex")) {
                    return num(ys, "MhjuserId") == id(me) ? fail(TIED_BY_YOURSELF, "already added")
                            : fail(DEVICE_TIED, "bound to another user");
                }
            }
        }
        JsonObject first = null;
        for (JsonObject item : objects(items)) {
            JsonObject ys = pick(item, "Deviceserial", "Devicename", "Cameraid", "Viewindex", "Orderindex", "Imgico");
            ys.addProperty("Id", nextId++);
            ys.addProperty("MhjuserId", id(me));
            lists.get("ysdevices").add(ys);
            first = first == null ? ys : first;
        }
        return ok(first, items.size() + " added");
    }

    private JsonObject userScenes(JsonObject me) {
        JsonObject r = pick(me, "Username", "UserKey", "Phone", "UserToken", "ActiveYS", "ActiveHX");
        r.add("UserID", me.get("Id"));
        JsonObject devices = new JsonObject();
        JsonArray childs = new JsonArray();
        for (JsonObject c : owned("child", id(me))) {
            childs.add(pick(c, "Id", "Device", "StrDeviceMark", "Keyid", "Name", "User", "Keydefine", "State", "Imgico", "Orderindex"));
        }
        devices.add("MhjSceneChilds", childs);
        devices.add("MhjSceneYsdevices", toArray(owned("ys", id(me))));
        devices.add("MhjScenePanels", toArray(owned("panel", id(me))));
        devices.add("MhjSceneVstarcamcameras", toArray(owned("vstarcam", id(me))));
        r.add("MainSceneDevices", devices);
        r.add("SceneList", toArray(owned("scene", id(me))));
        JsonArray shared = new JsonArray();
        for (JsonObject s : lists.get("shares")) {
            JsonObject v = str(s, "Kind").equals("scene") && num(s, "FriendId") == id(me) ? shareView(s) : null;
            if (v != null) {
                shared.add(v);
            }
        }
        r.add("AuthSceneList", shared);
        return r;
    }

    private JsonArray friendList(JsonObject me) {
        JsonArray r = new JsonArray();
        for (JsonObject f : lists.get("friends")) {
            JsonObject u = find("users", num(f, "Id"));
            if (num(f, "UserId") == id(me) && u != null) {
                JsonObject e = pick(u, "Id", "Username", "Sex", "Usertitle");
                e.add("Description", f.get("Description"));
                e.add("Hxinfo", u.get("Username"));
                e.addProperty("Meagree", true);
                e.addProperty("Friendagree", true);
                r.add(e);
            }
        }
        return r;
    }

    private Reply updateCameraIcon(JsonObject me, String serial, int iconId) {
        JsonObject icon = find("icons", iconId);
        if (icon == null) {
            return fail(DATA_ERROR, "no icon " + iconId);
        }
        JsonObject ico = new JsonObject();
        ico.add("OnIconUrl", icon.get("Icononurl"));
        ico.add("OffIconUrl", icon.get("Iconoffurl"));
        int changed = 0;
        for (JsonObject ys : owned("ys", id(me))) {
            if (str(ys, "Deviceserial").equals(serial)) {
                ys.addProperty("Imgico", ico.toString());
                changed++;
            }
        }
        return changed == 0 ? fail(DEVICE_NOT_FOUND, "no Ezviz device " + serial) : ok(null, null);
    }

    /** shareScenesToFriend (add) and removeSharedFriendScenes: items {FriendID, UsersceneId, Givetype, Startdate, Enddate}. */
    private Reply shareScenes(JsonObject me, JsonArray items, boolean add) {
        for (JsonObject item : objects(items)) {
            if (friendOf(me, num(item, "FriendID")) == null) {
                return fail(DATA_ERROR, "FriendID is not a friend");
            }
        }
        int n = 0;
        for (JsonObject item : objects(items)) {
            n += add ? addShare(me, "scene", num(item, "FriendID"), item) : removeShares("scene", id(me), num(item, "FriendID"), num(item, "UsersceneId"));
        }
        return ok(null, n + (add ? " shared" : " removed"));
    }

    /** shareDevicesToFriend (add) and removeSharedFriendDevices: the app's DeviceAuthorize. */
    private Reply shareDevices(JsonObject me, JsonObject authorize, boolean add) {
        int friendId = num(authorize, "FriendID");
        if (friendOf(me, friendId) == null) {
            return fail(DATA_ERROR, "FriendID is not a friend");
        }
        int n = 0;
        for (String[] kind : KINDS) {
            if (kind[3] != null && authorize.has(kind[3])) {
                for (JsonObject item : objects(authorize.getAsJsonArray(kind[3]))) {
                    n += add ? addShare(me, kind[0], friendId, item) : removeShares(kind[0], id(me), friendId, num(item, kind[4]));
                }
            }
        }
        return ok(null, n + (add ? " shared" : " removed"));
    }

    /** Adds or renews the share of one of my things (id under the kind's request key) to the friend. */
    private int addShare(JsonObject me, String kind, int friendId, JsonObject item) {
        int target = num(item, kindRow(kind)[4]);
        JsonObject thing = find(kindRow(kind)[1], target);
        if (thing == null || num(thing, kindRow(kind)[2]) != id(me)) {
            return 0;
        }
        JsonObject share = null;
        for (JsonObject s : shares(kind, id(me), friendId)) {
            share = num(s, "TargetId") == target ? s : share;
        }
        if (share == null) {
            share = new JsonObject();
            share.addProperty("Id", nextId++);
            share.addProperty("Kind", kind);
            share.addProperty("UserId", id(me));
            share.addProperty("FriendId", friendId);
            share.addProperty("TargetId", target);
            share.addProperty("Startdate", format(new Date()));
            lists.get("shares").add(share);
        }
        setShare(share, item, "Startdate", "Enddate", "Givetype");
        return 1;
    }

    private int removeShares(String kind, int owner, int friendId, int target) {
        int n = 0;
        for (JsonObject s : shares(kind, owner, friendId)) {
            if (num(s, "TargetId") == target && lists.get("shares").remove(s)) {
                n++;
            }
        }
        return n;
    }

    /** The v1 updates: each item names one of my shares by its thing's id (and the friend, if given). */
    private Reply updateShares(JsonObject me, String kind, JsonArray items, String idKey, String friendKey,
                               String startKey, String endKey, String typeKey) {
        int n = 0;
        for (JsonObject item : objects(items)) {
            for (JsonObject s : shares(kind, id(me), item.has(friendKey) ? num(item, friendKey) : -1)) {
                if (num(s, "TargetId") == num(item, idKey)) {
                    setShare(s, item, startKey, endKey, typeKey);
                    n++;
                }
            }
        }
        return ok(null, n + " updated");
    }

    /** Copies the dates and give type the item carries; an empty or 0 date clears that date. */
    private static void setShare(JsonObject share, JsonObject item, String startKey, String endKey, String typeKey) {
        String[][] dates = {{startKey, "Startdate"}, {endKey, "Enddate"}};
        for (String[] d : dates) {
            if (item.has(d[0])) {
                String date = date(item.get(d[0]));
                if (date == null) {
                    share.remove(d[1]);
                } else {
                    share.addProperty(d[1], date);
                }
            }
        }
        if (num(item, typeKey) >= 0) {
            share.addProperty("Givetype", num(item, typeKey));
        }
    }

    /** ShareToFriendDeviceEntity: what owner shares to receiver. */
    private JsonObject sharedDevices(JsonObject owner, JsonObject receiver) {
        JsonObject r = new JsonObject();
        r.add("UserId", owner.get("Id"));
        r.add("Usertitle", owner.get("Usertitle"));
        r.add("GiveuserId", receiver.get("Id"));
        r.add("GiveUsertitle", receiver.get("Usertitle"));
        r.add("AuthChilds", shareViews("child", owner, receiver));
        r.add("AuthYs", shareViews("ys", owner, receiver));
        r.add("AuthVs", shareViews("vstarcam", owner, receiver));
        r.add("AuthPanel", shareViews("panel", owner, receiver));
        return r;
    }

    private JsonArray shareViews(String kind, JsonObject owner, JsonObject receiver) {
        JsonArray r = new JsonArray();
        for (JsonObject s : shares(kind, id(owner), id(receiver))) {
            JsonObject v = shareView(s);
            if (v != null) {
                r.add(v);
            }
        }
        return r;
    }

    /** One share as the app reads it: ShareDevice, ShareYsDevice, ShareVSTCDevice, SharePanelDevice or MhjScene. */
    private JsonObject shareView(JsonObject s) {
        String kind = str(s, "Kind");
        JsonObject t = find(kindRow(kind)[1], num(s, "TargetId"));
        if (t == null) {
            return null;
        }
        JsonObject v;
        switch (kind) {
            case "child": // User is the owner, Giveuser the friend
                v = pick(t, "Device", "Idsecurity", "Deviceid", "Devicetype", "Deviceflag", "Keyid", "Name", "User", "Keydefine", "State", "Imgico", "Orderindex");
                v.add("Child", t.get("Id"));
                v.add("Giveuser", s.get("FriendId"));
                break;
            case "ys":
                v = pick(t, "Deviceserial", "Devicename", "Cameraid", "Viewindex", "Imgico");
                v.add("DeviceId", t.get("Id"));
                v.add("UserId", s.get("UserId"));
                v.add("BegivenuserId", s.get("FriendId"));
                break;
            case "vstarcam":
                v = pick(t, "Deviceid", "Alias", "AppVersion", "Mac", "Wifimac", "Devicename", "Username", "Pwd", "Expanddata", "Imgico");
                v.add("CameraId", t.get("Id"));
                v.add("UserId", s.get("UserId"));
                v.add("GiveuserId", s.get("FriendId"));
                break;
            case "panel":
                v = pick(t, "Name", "DeviceId", "Type", "Datatype", "Imgico");
                v.add("PanelId", t.get("Id"));
                v.add("UserId", s.get("UserId"));
                v.add("GiveuserId", s.get("FriendId"));
                break;
            default: // scene: its Id is the scene's, which the app sends back as UsersceneId
                v = pick(t, "Id", "Scenename", "UserId", "Isdisable", "Imgico", "Issecvice", "Scenetype", "Orderindex");
                break;
        }
        if (!kind.equals("scene")) {
            v.add("Id", s.get("Id"));
        }
        for (String key : new String[] {"Startdate", "Enddate", "Givetype"}) {
            if (s.has(key)) {
                v.add(key, s.get(key));
            }
        }
        return v;
    }

    private List<JsonObject> shares(String kind, int owner, int friendId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject s : lists.get("shares")) {
            if (str(s, "Kind").equals(kind) && num(s, "UserId") == owner && (friendId < 0 || num(s, "FriendId") == friendId)) {
                r.add(s);
            }
        }
        return r;
    }

    private List<JsonObject> owned(String kind, int owner) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : lists.get(kindRow(kind)[1])) {
            if (num(o, kindRow(kind)[2]) == owner) {
                r.add(o);
            }
        }
        return r;
    }

    private JsonObject friendOf(JsonObject me, int friendId) {
        for (JsonObject f : lists.get("friends")) {
            if (num(f, "UserId") == id(me) && num(f, "Id") == friendId) {
                return find("users", friendId);
            }
        }
        return null;
    }

    private JsonObject find(String list, int id) {
        for (JsonObject o : lists.get(list)) {
            if (id(o) == id) {
                return o;
            }
        }
        return null;
    }

    private static String[] kindRow(String kind) {
        for (String[] k : KINDS) {
            if (k[0].equals(kind)) {
                return k;
            }
        }
        throw new IllegalArgumentException(kind);
    }

    // --- small JSON helpers ---

    private static int id(JsonObject o) {
        return num(o, "Id");
    }

    /** The int under key, or -1 when absent, empty or not a number. */
    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? -1 : num(e.getAsString());
    }

    static int num(String s) {
        try {
            return s == null ? -1 : Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject r = new JsonObject();
        for (String key : keys) {
            if (src.has(key)) {
                r.add(key, src.get(key).deepCopy());
            }
        }
        return r;
    }

    private static JsonArray toArray(List<JsonObject> objects) {
        JsonArray r = new JsonArray();
        for (JsonObject o : objects) {
            r.add(o.deepCopy());
        }
        return r;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : array) {
            if (e.isJsonObject()) {
                r.add(e.getAsJsonObject());
            }
        }
        return r;
    }

    /** A form field holding a JSON array (an empty array when absent or not JSON). */
    private static JsonArray array(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static JsonObject object(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** A date the app sent: epoch ms (v1) or "yyyy-MM-dd HH:mm:ss" text (v2); "" or 0 is no date. */
    private static String date(JsonElement e) {
        String s = e.isJsonPrimitive() ? e.getAsString().trim() : "";
        if (s.matches("\\d+")) {
            long ms = Long.parseLong(s);
            return ms == 0 ? null : format(new Date(ms));
        }
        return s.isEmpty() ? null : s;
    }

    private static String format(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }
}
