/*
 * Plain holder filled by Gson from the article payload. It has only getters, so it is set through
 * parsing alone, and any field missing from the JSON stays null.
 */
package com.yy.base.entity;

/**
 * The agreement texts (HTML).
 */
public class ArticleVo {
    private String pactTipTitle;
    private String userAuthTipTitle;
    private String userAuthTip;
    private String refuseButtonTitle;
    private String agreeButtonTitle;

    public String getPactTipTitle() {
        return pactTipTitle;
    }

    public String getUserAuthTipTitle() {
        return userAuthTipTitle;
    }

    public String getUserAuthTip() {
        return userAuthTip;
    }

    public String getRefuseButtonTitle() {
        return refuseButtonTitle;
    }

    public String getAgreeButtonTitle() {
        return agreeButtonTitle;
    }
}
