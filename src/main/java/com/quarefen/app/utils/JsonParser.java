/*
 * Joins a speech-dictation JSON result into plain text.
 */
package com.quarefen.app.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 解析讯飞听写结果：{"ws":[{"cw":[{"w":"词"}]}]}，每段取第一个候选词拼起来
 */
public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // Only the first candidate of each segment is used: segments with "ab" and "cd" as
                // first words give "abcd".
                ret.append(items.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
