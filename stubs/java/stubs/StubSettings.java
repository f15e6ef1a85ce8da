/*
 * Stand-in infrastructure, not outside code: the settings of the stand-ins (which devices exist,
 * addresses on this machine). Each key is read when it is used, from the Java system property of
 * that name, else from the defaults in stubs/resources/stubs.properties, so that a run or a test
 * can change it.
 */
package stubs;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class StubSettings {

    private static Properties defaults;

    private StubSettings() {
    }

    public static synchronized String get(String key) {
        if (defaults == null) {
            defaults = new Properties();
            try (InputStream in = StubSettings.class.getResourceAsStream("/stubs.properties")) {
                if (in != null) {
                    defaults.load(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                throw new IllegalStateException("stubs.properties", e);
            }
        }
        return System.getProperty(key, defaults.getProperty(key, ""));
    }

    public static int getInt(String key) {
        return Integer.parseInt(get(key).trim());
    }
}
