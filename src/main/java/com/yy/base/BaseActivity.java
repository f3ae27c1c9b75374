/*
 * Base for the app's activities. It keeps each one in the ActivityStackUtil list from onCreate to
 * onDestroy, so all open screens can be finished together, and it offers status-bar and toast
 * helpers. Subclasses that override onCreate or onDestroy must call super, or the list goes stale.
 */
package com.yy.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.yy.base.utils.ActivityStackUtil;

public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackUtil.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Removing the activity here drops the list's reference once it is destroyed.
        ActivityStackUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }

    //透明状态栏
    protected void setTransparent() {
        // Clearing the translucent flag and drawing bar backgrounds is what lets setStatusBarColor
        // take effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = getWindow().getDecorView();
        // The layout flags let content extend under the transparent bar. The existing flags are
        // kept by OR-ing.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    //状态栏黑色字体
    protected void setStatusBarTextBlack() {
        View decor = getWindow().getDecorView();
        // ORs the flag in, so the layout flags from setTransparent stay set. It has effect only
        // from API 23.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
