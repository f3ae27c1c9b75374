/*
 * Maps one layout, activity_choose, to its binding class and names the base-adapters mapper as its
 * only dependency. getDataBinder builds a binding only when both the layout id and the root view's
 * tag match. Any other id or tag yields null, which lets the merged mapper try the other modules.
 */
package com.lg.trans_text;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lg.trans_text.databinding.ActivityChooseBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Both tests must pass. A view with no tag fails the equals check and gets null.
    if (layoutId == R.layout.activity_choose && "layout/activity_choose_0".equals(view.getTag())) {
      return new ActivityChooseBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
