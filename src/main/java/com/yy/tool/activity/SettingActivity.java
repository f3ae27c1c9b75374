/*
 * Shows a settings screen with the app version and a contact line. An inner handler, called from
 * the layout, closes the screen, opens the terms route for the agreement or privacy text, or opens
 * feedback.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.utils.SystemUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivitySettingBinding;

@Route(path = "/app/setting_activity")
public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding settingBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // The layout's click bindings call SettingHandler.onClick, and ids not listed there are
        // ignored.
        settingBinding.setSettingHandler(new SettingHandler());
        settingBinding.tvConnect.setText("123dfa4");
        // The version text comes from SystemUtil for this context.
        settingBinding.tvVersion.setText(SystemUtil.getAppVersion(this));
    }

    public class SettingHandler{
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.icon_close:
                    finish();
                    break;
                case R.id.ll_user:
                    // Both terms rows share /app/terms_activity, and the int extra "type" picks
                    // which text that screen shows.
                    ARouter.getInstance().build("/app/terms_activity").withInt("type",Constant.TERMS_AGREEMENT).navigation();
                    break;
                case R.id.ll_privance:
                    ARouter.getInstance().build("/app/terms_activity").withInt("type",Constant.TERMS_PRIVACY).navigation();
                        break;
                case R.id.ll_feedback:
                    // Feedback is routed without a context argument, unlike the call in
                    // HomeActivity.
                    ARouter.getInstance().build("/app/feed_back").navigation();
                        break;
            }
        }
    }
}
