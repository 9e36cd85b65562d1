// Stand-in for com.meituan.android.walle.WalleChannelReader (Meituan Walle, not served here):
// Walle reads a channel written into the APK's signing block by its packaging tool; this build
// writes none, so there is no channel.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
