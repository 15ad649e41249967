// Stand-in for ShareSDK's Platform: no share service can be reached here, so every share is reported to the listener as an error (never as done).
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_MUSIC = 5;
    /** 回调里的动作：分享 */
    public static final int ACTION_SHARE = 9;

    /** 分享参数 */
    public static class ShareParams {

        private final HashMap<String, Object> mParams = new HashMap<>();

        public void setShareType(int shareType) {
            mParams.put("shareType", shareType);
        }

        public void setText(String text) {
            mParams.put("text", text);
        }

        public void setTitle(String title) {
            mParams.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            mParams.put("titleUrl", titleUrl);
        }

        public void setUrl(String url) {
            mParams.put("url", url);
        }

        public void setImagePath(String imagePath) {
            mParams.put("imagePath", imagePath);
        }

        public void setImageUrl(String imageUrl) {
            mParams.put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            mParams.put("imageData", imageData);
        }

        public void setMusicUrl(String musicUrl) {
            mParams.put("musicUrl", musicUrl);
        }

        public HashMap<String, Object> toMap() {
            return mParams;
        }
    }

    private final String mName;
    private PlatformActionListener mListener;
    private ShareParams mLastShareParams;

    Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /** 记下参数；分享做不到，稍后在主线程回调 onError */
    public void share(ShareParams params) {
        mLastShareParams = params;
        final PlatformActionListener listener = mListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(Platform.this, ACTION_SHARE,
                        new IllegalStateException(mName + ": no share service is available here"));
            }
        });
    }

    /** 最近一次 share 收到的参数，没有分享过为 null */
    public ShareParams getLastShareParams() {
        return mLastShareParams;
    }
}
