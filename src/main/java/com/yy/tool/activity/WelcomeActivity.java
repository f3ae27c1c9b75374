/*
 * Runs the start screen. It makes sure an API base URL is known, sends app and device details to
 * the load-data endpoint, stores the answer, and then routes to home or login according to the
 * saved login flag. When no URL is stored, checkUrl from BaseUrlActivity is tried with two proxy
 * addresses, and the listener saves the URL it finds before loading. A failed load with any code
 * other than 10010 drops the API client, clears the URL and starts the lookup again.
 */
package com.yy.tool.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseUrlActivity;
import com.yy.base.Constant;
import com.yy.base.entity.BaseResult;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.mvp.loaddata.LoadDataPresenter;
import com.yy.base.mvp.loaddata.LoadDataView;
import com.yy.base.net.BaseRetrofit;
import com.yy.base.net.UrlValueUtils;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.base.utils.SystemUtil;
import com.yy.tool.R;
import com.yy.base.utils.Logutil;

public class WelcomeActivity extends BaseUrlActivity implements LoadDataView {

    private LoadDataPresenter loadDataPresenter;

    /**
     * fail is empty, so if no URL is found the screen stays open and no route is taken.
     */
    RequestListener urlReqListener = new RequestListener() {
        @Override
        public void success(String url) {
            UrlValueUtils.setApiUrl(url);
            loadData();
        }

        @Override
        public void fail() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_welcome);

        loadDataPresenter = new LoadDataPresenter(this);
        // An empty stored URL means none is known yet, so the lookup runs first.
        if (!("").equals(UrlValueUtils.getApiUrl())){
            loadData();
        }else {
            checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, urlReqListener);
        }
    }

    private void loadData() {
        Logutil.printD("loadData");

        String packageName = getPackageName();
        String version = SystemUtil.getAppVersion(getBaseContext());
        String code = SystemUtil.getAppChannelData(getBaseContext());
        String name = getString(R.string.app_name);
        // A stored uuid of 0 counts as none and is sent as an empty string.
        Long uuidLo = SharedPreferencesUtil.getSPLong("UniquedId", "uuid");
        String uuid="";
        if (uuidLo != 0) uuid = uuidLo.toString();
        loadDataPresenter.getLoadData(packageName,version,code,name,uuid);
    }

    private void next() {
        if (SharedPreferencesUtil.getSPBoolean("IsLogin","isLogin")){
            ARouter.getInstance().build("/app/main_activity").navigation();
        }else {
            ARouter.getInstance().build("/app/login_activity").navigation();
        }
        // The start screen is finished so that going back does not return to it.
        finish();
    }

    @Override
    public void loadDataSuccess(LoadDataEntity result) {
        // A null result returns without routing, which leaves the start screen shown.
        if (result == null) return;
        String loadData = GsonUtil.GsonToString(result);
        // The server's unique id is saved, so later starts send it back as uuid.
        SharedPreferencesUtil.saveSPLong("UniquedId", "uuid", result.getUniqueId());
        SharedPreferencesUtil.saveSPString("LoadData", "loadData", loadData);

        next();
    }

    @Override
    public void loadDataFailed(BaseResult result, String msg) {
        // Code 10010 is handled like success: its result payload is parsed as a LoadDataEntity and
        // stored the same way before routing.
        if (result != null && result.getCode() == 10010) {
            LoadDataEntity loadDataEntity = GsonUtil.GsonToBean(result.getResult(), LoadDataEntity.class);
            SharedPreferencesUtil.saveSPLong("UniquedId", "uuid", loadDataEntity.getUniqueId());
            SharedPreferencesUtil.saveSPString("LoadData", "loadData", GsonUtil.GsonToString(loadDataEntity));

            next();
        } else {
            // Any other failure drops the client built for the current URL and empties the URL, so
            // the next lookup's result becomes the base for the next loadData.
            BaseRetrofit.getInstance().destroyApi();
            UrlValueUtils.setApiUrl("");
            checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, urlReqListener);
        }

    }

}
