package com.hs.shenglang.ui.dync;

import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.util.List;

/**
 * The like animation plays from the decoded entity; the parser's audio files are not used.
 */
public class SvgaPlayCallback implements SVGAParser.PlayCallback {

    @Override
    public void onPlay(List<? extends File> file) {
    }
}
