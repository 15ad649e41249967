/*
 * Has two outcomes: complete receives the list of image URLs, and error receives no details.
 */
package com.quarefen.app.listener;

import java.util.List;

/**
 * Describe: 图片上传回调接口
 */
public interface UploadPicCallBack {

    void complete(List<String> imgUrls);

    void error();

}
