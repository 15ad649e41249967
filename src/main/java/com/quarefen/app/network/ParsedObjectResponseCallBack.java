package com.quarefen.app.network;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses the body of a successful response into T, the type argument the caller's subclass names,
 * and hands it to onParsed, whatever its status_code. An error status, a failed call or a body that
 * doesn't parse goes to onError instead; a cancelled call reports nothing.
 */
public abstract class ParsedObjectResponseCallBack<T> implements Callback<ResponseBody> {

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (!response.isSuccessful()) {
            onError(new NetworkException("HTTP " + response.code()), HttpUtils.getApiErrorMsg(response).getMessage());
            return;
        }
        T parsed;
        try {
            ResponseBody body = response.body();
            parsed = parse(body == null ? "" : body.string(),
                    ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        } catch (IOException e) {
            onError(e, "网络异常");
            return;
        } catch (RuntimeException e) {
            onError(e, "服务器异常");
            return;
        }
        if (parsed == null) {
            onError(new NetworkException("empty body"), "服务器异常");
            return;
        }
        onParsed(parsed);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (!call.isCanceled()) {
            onError(t, "网络异常");
        }
    }

    /** The body as a JSON object of the given type; null for an empty body. */
    T parse(String body, Type type) {
        return JSON.parseObject(body, type);
    }

    protected abstract void onParsed(T t);

    protected abstract void onError(Throwable throwable, String errorMsg);
}
