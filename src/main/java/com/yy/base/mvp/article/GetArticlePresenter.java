/*
 * Fetches the agreement texts and passes the outcome to its view. The request is asynchronous, and
 * BaseRetrofit delivers callbacks on the main thread, so the view can update widgets directly.
 */
package com.yy.base.mvp.article;

import com.yy.base.entity.ArticleVo;
import com.yy.base.entity.BaseResult;
import com.yy.base.net.BaseCallback;
import com.yy.base.net.BaseRetrofit;
import com.yy.base.utils.GsonUtil;

public class GetArticlePresenter {
    private final GetArticleView view;

    public GetArticlePresenter(GetArticleView view) {
        this.view = view;
    }

    public void getArticleData() {
        BaseRetrofit.getInstance().getApi().getArticle().enqueue(new BaseCallback() {
            @Override
            protected void onSuccess(BaseResult result) {
                // The result string is parsed a second time, into ArticleVo. A null result gives a
                // null article.
                view.getArticleSuccess(GsonUtil.GsonToBean(result.getResult(), ArticleVo.class));
            }

            @Override
            protected void onFailed(BaseResult result, String msg) {
                view.getArticleFailed(msg);
            }
        });
    }
}
