/*
 * Registers the app with the server by posting its package, version, channel, name and uuid, then
 * passes the parsed load data or the failure to its view. Callbacks arrive on the main thread
 * through BaseRetrofit's executor.
 */
package com.yy.base.mvp.loaddata;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.net.BaseCallback;
import com.yy.base.net.BaseRetrofit;
import com.yy.base.utils.GsonUtil;

public class LoadDataPresenter {
    private final LoadDataView view;

    public LoadDataPresenter(LoadDataView view) {
        this.view = view;
    }

    public void getLoadData(String packageName, String version, String channel, String appName, String uuid) {
        BaseRetrofit.getInstance().getApi().getLoadData(packageName, version, channel, appName, uuid)
                .enqueue(new BaseCallback() {
                    @Override
                    protected void onSuccess(BaseResult result) {
                        // A null result string gives a null entity rather than an error.
                        view.loadDataSuccess(GsonUtil.GsonToBean(result.getResult(), LoadDataEntity.class));
                    }

                    @Override
                    protected void onFailed(BaseResult result, String msg) {
                        // result is null for transport errors or a missing body, which lets the
                        // view tell those apart from a failure the server reported.
                        view.loadDataFailed(result, msg);
                    }
                });
    }
}
