/*
 * Screen with no layout of its own, opened with a voice room id. It fetches the room's details,
 * then opens the room directly or, when the room needs a password, asks for one and verifies it
 * first. Every outcome ends with this activity finishing, either directly or through the password
 * dialog's dismiss listener. Requests are tracked in mDisposables and delayed posts in mHandler,
 * and onDestroy clears both.
 */
package com.hs.shenglang.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.room.RoomActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.OsUtil;
import com.hs.shenglang.view.RoomPasswordDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * describe:房间消息 跳转房间中转页面 主要为了获取房间信息 跳转房间页面
 **/
public class EmptyRoomRouteActivity extends AppCompatActivity {

    private static String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";

    /**
     * Holds the room-detail and password-check subscriptions so onDestroy can cancel any still in
     * flight.
     */
    private CompositeDisposable mDisposables;

    /**
     * Delays the password dialog by 400 ms; its pending posts are removed in onDestroy.
     */
    private final Handler mHandler = new Handler();

    public static void startEmptyRoomRouteActivity(Context context, int voiceRoomId) {
        Intent intent = new Intent(context, EmptyRoomRouteActivity.class);
        intent.putExtra("voice_room_id", voiceRoomId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.i("onCreate");
        // Turning off the open animation before super.onCreate keeps this routing screen from
        // visibly sliding in.
        overridePendingTransition(0, 0);

        super.onCreate(savedInstanceState);
        setImmersiveStatusBar(true);
        mDisposables = new CompositeDisposable();

        // A missing extra yields 0, so a launch without a room id, or with 0 or a negative id,
        // finishes at once.
        int voiceRoomId = getIntent().getIntExtra("voice_room_id", 0);
        LogUtils.i("voiceRoomId = " + voiceRoomId);

        if (voiceRoomId > 0) {
            getRoomDetail(voiceRoomId);
        } else {
            finish();
        }
    }

    /**
     * Always makes the status bar translucent. Dark icons are requested only when darkFont is true
     * and the device is on API 23+ or is MIUI or Flyme, whose flags setStatusBarFontIconDark sets
     * by reflection.
     */
    protected void setImmersiveStatusBar(boolean darkFont) {
        setTranslucentStatus();
        //小米或者魅族单独处理
        if (darkFont && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || OsUtil.isMIUI() || OsUtil.isFlyme())) {
            setStatusBarFontIconDark(true);
        }
    }

    private void setTranslucentStatus() {
        try {
            // From API 21 the window draws its own transparent status-bar background and content
            // is laid out beneath the bar. On API 19 and 20 the translucent flag is used instead,
            // and older versions are left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                //clear FLAG_TRANSLUCENT_STATUS first
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window window = getWindow();
                //set FLAG_TRANSLUCENT_STATUS to windows only
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 获取房间详情，成功后进入房间或弹出密码框
     */
    private void getRoomDetail(int voiceRoomId) {
        LogUtils.i("getRoomDetail");
        // Parameters go in a TreeMap, so keys stay sorted; HeadParamsUtils.setmParams gets the map
        // before it is sent.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", voiceRoomId);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getRoomDetail(voiceRoomId, mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
                finish();
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i("response = " + response.toString());
                if (response.code == Constant.SUCCESS) {
                    // response.data is turned into RoomDetailBean by serializing it back to JSON
                    // with Gson and parsing that; a null result closes the screen.
                    final RoomDetailBean roomInfobean = GsonTools.fromJson(new Gson().toJson(response.data), RoomDetailBean.class);
                    if (roomInfobean != null) {
                        // An admin_has_pass of 1 means a password is needed, and the dialog is
                        // posted 400 ms later through mHandler so onDestroy can still cancel it.
                        // Any other value opens the room and finishes this screen.
                        if (roomInfobean.getAdmin_has_pass() == 1) {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showRoomPasswordDialog(roomInfobean);
                                }
                            },400);
                        } else {
                            RoomActivity.startRoomActivity(EmptyRoomRouteActivity.this, roomInfobean);
                            EmptyRoomRouteActivity.this.finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    // A code other than Constant.SUCCESS shows the server message and closes the
                    // screen, as onError does.
                    ToastUtils.show(response.getMsg());
                    finish();
                }
            }
        }));
    }

    /**
     * 设置状态栏图标为深色和魅族特定的文字风格
     *
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     */
    public void setStatusBarFontIconDark(boolean dark) {
        // Three separate attempts follow, each in its own try block, so a failure on one vendor
        // path does not skip the others.
        final Window win = getWindow();
        try {
            Class<? extends Window> winClass = win.getClass();
            // MIUI path: the flag is read from MiuiWindowManager$LayoutParams and applied with
            // setExtraFlags(value, mask). Dark passes the flag as both value and mask; light
            // passes 0 with that mask to clear it. Elsewhere the lookup throws and the block is
            // skipped.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");

            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = winClass.getMethod("setExtraFlags", int.class, int.class);

            if (dark) {
                extraFlagField.invoke(win, darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(win, 0, darkModeFlag);
            }
        } catch (Exception e) {
            //ignore
        }

        try {
            WindowManager.LayoutParams lp = win.getAttributes();
            // Meizu path: the MEIZU_FLAG_DARK_STATUS_BAR_ICON bit is set in or cleared from
            // meizuFlags, and the attributes are then reapplied. For example, with meizuFlags
            // 0b0100 and bit 0b0001, dark gives 0b0101 and light gives 0b0100.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            win.setAttributes(lp);
        } catch (Exception e) {
        }

        try {
            // From API 23, dark replaces the whole visibility value with LAYOUT_FULLSCREEN and
            // LIGHT_STATUS_BAR, so the LAYOUT_STABLE set in setTranslucentStatus is not kept. When
            // dark is false, nothing changes here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (dark) {
                    //状态栏深色图标
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        } catch (Exception e) {

        }
    }

    private void showRoomPasswordDialog(final RoomDetailBean roomInfobean) {
        final RoomPasswordDialog inputCancelDialog = new RoomPasswordDialog(this);
        inputCancelDialog.setDialogTitle("输入房间密码");
        // Confirm passes the password and the dialog to checkRoomPassword, which dismisses the
        // dialog when the check ends.
        inputCancelDialog.setOnConfirmistener(new RoomPasswordDialog.OnConfirmistener() {
            @Override
            public void onSucess(final String password) {
                checkRoomPassword(roomInfobean, password, inputCancelDialog);
            }
        });
        // Any dismissal, including the one checkRoomPassword makes, finishes this screen.
        inputCancelDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        inputCancelDialog.show();
    }

    /**
     * 校验房间密码
     */
    public void checkRoomPassword(final RoomDetailBean roomInfobean,
                                  String password, final RoomPasswordDialog inputCancelDialog) {
        LogUtils.i("showRoomPasswordDialog");
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomInfobean.getId());
        mParams.put("password", password);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).checkRoomPassword(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
                inputCancelDialog.dismiss();
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    // On success the room opens; a rejected password only shows the message.
                    // Either way the dialog is dismissed and its listener finishes the screen, so
                    // a wrong password is not asked for again.
                    RoomActivity.startRoomActivity(EmptyRoomRouteActivity.this, roomInfobean);
                } else {
                    ToastUtils.show(response.getMsg());
                }
                inputCancelDialog.dismiss();
            }
        }));
    }

    @Override
    protected void onDestroy() {
        LogUtils.i("showRoomPasswordDialog");
        super.onDestroy();
        // Dropping all pending messages keeps a queued password dialog from appearing after
        // destroy, and disposing cancels any running request.
        mHandler.removeCallbacksAndMessages(null);
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }
}
