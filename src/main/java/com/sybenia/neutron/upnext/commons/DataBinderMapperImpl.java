/*
 * Turns a video_up_next root view into a VideoUpNextBindingImpl, maps that layout's tag to its id
 * and names the module's two BR ids. collectDependencies adds the base adapters' mapper and the
 * shared module's mapper.
 */
package com.sybenia.neutron.upnext.commons;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.neutron.upnext.commons.databinding.VideoUpNextBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Maps this package's one layout, the up-next overlay video_up_next, to its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.video_up_next) {
      return null;
    }
    final Object tag = view.getTag();
    // For the known layout id, a view with no tag or with any other tag throws instead of
    // returning null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/video_up_next_0".equals(tag)) {
      return new VideoUpNextBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for video_up_next is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/video_up_next_0".equals(tag) ? R.layout.video_up_next : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names; any other id gives null.
    return localId == 0 ? "_all" : localId == 1 ? "upNextViewModel" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    return result;
  }
}
