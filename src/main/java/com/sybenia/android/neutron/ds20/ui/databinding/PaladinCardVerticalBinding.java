/*
 * Gives typed access to the nine views of the paladin_card_vertical layout, including a badge
 * image that the horizontal card lacks. It also offers static factories that inflate the layout or
 * bind a view already built from it. Every factory funnels into the data binding runtime with the
 * layout id. The concrete subclass maps the layout into an array of views and hands them, in
 * order, to the protected constructor, which stores them in final fields.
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

public abstract class PaladinCardVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  @NonNull
  public final Barrier barrier;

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

  /**
   * Views arrive by position, so this parameter order must match the argument order used by the
   * subclass, from badge first to title last.
   */
  protected PaladinCardVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge, Barrier barrier, TextView description, ImageView image,
      PaladinProgressBar progressBar, FrameLayout selector, TextView subtitle,
      PaladinTertiaryDataView tertiaryData, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.barrier = barrier;
    this.description = description;
    this.image = image;
    this.progressBar = progressBar;
    this.selector = selector;
    this.subtitle = subtitle;
    this.tertiaryData = tertiaryData;
    this.title = title;
  }

  @NonNull
  public static PaladinCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves attachment to the caller's attachToRoot flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params for the card's root view, and the view is also added
    // to root when attachToRoot is true.
    return ViewDataBinding.<PaladinCardVerticalBinding>inflateInternal(inflater, R.layout.paladin_card_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static PaladinCardVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to pass, so it goes through the parentless overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root view that the caller places into a container.
    return ViewDataBinding.<PaladinCardVerticalBinding>inflateInternal(inflater, R.layout.paladin_card_vertical, null, false, component);
  }

  @NonNull
  public static PaladinCardVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaladinCardVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from paladin_card_vertical. The runtime builds the matching
    // subclass, and the cast narrows it to this type.
    return (PaladinCardVerticalBinding)bind(component, view, R.layout.paladin_card_vertical);
  }
}
