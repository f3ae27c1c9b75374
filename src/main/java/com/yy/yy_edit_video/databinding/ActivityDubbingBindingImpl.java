/*
 * Looks up the dubbing layout's views by id, keeps the video and progress bar as fields, and sends
 * clicks on the back view to the current DubbingHandler. Storing a handler requests a rebind;
 * executeBindings then sets the listener, or clears it for a null handler.
 */
package com.yy.yy_edit_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.yy_edit_video.R;

public class ActivityDubbingBindingImpl extends ActivityDubbingBinding  {

    /**
     * Three ids fill slots 1 to 3 of a four-slot array; slot 0 stays for the root, which is never
     * read here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.back, 3);
    }
    // views with a click binding
    private final View mboundView3;

    public ActivityDubbingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityDubbingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yy.yy_edit_video.view.ListenerVideoView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView3 = (View) bindings[3];
        setRootTag(root);
    }

    @Override
    public void setDubbingHandler(@Nullable com.yy.yy_edit_video.activity.DubbingActivity.DubbingHandler DubbingHandler) {
        this.mDubbingHandler = DubbingHandler;
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        com.yy.yy_edit_video.activity.DubbingActivity.DubbingHandler dubbingHandler = mDubbingHandler;
        View.OnClickListener dubbingHandlerOnClickListener = dubbingHandler == null ? null : dubbingHandler::onClick;
        // Reading mDubbingHandler into a local first means the null check and the method reference
        // see the same handler; a fresh listener is made on every rebind.
        this.mboundView3.setOnClickListener(dubbingHandlerOnClickListener);
    }
}
