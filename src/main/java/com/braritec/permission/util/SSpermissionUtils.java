/*
 * Provides one-call checks for camera, microphone, contacts and coarse location that run a
 * listener once the permission is held. Each check follows the same path. If the permission is
 * already granted, the listener runs at once. If an earlier denial was recorded and the permission
 * is still missing, a dialog offers the permission settings page. Otherwise the permission is
 * requested through SSPermission. Denials are kept as per-permission boolean flags in the private
 * "permission_preferences" store, and the shown code sets these flags but never clears them, so
 * after a later grant they are simply bypassed by the granted branch.
 */
package com.braritec.permission.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.braritec.permission.RequestPermissionExecutor;
import com.braritec.permission.SSPermission;

import java.util.List;

public class SSpermissionUtils {
    /**
     * 检测相机权限
     */
    public static void checkCameraPermission(final Activity activity, final PermissionsOnGrantedListener listener) {
        // A missing or finishing activity can neither request a permission nor host a dialog, so
        // the check stops and the listener is not called.
        if (activity == null || activity.isFinishing())
            return;
        final SharedPreferences sp = activity.getSharedPreferences("permission_preferences", Activity.MODE_PRIVATE);
        // True only after an earlier camera request was denied through the callback below.
        boolean hasPermiss = sp != null && sp.getBoolean("p_read_camera", false);
        final boolean hasPermission = SSPermission.hasPermissions(activity, new String[]{Manifest.permission.CAMERA});
        //上次拒绝了，这次不允许，弹出框
        if (hasPermiss && !hasPermission) {
            // Example: denied before (flag true) and still not held. The user is pointed to
            // settings instead of being asked again, and the listener does not run.
            showPersmissonDialog(activity, "无法获取摄像头数据,请在手机应用权限管理中打开本应用的摄像头权限");
            return;
        } else if (hasPermission) {
            // Already granted wins over any stored denial flag, so a permission enabled later in
            // settings goes straight to the listener.
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        // Neither held nor denied before, so the system is asked and the outcome is handled in the
        // callbacks.
        SSPermission.requstPerminssion(activity, new RequestPermissionExecutor() {
            @Override
            public void onGranted(List<String> grantedPermissions) {
                //有权限
                if (listener != null) {
                    listener.onGranted();
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                // Records the denial so the next camera check shows the settings dialog instead of
                // requesting again. apply() writes in the background.
                sp.edit().putBoolean("p_read_camera", true).apply();
            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * 获取麦克风权限
     */
    public static void checkAudioPermission(final Activity activity, final PermissionsOnGrantedListener listener) {
        if (activity == null || activity.isFinishing())
            return;
        final SharedPreferences sp = activity.getSharedPreferences("permission_preferences", Activity.MODE_PRIVATE);
        // Same flow as the camera check, with its denial flag stored under p_record_audio.
        boolean hasPermiss = sp != null && sp.getBoolean("p_record_audio", false);
        final boolean hasPermission = SSPermission.hasPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO});
        //上次拒绝了，这次不允许，弹出框
        if (hasPermiss && !hasPermission) {
            showPersmissonDialog(activity, "该操作需要语音权限，请前往设置开启");
            return;
        } else if (hasPermission) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        SSPermission.requstPerminssion(activity, new RequestPermissionExecutor() {
            @Override
            public void onGranted(List<String> grantedPermissions) {
                //有权限
                if (listener != null) {
                    listener.onGranted();
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                // Marks the microphone as denied so later checks go to the settings dialog.
                sp.edit().putBoolean("p_record_audio", true).apply();
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 获取通讯录权限
     */
    public static void checkContactsPermission(final Activity activity, final PermissionsOnGrantedListener listener) {
        if (activity == null || activity.isFinishing())
            return;
        final SharedPreferences sp = activity.getSharedPreferences("permission_preferences", Activity.MODE_PRIVATE);
        // Same flow again, with its denial flag stored under p_read_contacts.
        boolean hasPermiss = sp != null && sp.getBoolean("p_read_contacts", false);
        final boolean hasPermission = SSPermission.hasPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS});
        //上次拒绝了，这次不允许，弹出框
        if (hasPermiss && !hasPermission) {
            showPersmissonDialog(activity, "该操作需要通讯录权限，请前往设置开启");
            return;
        } else if (hasPermission) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        SSPermission.requstPerminssion(activity, new RequestPermissionExecutor() {
            @Override
            public void onGranted(List<String> grantedPermissions) {
                //有权限
                if (listener != null) {
                    listener.onGranted();
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                // Marks contacts as denied so later checks go to the settings dialog.
                sp.edit().putBoolean("p_read_contacts", true).apply();
            }
        }, Manifest.permission.READ_CONTACTS);
    }

    /**
     * 获取定位权限
     */
    public static void checkLocationPermission(final Activity activity, final PermissionsOnGrantedListener listener) {
        if (activity == null || activity.isFinishing())
            return;
        final SharedPreferences sp = activity.getSharedPreferences("permission_preferences", Activity.MODE_PRIVATE);
        // Only the coarse location permission is checked and requested here. Its denial flag is
        // stored under p_read_location.
        boolean hasPermiss = sp != null && sp.getBoolean("p_read_location", false);
        final boolean hasPermission = SSPermission.hasPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
        //上次拒绝了，这次不允许，弹出框
        if (hasPermiss && !hasPermission) {
            showPersmissonDialog(activity, "该操作需要定位权限，请前往设置开启");
            return;
        } else if (hasPermission) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        SSPermission.requstPerminssion(activity, new RequestPermissionExecutor() {
            @Override
            public void onGranted(List<String> grantedPermissions) {
                //有权限
                if (listener != null) {
                    listener.onGranted();
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                // Marks location as denied so later checks go to the settings dialog.
                sp.edit().putBoolean("p_read_location", true).apply();
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION);
    }


    /**
     * Shows a two-button prompt. Confirming calls PermissionPageUtils.jumpPermissionPage for this
     * activity. Cancelling only closes the dialog, and in neither case is the caller's listener
     * run.
     */
    private static void showPersmissonDialog(final Activity activity, String message) {
        AlertDialog alertDialog =
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        new PermissionPageUtils(activity).jumpPermissionPage();
                                    }
                                })
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    // Empty on purpose: the dialog's default button handling
                                    // closes it.
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                    }
                                }).create();
        alertDialog.show();
    }

}
