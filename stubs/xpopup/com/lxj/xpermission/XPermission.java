// Stand-in for XPermission of the XPopup library (com.lxj.xpermission; served by no registry here).
// No permission dialog: request() answers at once from the grants the app already holds.
package com.lxj.xpermission;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class XPermission {

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private SimpleCallback callback;
    private FullCallback fullCallback;

    private XPermission(Context context, String... permissions) {
        this.context = context;
        for (String p : permissions) {
            for (String one : expand(p)) {
                this.permissions.add(one);
            }
        }
    }

    /** Permissions or permission groups ("android.permission-group.CAMERA", ...). */
    public static XPermission create(Context context, String... permissions) {
        return new XPermission(context, permissions);
    }

    public XPermission callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public XPermission callback(FullCallback callback) {
        this.fullCallback = callback;
        return this;
    }

    /** Granted when every permission (of every group) is granted; else denied. */
    public void request() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
            else granted.add(p);
        }
        if (fullCallback != null) {
            // No dialog here, so nothing is "denied forever": every missing one is plainly denied.
            if (denied.isEmpty()) fullCallback.onGranted(granted);
            else fullCallback.onDenied(new ArrayList<>(), denied);
        }
        if (callback == null) return;
        if (denied.isEmpty()) callback.onGranted();
        else callback.onDenied();
    }

    private static String[] expand(String permission) {
        switch (permission) {
            case "android.permission-group.CAMERA":
                return new String[]{"android.permission.CAMERA"};
            case "android.permission-group.STORAGE":
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            case "android.permission-group.MICROPHONE":
                return new String[]{"android.permission.RECORD_AUDIO"};
            case "android.permission-group.PHONE":
                return new String[]{"android.permission.READ_PHONE_STATE"};
            case "android.permission-group.LOCATION":
                return new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            default:
                return new String[]{permission};
        }
    }
}
