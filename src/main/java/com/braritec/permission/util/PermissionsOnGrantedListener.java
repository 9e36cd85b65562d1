/*
 * Callback run when a checked permission is held or newly granted.
 */
package com.braritec.permission.util;

public interface PermissionsOnGrantedListener {
    void onGranted();
}
