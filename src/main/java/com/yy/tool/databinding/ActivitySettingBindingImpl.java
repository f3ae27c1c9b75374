/*
 * Looks up the settings layout's views by id, keeps the two text views as fields and four more as
 * click targets, all forwarding to one SettingHandler. A new handler is stored and a rebind
 * requested; executeBindings attaches it to every target, or clears them all when it is null.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.tool.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Ids fill slots 1 to 6 of a seven-slot array, slot 0 being reserved for the root; the order
     * here decides which slots copyOfRange picks below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_connect, 1);
        sViewsWithIds.put(R.id.tv_version, 2);
        sViewsWithIds.put(R.id.icon_close, 3);
        sViewsWithIds.put(R.id.ll_user, 4);
        sViewsWithIds.put(R.id.ll_privance, 5);
        sViewsWithIds.put(R.id.ll_feedback, 6);
    }
    // views with a click binding
    private final View[] mClickViews;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slots 3 to 6 are icon_close, ll_user, ll_privance and ll_feedback; the text views in
        // slots 1 and 2 receive no listener.
        this.mClickViews = java.util.Arrays.copyOfRange(bindings, 3, 7, View[].class);
        setRootTag(root);
    }

    @Override
    public void setSettingHandler(@Nullable com.yy.tool.activity.SettingActivity.SettingHandler SettingHandler) {
        this.mSettingHandler = SettingHandler;
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        com.yy.tool.activity.SettingActivity.SettingHandler settingHandler = mSettingHandler;
        View.OnClickListener settingHandlerOnClickListener = settingHandler == null ? null : settingHandler::onClick;
        for (View view : mClickViews) {
            view.setOnClickListener(settingHandlerOnClickListener);
        }
    }
}
