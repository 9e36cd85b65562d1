/*
 * Keeps one draggable overlay window that shows the current voice room's picture once the room
 * screen is left. All state sits in static fields, so roomBean, isHide and the window manager are
 * shared by every caller. createFloat builds the view and its window params only while no window
 * manager is held, then adds the view if isHide is set. onTouch moves the window with the finger,
 * docks it to a side on release and treats a short press as a tap that reopens the room. The close
 * button posts a room-exit request and, on success, removes the window and leaves the audio
 * channel and chat room.
 */
package com.hs.shenglang.ui.floatIcon;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.Server.SWService;
import com.hs.shenglang.bean.CustomChatRoomMessage;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.ui.room.GameEntranceConfig;
import com.hs.shenglang.ui.room.MusicActivity;
import com.hs.shenglang.ui.room.RoomActivity;
import com.hs.shenglang.ui.room.RoomYunxinUtils;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.qmui.QMUIDisplayHelper;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.image.ImageLoader;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class FloatUtils implements View.OnTouchListener {
    /**
     * True while the view is not attached to the window manager; createFloat adds it only then,
     * and closeFloat sets it back.
     */
    public static boolean isHide = true;
    /**
     * Set by createFloat and cleared by closeFloat; toRoom and the close button read it, so after
     * closing they see null.
     */
    public static RoomDetailBean roomBean;
    private static String TAG = "浮窗";
    private static WindowManager mWindowManager;
    private static WindowManager.LayoutParams mWmParams;
    private static Context mContext;
    private static FloatUtils floatUtils;
    public static List<CustomChatRoomMessage> msgList;
    //判断是否下麦房间
    public static boolean isOffline = false;

    private ImageView ivFloatImg;
    private View floatView;

    /**
     * Raw screen coordinates of the previous touch event, used to turn each move into a per-event
     * delta.
     */
    private int lastX;

    private int lastY;
    /**
     * Press start and end times; their difference separates a tap from a drag.
     */
    private long startTime;

    private long endTime;
    /**
     * Largest y allowed when docking right with the game entrance shown; see y_scope2 for the
     * other case.
     */
    private int y_scope;

    /**
     * Lazily creates the shared instance on the first call; later calls return the same object.
     */
    public static FloatUtils getInstance() {
        if (floatUtils == null) {
            floatUtils = new FloatUtils();
        }
        return floatUtils;
    }


    //创建悬浮窗
    public void createFloat(Context context, RoomDetailBean bean) {
        // The context is stored before the null check, so even a call with a null bean replaces
        // it.
        mContext = context;
        if (bean == null) {
            return;
        }
        roomBean = bean;

        // closeFloat nulls the window manager, so the next createFloat inflates a fresh view and
        // rebuilds params; while one is held, only the add step below runs.
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            floatView = LayoutInflater.from(mContext).inflate(R.layout.view_float, null);

            RelativeLayout rlFloatRoot = floatView.findViewById(R.id.float_root_view);
            ImageView ivColse = floatView.findViewById(R.id.iv_float_close);
            ivFloatImg = floatView.findViewById(R.id.iv_float_img);
            ImageView ivLiveStatus = floatView.findViewById(R.id.iv_live_status);

            ivColse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关闭聊天室
                    if (FloatUtils.roomBean == null) {
                        return;
                    }
                    // The same sorted map feeds both create() and the JSON request body.
                    SortedMap<String, Object> params = new TreeMap<>();
                    params.put("room_id", FloatUtils.roomBean.getId());
                    MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                    CompositeDisposable mCompositeDisposable = new CompositeDisposable();
                    mCompositeDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class, params).postVoiceRoomExit(RequestBody.create(mediaType, new Gson().toJson(params))), new OnNextOnError<Response<JsonObject>>() {
                        @Override
                        public void onNext(Response<JsonObject> jsonObjectResponse) {
                            // The event reads roomBean before closeFloat runs, because closeFloat
                            // sets roomBean to null.
                            if (jsonObjectResponse.code == Constant.SUCCESS) {
                                EventBus.getDefault().post(new MessageEvent("action_colse_vioce_room_time", FloatUtils.roomBean.getId()));
                                closeFloat();

                                // isOffline picks which SWService teardown runs.
                                if (isOffline) {
                                    SWService.getInstance().offlineExit();
                                } else {
                                    SWService.getInstance().leaveChannel();
                                }

                                RoomYunxinUtils.getInstance().extChatRoom();
                                AppManager.getAppManager().killActivity(MusicActivity.class);
                            } else {
                                ToastUtils.show(jsonObjectResponse.getMsg());
                            }

                        }

                        @Override
                        public void onError(Response jsonObjectResponse) {
                            ToastUtils.show(jsonObjectResponse.getMsg());
                        }
                    }));

                }
            });
            // The picture is loaded only while building the view, so it shows the bean passed on
            // that call.
            ImageLoader.getInstance().load(mContext, bean.getPic_url(), ivFloatImg, R.mipmap.default_head);
            Drawable drawable = ivLiveStatus.getDrawable();
            // The null check covers an image with no drawable; the cast expects the layout to
            // supply an AnimationDrawable.
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (animationDrawable != null) {
                animationDrawable.start();
            }

            mWmParams = new WindowManager.LayoutParams();
            mWmParams.type = WindowManager.LayoutParams.LAST_APPLICATION_WINDOW
            ;
            mWmParams.format = PixelFormat.RGBA_8888;
            // FLAG_NOT_FOCUSABLE leaves key focus with the window underneath.
            mWmParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            //悬浮窗停靠在右侧垂直居中
            mWmParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;

            // 设置悬浮窗口长宽数据
            //注意，这里的width和height均使用px而非dp
            mWmParams.width = QMUIDisplayHelper.dpToPx(78);;
            mWmParams.height = QMUIDisplayHelper.dpToPx(68);


            // With CENTER_VERTICAL gravity, y is an offset from the screen centre, larger meaning
            // lower. For a 1920 px screen at density 3: y_scope = 960 - 825 = 135, y_scope2 = 960
            // - 555 = 405.
            y_scope =  QMUIDisplayHelper.getScreenHeight(mContext) / 2 - QMUIDisplayHelper.dpToPx(275)
            ;
            y_scope2 = QMUIDisplayHelper.getScreenHeight(mContext) / 2 - QMUIDisplayHelper.dpToPx(185);
            mWmParams.y = y_scope;


            // Both the root and the image report touches here; onTouch returns false, so the views
            // still get the events.
            rlFloatRoot.setOnTouchListener(this);
            ivFloatImg.setOnTouchListener(this);

        }
        // Guards against adding the same view twice while it is already attached.
        if (isHide) {
            mWindowManager.addView(floatView, mWmParams);
            LogUtils.e(TAG, "创建浮窗");
            isHide = false;
        }
    }


    //关闭浮窗
    public void closeFloat() {
        // After the first call the window manager is null, so repeated closes do nothing.
        if (mWindowManager != null && floatView != null) {
            mWindowManager.removeView(floatView);
            mWindowManager = null;
            isHide = true;
            roomBean = null;
            LogUtils.e(TAG, "关闭浮窗");
        }
    }

    //隐藏浮窗
    public void hideFloat() {
        // Hiding and showing only change visibility; the view stays attached and isHide is
        // untouched.
        if (floatView != null) {
            floatView.setVisibility(View.GONE);
            LogUtils.i(TAG, "隐藏浮窗");
        }
    }

    //显示浮窗
    public void showFloat() {
        if (floatView != null) {
            floatView.setVisibility(View.VISIBLE);
            LogUtils.i(TAG, "显示浮窗");
        }
    }


    public static void toRoom(Context mContext) {
        if (roomBean != null) {
            //回到房间
            RoomActivity.startRoomActivity(mContext, roomBean.getId(), true);
        } else {
            ToastUtils.show("房间信息获取失败，请重试");
        }
    }

    /**
     * Largest y allowed when docking right without the game entrance.
     */
    private int y_scope2;
    @Override
    public boolean onTouch(View v, MotionEvent event) {


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clickability is turned off on press and move and is not restored in this method.
                ivFloatImg.setClickable(false);
                startTime = System.currentTimeMillis();
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                ivFloatImg.setClickable(false);

                // Deltas are taken from the previous event, not from the press point, since lastX
                // and lastY are refreshed after every move.
                final int dx = (int) (event.getRawX() - lastX);
                final int dy = (int) (event.getRawY() - lastY);

                // With END gravity, x counts leftward from the right edge, so a finger moving
                // right (dx > 0) lowers x: x = 100, dx = 20 gives 80, shifting the view 20 px
                // right.
                mWmParams.x -= dx;
                mWmParams.y += dy;

                if (mWindowManager != null) {
                    mWindowManager.updateViewLayout(floatView, mWmParams);
                }
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                endTime = System.currentTimeMillis();

                if (mWindowManager != null) {
                    // Release past the screen's midpoint docks right with x = 0; otherwise it
                    // docks left.
                    if ((int) event.getRawX() > mWindowManager.getDefaultDisplay().getWidth() / 2) {
                        mWmParams.x = 0;
                        if (GameEntranceConfig.showGameEntrance()) {
                            // Only the lower limit is enforced, and only when docking right.
                            if (mWmParams.y > y_scope) {
                                mWmParams.y = y_scope;
                            }
                        } else {
                            if (mWmParams.y > y_scope2) {
                                mWmParams.y = y_scope2;
                            }
                        }

                    } else {
                        // The window is 78 dp wide, so an offset of width minus 86 dp from the
                        // right puts its left edge 8 dp from the left side.
                        mWmParams.x = mWindowManager.getDefaultDisplay().getWidth() - QMUIDisplayHelper.dpToPx(86);
                    }
                    mWindowManager.updateViewLayout(floatView, mWmParams);
                }

                // A press shorter than 150 ms opens the room, even if the finger moved: down at
                // 1000 ms, up at 1120 ms gives 120 < 150.
                if ((endTime - startTime) < 150) {
                    LogUtils.e(TAG, "回到悬浮窗的房间");
                    //回到房间
                    toRoom(mContext);
                }
                break;

            default:
                break;
        }

        // Returning false leaves the events unconsumed.
        return false;
    }
}
