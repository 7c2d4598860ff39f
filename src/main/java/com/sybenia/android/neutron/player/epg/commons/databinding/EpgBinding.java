/*
 * The binding of the guide layout: it exposes the tray RecyclerView and one bindable guide view
 * model. The concrete binding implements the setter, and the getter returns the stored field,
 * which is null until set.
 */
package com.sybenia.android.neutron.player.epg.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel;

/**
 * Holds the views of R.layout.epg: the guide's tray.
 */
public abstract class EpgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView epgTray;

  /**
   * The layout's expressions read this field.
   */
  @Bindable
  protected EpgViewModel mEpgViewModel;

  /**
   * The tray arrives already resolved from the inflated view tree, so it is only stored here.
   */
  protected EpgBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView epgTray) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgTray = epgTray;
  }

  @Nullable
  public EpgViewModel getEpgViewModel() {
    return mEpgViewModel;
  }

  public abstract void setEpgViewModel(@Nullable EpgViewModel epgViewModel);
}
