/*
 * Declares one callback that sends an image given its path, width and height.
 */
package com.netease.nim.uikit.business.session.helper;

public interface IPrivateMessage {

    void sendImage(String imagePath, int width, int height);
}
