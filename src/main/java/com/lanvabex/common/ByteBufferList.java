package com.lanvabex.common;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The buffers of one protocol message in write order. A null buffer (a field type the codec does not
 * write) adds nothing; each buffer counts from its position to its limit and is not moved.
 */
public class ByteBufferList extends ArrayList<ByteBuffer> {

    public byte[] getAllByteArray() {
        int size = 0;
        for (ByteBuffer buffer : this) {
            if (buffer != null) {
                size += buffer.remaining();
            }
        }
        ByteBuffer all = ByteBuffer.allocate(size);
        for (ByteBuffer buffer : this) {
            if (buffer != null) {
                all.put(buffer.duplicate());
            }
        }
        return all.array();
    }
}
