/*
 * Declares the dubbing screen's binding: the video view and a progress bar as references fixed at
 * construction, plus a nullable DubbingHandler that a subclass attaches to a click target after
 * setDubbingHandler stores it. The video field is a ListenerVideoView, so callers can hook
 * playback starts.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.activity.DubbingActivity;
import com.yy.yy_edit_video.view.ListenerVideoView;

public abstract class ActivityDubbingBinding extends ViewDataBinding {
    @NonNull
    public final ListenerVideoView video;
    @NonNull
    public final ProgressBar progress;

    @Nullable
    protected DubbingActivity.DubbingHandler mDubbingHandler;

  protected ActivityDubbingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ListenerVideoView video
      , ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
      this.video = video;
      this.progress = progress;
  }

  public abstract void setDubbingHandler(@Nullable DubbingActivity.DubbingHandler dubbingHandler);
}
