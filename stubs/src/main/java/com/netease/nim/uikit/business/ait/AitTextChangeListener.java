// Stand-in for the NetEase NIM UIKit (business.ait.AitTextChangeListener): the input box that AitManager writes @-mentions into.
package com.netease.nim.uikit.business.ait;

public interface AitTextChangeListener {
    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}
