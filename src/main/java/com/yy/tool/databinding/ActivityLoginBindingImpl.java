/*
 * Looks up the login layout's views by id and gives the login button a click listener that
 * forwards to the current LoginHandler. Setting the handler stores it and requests a rebind;
 * executeBindings then attaches it, or removes the listener when the handler is null.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.tool.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Ids take slots 1 to 3 of a four-slot array; slot 0 is left for the root, which this binding
     * never casts or keeps.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.rw_agreement, 2);
        sViewsWithIds.put(R.id.loginBtn, 3);
    }
    // views with a click binding
    private final View mboundView3;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The login button is held only as a plain View because nothing but its click listener is
        // ever set on it.
        this.mboundView3 = (View) bindings[3];
        setRootTag(root);
    }

    @Override
    public void setLoginHandler(@Nullable com.yy.tool.activity.LoginActivity.LoginHandler LoginHandler) {
        this.mLoginHandler = LoginHandler;
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        com.yy.tool.activity.LoginActivity.LoginHandler loginHandler = mLoginHandler;
        View.OnClickListener loginHandlerOnClickListener = loginHandler == null ? null : loginHandler::onClick;
        this.mboundView3.setOnClickListener(loginHandlerOnClickListener);
    }
}
