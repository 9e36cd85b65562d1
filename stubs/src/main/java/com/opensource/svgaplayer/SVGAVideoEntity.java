// Stand-in for com.opensource.svgaplayer.SVGAVideoEntity (SVGAPlayer, not served here):
// the parsed animation; this stand-in parses no SVGA data, so it carries nothing.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    SVGAVideoEntity() {
    }
}
