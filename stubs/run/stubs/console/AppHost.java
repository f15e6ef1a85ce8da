/*
 * Stand-in for the phone and for React Native's JS side (not outside code): runs the app under
 * Robolectric as the phone would (MainApplication from the manifest, then the launcher with its
 * React context), calls the native modules by their JS names, and plays the user's part on the
 * screens. It reports what comes back (events, callbacks, promises, toasts, dialogs, notifications,
 * started activities) to a printer. The start (Console) and the tests both drive the app through it.
 */
package stubs.console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.Service;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiSsid;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.itheima.wheelpicker.WheelPicker;
import com.lanvabex.smart.MainActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNumberPicker;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

public class AppHost {

    public interface Printer {
        void println(String line);
    }

    /** What a JS call got back: each callback invocation's arguments and a promise's value. */
    public static class Reply {
        public final List<Object[]> callbacks = Collections.synchronizedList(new ArrayList<Object[]>());
        public volatile Object resolved;
        public volatile String rejected;
    }

    public final Application app;
    private final Printer out;
    private final List<Object[]> events = Collections.synchronizedList(new ArrayList<Object[]>());
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Map<String, View> views = new HashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final List<Dialog> dialogsSeen = new ArrayList<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private int toastsSeen;
    private final List<Notification> notificationsSeen = new ArrayList<>();

    public AppHost(Printer out) {
        this.out = out;
        app = RuntimeEnvironment.getApplication();
        ReactContext.setEventListener(new ReactContext.EventListener() {
            @Override
            public void onEvent(String eventName, Object data) {
                events.add(new Object[]{eventName, data});
                print("event " + eventName + " " + json(data));
            }
        });
        // The phone's shared storage is there, as on a real phone (ImageService keeps icons in it).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        screens.push(Robolectric.buildActivity(MainActivity.class).setup());
        poll();
    }

    private void print(String line) {
        synchronized (out) {
            out.println(line);
        }
    }

    public ReactInstanceManager reactInstanceManager() {
        return ((ReactApplication) app).getReactNativeHost().getReactInstanceManager();
    }

    public NativeModule module(String name) {
        NativeModule module = reactInstanceManager().getNativeModule(name);
        if (module == null) {
            throw new IllegalArgumentException("no native module " + name);
        }
        return module;
    }

    /** The payloads of the events of that name emitted so far. */
    public List<Object> events(String name) {
        List<Object> found = new ArrayList<>();
        synchronized (events) {
            for (Object[] event : events) {
                if (event[0].equals(name)) {
                    found.add(event[1]);
                }
            }
        }
        return found;
    }

    // ---- React Native's JS side ----

