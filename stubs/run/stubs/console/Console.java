/*
 * The start's console, a stand-in (not outside code) for the phone's user and React Native's JS
 * side: runs the app under Robolectric with the stand-ins of Stage, then reads one command a line
 * (README "The start") and prints what comes back. Not a test: surefire's includes skip it; Start
 * runs it through JUnit.
 */
package stubs.console;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Console {

    @Test
    public void run() throws Exception {
        Stage stage = new Stage().server().broker().switchDevice().wifiDevices().cameras();
        AppHost host = new AppHost(System.out::println);
        Stage.homeWifi(host);
        Map<String, String> viewManagers = new HashMap<>();
        Map<String, AppHost.Reply> replies = new HashMap<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] w = line.split("\\s+", 3);
            String rest = w.length > 2 ? w[2] : "";
            try {
                switch (w[0]) {
                    case "call":
                        String[] names = w[1].split("\\.");
                        replies.put(names[1], host.call(names[0], names[1], AppHost.parseArgs(kept(host, replies, rest))));
                        break;
                    case "view":
                        viewManagers.put(rest, w[1]);
                        host.createView(w[1], rest);
                        break;
                    case "prop":
                        String[] p = rest.split("\\s+", 2);
                        host.setProp(viewManagers.get(w[1]), w[1], p[0], AppHost.parseArgs("[" + p[1] + "]")[0]);
                        break;
                    case "screen":
                        System.out.println(host.screen());
                        break;
                    case "click":
                    case "longclick":
                        int n = rest.isEmpty() ? 0 : Integer.parseInt(rest);
                        if (w[0].equals("click")) {
                            host.click(w[1], n);
                        } else {
                            host.longClick(w[1], n);
                        }
                        break;
                    case "press":
                    case "release":
                        host.touch(w[1], w[0].equals("press"));
                        break;
                    case "type":
                        host.type(w[1], rest);
                        break;
                    case "row":
                    case "longrow":
                        String[] pos = rest.split("\\s+");
                        host.row(w[1], Integer.parseInt(pos[0]), pos.length > 1 ? Integer.parseInt(pos[1]) : -1,
                                w[0].equals("longrow"));
                        break;
                    case "dialog":
                        host.dialog(w[1]);
                        break;
                    case "back":
                        host.back();
                        break;
                    case "home":
                        host.home();
                        break;
                    case "reopen":
                        host.reopen();
                        break;
                    case "png":
                        host.png(w[1]);
                        break;
                    case "wifi":
                        String[] aps = rest.isEmpty() ? new String[0] : rest.split("\\s+");
                        String[] bssids = new String[aps.length - 1];
                        System.arraycopy(aps, 1, bssids, 0, bssids.length);
                        host.wifi(w[1], aps[0], bssids);
                        break;
                    case "bluetooth":
                        host.bluetooth(w[1].equals("on"));
                        break;
                    case "push":
                        JSONObject push = new JSONObject(line.substring(4).trim());
                        Map<String, String> extra = new HashMap<>();
                        for (Iterator<String> keys = push.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            if (!key.equals("title") && !key.equals("text")) {
                                extra.put(key, push.getString(key));
                            }
                        }
                        host.push(push.optString("title"), push.optString("text"), extra);
                        break;
                    case "wait":
                        host.idle((long) (Double.parseDouble(w[1]) * 1000));
                        break;
                    case "switch":
                        if (w[1].equals("press")) {
                            String[] k = rest.split("\\s+");
                            stage.switchDevice.pressKey(Integer.parseInt(k[0]), Integer.parseInt(k[1]), Integer.parseInt(k[2]));
                        } else {
                            stage.switchDevice();
                        }
                        host.idle(300);
                        break;
                    case "permission":
                        host.permission(w[1].equals("allow"));
                        break;
                    case "broker":
                        if (w[1].equals("stop")) {
                            stage.broker.stop();
                            stage.broker = null;
                        } else {
                            stage.broker();
                        }
                        host.idle(300);
                        break;
                    default:
                        System.out.println("unknown command " + w[0]);
                }
            } catch (Exception e) {
                System.out.println("error " + e);
            }
            host.idle(100);
        }
        stage.stop();
    }

    /**
     * `$name.key` in a call's arguments stands for that key of the JSON text that the latest event
     * `name`, or else the last callback of the method `name`, gave (as JS keeps what it got).
     */
    private static String kept(AppHost host, Map<String, AppHost.Reply> replies, String args) throws Exception {
        Matcher m = Pattern.compile("\\$(\\w+)\\.(\\w+)").matcher(args);
        StringBuffer s = new StringBuffer();
        while (m.find()) {
            List<Object> got = host.events(m.group(1));
            Object text = got.isEmpty() ? null : got.get(got.size() - 1);
            if (text == null) {
                List<Object[]> callbacks = replies.get(m.group(1)).callbacks;
                text = callbacks.get(callbacks.size() - 1)[0];
            }
            String value = new JSONObject(text.toString()).get(m.group(2)).toString();
            m.appendReplacement(s, Matcher.quoteReplacement(JSONObject.quote(value)));
        }
        return m.appendTail(s).toString();
    }
}
