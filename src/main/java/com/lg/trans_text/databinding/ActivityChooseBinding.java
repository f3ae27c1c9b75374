/*
 * Declares the typed view holder for the choose layout: three public final views that the subclass
 * constructor sets once, plus static factories. Every inflate overload ends in inflateInternal
 * with R.layout.activity_choose, and both bind overloads end in the base bind with the same layout
 * id. Callers therefore get a concrete binding without naming the implementation class.
 */
package com.lg.trans_text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lg.trans_text.R;

public abstract class ActivityChooseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LinearLayout llAlbum;
    @NonNull
    public final LinearLayout llVideo;
  /**
   * Receives views the subclass has already located, in the order image, album row, video row. The
   * local field count goes straight to the base class.
   */
  protected ActivityChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgClose, LinearLayout llAlbum, LinearLayout llVideo) {
    super(_bindingComponent, _root, _localFieldCount);
      this.imgClose = imgClose;
      this.llAlbum = llAlbum;
      this.llVideo = llVideo;
  }
    @NonNull
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads fill in the default binding component and delegate to the
    // deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return (ActivityChooseBinding)ViewDataBinding.<ActivityChooseBinding>inflateInternal(inflater, R.layout.activity_choose, root, attachToRoot, component);
  }
    @NonNull
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With no parent view the layout is inflated detached: root is null and attachToRoot is false.
    return (ActivityChooseBinding)ViewDataBinding.<ActivityChooseBinding>inflateInternal(inflater, R.layout.activity_choose, null, false, component);
  }
    @NonNull
  public static ActivityChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static ActivityChooseBinding bind(@NonNull View view, @NonNull Object component) {
    return (ActivityChooseBinding)bind(component, view, R.layout.activity_choose);
  }
}
