/*
 * Base of the up-next overlay binding: it holds the view model that the getter returns, and the
 * subclass's setter marks it dirty and requests a rebind.
 */
package com.sybenia.neutron.upnext.commons.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel;

/**
 * Holds R.layout.video_up_next, the up-next overlay, and its view model.
 */
public abstract class VideoUpNextBinding extends ViewDataBinding {
  @Bindable
  protected UpNextViewModel mUpNextViewModel;

  /**
   * _localFieldCount is how many LiveData the subclass observes; VideoUpNextBindingImpl passes 3.
   */
  protected VideoUpNextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public UpNextViewModel getUpNextViewModel() {
    return mUpNextViewModel;
  }

  public abstract void setUpNextViewModel(@Nullable UpNextViewModel upNextViewModel);
}
