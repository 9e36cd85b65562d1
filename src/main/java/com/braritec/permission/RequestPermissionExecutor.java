package com.braritec.permission;

import java.util.List;

/**
 * Outcome of a permission request: onGranted with every permission asked for when all were
 * granted, else onDenied with the ones refused.
 */
public interface RequestPermissionExecutor {
    void onGranted(List<String> grantedPermissions);

    void onDenied(List<String> deniedPermissions);
}
