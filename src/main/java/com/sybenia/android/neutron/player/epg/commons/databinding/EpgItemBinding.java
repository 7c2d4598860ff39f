/*
 * The binding of one guide row: four views resolved from the layout and a bindable row view model.
 * The setter is left to the concrete binding, and the getter returns the stored field, which is
 * null before anything is set.
 */
package com.sybenia.android.neutron.player.epg.commons.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.modulesapi.player.epg.EpgItemViewModel;

/**
 * Holds the views of R.layout.epg_item: a programme's image, air time, title and description.
 */
public abstract class EpgItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView airTime;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView epgItemImage;

  @NonNull
  public final TextView title;

  /**
   * EpgItemViewModelImpl is one such model, carrying the air time label, title, description, image
   * url and on-now flag that a row can show.
   */
  @Bindable
  protected EpgItemViewModel mEpgItemViewModel;

  /**
   * Each view arrives already found in the inflated tree, and the constructor only stores it after
   * ViewDataBinding's setup.
   */
  protected EpgItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView airTime,
      TextView description, ImageView epgItemImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airTime = airTime;
    this.description = description;
    this.epgItemImage = epgItemImage;
    this.title = title;
  }

  @Nullable
  public EpgItemViewModel getEpgItemViewModel() {
    return mEpgItemViewModel;
  }

  public abstract void setEpgItemViewModel(@Nullable EpgItemViewModel epgItemViewModel);
}
