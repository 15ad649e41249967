/*
 * Passes the link of the image to be downloaded.
 */
package com.quarefen.app.listener;

//点击下载
public interface OnClickDownloadImgListener {

    void toDownload(String link);
}
