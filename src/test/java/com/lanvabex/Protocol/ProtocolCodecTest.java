package com.lanvabex.Protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvabex.common.uint32_t;
import com.lanvabex.entity.MhjDeviceBaseMark;
import com.lanvabex.entity.protocolEntity.Switch.MDPTS_SWITCH_STATE_SET_REQUEST_V1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;

/** The device protocol codec as the app uses it (switch state set, 82/1). */
@RunWith(RobolectricTestRunner.class)
public class ProtocolCodecTest {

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
        assertEquals(82, (int) t.mhjProtocolID());
        assertEquals(1, (int) t.mhjProtocolVer());

        ByteBuffer data = t.getProtocolObjData();
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        assertArrayEquals(SWITCH_ON, bytes);

        MDPTS_SWITCH_STATE_SET_REQUEST_V1 back = new MDPTS_SWITCH_STATE_SET_REQUEST_V1(ByteBuffer.wrap(bytes));
        assertEquals("0102030405060708", back.getSendMark().getStrDeviceID());
        assertEquals(3, back.getKeyID().getValue());
        assertEquals(2, back.getSwitchNumber().getValue());
        assertEquals(1, back.getNewState().getValue());
    }

    @Test
    public void shortMessageKeepsUnreadFieldsAtDefaults() {
        byte[] head = new byte[12];
        System.arraycopy(SWITCH_ON, 0, head, 0, 12);

        MDPTS_SWITCH_STATE_SET_REQUEST_V1 back = new MDPTS_SWITCH_STATE_SET_REQUEST_V1(ByteBuffer.wrap(head));
        assertEquals("0102030405060708", back.getSendMark().getStrDeviceID());
        assertEquals(3, back.getKeyID().getValue());
        assertNull(back.getSwitchNumber());
        assertNull(back.getNewState());
    }
}
