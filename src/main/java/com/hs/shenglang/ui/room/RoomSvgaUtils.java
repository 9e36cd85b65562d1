/*
 * Plays queued room entry and gift animations one at a time. The head of svga_list is the item on
 * screen, and the completion callbacks, the watchdog and the error paths all call loadFinished,
 * which removes the head and starts the next item. playSvga routes each URL: an http or https
 * address not ending in mp4 is decoded as SVGA, either from a cached file or straight from the
 * URL. An mp4 is played through the alpha-video PlayerController, after a download when no cached
 * copy exists. initUtils must run first to wire the views, parser, player and callbacks, and clear
 * tears them down again.
 */
package com.hs.shenglang.ui.room;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.hs.shenglang.App;
import com.hs.shenglang.bean.RoomSvgaBean;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.service.DownloadUtil;
import com.hs.shenglang.utils.service.SvagUtils;
import com.hs.shenglang.widget.alpha_player.IMonitor;
import com.hs.shenglang.widget.alpha_player.IPlayerAction;
import com.hs.shenglang.widget.alpha_player.VideoGiftView;
import com.hs.shenglang.widget.alpha_player.controller.PlayerController;
import com.hs.shenglang.widget.alpha_player.model.AlphaVideoViewType;
import com.hs.shenglang.widget.alpha_player.model.Configuration;
import com.hs.shenglang.widget.alpha_player.model.DataSource;
import com.hs.shenglang.widget.alpha_player.model.ScaleType;
import com.hs.shenglang.widget.alpha_player.player.DefaultSystemPlayer;
import com.braritec.android.basic.base.BaseActivity;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RoomSvgaUtils {
    private static String TAG = RoomSvgaUtils.class.getSimpleName();
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile RoomSvgaUtils utils;
    /**
     * Playback queue; index 0 is the item playing or about to play, and removeSvgaList drops it
     * when that item ends.
     */
    private List<RoomSvgaBean> svga_list = new ArrayList<>();
    private WeakReference<FrameLayout> mVideoGiftContainer;
    private WeakReference<AnimView> animViewContainer;
    private PlayerController playerController;
    /**
     * While true, playSvga starts nothing and prepareAsync drops its item through loadFinished.
     */
    private boolean giveLuckyGift = false;
    private WeakActivityRef weakActivityRef;
    /**
     * Public and static so other classes can read it; set true once playSvga commits to an item,
     * and cleared by loadFinished and clear.
     */
    public static boolean isSvgaPlaying=false;
    private SVGAParser svgaParser;
    private SVGAImageView svgaView;
    private VideoGiftView videoGiftView;

    String animationUrlType;
    /**
     * Counts one-second watchdog ticks since the current SVGA decode began; reset to 0 before each
     * decode.
     */
    long timeError = 0;

    // Timeout watchdog: ends the current animation after several ticks without completion
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is the decode watchdog. decodeFile posts the first tick after 1 s and
            // decodeFromURL after 3 s, then each tick posts the next one a second later until
            // timeError passes 7. For decodeFile that means ticks at 1 s through 8 s, so
            // loadFinished runs about 8 s after the decode began; for decodeFromURL it runs after
            // about 10 s. A parse completion or error removes the message first.
            if (msg.what == 0) {

                timeError += 1;
                if (timeError > 7) {
                    loadFinished();
                } else {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

    /**
     * The first call builds the instance and with it the Handler bound to the calling thread's
     * Looper, so that call needs a thread that has one, such as the main thread.
     */
    public static RoomSvgaUtils getInstance() {
        if (utils == null) {
            synchronized (RoomSvgaUtils.class) {
                if (utils == null) {
                    utils = new RoomSvgaUtils();
                }
            }
        }
        return utils;
    }

    /**
     * Needs a RoomActivity whose mSvgaImageView is set. If the activity is gone or that view is
     * null, it returns after storing the weak references and leaves the player and the AnimView
     * listener unconfigured. Otherwise it clears the queue and resets isSvgaPlaying.
     */
    void initUtils(RoomActivity activity, FrameLayout videoGiftContainer, AnimView animView, VideoGiftView videoGiftView, LifecycleOwner lifecycleOwner) {
        weakActivityRef = new WeakActivityRef(activity);

        mVideoGiftContainer = new WeakReference<>(videoGiftContainer);
        animViewContainer = new WeakReference<>(animView);
        if (weakActivityRef.get() == null)
            return;
        isSvgaPlaying = false;
        svga_list.clear();
        this.videoGiftView = videoGiftView;
        svgaParser = new SVGAParser(weakActivityRef.get());
        svgaView = ((RoomActivity) weakActivityRef.get()).mSvgaImageView;
        if (svgaView == null)
            return;
        // One loop per item, so onFinished fires after a single pass and loadFinished moves the
        // queue on.
        svgaView.setLoops(1);
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                loadFinished();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        // playerController is read straight after this block. That holds when initUtils runs on
        // the main thread, where ThreadUtils.runOnUiThread runs the task at once instead of
        // posting it.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Configuration configuration = new Configuration(weakActivityRef.get(), lifecycleOwner);
                configuration.setAlphaVideoViewType(AlphaVideoViewType.GL_TEXTURE_VIEW);

                playerController = PlayerController.Companion.get(
                        configuration,
                        new DefaultSystemPlayer()
                );
            }
        });
        playerController.setPlayerAction(new IPlayerAction() {
            @Override
            public void endAction() {
                loadFinished();
            }

            @Override
            public void startAction() {

            }

            @Override
            public void onVideoSizeChanged(int w, int h, ScaleType type) {

            }
        });
        playerController.setMonitor(new IMonitor() {
            @Override
            public void monitor(boolean live, String requestId, int loss, int cost, String extraMsg) {
            }
        });
        // startVideoAnimation later shows this container, and clear detaches the player from it.
        playerController.attachAlphaView(mVideoGiftContainer.get());

        animViewContainer.get().setScaleType(com.tencent.qgame.animplayer.util.ScaleType.FIT_CENTER);
        animViewContainer.get().setAnimListener(new IAnimListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoRender(int frameIndex, AnimConfig config) {

            }

            @Override
            public void onVideoComplete() {
                loadFinished();
            }

            @Override
            public void onVideoDestroy() {
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
            }

            @Override
            public boolean onVideoConfigReady(AnimConfig config) {
                return true;
            }
        });
    }

    /**
     * Ends the current item. The head is removed and the next item started only while the activity
     * is alive and not finishing; otherwise the queue is left as it is. The AnimView is hidden in
     * both cases. If anything throws, the head is still removed so the queue can move on.
     */
    private void loadFinished() {
        try {
            isSvgaPlaying = false;
            BaseActivity activity = weakActivityRef.get();
            if (activity != null && !activity.isFinishing()) {
                if (svgaView != null) {
                    svgaView.setVisibility(View.GONE);
                    svgaView.clear();
                }
                if (null != mVideoGiftContainer && null != mVideoGiftContainer.get()) {
                    mVideoGiftContainer.get().setVisibility(View.GONE);
                }
                removeSvgaList();
            }

            if (null != animViewContainer && null != animViewContainer.get()) {
                animViewContainer.get().setVisibility(View.GONE);
            }
        }catch (Exception e){
            isSvgaPlaying=false;
            removeSvgaList();
        }
    }

    /**
     * Appends behind the playing item without starting playback.
     */
    void addList(RoomSvgaBean bean) {
        svga_list.add(bean);
    }
    int getListSize(){
        return svga_list.size();
    }
    /**
     * An index at or past the end appends: with two queued items, index 5 puts the bean at index
     * 2. A smaller index inserts the bean there and shifts the later items back.
     */
    void addList(int indexAt,RoomSvgaBean bean) {
        if (indexAt >= svga_list.size()){
            svga_list.add(bean);
        }else {
            svga_list.add(indexAt,bean);
        }
    }

    /**
     * Returns null for an index at or beyond the queue size instead of throwing.
     */
    public RoomSvgaBean getList(int i) {
        if (svga_list != null && svga_list.size() > i) {
            return svga_list.get(i);
        }
        return null;
    }

    /**
     * Drops the finished head, then starts the new head if one remains; on an empty queue it
     * simply stops.
     */
    private void removeSvgaList() {
        if (svga_list.size() > 0) {
            svga_list.remove(0);
        }
        if (svga_list.size() > 0) {
            playSvga();
        }
    }

    /**
     * Starts the queue head. Without a live activity, or while giveLuckyGift is set, it returns
     * and leaves the queue unchanged.
     */
    void playSvga() {
        if (weakActivityRef == null)
            return;
        BaseActivity activity = weakActivityRef.get();
        if (activity == null || activity.isFinishing())
            return;
        if (giveLuckyGift)
            return;
        try {
            animationUrlType =svga_list.get(0).getSvgaUrl();
            if (svga_list == null || svga_list.size() <= 0)
                return;
            isSvgaPlaying = true;
            // Routing: an empty URL, or one that neither ends in mp4 nor starts with http or
            // https, is dropped through loadFinished. An http or https URL not ending in mp4 is
            // treated as SVGA. A URL ending in mp4 goes to the video player.
            if (TextUtils.isEmpty(animationUrlType) || !animationUrlType.endsWith("mp4")) {
                if ((TextUtils.isEmpty(animationUrlType))) {
                    loadFinished();
                } else if (animationUrlType.startsWith("http://") || animationUrlType.startsWith("https://")) {
                    playHttpAnimation(animationUrlType);
                } else {
                    loadFinished();
                }
            } else {
                try {
                    svgaView.setVisibility(View.GONE);
                    URL url = new URL(animationUrlType);
                    // The cache path comes from the URL's path part; without a cached file the mp4
                    // is downloaded first, and downLoad starts the video.
                    if (!FileUtils.isFileExists(SvagUtils.getGiftCacheSvga(activity, url.getPath()))) {
                        downLoad(url.toString(), false);
                    } else {
                        // The name keeps its leading slash: a URL whose path ends in /gift.mp4
                        // gives "/gift.mp4", which is paired with the gift directory.
                        String substringType = url.toString().substring(url.toString().lastIndexOf("/"));
                        startVideoAnimation(animationUrlType, SvagUtils.getGiftPath(activity), substringType);
                    }
                } catch (Exception e) {
                    isSvgaPlaying = false;
                    e.printStackTrace();
                    loadFinished();
                }
            }
        } catch (Exception e) {
            isSvgaPlaying = false;
            e.printStackTrace();
        }
    }

    /**
     * A malformed URL drops the item through loadFinished.
     */
    private void playHttpAnimation(String url) {
        try {
            prepareAsync(new URL(url));
        } catch (MalformedURLException e) {
            e.printStackTrace();
            loadFinished();
        }
    }
    /**
     * Shows the SVGA view, then decodes the cached file for this URL's path when one exists, or
     * decodes from the network otherwise. The parser is rebuilt if clear removed it. A dead
     * activity, giveLuckyGift or any exception drops the item via loadFinished.
     */
    public void prepareAsync(URL url) {
        try {
            BaseActivity activity = weakActivityRef.get();
            if (activity == null || activity.isFinishing() || giveLuckyGift) {
                loadFinished();
                return;
            }
            if (svgaParser == null)
                svgaParser = new SVGAParser(activity);
            svgaView.setVisibility(View.VISIBLE);
            String svgaCachePath=SvagUtils.getGiftCacheSvga(activity, url.getPath());
            File parseFile = new File(svgaCachePath);
            if (!FileUtils.isFileExists(svgaCachePath)) {
                decodeFromURL(url);
            } else {
                decodeFile(url, parseFile);
            }
        } catch (Exception e) {
            loadFinished();
        }
    }

    /**
     * Decodes a cached SVGA file with the watchdog armed; both callbacks cancel the watchdog
     * before acting.
     */
    private void decodeFile(URL url, File parseFile) {
        try {
            timeError = 0;
            handler.sendEmptyMessageDelayed(0, 1000);
            svgaParser.decodeFromInputStream(
                    new FileInputStream(parseFile),
                    parseFile.getName(),
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            handler.removeMessages(0);
                            // The queue may have been emptied or svgaView cleared during decoding,
                            // so the result is then discarded.
                            if (null == svgaView || null == svga_list || svga_list.size() <= 0) {
                                loadFinished();
                                return;
                            }
                            // A "MOUNT" item is visible only with the entry-vehicle switch on;
                            // other items are visible only when the gift switch equals 1. Either
                            // way the item is still set and started.
                            if (svga_list.get(0).getType().equals("MOUNT")) {
                                svgaView.setVisibility(SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.EntryVehicleSwitch) ? View.VISIBLE : View.GONE);
                            } else {
                                svgaView.setVisibility(SaveBeanUtils.getInstance().getGiftSwitch() == 1 ? View.VISIBLE : View.GONE);
                            }
                            svgaView.setVideoItem(videoItem);
                            // stepToFrame(0, true) plays from the first frame; with one loop set,
                            // onFinished then calls loadFinished.
                            svgaView.stepToFrame(0, true);
                        }

                        @Override
                        public void onError() {
                            handler.removeMessages(0);
                            loadFinished();
                        }
                    }, true, null, parseFile.getName());
        } catch (FileNotFoundException e) {
            handler.removeMessages(0);
            e.printStackTrace();
            loadFinished();
        }
    }

    /**
     * Decodes from the queue head's own URL rather than the url argument, with a 3 s first
     * watchdog tick. The url argument only goes to downLoadTask, and the display rules match
     * decodeFile.
     */
    private void decodeFromURL(URL url) {
        try {
            timeError = 0;
            handler.sendEmptyMessageDelayed(0, 3 * 1000);
            svgaParser.decodeFromURL(
                    new URL(svga_list.get(0).getSvgaUrl()),
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            handler.removeMessages(0);
                            if (null == svgaView || null == svga_list || svga_list.size() <= 0) {
                                loadFinished();
                                return;
                            }
                            if (svga_list.get(0).getType().equals("MOUNT")) {
                                svgaView.setVisibility(SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.EntryVehicleSwitch) ? View.VISIBLE : View.GONE);
                            } else {
                                svgaView.setVisibility(SaveBeanUtils.getInstance().getGiftSwitch() == 1 ? View.VISIBLE : View.GONE);
                            }
                            svgaView.setVideoItem(videoItem);
                            svgaView.stepToFrame(0, true);
                        }

                        @Override
                        public void onError() {
                            handler.removeMessages(0);
                            loadFinished();
                        }
                    }, null);
            downLoadTask(url.toString());
        } catch (Exception e) {
            handler.removeMessages(0);
            e.printStackTrace();
            loadFinished();
        }
    }

    /**
     * Handles only URLs ending in svga or mp4; any other URL returns without touching the queue. A
     * file already in the gift directory, with isResource false, plays at once. Otherwise the file
     * is downloaded into the download cache; on success the video is started and the file renamed
     * into the gift directory, and a failed download drops the item.
     */
    private void downLoad(String downLoadUrl, boolean isResource) {
        if (TextUtils.isEmpty(downLoadUrl))
            return;
        if (!(downLoadUrl.endsWith("svga") || downLoadUrl.endsWith("mp4")))
            return;

        String destFileName = downLoadUrl.substring(downLoadUrl.lastIndexOf("/"), downLoadUrl.length());
        // The one call in this class passes false, so a file already present always plays from the
        // gift directory.
        if (FileUtils.isFileExists(SvagUtils.getGiftPath(App.getAppContext()) + destFileName) && !isResource) {
            try {
                startVideoAnimation(downLoadUrl, SvagUtils.getGiftPath(App.getAppContext()), destFileName);
            } catch (Exception e) {
            }
        } else {
            try {
                File destFile = new File(SvagUtils.getGiftPath(App.getAppContext()), destFileName);
                DownloadUtil.get().download(downLoadUrl, SvagUtils.getDownloadCache(App.getAppContext()), destFileName, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        startVideoAnimation(downLoadUrl, SvagUtils.getGiftPath(App.getAppContext()), destFileName);
                        file.renameTo(destFile);
                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        loadFinished();
                    }
                });
            } catch (Exception e) {
                loadFinished();
            }
        }
    }

    /**
     * Plays videoPath plus videoName through the alpha-video player on the UI thread. The SVGA
     * view is hidden at once and the container is shown 300 ms later. The same name serves
     * landscape and portrait, and playback starts only when the DataSource is valid; endAction
     * then calls loadFinished.
     */
    private void startVideoAnimation(final String animationUrl, final String videoPath, final String videoName) {
        try {
            if (null == mVideoGiftContainer || null == mVideoGiftContainer.get())
                return;
            ThreadUtils.runOnUiThread(() -> {
                if (weakActivityRef == null)
                    return;
                BaseActivity activity = weakActivityRef.get();
                if (activity == null || activity.isDestroyed() || activity.isFinishing())
                    return;
                if (svgaView != null)
                    svgaView.setVisibility(View.GONE);
                mVideoGiftContainer.get().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because clear may empty the weak reference during the 300
                        // ms delay.
                        if (null != mVideoGiftContainer && null != mVideoGiftContainer.get()) {
                            mVideoGiftContainer.get().setVisibility(View.VISIBLE);
                        }
                    }
                }, 300);
                DataSource dataSource = new DataSource().setLandscapePath(videoName, 2).setPortraitPath(videoName, 2);
                dataSource.baseDir = videoPath;
                if (dataSource.isValid()) {
                    playerController.start(dataSource);
                }
            });

        } catch (Exception e) {
            loadFinished();
        }
    }

    /**
     * Plays a local file through AnimView on the UI thread and hides the SVGA view;
     * onVideoComplete then calls loadFinished.
     */
    private void startVideoAnimation(File resources) {
        try {
            BaseActivity activity = weakActivityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed())
                return;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != animViewContainer && null != animViewContainer.get()) {
                        if (svgaView != null)
                            svgaView.setVisibility(View.GONE);
                        animViewContainer.get().setScaleType(com.tencent.qgame.animplayer.util.ScaleType.FIT_CENTER);
                        animViewContainer.get().setVisibility(View.VISIBLE);
                        animViewContainer.get().startPlay(resources);
                    }
                }
            });
        } catch (Exception e) {
            loadFinished();
        }

    }


    /**
     * Hands the URL to the tool process object's sendSVGAMessage; nothing here waits for or checks
     * a result.
     */
    private void downLoadTask(String downLoadUrl) {
        App.getToolProcess().sendSVGAMessage(downLoadUrl);
    }

    /**
     * Setting it back to false does not by itself restart playback; a later playSvga call is
     * needed.
     */
    void changeSvgaState(boolean isGiveLuckyGift){
        giveLuckyGift = isGiveLuckyGift;
    }

    /**
     * Empties the queue, drops the parser and SVGA view, and cancels the watchdog. It then
     * detaches and releases the alpha player and clears the container reference, so initUtils must
     * run again before anything plays. Errors during release are ignored.
     */
    void clear() {
        isSvgaPlaying = false;
        svga_list.clear();
        svgaParser = null;
        if (svgaView != null) {
            svgaView.clear();
            svgaView.setVisibility(View.GONE);
            svgaView = null;
        }
        if (handler != null)
            handler.removeCallbacksAndMessages(null);

        try {
            if (null == mVideoGiftContainer || null == mVideoGiftContainer.get())
                return;
            FrameLayout videoGiftContainer = mVideoGiftContainer.get();
            mVideoGiftContainer.clear();
            if (playerController != null){
                playerController.detachAlphaView(videoGiftContainer);
                playerController.release();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Holds the activity weakly so this singleton does not keep a closed activity alive; get
     * returns null once it has been collected.
     */
    private static class WeakActivityRef<T extends BaseActivity> {
        private final WeakReference<T> weakAct;

        public WeakActivityRef(T activity) {
            this.weakAct = new WeakReference<>(activity);
        }

        private T get() {
            return weakAct.get();
        }

    }

}
