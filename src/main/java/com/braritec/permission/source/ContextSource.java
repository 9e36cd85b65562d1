/*
 * Adapts a plain Context to the Source interface for callers without an Activity. Activities are
 * started in a new task, result-based launches are refused, and rationale queries go to the
 * PackageManager by reflection.
 */
package com.braritec.permission.source;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public class ContextSource extends Source {
    private Context mContext;

    public ContextSource(Context context) {
        this.mContext = context;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void startActivity(Intent intent) {
        // A Context that is not an Activity cannot start an activity inside an existing task, so
        // the new-task flag is added first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        mContext.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        throw new UnsupportedOperationException("Unsupported operation.");
    }

    @Override
    public boolean isShowRationalePermission(String permission) {
        // Runtime permissions, and so rationale, exist only from Android M on; earlier versions
        // answer false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return false;

        PackageManager manager = mContext.getPackageManager();
        Class manageClass = manager.getClass();

        try {
            Method method = manageClass.getMethod("shouldShowRequestPermissionRationale",
                    String.class);
            if (!method.isAccessible()) method.setAccessible(true);
            return (Boolean) method.invoke(manager, permission);
        } catch (Exception e) {
            return false;
        }
    }

}
