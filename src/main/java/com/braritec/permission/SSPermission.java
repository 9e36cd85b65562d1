/*
 * Checks runtime permissions and, when they are not all held, asks for them. The ask goes through
 * an invisible fragment added to an activity: the fragment requests in onCreate, splits the result
 * into granted and denied, removes itself and calls the executor. The executor travels in a field,
 * and the permission list travels in the fragment's arguments.
 */
package com.braritec.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.braritec.android.basic.integration.AppManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions. A request whose permissions are all held answers at once; otherwise the
 * system asks the user from the requesting activity (or the top one when the context is not an
 * activity) and the executor hears the answer.
 */
public class SSPermission {
    private static final String FRAGMENT_TAG = "ss_permission_request";

    /**
     * Stops at the first permission not granted; an empty array counts as all held.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requstPerminssion(Context context, RequestPermissionExecutor executor, String... permissions) {
        // When everything is held, onGranted runs before this method returns, with every
        // permission asked for.
        if (hasPermissions(context, permissions)) {
            executor.onGranted(Arrays.asList(permissions));
            return;
        }
        // A context that is not a FragmentActivity falls back to the top activity AppManager
        // reports.
        Context host = context instanceof FragmentActivity ? context : AppManager.getAppManager().getTopActivity();
        // With no usable activity, onDenied runs at once with the permissions not held, checked
        // against the caller's context.
        if (!(host instanceof FragmentActivity) || ((FragmentActivity) host).isFinishing()) {
            executor.onDenied(denied(context, permissions));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // The executor cannot be put into a Bundle, so a fragment the system recreates has none;
        // onCreate handles that case.
        fragment.mExecutor = executor;
        Bundle args = new Bundle();
        // The list goes into the arguments, which survive recreation, and is read back by onCreate
        // and onRequestPermissionsResult. The transaction is committed at once, allowing state
        // loss, so the request starts now even after the activity has saved its state.
        args.putStringArray("permissions", permissions);
        fragment.setArguments(args);
        ((FragmentActivity) host).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    /**
     * Keeps the input order and lists only the permissions not held.
     */
    private static List<String> denied(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * Invisible fragment that asks the system and hands the answer on, then removes itself.
     */
    public static class RequestFragment extends Fragment {
        /**
         * Results that carry another request code are ignored.
         */
        private static final int REQUEST_CODE = 0x5350;
        RequestPermissionExecutor mExecutor;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mExecutor == null) {
                // recreated by the system without its executor: nobody waits for the answer
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Requested through the fragment, so the answer comes back to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(getArguments().getStringArray("permissions"), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // an interrupted request returns empty arrays: every asked permission counts as denied
            String[] asked = permissions.length == 0 ? getArguments().getStringArray("permissions") : permissions;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            // A permission with no matching result counts as denied. For example, asking for A and
            // B with results granted and denied gives granted [A] and denied [B], so onDenied([B])
            // runs.
            for (int i = 0; i < asked.length; i++) {
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(asked[i]);
                } else {
                    denied.add(asked[i]);
                }
            }
            // The fragment is removed before the executor runs, so a new request made from the
            // callback adds a fresh fragment.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // onGranted runs only when nothing was denied; otherwise onDenied gets only the
            // refused permissions.
            if (denied.isEmpty()) {
                mExecutor.onGranted(granted);
            } else {
                mExecutor.onDenied(denied);
            }
        }
    }
}
