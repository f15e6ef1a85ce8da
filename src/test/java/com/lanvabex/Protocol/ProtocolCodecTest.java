/*
 * Checks the binary codec of the device protocol messages. A message object filled through its
 * setters encodes to a fixed byte layout, and its ByteBuffer constructor decodes the same bytes
 * back into its getters. The cases cover a full round trip of the switch state set request and a
 * truncated message that leaves later fields null. They also cover how each field type is laid
 * out: the 8-byte device mark, little-endian uint16 and uint32, fixed-size NUL-padded strings,
 * one-byte booleans and counted uint16 arrays. The shared SWITCH_ON bytes serve both as the
 * expected encoding and as input for decoding.
 */
package com.lanvabex.Protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvabex.common.uint16_t;
import com.lanvabex.common.uint32_t;
import com.lanvabex.entity.MhjDeviceBaseMark;
import com.lanvabex.entity.protocolEntity.IPPORTADDRESS;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_LOGIN_SEND_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_RFIRLEARN_RESPONSE_FINISHED_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_SWITCH_STATE_SET_REQUEST_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_SYSTEM_UPDATE_REQUEST_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_SYSTEM_UPDATE_RESTART_REQUEST_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_UPINLESS_SETUP_RESPONSE_V1;
import com.lanvabex.entity.protocolEntity.Switch.MDPT_TO_FLASH_DELETE_WIFI_INFO_SEND_V1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** The device protocol codec as the app uses it (switch state set, 82/1). */
@RunWith(RobolectricTestRunner.class)
public class ProtocolCodecTest {

    /**
     * Expected encoding of the switch state set request: the 8 mark bytes taken from the hex id,
     * then key id 3, switch number 2 and new state 1, each as a little-endian uint32 (03 00 00 00
     * and so on), 20 bytes in all.
     */
    private static final byte[] SWITCH_ON = {
            0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08,
            0x03, 0x00, 0x00, 0x00, 0x02, 0x00, 0x00, 0x00, 0x01, 0x00, 0x00, 0x00};

    @Test
    public void switchStateSetEncodesAndDecodes() {
        // filled as SwitchService.sendSwitchOpen fills it
        MDPTS_SWITCH_STATE_SET_REQUEST_V1 t = new MDPTS_SWITCH_STATE_SET_REQUEST_V1();
        t.setSendMark(new MhjDeviceBaseMark("0102030405060708"));
        t.setKeyID(new uint32_t(3));
        t.setSwitchNumber(new uint32_t(2));
        t.setNewState(new uint32_t(1L));
        // Protocol id 82 and version 1 come from the message class itself, not from the fields set
        // above.
        assertEquals(82, (int) t.mhjProtocolID());
        assertEquals(1, (int) t.mhjProtocolVer());

        // The buffer's remaining bytes are the whole message; copying them out advances its
        // position.
        ByteBuffer data = t.getProtocolObjData();
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        assertArrayEquals(SWITCH_ON, bytes);

        // Decoding reads the fields back in the same order, and the 8 mark bytes are turned back
        // into the hex string.
        MDPTS_SWITCH_STATE_SET_REQUEST_V1 back = new MDPTS_SWITCH_STATE_SET_REQUEST_V1(ByteBuffer.wrap(bytes));
        assertEquals("0102030405060708", back.getSendMark().getStrDeviceID());
        assertEquals(3, back.getKeyID().getValue());
        assertEquals(2, back.getSwitchNumber().getValue());
        assertEquals(1, back.getNewState().getValue());
    }

    @Test
    public void shortMessageKeepsUnreadFieldsAtDefaults() {
        // Only the mark and the key id (8 + 4 bytes) are present.
        byte[] head = new byte[12];
        System.arraycopy(SWITCH_ON, 0, head, 0, 12);

        MDPTS_SWITCH_STATE_SET_REQUEST_V1 back = new MDPTS_SWITCH_STATE_SET_REQUEST_V1(ByteBuffer.wrap(head));
        assertEquals("0102030405060708", back.getSendMark().getStrDeviceID());
        assertEquals(3, back.getKeyID().getValue());
        // Decoding stops at the end of the buffer without an exception, so the two later uint32
        // fields stay null rather than zero.
        assertNull(back.getSwitchNumber());
        assertNull(back.getNewState());
    }

