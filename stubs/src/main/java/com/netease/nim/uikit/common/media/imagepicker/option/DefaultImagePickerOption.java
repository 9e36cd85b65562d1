// Stand-in for the NetEase NIM UIKit (common.media.imagepicker.option.DefaultImagePickerOption): the one shared picker option.
package com.netease.nim.uikit.common.media.imagepicker.option;

public class DefaultImagePickerOption {
    private static final ImagePickerOption INSTANCE = new ImagePickerOption();

    public static ImagePickerOption getInstance() {
        return INSTANCE;
    }
}
