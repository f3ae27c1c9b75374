/*
 * Stand-in for com.tbruyelle.rxpermissions (the RxJava 1 one, not served here): true at once when
 * every permission is granted; otherwise it asks the system and answers when the user has.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks the system as soon as it is called, where the library waits until the returned
     * observable is subscribed to.
     */
    public Observable<Boolean> request(String... permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                Answer answer = new Answer();
                activity.getFragmentManager().beginTransaction().add(answer, null).commitNow();
                answer.requestPermissions(permissions, 42);
                return answer.granted;
            }
        }
        return Observable.just(true);
    }

    public static class Answer extends Fragment {
        private final PublishSubject<Boolean> granted = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commit();
            boolean all = grantResults.length > 0;
            for (int result : grantResults) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            granted.onNext(all);
        }
    }
}
