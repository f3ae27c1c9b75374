/*
 * Declares the home screen's binding: the drawer root and the drawer's content layout as view
 * references fixed once at construction, plus a nullable handler field that only a subclass reads.
 * setHomeHandler is the one way callers hand that handler over.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.yy.tool.activity.HomeActivity;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerParent;
    @NonNull
    public final LinearLayout drawLayout;

    @Nullable
    protected HomeActivity.HomeHandler mHomeHandler;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , DrawerLayout drawerParent
      , LinearLayout drawLayout) {
    super(_bindingComponent, _root, _localFieldCount);
      this.drawerParent = drawerParent;
      this.drawLayout = drawLayout;
  }

  public abstract void setHomeHandler(@Nullable HomeActivity.HomeHandler homeHandler);
}
