/*
 * Stand-in for the vendor's MQTT cloud broker (shared/notes/B-protocol-mqtt.md §1.B): a real MQTT
 * 3.1.1 broker (moquette) run in this JVM on 127.0.0.1. It accepts any user name and password (the
 * app's clients log in with the user key and token), keeps nothing on disk and reports nothing home.
 */
package stubs.devices;

import io.moquette.BrokerConstants;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.IAuthorizatorPolicy;
import io.moquette.broker.subscriptions.Topic;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.Properties;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

import stubs.StubSettings;

public final class MqttBroker {

    private final Server server;
    private final int port;

    private MqttBroker(Server server, int port) {
        this.server = server;
        this.port = port;
    }

    /** Starts a broker on 127.0.0.1 at the port of setting mqtt.port. */
    public static MqttBroker start() throws IOException {
        return start(StubSettings.getInt("mqtt.port"));
    }

    /** Starts a broker on 127.0.0.1:port; port 0 takes a free port (see getPort). */
    public static MqttBroker start(int port) throws IOException {
        Logger root = Logger.getRootLogger();
        if (!root.getAllAppenders().hasMoreElements()) {
            // moquette logs through SLF4J to log4j: only its warnings, one line each
            root.addAppender(new ConsoleAppender(new PatternLayout("[broker] %p %c{1}: %m%n")));
            root.setLevel(Level.WARN);
        }
        if (port == 0) {
            // a free port of this machine, taken here: moquette's own port lookup races its binding
            try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = free.getLocalPort();
            }
        }
        Properties p = new Properties();
        p.setProperty(BrokerConstants.HOST_PROPERTY_NAME, "127.0.0.1");
        p.setProperty(BrokerConstants.PORT_PROPERTY_NAME, String.valueOf(port));
        p.setProperty(BrokerConstants.WEB_SOCKET_PORT_PROPERTY_NAME, BrokerConstants.DISABLED_PORT_BIND);
        p.setProperty(BrokerConstants.ALLOW_ANONYMOUS_PROPERTY_NAME, "true");
        p.setProperty(BrokerConstants.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");
        p.setProperty(BrokerConstants.ENABLE_TELEMETRY_NAME, "false");
        p.setProperty(BrokerConstants.METRICS_ENABLE_PROPERTY_NAME, "false");
        p.setProperty(BrokerConstants.BUGSNAG_ENABLE_PROPERTY_NAME, "false");
        p.setProperty(BrokerConstants.NETTY_EPOLL_PROPERTY_NAME, "false");
        p.setProperty(BrokerConstants.BUFFER_FLUSH_MS_PROPERTY_NAME, "immediate");

        Server server = new Server();
        server.startServer(new MemoryConfig(p), Collections.emptyList(), null, new AnyUser(), new AllTopics());
        System.out.println("[broker] listening on tcp://127.0.0.1:" + port);
        return new MqttBroker(server, port);
    }

    public int getPort() {
        return port;
    }

    public void stop() {
        server.stopServer();
        System.out.println("[broker] stopped");
    }

    private static final class AnyUser implements IAuthenticator {
        @Override
        public boolean checkValid(String clientId, String username, byte[] password) {
            return true;
        }
    }

    private static final class AllTopics implements IAuthorizatorPolicy {
        @Override
        public boolean canWrite(Topic topic, String user, String client) {
            return true;
        }

        @Override
        public boolean canRead(Topic topic, String user, String client) {
            return true;
        }
    }
}
