/*
 * Holds typed references to the eight views of the paladin_card_horizontal layout and offers
 * static factories that inflate that layout or bind an existing view of it. The factories hand the
 * layout id to the data binding runtime, which builds a concrete subclass. That subclass picks
 * each view out of its mapped array and passes it to the protected constructor, so the public
 * fields are fixed once construction ends.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.R;
import com.sybenia.android.neutron.ds20.ui.progressbar.PaladinProgressBar;
import com.sybenia.android.neutron.ds20.ui.tertiary.PaladinTertiaryDataView;

public abstract class PaladinCardHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PaladinProgressBar progressBar;

  @NonNull
  public final FrameLayout selector;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final PaladinTertiaryDataView tertiaryData;

  @NonNull
  public final TextView title;

  @NonNull
  public final Barrier titleBarrier;

  /**
   * Stores each view exactly as given. The subclasses in this package pass 0 as _localFieldCount,
   * so no observable fields are tracked and nothing here reacts to data changes.
   */
  protected PaladinCardHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, PaladinProgressBar progressBar,
      FrameLayout selector, TextView subtitle, PaladinTertiaryDataView tertiaryData,
      TextView title, Barrier titleBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.progressBar = progressBar;
    this.selector = selector;
    this.subtitle = subtitle;
    this.tertiaryData = tertiaryData;
    this.title = title;
    this.titleBarrier = titleBarrier;
  }

  @NonNull
  public static PaladinCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so callers of this three-argument form need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. In either case a non-null
    // root supplies the layout params for the card's root view.
    return ViewDataBinding.<PaladinCardHorizontalBinding>inflateInternal(inflater, R.layout.paladin_card_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static PaladinCardHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<PaladinCardHorizontalBinding>inflateInternal(inflater, R.layout.paladin_card_horizontal, null, false, component);
  }

  @NonNull
  public static PaladinCardHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaladinCardHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from paladin_card_horizontal. The runtime returns the
    // matching subclass for that layout, and the cast narrows it to this type.
    return (PaladinCardHorizontalBinding)bind(component, view, R.layout.paladin_card_horizontal);
  }
}
