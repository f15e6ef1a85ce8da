/*
 * Turns plain call arguments into device protocol messages and publishes them through the MQTT
 * client given to the constructor. Most public send methods create one protocol object and stamp
 * it with a base mark built from the client's user mark. They fill its fields wrapped in
 * fixed-width unsigned types and pass it to sendProtocol. sendProtocol builds the topic from the
 * sub-device topic plus the object's protocol ID and version, puts a 4-byte timestamp in front of
 * the serialized data and publishes it. The get variants build the same objects without a sender
 * mark and return their object data as comma-separated decimal bytes instead of publishing. The
 * client reference is the only state, and no call depends on an earlier one.
 */
package com.lanvabex.service;

import android.text.TextUtils;
import android.util.Log;

import com.lanvabex.Protocol.Protocol;
import com.lanvabex.common.mqttDefine;
import com.lanvabex.common.uint16_t;
import com.lanvabex.common.uint32_t;
import com.lanvabex.common.uint8_t;
import com.lanvabex.entity.MhjDeviceBaseMark;
import com.lanvabex.entity.WifiInfoEntity;
import com.lanvabex.entity.protocolEntity.DEV_CC1101_CONFIG_INFO;
import com.lanvabex.entity.protocolEntity.IPPORTADDRESS;
import com.lanvabex.entity.protocolEntity.PARAM_USER_WIFI_SAVE_TO_FLASH;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_CC1101_BIND_START_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_RFIRLEARN_REQUEST_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_RFIRTRANSMIT_REQUEST_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_RFIRTRANSMIT_REQUEST_V2;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_RFIRTRANSMIT_REQUEST_V2_ARC;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_RFIR_VIRTUAL_KEY_SYNC_REQUEST_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_SWITCH_EVENTTRIGGER_PARAMETER_SET_TRANSFER_REQUEST_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_SWITCH_STATE_SET_REQUEST_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_SYSTEM_UPDATE_REQUEST_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_SYSTEM_UPDATE_RESTART_REQUEST_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_TRANSPONDER_CC1101_RECV_SERCURITY_SET_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_UPDATE_SETUP_REQUEST_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_UPINLESS_SETUP_RESPONSE_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_VIRTUAL_SWITCH_DATA_SYNC_TRANSFER_REQUEST;
import com.lanvabex.entity.protocolEntity.Switch.MDPT_TO_FLASH_DELETE_WIFI_INFO_SEND_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPT_TO_FLASH_SET_WIFI_INFO_RESPONSE_V1;
import com.lanvabex.mqttclient.MHJMqttClient;
import com.lanvabex.v2.entity.MhjDeviceEntity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class SwitchService {

    private static final String TAG =  "SwitchService";
    /**
     * Supplies the user mark for the sender fields and does the actual publish; its boolean result
     * is returned by sendProtocol, but every public method ignores it.
     */
    private MHJMqttClient mqttclient;

    public SwitchService(MHJMqttClient mqttclient) {
        this.mqttclient = mqttclient;
    }

    private  <T extends Protocol>  boolean sendProtocol(String subDeviceTopic ,T obj) {
        // Example: with subDeviceTopic "dev1", protocol ID 5 and version 1, the topic is the root
        // constant followed by "dev1/5/1"; Locale.US keeps the numbers as ASCII digits whatever
        // the device locale is.
        String strTopic = String.format(Locale.US, "%s%s/%d/%d", mqttDefine.DeviceSubTopicRoot, subDeviceTopic,obj.mhjProtocolID(),obj.mhjProtocolVer());
        Log.i(TAG, "sendProtocol: " + strTopic);
        // Milliseconds divided by 1000 give whole seconds since the epoch, which are wrapped as an
        // unsigned 32-bit value for the prefix.
        long tt = System.currentTimeMillis()/1000L;
        uint32_t ttt = new uint32_t(tt);
        ByteBuffer bf = obj.getProtocolData();
        // The new buffer is sized from bf.remaining(), but the copy takes the whole backing array,
        // so getProtocolData must return a buffer whose remaining bytes span its entire array.
        byte []_ab = bf.array();
        StringBuilder mmm= new StringBuilder();
        // Builds a hex dump only for the debug log; masking with 0xFF maps a negative byte such as
        // -1 to 255, so it prints as "ff" rather than as a sign-extended value.
        for (byte aByte : _ab) {
            mmm.append(String.format("%02x ", aByte & 0xFF));
            Integer temp = Integer.parseInt(String.format("%02x", aByte & 0xFF),16);

        }
        Log.d(TAG, "sendProtocol: " + mmm.toString());

        // payload is prefixed with the send time in seconds
        ByteBuffer bf2 = ByteBuffer.allocate(4 + bf.remaining());
        // The four bytes reserved in front of the data assume getBytes yields exactly four bytes;
        // the byte order is whatever uint32_t produces.
        bf2.put(ttt.getBytes());
        bf2.put(_ab);

        return mqttclient.publish(strTopic,bf2);
    }

    /**
     * Serializes the object without publishing it and returns its bytes as unsigned decimals, e.g.
     * bytes 0x0A and 0xFF become "10,255".
     */
    private  <T extends Protocol>  String  getProtocolByte(String subDeviceTopic ,T obj) {
        String strTopic = String.format(Locale.US, "%s%s/%d/%d", mqttDefine.DeviceSubTopicRoot, subDeviceTopic,obj.mhjProtocolID(),obj.mhjProtocolVer());
        ByteBuffer bf = obj.getProtocolData();
        byte []_ab = bf.array();
        StringBuilder mmm= new StringBuilder();
        String strResult = "";
        for (byte aByte : _ab) {
            mmm.append(String.format("%02x ", aByte & 0xFF));
            Integer temp = Integer.parseInt(String.format("%02x", aByte & 0xFF),16);
            strResult += temp + ",";
        }
        // The guard matters for empty data: the loop then leaves "", and substring(0, -1) would
        // throw.
        if(!TextUtils.isEmpty(strResult)){
            strResult = strResult.substring(0,strResult.length() -1);
        }
        Log.d(TAG, "sendProtocol: " + strResult.toString());
        return strResult;
    }

    /**
     * Same decimal-list output as getProtocolByte, but it reads getProtocolObjData, the object's
     * own serialization; the public get methods use this path.
     */
    private  <T extends Protocol>  String  getProtocolObjByte(String subDeviceTopic ,T obj) {
        String strTopic = String.format(Locale.US, "%s%s/%d/%d", mqttDefine.DeviceSubTopicRoot, subDeviceTopic,obj.mhjProtocolID(),obj.mhjProtocolVer());
        ByteBuffer bf = obj.getProtocolObjData();
        byte []_ab = bf.array();
        StringBuilder mmm= new StringBuilder();
        String strResult = "";
        for (byte aByte : _ab) {
            mmm.append(String.format("%02x ", aByte & 0xFF));
            Integer temp = Integer.parseInt(String.format("%02x", aByte & 0xFF),16);
            strResult += temp + ",";
        }
        if(!TextUtils.isEmpty(strResult)){
            strResult = strResult.substring(0,strResult.length() -1);
        }
        Log.d(TAG, "sendProtocol: " + strResult.toString());
        return strResult;
    }


    /**
     * Sends state 1 for the given key and switch number; sendSwitchClose is identical except that
     * it sends state 0.
     */
    public void sendSwitchOpen(String subDeviceTopic, int keyID, int switchNumber)
    {
        MDPTS_SWITCH_STATE_SET_REQUEST_V1 t = new MDPTS_SWITCH_STATE_SET_REQUEST_V1();
        t.setSendMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setKeyID(new uint32_t(keyID));
        t.setSwitchNumber(new uint32_t(switchNumber));
        t.setNewState(new uint32_t(1L));
        sendProtocol(subDeviceTopic, t);
    }
    public void sendSwitchClose(String subDeviceTopic, int keyID, int switchNumber)
    {
        MDPTS_SWITCH_STATE_SET_REQUEST_V1 t = new MDPTS_SWITCH_STATE_SET_REQUEST_V1();
        t.setSendMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setKeyID(new uint32_t(keyID));
        t.setSwitchNumber(new uint32_t(switchNumber));
        t.setNewState(new uint32_t(0L));
        sendProtocol(subDeviceTopic, t);
    }
    /**
     * Passes operate through unchanged as the new state, so values other than 0 and 1 reach the
     * device as given.
     */
    public void sendDryControll(String subDeviceTopic, int keyID, int switchNumber, int operate)
    {
        MDPTS_SWITCH_STATE_SET_REQUEST_V1 t = new MDPTS_SWITCH_STATE_SET_REQUEST_V1();
        t.setSendMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setKeyID(new uint32_t(keyID));
        t.setSwitchNumber(new uint32_t(switchNumber));
        t.setNewState(new uint32_t(operate));
        sendProtocol(subDeviceTopic, t);
    }

    public void sendDeviceUpdate(String subDeviceTopic, String newSoftUrl)
    {
        // Only a missing ':' or '/' is rejected here; a hostname, fewer than four dotted parts or
        // a non-numeric part throws from the array indexing or the number parsing below.
        if(newSoftUrl.indexOf(":") < 0 || newSoftUrl.indexOf("/") < 0)
        {
            Log.e(TAG, "sendDeviceUpdate: " , new Throwable(  "newSoftUrl 格式不正确" ));
            return;
        }
        MDPTS_SYSTEM_UPDATE_REQUEST_V1 t = new MDPTS_SYSTEM_UPDATE_REQUEST_V1();
        String[] temp = newSoftUrl.split(":");
        String ip = temp[0];
        String ip2[] = ip.split("\\.");
        byte ip3[] = new byte[4];
        ip3[0] =  Integer.valueOf(ip2[0]).byteValue();
        ip3[1] =  Integer.valueOf(ip2[1]).byteValue();
        ip3[2] =  Integer.valueOf(ip2[2]).byteValue();
        ip3[3] =  Integer.valueOf(ip2[3]).byteValue();
        String port =temp[1];
        // The port text runs from after the first ':' up to the first '/', so "8080/fw.bin" gives
        // "8080".
        String port2 = port.split("/")[0];

        // The uri starts at the first '/' in the whole string and keeps that slash.
        String uri = newSoftUrl.substring(newSoftUrl.indexOf("/"));
        t.setSendMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setIpPortAddress(new IPPORTADDRESS());
        t.getIpPortAddress().setIp(ip3);
        t.getIpPortAddress().setPort(new uint16_t(Integer.parseInt(port2)));
        t.setUri(uri);

        sendProtocol(subDeviceTopic, t);
    }
    /**
     * The restart request carries nothing but the sender mark, and so does the setup request
     * below.
     */
    public void sendDeviceUpdateRestart(String subDeviceTopic)
    {
        MDPTS_SYSTEM_UPDATE_RESTART_REQUEST_V1 t = new MDPTS_SYSTEM_UPDATE_RESTART_REQUEST_V1();
        t.setSendMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        sendProtocol(subDeviceTopic, t);
    }


    public void sendUpdateSetup(String subDeviceTopic)
    {
        MDPTS_UPDATE_SETUP_REQUEST_V1 t = new MDPTS_UPDATE_SETUP_REQUEST_V1();
        t.setSendMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        sendProtocol(subDeviceTopic, t);
    }

    /**
     * The target device ID is wrapped as a base mark, while the target MAC is passed on as a
     * string; index and count are narrowed to uint8_t, so they are meant for values 0 to 255.
     */
    public void sendVirtualSwitchDataSync(String subDeviceTopic,long virtualKeyUpdateTime, int switchNumber, int index, int count, String tragetDeviceID,String tragetDeviceMac, int switchNumber2, String newState, int tragetSwitchNumber,int tragetNewState)
    {
        MDPTS_VIRTUAL_SWITCH_DATA_SYNC_TRANSFER_REQUEST t = new MDPTS_VIRTUAL_SWITCH_DATA_SYNC_TRANSFER_REQUEST();
        t.setSendMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setVirtualKeyUpdateTime(new uint32_t(virtualKeyUpdateTime));
        t.setSwitchNumber(new uint32_t(switchNumber));
        t.setIndex(new uint8_t(index));
        t.setCount(new uint8_t(count));
        t.setTargetDevID(new MhjDeviceBaseMark(tragetDeviceID));
        t.setTargetDeviceMac(tragetDeviceMac);

        t.setTragetSwitchNumber(new uint32_t(tragetSwitchNumber));
        t.setTragetNewState(new uint32_t(tragetNewState));
        sendProtocol(subDeviceTopic, t);
    }

    /**
     * Always replies with isOk set to true.
     */
    public void sendUpinlessSetup(String subDeviceTopic)
    {
        MDPTS_UPINLESS_SETUP_RESPONSE_V1 t = new MDPTS_UPINLESS_SETUP_RESPONSE_V1();
        t.setSendMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setIsOk(true);
        sendProtocol(subDeviceTopic, t);
    }
    public void sendSoftRestartSetup(String subDeviceTopic)
    {
    }

    /**
     * Only the version comes from the caller; the data type and the length are fixed at 0 because
     * a learn request carries no data.
     */
    public void sendSwitchRFIRLearn(String subDeviceTopic, int ver)
    {
        MDPTS_RFIRLEARN_REQUEST_V1 t = new MDPTS_RFIRLEARN_REQUEST_V1();
        t.setSendMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setDataType(new uint8_t(0));
        t.setVer(new uint8_t(ver));
        t.setLength(new uint16_t(0));
        sendProtocol(subDeviceTopic, t);
    }


    /**
     * length counts bytes, and the data holds length/2 16-bit values taken from the start of
     * datas. For example length 10 sends datas[0..4], and an odd length such as 7 sends 3 values;
     * datas needs at least length/2 elements.
     */
    public void sendSwitchRFIRTransmit(String subDeviceTopic, int datas[], int length, int ver, int dataType)
    {
        MDPTS_RFIRTRANSMIT_REQUEST_V1 t = new MDPTS_RFIRTRANSMIT_REQUEST_V1();
        t.setSendMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setLength(new uint16_t(length));
        t.setVer(new uint8_t(ver));
        t.setDataType(new uint8_t(dataType));
        int arrLen = length / 2;
        uint16_t uints[] = new uint16_t[arrLen];
        for(int i = 0; i < arrLen; i++)
            uints[i] = new uint16_t(datas[i]);
        t.setData(uints);
        sendProtocol(subDeviceTopic, t);
    }

    /**
     * Unlike V1, each element becomes one byte, so the data has exactly length entries and datas
     * needs at least length elements.
     */
    public void sendSwitchRFIRTransmitV2(String subDeviceTopic, int datas[], int length, int dataType)
    {
        MDPTS_RFIRTRANSMIT_REQUEST_V2 t = new MDPTS_RFIRTRANSMIT_REQUEST_V2();
        t.setSendMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setLength(new uint16_t(length));
        t.setDataType(new uint8_t(dataType));
        uint8_t uints[] = new uint8_t[length];
        for(int i = 0; i < length; i++)
            uints[i] = new uint8_t(datas[i]);
        t.setData(uints);
        sendProtocol(subDeviceTopic, t);
    }

    /**
     * Builds the same V2 object without a sender mark and returns its object bytes as a decimal
     * list instead of publishing.
     */
    public String getSwitchRFIRTransmitV2(String subDeviceTopic, int datas[], int length, int dataType)
    {
        MDPTS_RFIRTRANSMIT_REQUEST_V2 t = new MDPTS_RFIRTRANSMIT_REQUEST_V2();
        t.setLength(new uint16_t(length));
        t.setDataType(new uint8_t(dataType));
        uint8_t uints[] = new uint8_t[length];
        for(int i = 0; i < length; i++)
            uints[i] = new uint8_t(datas[i]);
        t.setData(uints);
        return getProtocolObjByte(subDeviceTopic, t);
    }


    /**
     * datas[0..3] become the arc group and the remaining elements the payload. For example length
     * 20 gives 16 payload bytes and a length field of 16 + 11 = 27. A length below 4 makes the
     * array size negative and throws.
     */
    public void sendSwitchRFIRTransmitV2ARC(String subDeviceTopic, int datas[], int length, int dataType, int temperature, int mode, int power, int windAuto, int windSpeed, int windDirection, int keyCode)
    {
        MDPTS_RFIRTRANSMIT_REQUEST_V2_ARC t = new MDPTS_RFIRTRANSMIT_REQUEST_V2_ARC();
        t.setSendMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setDataType(new uint8_t(dataType));

        t.setTemperature(new uint8_t(temperature));
        t.setMode(new uint8_t(mode));
        t.setPower(new uint8_t(power));
        t.setWindAuto(new uint8_t(windAuto));
        t.setWindSpeed(new uint8_t(windSpeed));
        t.setWindDirection(new uint8_t(windDirection));
        t.setKeyCode(new uint8_t(keyCode));

        // the first four values are the arc group, the rest is the payload
        uint8_t uints[] = new uint8_t[length - 4];
        for(int i = 4; i < length; i++)
            uints[i-4] = new uint8_t(datas[i]);
        t.setData(uints);
        uint8_t uint1[] = new uint8_t[4];
        uint1[0] = new uint8_t(datas[0]);
        uint1[1] = new uint8_t(datas[1]);
        uint1[2] = new uint8_t(datas[2]);
        uint1[3] = new uint8_t(datas[3]);
        t.setArcGroup(uint1);
        t.setLength(new uint16_t(uints.length + 11));

        sendProtocol(subDeviceTopic, t);
    }

    /**
     * Mirror of sendSwitchRFIRTransmitV2ARC without the sender mark; it returns the object bytes
     * as a decimal list instead of publishing.
     */
    public String getSwitchRFIRTransmitV2ARC(String subDeviceTopic, int datas[], int length, int dataType, int temperature, int mode, int power, int windAuto, int windSpeed, int windDirection, int keyCode)
    {
        MDPTS_RFIRTRANSMIT_REQUEST_V2_ARC t = new MDPTS_RFIRTRANSMIT_REQUEST_V2_ARC();
        t.setDataType(new uint8_t(dataType));

        t.setTemperature(new uint8_t(temperature));
        t.setMode(new uint8_t(mode));
        t.setPower(new uint8_t(power));
        t.setWindAuto(new uint8_t(windAuto));
        t.setWindSpeed(new uint8_t(windSpeed));
        t.setWindDirection(new uint8_t(windDirection));
        t.setKeyCode(new uint8_t(keyCode));

        uint8_t uints[] = new uint8_t[length - 4];
        for(int i = 4; i < length; i++)
            uints[i-4] = new uint8_t(datas[i]);
        t.setData(uints);
        uint8_t uint1[] = new uint8_t[4];
        uint1[0] = new uint8_t(datas[0]);
        uint1[1] = new uint8_t(datas[1]);
        uint1[2] = new uint8_t(datas[2]);
        uint1[3] = new uint8_t(datas[3]);
        t.setArcGroup(uint1);
        t.setLength(new uint16_t(uints.length + 11));

        return getProtocolObjByte(subDeviceTopic, t);
    }





    /**
     * Packs the data like sendSwitchRFIRTransmit: length is a byte count, and length/2 values from
     * the start of datas are sent as 16-bit entries.
     */
    public void sendRfirVirtualKeyDefineSync(String subDeviceTopic, long virtualKeyUpdateTime, int keyDefine, int datas[], int length, int ver, int dataType)
    {
        MDPTS_RFIR_VIRTUAL_KEY_SYNC_REQUEST_V1 t = new MDPTS_RFIR_VIRTUAL_KEY_SYNC_REQUEST_V1();
        t.setSendMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setVirtualKeyUpdateTime(new uint32_t(virtualKeyUpdateTime));
        t.setKeyDefine(new uint32_t(keyDefine));
        int arrLen = length / 2;
        uint16_t uints[] = new uint16_t[arrLen];
        for(int i = 0; i < arrLen; i++)
            uints[i] = new uint16_t(datas[i]);
        t.setData(uints);
        t.setLength(new uint16_t(length));
        t.setVer(new uint8_t(ver));
        t.setDataType(new uint8_t(dataType));
        sendProtocol(subDeviceTopic, t);
    }


    /**
     * The sender mark goes into the target-device-mark field here. RangeValueData must have at
     * least two elements, since its first two become the two 16-bit range values. Most other
     * values are narrowed to uint8_t.
     */
    public void sendDeviceEventTagetParameter(String subDeviceTopic, long ParameterUpdateTime, long EvemtID, int IsOpen, int TragetSwicthNumber, int TragetSwitchState, int TargetType, int RangeValueData[], int TimerType, long ClickTime, int RepeatedData)
    {
        MDPTS_SWITCH_EVENTTRIGGER_PARAMETER_SET_TRANSFER_REQUEST_V1 t = new MDPTS_SWITCH_EVENTTRIGGER_PARAMETER_SET_TRANSFER_REQUEST_V1();



        t.setClickTime(new uint32_t(ClickTime));
        t.setEvemtId(new uint32_t(EvemtID));
        t.setParameterUpdateTime(new uint32_t(ParameterUpdateTime));
        t.setRepeatedData(new uint8_t(RepeatedData));
        t.setTragetDeviceMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setTargetType(new uint8_t(TargetType));
        t.setTragetSwitchState(new uint8_t(TragetSwitchState));
        t.setIsOpen(new uint8_t(IsOpen));
        t.setTimerType(new uint8_t(TimerType));
        t.setTragetSwicthNumber(new uint8_t(TragetSwicthNumber));
        uint16_t uint1 = new uint16_t(RangeValueData[0]);
        uint16_t uint2 = new uint16_t(RangeValueData[1]);
        t.setRangeValueData_1(uint1);
        t.setRangeValueData_2(uint2);

        sendProtocol(subDeviceTopic, t);
    }




    /**
     * Starts binding on the given channel; the user mark is stored in the device ID field instead
     * of a send mark.
     */
    public void sendCc1101BindStart(String subDeviceTopic, int channelNumber)
    {
        MDPTS_CC1101_BIND_START_V1 t = new MDPTS_CC1101_BIND_START_V1();
        t.setDeviceID(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setChannelNumber(new uint8_t(channelNumber));
        sendProtocol(subDeviceTopic, t);
    }
    /**
     * Each security string is stored one character per slot as its char code, e.g. "ab" becomes
     * 97, 98. With 16 slots, a string longer than 16 characters throws
     * ArrayIndexOutOfBoundsException.
     */
    public void sendCc1101Connect(String subDeviceTopic, ArrayList<MhjDeviceEntity> list)
    {
        MDPTS_TRANSPONDER_CC1101_RECV_SERCURITY_SET_V1 t = new MDPTS_TRANSPONDER_CC1101_RECV_SERCURITY_SET_V1();

        DEV_CC1101_CONFIG_INFO[] dcci = new DEV_CC1101_CONFIG_INFO[list.size()];
        for(int i = 0; i < list.size(); i++) {
            DEV_CC1101_CONFIG_INFO dccio = new DEV_CC1101_CONFIG_INFO();
            // Each entry carries the mark of its own list item.
            dccio.setDevice(new MhjDeviceBaseMark(list.get(i).getStrDeviceMark()));
            uint8_t security[] = new uint8_t[16];
            String s = list.get(i).getSecurity();
            for(int j = 0; j < s.length(); j++)
                security[j] = new uint8_t(Integer.valueOf(s.charAt(j)));

            dccio.setSecurity(security);
            dcci[i] = dccio;
        }
        t.setSendMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setDev_Info(dcci);
        // The bind count equals the list size, so it matches the number of entries in the config
        // array; uint8_t limits it to 255.
        t.setBind_count(new uint8_t(list.size()));
        sendProtocol(subDeviceTopic, t);
    }
    public void sendExitCc1101Connect(String subDeviceTopic, int channelNumber)
    {
        MDPTS_CC1101_BIND_START_V1 t = new MDPTS_CC1101_BIND_START_V1();
        t.setDeviceID(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setChannelNumber(new uint8_t(channelNumber));
        sendProtocol(subDeviceTopic, t);
    }




    /**
     * Sends every stored Wi-Fi entry in list order; getBytes uses the platform default charset,
     * which is UTF-8 on Android, so a non-ASCII SSID can take more bytes than it has characters
     * before the cut to 32.
     */
    public void sendSwitchWifiInfo(String subDeviceTopic, ArrayList<WifiInfoEntity> list)
    {
        MDPT_TO_FLASH_SET_WIFI_INFO_RESPONSE_V1 t = new MDPT_TO_FLASH_SET_WIFI_INFO_RESPONSE_V1();


        PARAM_USER_WIFI_SAVE_TO_FLASH[] dcci = new PARAM_USER_WIFI_SAVE_TO_FLASH[list.size()];
        for(int i = 0; i < list.size(); i++) {
            PARAM_USER_WIFI_SAVE_TO_FLASH dccio = new PARAM_USER_WIFI_SAVE_TO_FLASH();


            // An empty or null ssid or password keeps these zero-filled buffers of 32 and 64
            // bytes. Otherwise the string's encoded bytes are zero-padded (or cut) to 32 and 64.
            byte[] bssid = new byte[32];
            byte[] pwd = new byte[64];
            String ssid = list.get(i).getSsid();
            String spwd = list.get(i).getPwd();

            if(!TextUtils.isEmpty(ssid))
                bssid = Arrays.copyOf(ssid.getBytes(), 32);
            if(!TextUtils.isEmpty(spwd))
                pwd = Arrays.copyOf(spwd.getBytes(), 64);
            dccio.setSsid(bssid);
            dccio.setPassword(pwd);
            dcci[i] = dccio;
        }
        // The user mark is stored as the target device mark; the entry count is carried only by
        // the array length.
        t.setTragetDeviceMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setWIFI_INFO(dcci);
        sendProtocol(subDeviceTopic, t);
    }

    /**
     * Asks the device to delete its stored Wi-Fi data, with the delete flag fixed to true.
     */
    public void sendDeleteWifiInfo(String subDeviceTopic)
    {
        MDPT_TO_FLASH_DELETE_WIFI_INFO_SEND_V1 t = new MDPT_TO_FLASH_DELETE_WIFI_INFO_SEND_V1();
        t.setTragetDeviceMark(new MhjDeviceBaseMark(mqttclient.getUsermark()));
        t.setDelIsOk(true);
        sendProtocol(subDeviceTopic, t);
    }
}
