/*
 * Declares a single callback that reports whether chatting is allowed.
 */
package com.netease.nim.uikit.business.session.module;

public interface SendStatusCallback {
    void callback(boolean isCanChat);
}
