/*
 * Declares the settings screen's binding: two text views held as references fixed at construction,
 * and a nullable SettingHandler that a subclass applies to the clickable rows once
 * setSettingHandler stores it.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConnect;
    @NonNull
    public final TextView tvVersion;

    @Nullable
    protected SettingActivity.SettingHandler mSettingHandler;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvConnect
      , TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
      this.tvConnect = tvConnect;
      this.tvVersion = tvVersion;
  }

  public abstract void setSettingHandler(@Nullable SettingActivity.SettingHandler settingHandler);
}
