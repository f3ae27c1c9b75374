/*
 * Shows the login screen, which records a local login without checking any credentials. The button
 * requires the agreement checkbox, then writes a user id and the login flag to preferences and
 * opens the home route. On create it asks GetArticlePresenter for the agreement text. The success
 * callback fills the agreement line with rich text and then shows a non-cancelable dialog built
 * from the same article, while failure only shows a toast.
 */
package com.yy.tool.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.entity.ArticleVo;
import com.yy.base.mvp.article.GetArticlePresenter;
import com.yy.base.mvp.article.GetArticleView;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityLoginBinding;
import com.yy.tool.dialog.PPDialog;
import com.yy.tool.utils.ContentParse;

import java.util.Random;

@Route(path = "/app/login_activity")
public class LoginActivity extends BaseActivity implements GetArticleView {

    private ActivityLoginBinding loginBinding;
    /**
     * Set only in getArticleSuccess, and showPPUA reads it, so the dialog cannot be shown before
     * that callback.
     */
    private ArticleVo mArticleVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginBinding.setLoginHandler(new LoginHandler());

        //获取协议数据
        GetArticlePresenter presenter = new GetArticlePresenter(this);
        // The answer comes back through getArticleSuccess or getArticleFailed on this activity.
        presenter.getArticleData();
    }

    public class LoginHandler{
        public void onClick(View view) {
            if (view.getId() == R.id.loginBtn) {
                // If the agreement is unchecked, a toast is shown and nothing is stored.
                if (!loginBinding.checkbox.isChecked()) {
                    showToast(getString(R.string.pleaseRedUP));
                    return;
                }
                // An id is written only while the login flag is false, so logging in again while
                // already logged in keeps the stored values.
                if (!SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin")){
                    int rand = new Random().nextInt(100000);
                    // A stored id of 0 counts as none. For example, a first login stores a random
                    // value from 0 to 99999, and a login after a logout reuses that earlier id.
                    SharedPreferencesUtil.saveSPLong("UserId", "userId", getLocalUserId()==0L?rand:getLocalUserId());
                    SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
                }
                ARouter.getInstance().build("/app/main_activity").navigation();
                // Login is finished so that going back from home does not return here.
                finish();
            }
        }
    }

    /**
     * 获取用户使用id
     */
    private Long getLocalUserId(){
        return SharedPreferencesUtil.getSPLong("UserId", "userId");
    }

    private void showPPUA() {
        PPDialog dialog = new PPDialog(this);

        dialog.titleTv.setText(mArticleVo.getUserAuthTipTitle());
        dialog.contentTv.setText(ContentParse.getRichText(this, mArticleVo.getUserAuthTip()));
        dialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.dismissTv.setText(mArticleVo.getRefuseButtonTitle());
        dialog.confirmTv.setText(mArticleVo.getAgreeButtonTitle());

        // setCancelable(false) stops back presses and outside taps from closing the dialog, so
        // only the two text buttons dismiss it.
        AlertDialog ppuaDialog = new AlertDialog.Builder(this).setView(dialog).setCancelable(false).create();
        ppuaDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        dialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refuse button only dismisses the dialog, with no further effect here.
                ppuaDialog.dismiss();
            }
        });
        dialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppuaDialog.dismiss();
            }
        });
        ppuaDialog.show();

    }

    @Override
    public void getArticleSuccess(ArticleVo result) {
        mArticleVo = result;
        loginBinding.rwAgreement.setText(ContentParse.getRichText(this, mArticleVo.getPactTipTitle()));
        // LinkMovementMethod makes the link spans in the rich text respond to taps.
        loginBinding.rwAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        showPPUA();
    }

    @Override
    public void getArticleFailed(String msg) {
        showToast(msg);
    }
}
