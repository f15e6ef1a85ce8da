package com.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the text out of the dictation results of the speech recogniser.
 */
public class JsonParser {

    /**
     * A result is {"sn":…, "ws":[{"cw":[{"w":"word"}, …]}, …]}: each ws entry is one word, its first
     * cw the best candidate. Returns the words joined, or "" for text that is not such a result.
     */
    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                text.append(candidates.getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
