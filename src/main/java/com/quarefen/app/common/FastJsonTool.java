package com.quarefen.app.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Static wrappers over fastjson's JSON class for converting objects to text and text to beans,
 * lists or maps.
 */
public class FastJsonTool {
    public FastJsonTool() {
    }

    /**
     * 将对象转换成json格式
     *
     * @param ts
     * @return
     */
    public static String createJsonString(Object ts) {
        return JSON.toJSONString(ts);
    }

    /**
     * 将json格式的字符串转成bean对象
     *
     * @param jsonString
     * @param cls
     * @return
     */
    public static <T> T createJsonBean(String jsonString, Class<T> cls) {
        return JSON.parseObject(jsonString, cls);
    }

    /**
     * 将json格式的字符串转成List<?>对象
     *
     * @param jsonString
     * @param clazz
     * @param <T>
     * @return
     */

    public static <T> List<T> createJsonToListBean(String jsonString, Class<T> clazz) {
        return JSON.parseArray(jsonString, clazz);
    }

    /**
     * 将json格式的字符串转换成List<Map>对象
     *
     * @param jsonString
     * @return
     */
    public static List<Map<String, Object>> createJsonToListMap(String jsonString) {
        // The anonymous TypeReference subclass keeps the full generic type at runtime, so the
        // result is typed as a list of maps.
        List<Map<String, Object>> mapList = JSON.parseObject(jsonString, new TypeReference<List<Map<String, Object>>>() {
        });
        return mapList;
    }

    /**
     * 将json格式的字符串转成ArrayList对象
     *
     * @param jsonString
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> ArrayList<T> createJsonToArrayBean(String jsonString, Class<T> clazz) {
        // The cast holds only while parseArray returns an ArrayList; any other List type would
        // fail here with ClassCastException.
        return (ArrayList<T>) JSON.parseArray(jsonString, clazz);
    }



}
