package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.tool.R;

/**
 * Binds the about layout. At construction, mapBindings walks the view tree and places views into
 * an array by the slots in sViewsWithIds: slots 1 to 3 fill the public fields and slots 4 to 6
 * fill mClickViews. setAboutHandler stores the handler and requests a rebind, and executeBindings
 * then sets one shared listener on all three click views.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 6 are used, which is why the
     * array below has size 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.ll_user, 5);
        sViewsWithIds.put(R.id.ll_privance, 6);
    }
    // views with a click binding
    private final View[] mClickViews;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, no observable variables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Copies slots 4 to 6 (the back, ll_user and ll_privance views) into a typed View array.
        // copyOfRange's end index of 7 is exclusive.
        this.mClickViews = java.util.Arrays.copyOfRange(bindings, 4, 7, View[].class);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
    }

    @Override
    public void setAboutHandler(@Nullable com.yy.tool.activity.AboutActivity.AboutHandler AboutHandler) {
        this.mAboutHandler = AboutHandler;
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls cost one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        com.yy.tool.activity.AboutActivity.AboutHandler aboutHandler = mAboutHandler;
        // A method reference to the handler's onClick. A null handler clears the listeners.
        View.OnClickListener aboutHandlerOnClickListener = aboutHandler == null ? null : aboutHandler::onClick;
        // All three views share the listener, so the handler's onClick must tell them apart by the
        // view it receives.
        for (View view : mClickViews) {
            view.setOnClickListener(aboutHandlerOnClickListener);
        }
    }
}
