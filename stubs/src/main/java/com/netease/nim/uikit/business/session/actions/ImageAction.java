// Stand-in for the NetEase NIM UIKit (business.session.actions.ImageAction): "picture" action; the app's own image buttons pick and send pictures.
package com.netease.nim.uikit.business.session.actions;

public class ImageAction extends BaseAction {
    public ImageAction() {
        super("图片");
    }

    @Override
    public void onClick() {
    }
}
