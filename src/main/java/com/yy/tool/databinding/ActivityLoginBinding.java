/*
 * Declares the login screen's binding: the agreement checkbox and its text as view references
 * fixed at construction, and a nullable LoginHandler that a subclass turns into a click listener
 * once setLoginHandler has stored it.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView rwAgreement;

    @Nullable
    protected LoginActivity.LoginHandler mLoginHandler;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox checkbox
      , TextView rwAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
      this.checkbox = checkbox;
      this.rwAgreement = rwAgreement;
  }

  public abstract void setLoginHandler(@Nullable LoginActivity.LoginHandler loginHandler);
}
