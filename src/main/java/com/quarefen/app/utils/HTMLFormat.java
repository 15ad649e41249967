/*
 * Wraps an HTML fragment in a full page that scales to the device width.
 */
package com.quarefen.app.utils;

/**
 * 把一段 HTML 片段包成完整页面，图片、视频、表格按屏幕宽度缩放
 */
public class HTMLFormat {

    public static String getNewContent(String htmlText) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img,video,table{max-width:100%!important;height:auto!important;}"
                + "body{word-wrap:break-word;margin:0;padding:0;}</style></head><body>"
                + (htmlText == null ? "" : htmlText)
                + "</body></html>";
    }
}
