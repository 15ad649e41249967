// Stand-in for ShareSDK's Platform: no share service can be reached here, so a share hands the content to the phone's share sheet (ACTION_SEND) and reports it done once handed over, or an error where it can't be.
package cn.sharesdk.framework;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class Platform {

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_MUSIC = 5;
    /** 回调里的动作：分享 */
    private static final int ACTION_SHARE = 9;

    /** 分享参数 */
    public static class ShareParams {

        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private String musicUrl;
        private String imagePath;
        private String imageUrl;
        private Bitmap imageData;

        /** 分享单里的类型由内容定：有图是图片，否则是文字 */
        public void setShareType(int shareType) {
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setMusicUrl(String musicUrl) {
            this.musicUrl = musicUrl;
        }
    }

    private PlatformActionListener mListener;

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /** 交给手机的分享单；交出后在主线程回调 onComplete，交不出回调 onError */
    public void share(final ShareParams params) {
        final PlatformActionListener listener = mListener;
        // The share sheet is opened on the main thread from the app found through ActivityThread,
        // whatever platform name this Platform was got for; ShareSDK instead sends the content to
        // the named platform's own app or service.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Application app = (Application) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                    app.startActivity(Intent.createChooser(sendIntent(app, params), params.title)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onError(Platform.this, ACTION_SHARE, e);
                    }
                    return;
                }
                if (listener != null) {
                    // onCancel is never called here, even when the user backs out of the share
                    // sheet, whereas ShareSDK reports a cancelled share through onCancel.
                    listener.onComplete(Platform.this, ACTION_SHARE, new java.util.HashMap<String, Object>());
                }
            }
        });
    }

    /** ACTION_SEND：标题、正文（文字后接链接）、图片 */
    private Intent sendIntent(Application app, ShareParams params) throws Exception {
        StringBuilder text = new StringBuilder(params.text == null ? "" : params.text);
        for (String link : new String[]{params.url != null ? params.url : params.titleUrl, params.musicUrl}) {
            if (!TextUtils.isEmpty(link) && text.indexOf(link) < 0) {
                text.append(text.length() > 0 ? "\n" : "").append(link);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, params.title).putExtra(Intent.EXTRA_TEXT, text.toString());
        Uri image = null;
        if (params.imagePath != null) {
            image = Uri.fromFile(new File(params.imagePath));
        } else if (params.imageData != null) {
            File file = new File(app.getCacheDir(), "share-" + System.currentTimeMillis() + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                params.imageData.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            image = Uri.fromFile(file);
        } else if (params.imageUrl != null) {
            image = Uri.parse(params.imageUrl);
        }
        if (image != null) {
            send.setType("image/*").putExtra(Intent.EXTRA_STREAM, image);
        }
        return send;
    }
}
