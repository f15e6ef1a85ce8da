/*
 * Stand-in for Umeng push's UMessage: one push message (title, text and its extra key/values).
 */
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {

    public String title;
    public String text;
    public Map<String, String> extra = new HashMap<>();
}
