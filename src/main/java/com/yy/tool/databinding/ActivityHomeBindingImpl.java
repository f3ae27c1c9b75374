/*
 * Finds the home layout's views by id, keeps eleven of them as click targets and sends all their
 * clicks to one HomeHandler. setHomeHandler only stores the handler and asks for a rebind; the
 * listeners change when the binding library later runs executeBindings.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.tool.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Maps view ids to slots in the bindings array; slot 0 holds the root and the ids fill slots 1
     * to 12, so mapBindings is asked for 13 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draw_layout, 1);
        sViewsWithIds.put(R.id.img_setting, 2);
        sViewsWithIds.put(R.id.tv_image_edit, 3);
        sViewsWithIds.put(R.id.tv_my_work, 4);
        sViewsWithIds.put(R.id.tv_album_frame, 5);
        sViewsWithIds.put(R.id.tv_video_cut, 6);
        sViewsWithIds.put(R.id.tv_video_play, 7);
        sViewsWithIds.put(R.id.tv_transform_text, 8);
        sViewsWithIds.put(R.id.ll_exit, 9);
        sViewsWithIds.put(R.id.ll_logout, 10);
        sViewsWithIds.put(R.id.ll_feedback, 11);
        sViewsWithIds.put(R.id.ll_version, 12);
    }
    // views with a click binding
    private final View[] mClickViews;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slots 2 to 12 are the eleven views from img_setting to ll_version; draw_layout in slot 1
        // is kept as a field and gets no listener.
        this.mClickViews = java.util.Arrays.copyOfRange(bindings, 2, 13, View[].class);
        setRootTag(root);
    }

    @Override
    public void setHomeHandler(@Nullable com.yy.tool.activity.HomeActivity.HomeHandler HomeHandler) {
        this.mHomeHandler = HomeHandler;
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        com.yy.tool.activity.HomeActivity.HomeHandler homeHandler = mHomeHandler;
        // Reads the handler once; a method reference on null would throw, so a null handler
        // instead clears the listener of every click view.
        View.OnClickListener homeHandlerOnClickListener = homeHandler == null ? null : homeHandler::onClick;
        for (View view : mClickViews) {
            view.setOnClickListener(homeHandlerOnClickListener);
        }
    }
}
