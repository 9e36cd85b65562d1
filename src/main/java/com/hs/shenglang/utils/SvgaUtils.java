/*
 * Loads SVGA animations from a local file, a URL or the app assets into a caller's SVGAImageView,
 * and reports progress through SvgaPlayListener. Each method hands decoding to a fresh SVGAParser.
 * On completion, the parse callback puts the animation on the view and starts it. An SVGACallback
 * registered on the view reacts to the end of playback, usually by stopping and clearing the view.
 * playSvga first looks for a copy named after the message text and falls back to the message's
 * URL. No state is kept between calls; the loop count and callback set here live on the view
 * itself.
 */
package com.hs.shenglang.utils;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.view.View;

import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;
import com.braritec.android.basic.util.LogUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class SvgaUtils {

    /**
     * Plays the animation for a room message. A local .svga named after the message text is used
     * when present; otherwise the message's dynamic URL is decoded. With isfile true the view
     * plays a single loop, so onFinished can fire; with false, the view keeps whatever loop count
     * it already had.
     */
    public static void playSvga(Context context, CustomRoomMsgExtBean bean, SVGAImageView svgaImageView, boolean isfile, SvgaPlayListener callback) {
        try {
            // Installs an on-disk HTTP response cache of 134217728 bytes (128 × 1024 × 1024, i.e.
            // 128 MiB) in the svga folder under the app's external files directory, so repeated
            // downloads can come from disk. An IOException only skips the cache.
            HttpResponseCache.install(new File(context.getExternalFilesDir(null), "svga"), 134217728);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String msgContent;
        msgContent = bean.getData().getMsgContent();
        if (context == null || svgaImageView == null) {
            return;
        }
        if (isfile) {
            svgaImageView.setLoops(1);
        }
        // The end-of-play handler stops and clears the view, leaving it empty, and only then sends
        // playEnd. Pause, repeat and step events are ignored.
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                LogUtils.e("SvgaUtils", "svga播放结束,清空svga");
                svgaImageView.stopAnimation();
                svgaImageView.clear();
                callback.playEnd();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
        // The cache key is built from the message text with brackets removed and colons turned
        // into underscores. For example "[gift:12]" becomes "gift_12", which is then looked up as
        // <external files>/gift_12.svga. A key with / or \ is treated as missing and played from the URL.
        String dir = msgContent.replace("[", "").replace("]", "").replace(":", "_");
        File localFile = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/" + dir + ".svga");
        // Both checks must pass. A key such as "a/b" would point into a subfolder, so it goes to
        // the URL path even if such a file exists.
        if (localFile.exists() && !dir.contains("/") && !dir.contains("\\")) {
            InputStream inputStream;
            try {
                inputStream = new FileInputStream(context.getExternalFilesDir(null).getAbsolutePath() + "/" + dir
                        + ".svga");
                SVGAParser svgaParser = new SVGAParser(context);
                // dir is passed as both the cache key and the alias, and the true argument is the
                // parser's close-stream flag.
                svgaParser.decodeFromInputStream(inputStream, dir, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        // Local files are shown by wrapping the entity in an SVGADrawable and
                        // calling startAnimation, rather than through setVideoItem as on the URL
                        // path.
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.setVisibility(View.VISIBLE);
                        svgaImageView.startAnimation();
                        // playSucces is sent only if closing the stream does not throw.
                        try {
                            inputStream.close();
                            callback.playSucces();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError() {
                        callback.playError();
                    }
                }, true, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(List<? extends File> files) {
                    }
                }, dir);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                SVGAParser svgaParser = new SVGAParser(context);
                // getDynamic() must hold an absolute URL. If it is malformed, the exception is
                // printed, and fileNotExists is the only listener call that follows.
                svgaParser.decodeFromURL(new java.net.URL(bean.getData().getDynamic()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        svgaImageView.setVideoItem(videoItem);
                        // stepToFrame(0, true) rewinds to the first frame and plays; every URL and
                        // asset path starts playback this way.
                        svgaImageView.stepToFrame(0, true);
                        svgaImageView.setVisibility(View.VISIBLE);
                        callback.playSucces();
                    }

                    @Override
                    public void onError() {
                        callback.playError();
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(List<? extends File> files) {

                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            // Runs as soon as the decode has been handed off, before onComplete or onError, and
            // also after a malformed URL. fileNotExists therefore means only that no local copy
            // was used, not that the download failed.
            callback.fileNotExists();
        }
    }

    //播放普通网络svga
    public static void playUrlSvga(Context context, String url, SVGAImageView svgaImageView, boolean isfile, SvgaPlayListener callback) {
        // Unlike playSvga, this accepts a null callback, because every listener call below is
        // guarded. It does no local lookup and never sends fileNotExists.
        try {
            HttpResponseCache.install(new File(context.getExternalFilesDir(null), "svga"), 134217728);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (context == null || svgaImageView == null) {
            return;
        }

        if (isfile) {
            svgaImageView.setLoops(1);
        }

        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                LogUtils.e("SvgaUtils", "svga播放结束,清空svga");
                svgaImageView.stopAnimation();
                svgaImageView.clear();
                if (callback != null) {
                    callback.playEnd();
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });

        try {
            SVGAParser svgaParser = new SVGAParser(context);
            // A malformed url is only printed; the listener then receives nothing at all.
            svgaParser.decodeFromURL(new java.net.URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    svgaImageView.setVideoItem(videoItem);
                    svgaImageView.stepToFrame(0, true);
                    svgaImageView.setVisibility(View.VISIBLE);
                    if (callback != null) {
                        callback.playSucces();
                    }
                }

                @Override
                public void onError() {
                    if (callback != null) {
                        callback.playError();
                    }
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> files) {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    //播放声波svga
    public static void playUrlSoundByteSvga(Context context, String bgUrl, SVGAImageView svgaImageView) {
        // Takes no listener and leaves both the loop count and the response cache untouched. A
        // malformed bgUrl leaves the view as it was.
        if (context == null || svgaImageView == null) {
            return;
        }

        try {
            SVGAParser svgaParser = new SVGAParser(context);
            svgaParser.decodeFromURL(new java.net.URL(bgUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (svgaImageView != null) {
                        svgaImageView.setVideoItem(videoItem);
                        svgaImageView.stepToFrame(0, true);
                        svgaImageView.setVisibility(View.VISIBLE);
                        // The end handler is attached only after a successful decode. A reused
                        // view therefore keeps the callback from its previous play call until this
                        // decode completes.
                        svgaImageView.setCallback(new SVGACallback() {
                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onFinished() {//播放结束
                                svgaImageView.stopAnimation();
                                svgaImageView.clear();
                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onStep(int frame, double percentage) {

                            }
                        });
                    }

                }

                @Override
                public void onError() {
                    // A failed download also empties the view, so an earlier animation on it does
                    // not stay visible.
                    svgaImageView.stopAnimation();
                    svgaImageView.clear();
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> files) {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    //喇叭圆圈渐变播放
    public static void playSpeakerCircleSvga(Context context, String path, SVGAImageView svgaImageView, SvgaPlayListener callback) {
        // path names a file in the app assets. The loop count is not set here, so when onFinished
        // and playEnd arrive depends on the view's existing setting.
        if (context == null || svgaImageView == null) {
            return;
        }
        SVGAParser svgaParser = new SVGAParser(context);
        svgaParser.decodeFromAssets(path, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (svgaImageView != null) {
                    svgaImageView.setVideoItem(videoItem);
                    svgaImageView.stepToFrame(0, true);

                    svgaImageView.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                            // playEnd is sent before the view is stopped and cleared, the reverse
                            // of the order used in playSvga and playUrlSvga.
                            if (callback != null) {
                                callback.playEnd();
                            }
                            svgaImageView.stopAnimation();
                            svgaImageView.clear();
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });
                }
            }

            @Override
            public void onError() {
                // A decode failure is reported as playEnd rather than playError, so callers handle
                // a missing asset the same way as a finished animation.
                if (callback != null) {
                    callback.playEnd();
                }
                svgaImageView.stopAnimation();
                svgaImageView.clear();
            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> files) {
            }
        });
    }

    //本地文件播放一次然后清掉
    public static void playLocalFileSvga(Context context, String path, SVGAImageView svgaImageView, SvgaPlayListener callback) {
        // Also decodes path from the app assets, like playSpeakerCircleSvga. The only difference
        // is setLoops(1) before decoding, which makes it one pass ending in playEnd and a cleared
        // view.
        if (context == null || svgaImageView == null) {
            return;
        }
        svgaImageView.setLoops(1);
        SVGAParser svgaParser = new SVGAParser(context);
        svgaParser.decodeFromAssets(path, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (svgaImageView != null) {
                    svgaImageView.setVideoItem(videoItem);
                    svgaImageView.stepToFrame(0, true);

                    svgaImageView.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                            if (callback != null) {
                                callback.playEnd();
                            }
                            svgaImageView.stopAnimation();
                            svgaImageView.clear();
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.playEnd();
                }
                svgaImageView.stopAnimation();
                svgaImageView.clear();
            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> files) {
            }
        });
    }

    /**
     * Plays the bundled aries2.svga asset with the view's current loop count. callback must be
     * non-null, because both playEnd calls below are unguarded.
     */
    public static void playAriesSvga(Context context, SVGAImageView svgaImageView, SvgaPlayListener callback) {
        if (context == null || svgaImageView == null) {
            return;
        }
        SVGAParser svgaParser = new SVGAParser(context);
        svgaParser.decodeFromAssets("aries2.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (svgaImageView != null) {
                    svgaImageView.setVideoItem(videoItem);
                    svgaImageView.stepToFrame(0, true);

                    svgaImageView.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                            // Finishing only notifies the listener. The view is neither stopped
                            // nor cleared, so any cleanup is left to the caller.
                            callback.playEnd();
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });
                }
            }

            @Override
            public void onError() {
                callback.playEnd();
            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> files) {
            }
        });
    }

    /**
     * Same flow as playAriesSvga with the mic_circle.svga asset: a non-null callback is required,
     * playEnd is sent on both finish and decode failure, and the view is not cleaned up.
     */
    public static void playMicCircleSvga(Context context, SVGAImageView svgaImageView, SvgaPlayListener callback) {
        if (context == null || svgaImageView == null) {
            return;
        }
        SVGAParser svgaParser = new SVGAParser(context);
        svgaParser.decodeFromAssets("mic_circle.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (svgaImageView != null) {
                    svgaImageView.setVideoItem(videoItem);
                    svgaImageView.stepToFrame(0, true);

                    svgaImageView.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                            callback.playEnd();
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });
                }
            }

            @Override
            public void onError() {
                callback.playEnd();
            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> files) {
            }
        });
    }

    /**
     * Receives results from the play methods. fileNotExists comes only from playSvga's URL
     * fallback. playSucces follows a completed decode once the view holds the animation. playError
     * is sent on decode failure, and only by playSvga and playUrlSvga. playEnd marks a finished
     * animation and, for the asset-based methods, a failed decode too.
     */
    public interface SvgaPlayListener {

        void fileNotExists();

        void playSucces();

        void playError();

        void playEnd();
    }
}
