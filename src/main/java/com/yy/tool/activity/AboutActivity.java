/*
 * Shows the app's about screen with its logo, name and version filled in after the layout is
 * bound. An inner handler, called from the layout's click bindings, closes the screen or opens
 * /app/terms_activity with an int extra "type" that selects the agreement or the privacy text.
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
import com.yy.tool.databinding.ActivityAboutBinding;

@Route(path = "/app/about_activity")
public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding aboutBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        // DataBindingUtil inflates the layout, sets it as content and returns the binding, so this
        // must run before any view of aboutBinding is touched.
        aboutBinding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        // The layout's click expressions call this handler's onClick, so without it none of the
        // rows respond.
        aboutBinding.setAboutHandler(new AboutHandler());
        aboutBinding.imgLogo.setImageResource(R.mipmap.ic_launcher);
        aboutBinding.tvName.setText(R.string.app_name);
        aboutBinding.tvVersion.setText("版本号V"+ SystemUtil.getAppVersion(this));
        aboutBinding.tvVersion.setText(SystemUtil.getAppVersion(this));
    }

    public class AboutHandler {
        public void onClick(View view) {
            // Ids not listed here match no case and do nothing.
            switch (view.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.ll_user:
                    // Both terms rows open the same route, and only the value of the "type" extra
                    // differs.
                    ARouter.getInstance().build("/app/terms_activity").withInt("type",Constant.TERMS_AGREEMENT).navigation();
                    break;
                case R.id.ll_privance:
                    ARouter.getInstance().build("/app/terms_activity").withInt("type",Constant.TERMS_PRIVACY).navigation();
                    break;
            }
        }
    }
}