    /**
     * Calls a module's @ReactMethod by its JS names on the main thread (React Native's module
     * thread here), with JS values (String, Number, Boolean, List, null) for its arguments; a
     * Callback or Promise parameter gets one that prints what it is given.
     */
    public Reply call(final String moduleName, final String methodName, Object... jsArgs) {
        NativeModule module = module(moduleName);
        Method method = findMethod(module.getClass(), ReactMethod.class, methodName);
        final Reply reply = new Reply();
        final String name = moduleName + "." + methodName;
        Class<?>[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        int next = 0;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == Callback.class) {
                args[i] = new Callback() {
                    @Override
                    public void invoke(Object... values) {
                        reply.callbacks.add(values);
                        print("callback " + name + " " + json(values));
                    }
                };
            } else if (types[i] == Promise.class) {
                args[i] = new Promise() {
                    @Override
                    public void resolve(Object value) {
                        reply.resolved = value;
                        print("promise " + name + " resolve " + json(value));
                    }

                    @Override
                    public void reject(String code, String message) {
                        reply.rejected = code;
                        print("promise " + name + " reject " + code + " " + message);
                    }
                };
            } else {
                args[i] = toJava(types[i], next < jsArgs.length ? jsArgs[next] : null);
                next++;
            }
        }
        invoke(method, module, args);
        settle();
        return reply;
    }

    /** Makes a view by its manager's name and puts it on the launcher's React root view. */
    public View createView(String managerName, String tag) {
        ViewManager manager = reactInstanceManager().getViewManager(managerName);
        MainActivity launcher = (MainActivity) screens.peekLast().get();
        View view = manager.createView(new ThemedReactContext(
                reactInstanceManager().getCurrentReactContext(), launcher));
        launcher.getReactRootView().addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        views.put(tag, view);
        settle();
        return view;
    }

    /** Sets a @ReactProp of a view made by createView. */
    public void setProp(String managerName, String tag, String prop, Object jsValue) {
        ViewManager manager = reactInstanceManager().getViewManager(managerName);
        Method method = null;
        for (Method m : manager.getClass().getMethods()) {
            ReactProp annotation = m.getAnnotation(ReactProp.class);
            if (annotation != null && annotation.name().equals(prop)) {
                method = m;
            }
        }
        if (method == null) {
            throw new IllegalArgumentException("no @ReactProp " + prop + " on " + managerName);
        }
        invoke(method, manager, views.get(tag), toJava(method.getParameterTypes()[1], jsValue));
        settle();
    }

    private static Method findMethod(Class<?> cls, Class<? extends java.lang.annotation.Annotation> annotation, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.isAnnotationPresent(annotation)) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        throw new IllegalArgumentException("no @" + annotation.getSimpleName() + " " + name + " on " + cls.getName());
    }

    private void invoke(Method method, Object target, Object... args) {
        try {
            method.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            print("error " + e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object toJava(Class<?> type, Object js) {
        if (type == int.class || type == Integer.class) {
            return js == null && type == Integer.class ? null : ((Number) js).intValue();
        } else if (type == double.class || type == Double.class) {
            return ((Number) js).doubleValue();
        } else if (type == boolean.class || type == Boolean.class) {
            return js == null && type == Boolean.class ? null : (Boolean) js;
        } else if (type == ReadableArray.class) {
            WritableArray array = Arguments.createArray();
            for (Object item : (List<?>) js) {
                if (item == null) {
                    array.pushNull();
                } else if (item instanceof Integer) {
                    array.pushInt((Integer) item);
                } else if (item instanceof Number) {
                    array.pushDouble(((Number) item).doubleValue());
                } else if (item instanceof Boolean) {
                    array.pushBoolean((Boolean) item);
                } else {
                    array.pushString(item.toString());
                }
            }
            return array;
        }
        return js == null ? null : js.toString();
    }

    /** JS values of a JSON array text ("[1, \"a\", true]"). */
    public static Object[] parseArgs(String jsonArray) throws org.json.JSONException {
        JSONArray array = new JSONArray(jsonArray.isEmpty() ? "[]" : jsonArray);
        Object[] values = new Object[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = fromJson(array.get(i));
        }
        return values;
    }

    private static Object fromJson(Object value) throws org.json.JSONException {
        if (value == JSONObject.NULL) {
            return null;
        } else if (value instanceof JSONArray) {
            return java.util.Arrays.asList(parseArgs(value.toString()));
        } else if (value instanceof JSONObject) {
            return value.toString();
        }
        return value;
    }

    private static String text(CharSequence text) {
        return text == null ? null : text.toString();
    }

    static String json(Object value) {
        if (value == null) {
            return "null";
        } else if (value instanceof Object[]) {
            StringBuilder s = new StringBuilder("[");
            for (Object item : (Object[]) value) {
                s.append(s.length() > 1 ? ", " : "").append(json(item));
            }
            return s.append("]").toString();
        } else if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        return value.toString();
    }

    // ---- the phone ----

    /** Lets background threads and the main looper run for that long (real time and the looper's clock). */
    public void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            poll();
            sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Idles until the condition holds or the time is up; returns the condition. */
    public boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(20);
        }
        return condition.getAsBoolean();
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        poll();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Prints the toasts, dialogs and notifications shown since the last poll, and starts the activities the app asked for. */
    public void poll() {
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            print("toast " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text"));
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialogsSeen.contains(dialog) && dialog.isShowing()) {
                dialogsSeen.add(dialog);
                print("dialog " + describe(dialog));
            }
        }
        List<Notification> notifications = shadowOf((NotificationManager)
                app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        for (Notification n : notifications) {
            // The notification manager keeps them in no order: each is told once, when first seen.
            if (notificationsSeen.contains(n)) {
                continue;
            }
            notificationsSeen.add(n);
            print("notification " + json(new Object[]{text(n.extras.getCharSequence(Notification.EXTRA_TITLE)),
                    text(n.extras.getCharSequence(Notification.EXTRA_TEXT))}));
        }
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            startService(intent);
        }
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            startActivity(intent);
        }
        ActivityController<? extends Activity> top = screens.peek();
        if (screens.size() > 1 && top.get().isFinishing()) {
            // As the phone does: the screen below comes back before the finished one stops.
            top.pause();
            screens.pop();
            print("finished " + top.get().getClass().getName());
            Integer requestCode = requestCodes.remove(top.get());
            if (requestCode != null && requestCode >= 0) {
                shadowOf(screens.peek().get()).receiveResult(top.getIntent(),
                        shadowOf(top.get()).getResultCode(), shadowOf(top.get()).getResultIntent());
            }
            screens.peek().restart().resume();
            top.stop().destroy();
        }
    }

    private String describe(Dialog dialog) {
        StringBuilder s = new StringBuilder();
        s.append(json(ReflectionHelpers.callInstanceMethod(Shadow.extract(dialog), "getTitle")));
        if (dialog instanceof AlertDialog) {
            AlertDialog alert = (AlertDialog) dialog;
            Object shadow = Shadow.extract(alert);
            CharSequence message = ReflectionHelpers.callInstanceMethod(shadow, "getMessage");
            if (message != null) {
                s.append(" ").append(json(message.toString()));
            }
            CharSequence[] items = alert.getListView() == null ? null
                    : ReflectionHelpers.<CharSequence[]>callInstanceMethod(shadow, "getItems");
            if (items != null) {
                s.append(" items ").append(json((Object[]) items));
            }
            for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                if (alert.getButton(which) != null && alert.getButton(which).getVisibility() == View.VISIBLE) {
                    s.append(" [").append(alert.getButton(which).getText()).append("]");
                }
            }
        }
        return s.toString();
    }

    /** Runs a service the app started: created once, then told each start. */
    private void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> service = services.get(name);
        if (service == null) {
            try {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            services.put(name, service);
            print("service " + name);
        }
        service.withIntent(intent).startCommand(0, services.size());
    }

    private void startActivity(Intent intent) {
        int requestCode = shadowOf(currentActivity()).getNextStartedActivityForResult().requestCode;
        Class<? extends Activity> cls = null;
        if (intent.getComponent() != null) {
            try {
                cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                cls = null;
            }
        }
        print("start " + (cls != null ? cls.getName() : intent.getAction() + " " + intent.getDataString())
                + (intent.getExtras() != null ? " " + new java.util.TreeSet<>(intent.getExtras().keySet()) : ""));
        if (cls != null) {
            // As the phone does: the screen below pauses, the new one comes up, then the one below stops.
            ActivityController<? extends Activity> below = screens.peek().pause();
            screens.push(Robolectric.buildActivity(cls, intent).setup());
            requestCodes.put(currentActivity(), requestCode);
            below.stop();
        }
    }

    public Activity currentActivity() {
        return screens.peek().get();
    }

    /** The windows on the screen, top first: popups and dialogs, then the activity on top. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        Collections.reverse(roots);
        View screen = currentActivity().getWindow().getDecorView();
        List<View> shown = new ArrayList<>();
        for (View root : roots) {
            if (root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()) {
                shown.add(root);
            }
            if (root == screen) {
                break;
            }
        }
        return shown;
    }

    /** The first shown view with that id name (else that text), topmost window first. */
    public View view(String idName) {
        return view(idName, 0);
    }

    /** The n-th shown view (0-based, in the order `screen` lists them) with that id name, else that text. */
    public View view(String idName, int n) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(idName, "id", "android");
        }
        List<View> found = new ArrayList<>();
        for (View root : windows()) {
            find(root, id, idName, found);
        }
        if (n >= found.size()) {
            throw new IllegalArgumentException("no view " + idName + (n > 0 ? " " + n : "") + " on the screen");
        }
        return found.get(n);
    }

    /** The shown views with that id (or, where the name is no id, that text; e.g. in a title bar). */
    private static void find(View view, int id, String text, List<View> found) {
        if (!view.isShown()) {
            return;
        } else if (id != 0 ? view.getId() == id
                : view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), id, text, found);
        }
    }

    public void click(String idName) {
        click(idName, 0);
    }

    public void click(String idName, int n) {
        view(idName, n).performClick();
        settle();
    }

    public void longClick(String idName, int n) {
        view(idName, n).performLongClick();
        settle();
    }

    /** Puts a finger down on a view (press) or lifts it (release), as its touch listener sees it. */
    public void touch(String idName, boolean down) {
        View view = view(idName);
        long now = android.os.SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, down ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP,
                view.getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        settle();
    }

    /** Types text into a text field, or turns a wheel to the value or item number given. */
    public void type(String idName, String text) {
        View view = view(idName);
        if (view instanceof WheelPicker) {
            ((WheelPicker) view).pick(Integer.parseInt(text));
        } else if (view instanceof NumberPicker) {
            NumberPicker picker = (NumberPicker) view;
            int old = picker.getValue();
            picker.setValue(Integer.parseInt(text));
            NumberPicker.OnValueChangeListener listener =
                    ((ShadowNumberPicker) Shadow.extract(picker)).getOnValueChangeListener();
            if (listener != null) {
                listener.onValueChange(picker, old, picker.getValue());
            }
        } else {
            ((TextView) view).setText(text);
        }
        settle();
    }

    /**
     * Clicks (or long-clicks) row `position` of a list, brought into view first; for an expandable
     * list, row `child` of group `position`. A RecyclerView's row is clicked as the user would: its
     * item view, or the view in it that the adapter listens to.
     */
    public void row(String idName, int position, int child, boolean longClick) {
        View target = view(idName);
        if (target instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) target;
            recycler.scrollToPosition(position);
            layout(recycler);
            View row = listened(recycler.getLayoutManager().findViewByPosition(position));
            if (longClick) {
                row.performLongClick();
            } else {
                row.performClick();
            }
            settle();
            return;
        }
        AdapterView<?> list = (AdapterView<?>) target;
        int flat = position;
        if (list instanceof ExpandableListView) {
            ExpandableListView expandable = (ExpandableListView) list;
            expandable.expandGroup(position);
            settle();
            flat = expandable.getFlatListPosition(child < 0
                    ? ExpandableListView.getPackedPositionForGroup(position)
                    : ExpandableListView.getPackedPositionForChild(position, child));
        }
        layout(list);
        if (flat < list.getFirstVisiblePosition() || flat > list.getLastVisiblePosition()) {
            list.setSelection(flat);
            layout(list);
        }
        View row = list.getChildAt(flat - list.getFirstVisiblePosition());
        if (longClick) {
            row.performLongClick();
        } else if (row.hasOnClickListeners()) {
            row.performClick();
        } else {
            list.performItemClick(row, flat, list.getItemIdAtPosition(flat));
        }
        settle();
    }

    private static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    /** The row itself if it has a click listener, else the first view in it that has one. */
    private static View listened(View row) {
        for (int i = 0; !row.hasOnClickListeners() && row instanceof ViewGroup && i < ((ViewGroup) row).getChildCount(); i++) {
            View inner = listened(((ViewGroup) row).getChildAt(i));
            if (inner.hasOnClickListeners()) {
                return inner;
            }
        }
        return row;
    }

    /** Presses a button of the dialog on top: positive, negative, neutral, or an item number. */
    public void dialog(String which) {
        Dialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                dialog = d;
            }
        }
        if (dialog == null) {
            print("no dialog on the screen");
            return;
        }
        AlertDialog alert = (AlertDialog) dialog;
        switch (which) {
            case "positive":
                alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                break;
            case "negative":
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
                break;
            case "neutral":
                alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
                break;
            default:
                ReflectionHelpers.callInstanceMethod(Shadow.extract(alert), "clickOnItem",
                        ReflectionHelpers.ClassParameter.from(int.class, Integer.parseInt(which)));
        }
        settle();
    }

    /** The home key: the app goes to the back (its screen on top pauses and stops). */
    public void home() {
        screens.peek().pause().stop();
        settle();
    }

    /** The user opens the app again (from the launcher or the recent apps): its screen on top comes back. */
    public void reopen() {
        screens.peek().restart().resume();
        settle();
    }

    /** The user answers the runtime permission request of the screen on top: allow or deny. */
    public void permission(boolean allow) {
        Activity activity = currentActivity();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            if (allow) {
                shadowOf(app).grantPermissions(request.requestedPermissions[i]);
            } else {
                shadowOf(app).denyPermissions(request.requestedPermissions[i]);
            }
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    /** The back key, to the window on top. */
    public void back() {
        View top = windows().get(0);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** The screen on top: its activity, then each shown text with its view's id name. */
    public String screen() {
        StringBuilder s = new StringBuilder("screen " + currentActivity().getClass().getName());
        for (View root : windows()) {
            texts(root, s);
        }
        return s.toString();
    }

    private void texts(View view, StringBuilder s) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() > 0 ? app.getResources().getResourceEntryName(view.getId()) + " " : "";
            s.append("\n  ").append(id).append(json(((TextView) view).getText().toString()));
        } else if (view instanceof NumberPicker) {
            String id = view.getId() > 0 ? app.getResources().getResourceEntryName(view.getId()) + " " : "";
            s.append("\n  ").append(id).append("= ").append(((NumberPicker) view).getValue());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), s);
            }
        }
    }

    /** Saves a PNG of the screen (the top window). */
    public void png(String file) throws java.io.IOException {
        View root = windows().get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /** The phone's Wi-Fi: the network it is on, and the access points a scan finds. */
    public void wifi(String ssid, String bssid, String... scanned) {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = new WifiInfo.Builder()
                .setSsid(ssid.getBytes(StandardCharsets.UTF_8))
                .setBssid(bssid)
                .build();
        shadowOf(wifi).setConnectionInfo(info);
        List<ScanResult> results = new ArrayList<>();
        for (String ap : scanned) {
            ScanResult result = new ScanResult();
            result.SSID = ssid;
            result.setWifiSsid(WifiSsid.fromBytes(ssid.getBytes(StandardCharsets.UTF_8)));
            result.BSSID = ap;
            result.capabilities = "[WPA2-PSK-CCMP][ESS]";
            results.add(result);
        }
        shadowOf(wifi).setScanResults(results);
    }

    /** Turns the phone's Bluetooth on or off, with the broadcast the system sends. */
    public void bluetooth(boolean on) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        int state = on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF;
        shadowOf(adapter).setEnabled(on);
        shadowOf(adapter).setState(state);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, state));
        settle();
    }

    /** Hands the app a push message as the push server would. */
    public void push(String title, String text, Map<String, String> extra) {
        UMessage message = new UMessage();
        message.title = title;
        message.text = text;
        message.extra.putAll(extra);
        PushAgent.getInstance(app).deliver(message);
        settle();
    }
}
