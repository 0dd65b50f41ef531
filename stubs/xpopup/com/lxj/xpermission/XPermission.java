// Stand-in for XPermission of the XPopup library (com.lxj.xpermission; served by no registry here).
// request() answers at once when every permission is held; else it asks the system for the missing ones through
// the activity of its context (a headless fragment's requestPermissions) and answers from the system's result.
package com.lxj.xpermission;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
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

    /** Granted when every permission (of every group) is granted; else the missing ones are asked for. */
    public void request() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        Context c = context;
        while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (missing.isEmpty() || !(c instanceof FragmentActivity)) {
            answer(missing);
            return;
        }
        Ask ask = new Ask();
        ask.owner = this;
        ask.missing = missing.toArray(new String[0]);
        ((FragmentActivity) c).getSupportFragmentManager().beginTransaction().add(ask, null).commitAllowingStateLoss();
    }

    private void answer(List<String> denied) {
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (fullCallback != null) {
            // Nothing is "denied forever" here: every missing one is plainly denied.
            if (denied.isEmpty()) fullCallback.onGranted(granted);
            else fullCallback.onDenied(new ArrayList<>(), denied);
        }
        if (callback == null) return;
        if (denied.isEmpty()) callback.onGranted();
        else callback.onDenied();
    }

    /** Asks the system for the missing permissions once it is added to the activity, then answers and goes. */
    public static class Ask extends Fragment {
        private XPermission owner;
        private String[] missing;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (owner == null) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            else requestPermissions(missing, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // what the system did not grant is denied (all of it when the request was cancelled: empty arrays)
            List<String> denied = new ArrayList<>(Arrays.asList(missing));
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) denied.remove(permissions[i]);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            owner.answer(denied);
        }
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
