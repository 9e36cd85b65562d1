// Stand-in for the NetEase NIM UIKit (impl.customization.DefaultP2PSessionCustomization): the default look of a one-to-one chat.
package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.api.model.session.SessionCustomization;

public class DefaultP2PSessionCustomization extends SessionCustomization {
}
