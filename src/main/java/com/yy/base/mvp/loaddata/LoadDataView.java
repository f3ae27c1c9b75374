/*
 * Receiver for load-data results. On failure, result may be null and msg carries the reason.
 */
package com.yy.base.mvp.loaddata;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.LoadDataEntity;

public interface LoadDataView {
    void loadDataSuccess(LoadDataEntity result);

    void loadDataFailed(BaseResult result, String msg);
}
