/*
 * Runs the room's music player screen: it loads the shared-music list from the server, builds
 * three tabbed pages (my playlist, shared music, local music) and drives playback through the
 * SWService singleton. Playback starts when a MessageEvent arrives: getMusicTime plays the song,
 * getMusicDuration polls the service until a length is known, and startCountDownTimer then tracks
 * progress until its onFinish calls switchMusic, which picks the next song by mode and loops back
 * into getMusicTime. The playlist itself lives in SaveBeanUtils, while the current index, play
 * time and mode are static fields shared by every instance and kept after the screen is destroyed.
 * One CountDownTimer field and one Handler carry all timing, so each step cancels what is pending
 * before it schedules its own.
 */
package com.hs.shenglang.ui.room;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.Server.SWService;
import com.hs.shenglang.adapter.ViewPagerFragmentAdapter;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.MusicListBean;
import com.hs.shenglang.databinding.DialogMusicBinding;
import com.hs.shenglang.magicindicator.adapter.MusicNavAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.main.fragment.LocalMusicPage;
import com.hs.shenglang.ui.main.fragment.MyMusicPage;
import com.hs.shenglang.ui.main.fragment.OnlineMusicPage;
import com.hs.shenglang.utils.ResourceUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.TimeUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.tencent.mars.xlog.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Player screen that slides down and moves its task to the back instead of finishing, so its
 * static playback state and views stay in place between visits.
 */
public class MusicActivity extends BaseActivity<DialogMusicBinding, IPresenter> implements View.OnClickListener {

    private AppApi appApi;
    private TranslateAnimation outAnimation;
    private android.view.animation.Animation.AnimationListener outListener;

    /**
     * Shared-music list from the server, handed only to the online page; it stays null if the
     * request does not return success.
     */
    private List<MusicListBean.ListBean> musicListBean;
    private CompositeDisposable mDisposables;
    /**
     * Created on first use in random mode and reused after that.
     */
    private static Random random;
    public static int customMusicPostion; // 当前歌曲位置
    private static int musicMaxTime; //当前播放歌曲总时间
    public static int customTime; // 当前歌曲播放时间
    /**
     * Set by a seek-bar drag and cleared by the next progress tick, which then skips one seek-bar
     * update.
     */
    private static boolean nowDrag = false;
    public static int musicType = 0;  // 模式(0列表循环,1随机播放,2单曲循环)
    private String TAG = this.getClass().getName();
    private MyMusicPage myMusicPage;//我的歌单页面
    private SWService shengwangUtils;
    /**
     * A single field holds either the duration-polling timer or the progress timer; every start
     * cancels whatever it held before, so the two never run together.
     */
    private CountDownTimer countDownTimer;
    /**
     * Holds only the delayed start of duration polling; clearing its callbacks cancels a poll that
     * has not begun yet.
     */
    private final Handler mHandler = new Handler();

    /**
     * These three strings are tokens compared with equals in switchMusic, not text shown to the
     * user.
     */
    private static String lastMusic = "lastMusic";
    private static String nextMusic = "nextMusic";
    private static String customMusic = "customMusic";

    public static void startMusicActivity(Activity activity) {
        Intent intent = new Intent(activity, MusicActivity.class);
        intent.putExtra("jumpAnimType", 1001);
        activity.startActivity(intent);
    }

    @Override
    public boolean needSuperTitle() {
        return false;

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.dialog_music;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        backPressedFinish = false;
        super.onCreate(savedInstanceState);
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        shengwangUtils = SWService.getInstance();
        initListener();
        // The pages are built only after this request answers, so the tabs stay empty until then.
        getMusicList();
    }

