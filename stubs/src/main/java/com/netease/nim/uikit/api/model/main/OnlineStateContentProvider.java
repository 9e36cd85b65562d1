// Stand-in for the NetEase NIM UIKit (api.model.main.OnlineStateContentProvider): the text telling an account's online state.
package com.netease.nim.uikit.api.model.main;

public interface OnlineStateContentProvider {
    String getDetailDisplay(String account);
}
