/*
 * Stand-in for com.tbruyelle.rxpermissions (the RxJava 1 one, not served here): true at once when
 * every permission is granted; otherwise it asks the system for the missing ones and answers false.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RxPermissions {
    private static final int REQUEST_CODE = 42;
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        return Observable.just(false);
    }
}
