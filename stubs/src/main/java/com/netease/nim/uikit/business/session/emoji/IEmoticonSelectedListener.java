// Stand-in for the NetEase NIM UIKit (business.session.emoji.IEmoticonSelectedListener): told which emoji or sticker was picked.
package com.netease.nim.uikit.business.session.emoji;

public interface IEmoticonSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
