package com.braritec.permission.source;

import android.content.Context;
import android.content.Intent;

/**
 * Where a permission request comes from: the context it runs in, and how it starts screens.
 */
public abstract class Source {

    public abstract Context getContext();

    public abstract void startActivity(Intent intent);

    public abstract void startActivityForResult(Intent intent, int requestCode);

    public abstract boolean isShowRationalePermission(String permission);
}
