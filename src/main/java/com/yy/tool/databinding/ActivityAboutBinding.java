/*
 * Abstract binding for the about layout. It exposes the logo, name and version views and holds the
 * click-handler variable that the generated subclass applies. The views are fixed in the
 * constructor, and setAboutHandler must store the handler and schedule a rebind.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.AboutActivity;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvVersion;

    /**
     * Null until it is set. While it is null, the clickable views have no listener.
     */
    @Nullable
    protected AboutActivity.AboutHandler mAboutHandler;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgLogo
      , TextView tvName
      , TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
      this.imgLogo = imgLogo;
      this.tvName = tvName;
      this.tvVersion = tvVersion;
  }

  public abstract void setAboutHandler(@Nullable AboutActivity.AboutHandler aboutHandler);
}
