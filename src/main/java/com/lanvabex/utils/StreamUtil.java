/*
 * Reads an InputStream to its end in 1024-byte chunks held in memory, then decodes the bytes with
 * the charset mhjDefault.UTF8; on an IOException it prints the stack trace and returns null.
 */
package com.lanvabex.utils;

import com.lanvabex.common.mhjDefault;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtil {
    //从流中读取数据的工具类
    public static String readStream(InputStream is) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int temp = -1;
            while ((temp = is.read(buffer)) != -1) {
                baos.write(buffer, 0, temp);
            }
            String result = new String(baos.toByteArray(), mhjDefault.UTF8);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
