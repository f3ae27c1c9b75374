/*
 * Receiver for the article request. Exactly one of the two methods runs per request.
 */
package com.yy.base.mvp.article;

import com.yy.base.entity.ArticleVo;

public interface GetArticleView {
    void getArticleSuccess(ArticleVo result);

    void getArticleFailed(String msg);
}
