/*
 * Binds a layout that has no variables or bound views: the constructor tags the root so the
 * binding can be found from it again, and executeBindings applies nothing.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// its screen is not in this code: the binding holds the root only
public class ActivityChooseItemBindingImpl extends ViewDataBinding {

    public ActivityChooseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }
}