    private void getMusicList() {
        // On a transport error only a log line is written and initPage never runs.
        mDisposables.add(RxUtils.rx(appApi.getMusicList(), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "getMusicList,onError :" + response.msg);
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "getMusicList,onNext :" + response.code + response.msg + response.data);
                if (response.code == Constant.SUCCESS) {
                    // The untyped data is written back to JSON and parsed again as MusicListBean
                    // to get a typed list.
                    musicListBean = GsonTools.fromJson(new Gson().toJson(response.data), MusicListBean.class).getList();
                    Log.i(TAG, "musicListBean" + musicListBean);
                }
                // Runs even for a non-success code, in which case the online page receives a null
                // list.
                initPage();
            }
        }));
    }

    private void initPage() {
        List<Fragment> fragments = new ArrayList<>();
        myMusicPage = MyMusicPage.newInstance();
        fragments.add(myMusicPage);
        fragments.add(OnlineMusicPage.newInstance(musicListBean));
        fragments.add(LocalMusicPage.newInstance());

        ArrayList<String> titlePosition = new ArrayList<>();
        titlePosition.add("我的歌单");
        titlePosition.add("共享音乐");
        titlePosition.add("本地音乐");


        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titlePosition);
        mBinding.viewPager.setAdapter(adapter);

        final CommonNavigator commonNavigator = new CommonNavigator(this);
        MusicNavAdapter clueNavAdapter = new MusicNavAdapter(titlePosition);
        clueNavAdapter.setOnItemSelectListener(position -> {
            mBinding.viewPager.setCurrentItem(position);
        });
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(clueNavAdapter);
        mBinding.indicator.setNavigator(commonNavigator);


        // A limit equal to the page count (3) keeps every page alive while the user switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mBinding.indicator.onPageSelected(position);
                mBinding.viewPager.setCurrentItem(position);
                // Going back to the first tab reloads the saved playlist, since playing local or
                // online songs can add entries to it through onEvent.
                if (position == 0) {
                    if (myMusicPage != null) {
                        myMusicPage.update(SaveBeanUtils.getInstance().getMusicList());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    private void initListener() {
        mBinding.ivMusicRandom.setOnClickListener(this);
        mBinding.ivMusicLeft.setOnClickListener(this);
        mBinding.ivMusicRight.setOnClickListener(this);
        mBinding.reStop.setOnClickListener(this);
        mBinding.ivMusicVolume.setOnClickListener(this);
        mBinding.viewBlank.setOnClickListener(this);
        mBinding.volumeMusicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtils.i(TAG, "volumeMusicSeekBar onProgressChanged progress:" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtils.i(TAG, "volumeMusicSeekBar onStartTrackingTouch progress:" + seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.i(TAG, "volumeMusicSeekBar onStopTrackingTouch progress:" + seekBar.getProgress());
                // Volume is sent to the service only when the finger lifts, not on each progress
                // change.
                SWService.getInstance().adjustAudioMixingVolume(seekBar.getProgress());
            }
        });

        mBinding.musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.i(TAG, "musicSeekBar onStopTrackingTouch progress:" + seekBar.getProgress());
                // Lets the next tick keep the bar where the user dropped it instead of moving it
                // to the service position read on that tick.
                nowDrag = true;
                SWService.getInstance().setAudioMixingPosition(seekBar.getProgress());
                // Records the dragged-to point as the current time, so the timer runs for what is
                // left after it. The true flag keeps the existing total label and seek bar max.
                customTime = seekBar.getProgress();
                startCountDownTimer(musicMaxTime, true);
            }
        });
    }

    public boolean isPlaying = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_music_random: // 模式 默认 随机  单曲
                // The counter grows without bound and every reader uses musicType % 3; for example
                // 4 % 3 = 1 picks random mode and the icon music_btn_type1.
                musicType++;
                mBinding.ivMusicRandom.setImageResource(
                        ResourceUtils.getMipmapId(MusicActivity.this, "music_btn_type" + (musicType % 3)));
                break;
            case R.id.iv_music_left:// 上一曲
                // Prev and next always leave the player in the playing state, so the button shows
                // pause.
                isPlaying = true;
                mBinding.ivMusicStop.setImageResource(R.mipmap.music_btn_pause_n);
                switchMusic(lastMusic);
                break;
            case R.id.iv_music_right:  // 下一曲
                isPlaying = true;
                mBinding.ivMusicStop.setImageResource(R.mipmap.music_btn_pause_n);
                switchMusic(nextMusic);
                break;
            case R.id.re_stop:
                if (isPlaying) {
                    mBinding.ivMusicStop.setImageResource(R.mipmap.music_btn_play_n);
                    shengwangUtils.pauseMusic();
                    // Drops a pending duration poll as well as the running timer, so nothing
                    // restarts progress while paused.
                    mHandler.removeCallbacksAndMessages(null);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                } else {
                    mBinding.ivMusicStop.setImageResource(R.mipmap.music_btn_pause_n);
                    shengwangUtils.resumeMusic();
                    // On resume the polling restarts after one second and hands the service's
                    // current position to a new progress timer.
                    getMusicDuration();

                }
                isPlaying = !isPlaying;
                break;
            case R.id.iv_music_volume: //音量

                if (mBinding.cardviewVolume.getVisibility() == View.VISIBLE) {
                    mBinding.cardviewVolume.setVisibility(View.GONE);
                } else {
                    int volume = SWService.getInstance().getAudioPlayoutVolume();
                    LogUtils.i(TAG, "volume :" + volume);
                    mBinding.volumeMusicSeekBar.setProgress(volume);
                    mBinding.cardviewVolume.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.view_blank: // 收起页面
                // Puts the whole task in the background without an animation; back press does the
                // same after sliding the view down.
                moveTaskToBack(true);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the pending poll, the network subscriptions and the timer, so no callback touches
        // mBinding after destruction.
        mHandler.removeCallbacksAndMessages(null);
        if (mDisposables != null) {
            mDisposables.dispose();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // 接收音乐事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        LogUtils.i(TAG, "收到音乐通知event name :" + event.getEventName() + "---" + event.getParams());
        MusicListBean.ListBean bean;
        switch (event.getEventName()) {
            case "action_delete_list_music": // 删除音乐
                // The payload is the index of the deleted entry in the saved playlist.
                int postion = (int) event.getParams();
                if (customMusicPostion == postion) {
                    SWService.stopMusic();
                    mHandler.removeCallbacksAndMessages(null);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    mBinding.musicActionView.setVisibility(View.GONE);
                } else if (postion < customMusicPostion) {
                    customMusicPostion--;
                }
                break;
            case "action_play_list_music": // 播放列表
                mBinding.cardviewVolume.setVisibility(View.GONE);
                bean = (MusicListBean.ListBean) event.getParams();
                // Entries are matched by name only; if none matches, customMusicPostion keeps its
                // old value.
                List<MusicListBean.ListBean> musicList = SaveBeanUtils.getInstance().getMusicList();
                for (int i = 0; i < musicList.size(); i++) {
                    if (musicList.get(i).getName().equals(bean.getName())) {
                        customMusicPostion = i;
                        break;
                    }
                }
                mBinding.musicActionView.setVisibility(View.VISIBLE);
                // This length is only logged; the length that is used comes later from
                // getMusicDuration's polling.
                int time = shengwangUtils.getMusicTime();
                Log.i(TAG, "音乐时长" + time + "格式" + TimeUtils.getDayFormatTime2(time) + ",bean" + bean);
                getMusicTime(bean);
                break;
            case "action_pause_music":
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                break;

            case "action_play_local_music": // 播放本地音乐
            case "action_play_online_music": // 播放在线音乐共享音乐
                // Local and online plays only update the saved playlist here; playback itself is
                // not started in this branch.
                bean = (MusicListBean.ListBean) event.getParams();
                List<MusicListBean.ListBean> musicListBeans = SaveBeanUtils.getInstance().getMusicList();
                for (int i = 0; i < musicListBeans.size(); i++) {
                    if (musicListBeans.get(i).getName().equals(bean.getName())) {
                        customMusicPostion = i;
                        break;
                    }
                    // No name matched by the last entry, so the bean is appended; the index is set
                    // to size - 1 before the append.
                    if (i == musicListBeans.size() - 1) {
                        // 直接添加进我的歌单
                        customMusicPostion = i;
                        musicListBeans.add(bean);
                    }
                }
                // With an empty list the loop body never runs, so the bean is added here instead.
                if (musicListBeans.size() == 0) {
                    musicListBeans.add(bean);
                }
                SaveBeanUtils.getInstance().saveMusicList(musicListBeans);
                break;
        }
    }

    // 获取音乐时长信息
    private void getMusicTime(MusicListBean.ListBean bean) {
        // Resets the labels and seek bar, starts playback, then starts polling for the new song's
        // length.
        if (bean == null) return;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mBinding.tvMusicName.setText(bean.getName());
        mBinding.tvMusicSinger.setText(" - " + bean.getAuthor());
        mBinding.tvMusicTotalTime.setText("");
        mBinding.musicSeekBar.setProgress(0);
        playMusic(bean);
        getMusicDuration();
    }


    private void getMusicDuration() {
        // Waits one second, then checks the service once a second for up to ten seconds until it
        // reports a non-zero length.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // If the length stays 0 for all ten ticks, onFinish does nothing and the progress
                // display never starts.
                countDownTimer = new CountDownTimer(10000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (MusicActivity.this.isFinishing() || mBinding == null)
                            return;
                        musicMaxTime = shengwangUtils.getMusicTime();
                        customTime = shengwangUtils.getCustomTime();
                        Log.i(TAG, "获取总时长:" + musicMaxTime + "---当前时长 :" + customTime);
                        // startCountDownTimer cancels this polling timer through the shared field,
                        // so polling stops at the first non-zero length.
                        if (musicMaxTime != 0) {
                            startCountDownTimer(musicMaxTime, false);
                            return;
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                countDownTimer.start();
            }

        }, 1000);
    }

    private void playMusic(MusicListBean.ListBean bean) {
        // An empty music_url means a local song, so the stored file path is played instead.
        String url = bean.getMusic_url().equals("") ? bean.getMusic_path() : bean.getMusic_url();
        shengwangUtils.playMusic(url);
    }



    /**
     * Runs a timer for the time left in the song, refreshing the current time and seek bar each
     * second. When isDragSeekBar is true, the total label and seek bar max keep their values.
     */
    private void startCountDownTimer(int second, boolean isDragSeekBar) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (!isDragSeekBar) {
            mBinding.tvMusicTotalTime.setText(TimeUtils.getDayFormatTime2(second));
            mBinding.musicSeekBar.setMax(second);
        }
        Log.i(TAG, "时间总数" + second);
        // The length is second - customTime milliseconds; for example, a total of 200000 with
        // customTime 50000 gives a 150000 ms timer with one tick per second.
        countDownTimer = new CountDownTimer(second - customTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (MusicActivity.this.isFinishing() || mBinding == null)
                    return;
                customTime = shengwangUtils.getCustomTime();
                Log.i(TAG, second + "时间查看" + (customTime) + "格式" + (TimeUtils.getDayFormatTime2(customTime)));
                if (nowDrag)
                    nowDrag = false;
                else
                    mBinding.musicSeekBar.setProgress(customTime);
                mBinding.tvMusicCurrentTime.setText(TimeUtils.getDayFormatTime2(customTime));
            }

            @Override
            public void onFinish() {

                if (MusicActivity.this.isFinishing() || mBinding == null)
                    return;
                Log.i(TAG, "结束计时器" + MusicActivity.musicType);
                // In list (0) and random (1) modes the next song is requested, and random mode
                // ignores the token; in single-loop mode (2) customMusic replays the same index.
                String type = nextMusic;

                if (MusicActivity.musicType % 3 == 0) {
                    type = nextMusic;
                } else if (MusicActivity.musicType % 3 == 1) {
                    type = nextMusic;
                } else {
                    type = customMusic;
                }
                switchMusic(type);
            }
        }.start();
    }


    // 切换歌曲0列表 ，1随机，2 单曲
    private void switchMusic(String type) {
        // Returns without any change when the saved playlist is null or empty.
        mBinding.cardviewVolume.setVisibility(View.GONE);
        List<MusicListBean.ListBean> musicListBeans = SaveBeanUtils.getInstance().getMusicList();
        if (musicListBeans == null || musicListBeans.size() <= 0) {
            return;
        }
        MusicListBean.ListBean bean = null;
        if (MusicActivity.musicType % 3 == 0) {
            if (type.equals(lastMusic)) {//上一首
                // Previous wraps around; for example, index 0 in a list of 5 becomes 5 and then 4,
                // the last entry.
                if (customMusicPostion <= 0) {
                    customMusicPostion = musicListBeans.size();
                }
                customMusicPostion -= 1;
                bean = musicListBeans.get(customMusicPostion);
                if (myMusicPage != null) {
                    myMusicPage.updateSelectPosition(false);
                }
            } else if (type.equals(nextMusic)) {// 下一首
                // Next wraps around; for example, index 4 in a list of 5 goes back to 0.
                if (customMusicPostion < musicListBeans.size() - 1) {
                    customMusicPostion += 1;
                } else {
                    customMusicPostion = 0;
                }
                bean = musicListBeans.get(customMusicPostion);
                if (myMusicPage != null) {
                    myMusicPage.updateSelectPosition(true);
                }
            }
        } else if (MusicActivity.musicType % 3 == 1) {//随机播放
            if (random == null) {
                random = new Random();
            }
            // Any index in 0..size-1 can come up, including the song already playing.
            customMusicPostion = random.nextInt(musicListBeans.size());
            bean = musicListBeans.get(customMusicPostion);
            if (myMusicPage != null) {
                myMusicPage.updateSelectPosition(customMusicPostion);
            }
        } else {

            // Single-loop mode still moves through the list on prev and next; only the automatic
            // advance replays the same song.
            if (type.equals(lastMusic)) {//上一首
                if (customMusicPostion <= 0) {
                    customMusicPostion = musicListBeans.size();
                }
                customMusicPostion -= 1;
                bean = musicListBeans.get(customMusicPostion);
                if (myMusicPage != null) {
                    myMusicPage.updateSelectPosition(false);
                }
            } else if (type.equals(nextMusic)) {// 下一首
                if (customMusicPostion < musicListBeans.size() - 1) {
                    customMusicPostion += 1;
                } else {
                    customMusicPostion = 0;
                }
                bean = musicListBeans.get(customMusicPostion);
                if (myMusicPage != null) {
                    myMusicPage.updateSelectPosition(true);
                }
            } else {
                // If customMusicPostion points past the end of the list, this get throws.
                bean = musicListBeans.get(customMusicPostion);
            }

        }
        getMusicTime(bean);

    }

    @Override
    public void onBackPressed() {
        // The root is hidden first, then the slide-out animation runs on it, and the task moves
        // back when the animation ends.
        mBinding.musicRoot.setVisibility(View.GONE);
        mBinding.musicRoot.startAnimation(outAnimation());
    }

    protected TranslateAnimation outAnimation() {
        if (outAnimation == null) {
            // Built once and reused: it moves the view down by its own height over 200 ms, slowing
            // down as it ends.
            outAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                    0.0F, TranslateAnimation.RELATIVE_TO_SELF, 0.0F,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0F, TranslateAnimation.RELATIVE_TO_SELF, 1.0F);
            outAnimation.setDuration(200);
            outAnimation.setInterpolator(new DecelerateInterpolator());
            outListener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(android.view.animation.Animation animation) {
                }

                @Override
                public void onAnimationRepeat(android.view.animation.Animation animation) {

                }

                @Override
                public void onAnimationEnd(android.view.animation.Animation animation) {
                    // Moves the task back instead of calling finish, so the activity and its
                    // playback state stay alive.
                    moveTaskToBack(true);
                }
            };
            outAnimation.setAnimationListener(outListener);
        }
        return outAnimation;
    }

}
