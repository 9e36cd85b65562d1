// Stand-in for the NetEase NIM UIKit (business.session.actions.VideoAction): "video" action; no camera or video messages here.
package com.netease.nim.uikit.business.session.actions;

public class VideoAction extends BaseAction {
    public VideoAction() {
        super("视频");
    }

    @Override
    public void onClick() {
    }
}
