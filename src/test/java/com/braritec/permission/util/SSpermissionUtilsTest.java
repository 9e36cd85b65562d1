/*
 * Calls the camera permission helper three times on one activity and counts how often its grant
 * callback fires, using a one-slot array. Robolectric's shadows record the system request and the
 * latest alert dialog. The test answers the request itself and grants the permission through the
 * application shadow.
 */
package com.braritec.permission.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Asking for the camera: the system is asked once; after a refusal the app points to the settings
 * page instead; once granted the caller goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SSpermissionUtilsTest {

    @Test
    public void refusedOnceThenSettingsThenGranted() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] granted = {0};

        SSpermissionUtils.checkCameraPermission(activity, () -> granted[0]++);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("the system is asked", request);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The refusal arrives the way the system delivers it, through onRequestPermissionsResult
        // with the recorded request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, granted[0]);
        // The first refusal shows no dialog; the settings prompt appears only on a later call.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The permission is still denied, so this call shows the settings prompt instead of asking
        // the system again.
        SSpermissionUtils.checkCameraPermission(activity, () -> granted[0]++);
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("after a refusal the settings prompt shows", settings);
        assertEquals(0, granted[0]);

        // Once the permission is granted, the callback runs within the call itself, since no
        // looper idle happens before the count is checked.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SSpermissionUtils.checkCameraPermission(activity, () -> granted[0]++);
        assertEquals(1, granted[0]);
    }
}
