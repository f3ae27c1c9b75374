/*
 * Mapper for the com.yy.tool layouts. getDataBinder picks a binding class by layout id and returns
 * it only when the root view carries the matching tag; an unknown id or a mismatched tag gives
 * null, so the merged mapper moves on. collectDependencies links the trans_text and yy_edit_video
 * mappers, through which their own layouts are found.
 */
package com.yy.tool;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.databinding.ActivityAboutBindingImpl;
import com.yy.tool.databinding.ActivityHomeBindingImpl;
import com.yy.tool.databinding.ActivityLoginBindingImpl;
import com.yy.tool.databinding.ActivitySettingBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is read once and shared by every case. A null tag never matches.
    final Object tag = view.getTag();
    // Every case returns, so none falls through to the next one.
    switch(layoutId) {
      case R.layout.activity_about:
        return "layout/activity_about_0".equals(tag) ? new ActivityAboutBindingImpl(component, view) : null;
      case R.layout.activity_home:
        return "layout/activity_home_0".equals(tag) ? new ActivityHomeBindingImpl(component, view) : null;
      case R.layout.activity_login:
        return "layout/activity_login_0".equals(tag) ? new ActivityLoginBindingImpl(component, view) : null;
      case R.layout.activity_setting:
        return "layout/activity_setting_0".equals(tag) ? new ActivitySettingBindingImpl(component, view) : null;
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two module mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.lg.trans_text.DataBinderMapperImpl());
    result.add(new com.yy.yy_edit_video.DataBinderMapperImpl());
    return result;
  }
}
