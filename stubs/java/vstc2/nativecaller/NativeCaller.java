/*
 * Stand-in for Vstarcam's native camera SDK vstc2.nativecaller.NativeCaller, a plain stand-in. Like
 * a native library it calls back into Java through callbacks the app registers (BridgeService):
 * - StartSearch() reports, on a background thread about 100 ms apart, each camera of the setting
 *   vstarcam.cameras ("did,mac,name,ip,port;...") to the SearchResultListener (cameraType 0);
 *   StopSearch() ends the search (nothing more is reported).
 * - StartPPPP(did, user, pwd) connects to a camera: on a background thread it reports
 *   STATUS_CONNECTING, then asks the camera (http://ip:port/get_status.cgi?user=..&pwd=..) and
 *   reports STATUS_ONLINE, STATUS_WRONG_USER_PWD (answer holds "Auth Failed"),
 *   STATUS_CONNECT_FAILED (no answer) or STATUS_INVALID_ID (did not in the setting) to the
 *   StatusListener; StopPPPP(did) ends it with STATUS_DISCONNECTED.
 */
package vstc2.nativecaller;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import stubs.StubSettings;

/**
 * Plain Java in place of the SDK's native methods: each StartPPPP runs its own daemon thread whose
 * only connection is an HTTP status request with 2-second connect and read timeouts, StartPPPP and
 * StopPPPP return 0 whatever happens, and results reach the app only through the listeners.
 */
public class NativeCaller {

    public static final int STATUS_CONNECTING = 0;
    public static final int STATUS_ONLINE = 1;
    public static final int STATUS_CONNECT_FAILED = 2;
    public static final int STATUS_WRONG_USER_PWD = 3;
    public static final int STATUS_INVALID_ID = 4;
    public static final int STATUS_DISCONNECTED = 5;

    public interface SearchResultListener {
        void onSearchResult(int cameraType, String mac, String name, String did, String ip, int port);
    }

    public interface StatusListener {
        void onStatus(String did, int status);
    }

    private static volatile SearchResultListener searchResultListener;
    private static volatile StatusListener statusListener;
    private static Thread search;
    private static final Map<String, Object> sessions = new HashMap<>();

    public static void setSearchResultListener(SearchResultListener listener) {
        searchResultListener = listener;
    }

    public static void setStatusListener(StatusListener listener) {
        statusListener = listener;
    }

    public static synchronized void StartSearch() {
        StopSearch();
        search = new Thread("NativeCaller-search") {
            @Override
            public void run() {
                for (String entry : StubSettings.get("vstarcam.cameras").split(";")) {
                    String[] f = entry.trim().split(",");
                    if (f.length < 5) {
                        continue;
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                    SearchResultListener listener = searchResultListener;
                    if (isInterrupted()) {
                        return;
                    }
                    if (listener != null) {
                        listener.onSearchResult(0, f[1].trim(), f[2].trim(), f[0].trim(), f[3].trim(),
                                Integer.parseInt(f[4].trim()));
                    }
                }
            }
        };
        search.setDaemon(true);
        search.start();
    }

    public static synchronized void StopSearch() {
        if (search != null) {
            search.interrupt();
            search = null;
        }
    }

    public static int StartPPPP(final String did, final String user, final String pwd) {
        final Object session = new Object();
        synchronized (sessions) {
            sessions.put(did, session);
        }
        Thread connect = new Thread("NativeCaller-" + did) {
            @Override
            public void run() {
                report(did, session, STATUS_CONNECTING);
                String[] camera = null;
                for (String entry : StubSettings.get("vstarcam.cameras").split(";")) {
                    String[] f = entry.trim().split(",");
                    if (f.length >= 5 && f[0].trim().equalsIgnoreCase(did)) {
                        camera = f;
                    }
                }
                if (camera == null) {
                    report(did, session, STATUS_INVALID_ID);
                    return;
                }
                try {
                    URL url = new URL("http://" + camera[3].trim() + ":" + camera[4].trim() + "/get_status.cgi?user="
                            + URLEncoder.encode(user, "UTF-8") + "&pwd=" + URLEncoder.encode(pwd, "UTF-8"));
                    HttpURLConnection http = (HttpURLConnection) url.openConnection();
                    http.setConnectTimeout(2000);
                    http.setReadTimeout(2000);
                    String answer;
                    try (InputStream in = http.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                        answer = out.toString("UTF-8");
                    } finally {
                        http.disconnect();
                    }
                    report(did, session, answer.contains("Auth Failed") ? STATUS_WRONG_USER_PWD : STATUS_ONLINE);
                } catch (IOException e) {
                    report(did, session, STATUS_CONNECT_FAILED);
                }
            }
        };
        connect.setDaemon(true);
        connect.start();
        return 0;
    }

    public static int StopPPPP(final String did) {
        final Object session;
        synchronized (sessions) {
            session = sessions.remove(did);
        }
        if (session != null) {
            new Thread("NativeCaller-stop-" + did) {
                @Override
                public void run() {
                    StatusListener listener = statusListener;
                    if (listener != null) {
                        listener.onStatus(did, STATUS_DISCONNECTED);
                    }
                }
            }.start();
        }
        return 0;
    }

    /** Tells the listener, unless StopPPPP or a newer StartPPPP for this did came in between. */
    private static void report(String did, Object session, int status) {
        synchronized (sessions) {
            if (sessions.get(did) != session) {
                return;
            }
        }
        StatusListener listener = statusListener;
        if (listener != null) {
            listener.onStatus(did, status);
        }
    }
}
