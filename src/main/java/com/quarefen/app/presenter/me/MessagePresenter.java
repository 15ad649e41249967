/*
 * Loads one page of messages without the injected BasePresenter setup. getData builds the call
 * from the application-wide API with the stored token and the page number, and hands the raw JSON
 * text to the listener given to the constructor. A non-200 status, an empty body, a read error and
 * a network failure all deliver an empty string, so the listener can't tell these apart from an
 * empty reply.
 */
package com.quarefen.app.presenter.me;

import android.content.Context;
import android.text.TextUtils;

import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessagePresenter {
    private GetMessageListener getMessageListener;

    public MessagePresenter(GetMessageListener getMessageListener) {
        this.getMessageListener = getMessageListener;
    }

    public void getData(Context context, int page) {
        UserUtils.getToken(context);
        Call<ResponseBody> call = AppApplication.getAppApplication().getApi().getMessage(UserUtils.getToken(context), page);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only exactly 200 counts. Any other code, including other 2xx codes, goes to the
                // empty-string branch.
                if (response.code() == 200) {
                    try {
                        // string() reads the whole body. An IOException while reading is caught
                        // below and reported as an empty string.
                        String json = response.body().string();
                        if (!TextUtils.isEmpty(json)) {
                            getMessageListener.getMessageData(json);
                        } else {
                            getMessageListener.getMessageData("");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        getMessageListener.getMessageData("");
                    }
                } else {
                    getMessageListener.getMessageData("");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                getMessageListener.getMessageData("");
            }
        });

    }

    /**
     * Gets raw JSON on success and "" on every other outcome, so callers should treat "" as no
     * data.
     */
    public interface GetMessageListener {
        void getMessageData(String data);
    }

}
