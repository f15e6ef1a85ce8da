/*
 * Stand-in infrastructure (not outside code): starts the stand-ins on this machine that the app
 * talks to (the app server, the MQTT broker, the switch, the Wi-Fi set-up devices, the Vstarcam
 * cameras), points the app at them through its own settings, and sets the phone's Wi-Fi to the
 * home network. The start starts them all; a test starts what it needs.
 */
package stubs.console;

import com.lanvabex.common.mhjDefault;
import com.lanvabex.utils.ImageService;

import org.eclipse.paho.client.mqttv3.MqttException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.StubSettings;
import stubs.devices.MqttBroker;
import stubs.devices.SwitchDevice;
import stubs.devices.VstarcamCamera;
import stubs.devices.WifiSetupDevice;
import stubs.server.AppServer;

public class Stage {

    public AppServer server;
    public MqttBroker broker;
    public SwitchDevice switchDevice;
    private final List<WifiSetupDevice> wifiDevices = new ArrayList<>();
    private final List<VstarcamCamera> cameras = new ArrayList<>();

    /** The app server, with the app pointed at it (mhjDefault.setHost and the two picture paths). */
    public Stage server() {
        server = AppServer.start(StubSettings.getInt("server.port"));
        mhjDefault.setHost(server.getAddress());
        mhjDefault.devicePicPath = server.getPicturePath();
        ImageService.devicePicPath = server.getPicturePath();
        return this;
    }

    public Stage broker() throws IOException {
        broker = MqttBroker.start(StubSettings.getInt("mqtt.port"));
        return this;
    }

    public String brokerUrl() {
        return "tcp://127.0.0.1:" + broker.getPort();
    }

    /** (Re)starts the switch; it announces itself when it comes up. */
    public Stage switchDevice() throws MqttException {
        if (switchDevice != null) {
            switchDevice.stop();
        }
        switchDevice = SwitchDevice.start(brokerUrl());
        return this;
    }

    /** The devices waiting for Wi-Fi set-up (`wifisetup.devices`), knowing the home network's password. */
    public Stage wifiDevices() throws IOException {
        String password = StubSettings.get("phone.wifi").split(",")[2];
        for (String entry : StubSettings.get("wifisetup.devices").split(";")) {
            String[] f = entry.split(",");
            wifiDevices.add(WifiSetupDevice.start(f[0], f[1], f[2], password));
        }
        return this;
    }

    public Stage cameras() throws IOException {
        for (String entry : StubSettings.get("vstarcam.cameras").split(";")) {
            cameras.add(VstarcamCamera.start(entry.split(",")[0]));
        }
        return this;
    }

    /** Puts the phone on the home network (`phone.wifi`), its access point and a neighbour in the scan results. */
    public static void homeWifi(AppHost host) {
        String[] wifi = StubSettings.get("phone.wifi").split(",");
        host.wifi(wifi[0], wifi[1], wifi[1], StubSettings.get("phone.wifi.neighbour"));
    }

    public void stop() {
        for (WifiSetupDevice device : wifiDevices) {
            device.stop();
        }
        for (VstarcamCamera camera : cameras) {
            camera.stop();
        }
        if (switchDevice != null) {
            switchDevice.stop();
        }
        if (broker != null) {
            broker.stop();
        }
        if (server != null) {
            server.stop();
        }
    }
}
