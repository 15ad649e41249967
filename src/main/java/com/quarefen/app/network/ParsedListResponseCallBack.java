package com.quarefen.app.network;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;
import java.util.List;

/**
 * For a body that is a JSON array: onParsed gets the list of T (empty for "[]"). Errors as in
 * ParsedObjectResponseCallBack.
 */
public abstract class ParsedListResponseCallBack<T> extends ParsedObjectResponseCallBack<List<T>> {

    @SuppressWarnings("unchecked")
    @Override
    List<T> parse(String body, Type type) {
        return JSON.parseArray(body, (Class<T>) type);
    }
}
