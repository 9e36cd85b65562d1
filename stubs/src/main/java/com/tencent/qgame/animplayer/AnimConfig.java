// Stand-in for com.tencent.qgame.animplayer.AnimConfig (VAP player, not served here):
// the video's configuration handed to IAnimListener; the stand-in reads none.
package com.tencent.qgame.animplayer;

public class AnimConfig {
}