    @Test
    public void fieldTypesEncode() {
        // update request: mark, IPPORTADDRESS (ip, uint16 LE port), uri String size 32 (NUL-padded)
        MDPTS_SYSTEM_UPDATE_REQUEST_V1 update = new MDPTS_SYSTEM_UPDATE_REQUEST_V1();
        update.setSendMark(new MhjDeviceBaseMark("01020304050A0B0C"));
        update.setIpPortAddress(new IPPORTADDRESS());
        update.getIpPortAddress().setIp(new byte[]{(byte) 192, (byte) 168, 1, 2});
        update.getIpPortAddress().setPort(new uint16_t(8080));
        update.setUri("/fw/a.bin");
        byte[] head = {1, 2, 3, 4, 5, 0x0a, 0x0b, 0x0c, (byte) 0xc0, (byte) 0xa8, 1, 2, (byte) 0x90, 0x1f, '/', 'f', 'w'};
        byte[] bytes = bytes(update.getProtocolData());
        // 8 mark + 4 IP + 2 port + 32 uri bytes = 46; the uri fills 9 of its 32 bytes, so the last
        // byte, index 45, is NUL padding.
        assertEquals(46, bytes.length);
        assertArrayEquals(head, Arrays.copyOf(bytes, head.length));
        assertEquals(0, bytes[45]);

        // Boolean fields without a get<Name>() getter (isDelIsOk, isSet): 1 / 0
        MDPT_TO_FLASH_DELETE_WIFI_INFO_SEND_V1 delete = new MDPT_TO_FLASH_DELETE_WIFI_INFO_SEND_V1();
        delete.setTragetDeviceMark(new MhjDeviceBaseMark("0102030405060708"));
        delete.setDelIsOk(true);
        // The mark is followed by a single byte for the boolean, 1 for true.
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 1}, bytes(delete.getProtocolData()));
        MDPTS_SYSTEM_UPDATE_RESTART_REQUEST_V1 restart = new MDPTS_SYSTEM_UPDATE_RESTART_REQUEST_V1();
        restart.setSendMark(new MhjDeviceBaseMark("0102030405060708"));
        // No boolean is set on the restart request, so its byte is 0 for false.
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 0}, bytes(restart.getProtocolData()));
        assertEquals(5, (int) restart.mhjProtocolID());
    }

    @Test
    public void fieldTypesDecode() {
        // mark (lowercase hex), uint8 unsigned, uint16 count of bytes, then count / 2 uint16 words
        byte[] learned = {1, 2, 3, 4, 5, 0x0a, 0x0b, 0x0c, 1, (byte) 0xff, 1, 4, 0, 0x34, 0x12, (byte) 0xff, (byte) 0xff};
        MDPTS_RFIRLEARN_RESPONSE_FINISHED_V1 ir = new MDPTS_RFIRLEARN_RESPONSE_FINISHED_V1(ByteBuffer.wrap(learned));
        assertEquals("01020304050a0b0c", ir.getDeviceMark().getStrDeviceID());
        assertEquals(255, ir.getDataType().intValue());
        assertEquals(0x1234, ir.getData()[0].intValue());
        assertEquals(0xffff, ir.getData()[1].intValue());
        learned[11] = 20; // more words than the message holds: the array stays unread
        ir = new MDPTS_RFIRLEARN_RESPONSE_FINISHED_V1(ByteBuffer.wrap(learned));
        // The length itself (20, 0 gives 20) is still decoded; only the 20 bytes of words it asks
        // for are missing, as just 4 remain.
        assertEquals(20, ir.getLength().intValue());
        assertNull(ir.getData());

        // Boolean: only 0x01 is true
        byte[] upinless = {1, 2, 3, 4, 5, 6, 7, 8, 1};
        assertTrue(new MDPTS_UPINLESS_SETUP_RESPONSE_V1(ByteBuffer.wrap(upinless)).getIsOk());
        upinless[8] = 2;
        // Any byte other than 0x01, here 2, decodes as false.
        assertFalse(new MDPTS_UPINLESS_SETUP_RESPONSE_V1(ByteBuffer.wrap(upinless)).getIsOk());

        // String with size 16: its NUL padding stays
        byte[] login = new byte[44];
        // The build time field fills offsets 28–43 (16 bytes, ending the 44-byte message); every
        // other byte stays zero.
        System.arraycopy("2017-06-01".getBytes(), 0, login, 28, 10);
        // Ten characters plus six NUL chars: the decoder keeps the whole 16-byte field instead of
        // cutting at the first NUL.
        assertEquals("2017-06-01\0\0\0\0\0\0", new MDPTS_LOGIN_SEND_V1(ByteBuffer.wrap(login)).getBuildTime());
    }

    /**
     * Copies the buffer's remaining bytes into a new array, advancing its position to the limit.
     */
    private static byte[] bytes(ByteBuffer data) {
        byte[] b = new byte[data.remaining()];
        data.get(b);
        return b;
    }
}
