// Stand-in for the NetEase NIM UIKit (business.session.actions.ImageAction): "picture" action. The app's own image
// button picks the pictures (its album returns them as "images", a list of GLImage); the result comes here and each
// picture is sent as an image message.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;
import java.util.List;

public class ImageAction extends BaseAction {
    public ImageAction() {
        super("图片");
    }

    @Override
    public void onClick() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<GLImage> images = data == null ? null : (List<GLImage>) data.getSerializableExtra("images");
        if (resultCode != Activity.RESULT_OK || images == null) {
            return;
        }
        for (GLImage image : images) {
            File file = new File(image.getPath());
            sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName()));
        }
    }
}
