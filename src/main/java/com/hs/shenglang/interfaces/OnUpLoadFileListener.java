/*
 * Upload callback with three outcomes: the uploaded images with a message, no files given, or a
 * failure message.
 */
package com.hs.shenglang.interfaces;

import com.hs.shenglang.bean.ImageBean;

import java.util.List;

public interface OnUpLoadFileListener {

    void onComplete(List<ImageBean> list, String msg);

    void onFilesEmpty();

    void onFailUploadFile(String msg);
}
