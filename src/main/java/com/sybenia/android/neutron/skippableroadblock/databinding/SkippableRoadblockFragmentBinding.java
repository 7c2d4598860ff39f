/*
 * Declares the public binding for the skippable roadblock layout. It holds final references to
 * seven named views and the bound view model, plus static factories that inflate the layout or
 * bind an existing view. Each factory passes R.layout.skippable_roadblock_fragment to
 * ViewDataBinding, whose mapper builds the concrete binding for that layout.
 */
package com.sybenia.android.neutron.skippableroadblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.link.PaladinLink;
import com.sybenia.android.neutron.skippableroadblock.R;
import com.sybenia.android.neutron.skippableroadblock.internal.ui.SkippableRoadblockViewModel;

public abstract class SkippableRoadblockFragmentBinding extends ViewDataBinding {

  public final AppCompatImageView brandLogo;

  public final ImageView closeButton;

  public final PaladinLink continueButton;

  public final TextView header;

  public final PaladinButton registerButton;

  public final PaladinButton signInButton;

  public final LinearLayout valueProps;

  @Bindable
  protected SkippableRoadblockViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the layout tracks.
   */
  protected SkippableRoadblockFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView brandLogo, ImageView closeButton,
      PaladinLink continueButton, TextView header, PaladinButton registerButton,
      PaladinButton signInButton, LinearLayout valueProps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogo = brandLogo;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.header = header;
    this.registerButton = registerButton;
    this.signInButton = signInButton;
    this.valueProps = valueProps;
  }

  public abstract void setViewModel(SkippableRoadblockViewModel viewModel);

  public SkippableRoadblockViewModel getViewModel() {
    return mViewModel;
  }

  public static SkippableRoadblockFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkippableRoadblockFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<SkippableRoadblockFragmentBinding>inflateInternal(inflater, R.layout.skippable_roadblock_fragment, root, attachToRoot, component);
  }

  public static SkippableRoadblockFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkippableRoadblockFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and false, so the inflated root gets no layout parameters from a container
    // and is not attached anywhere.
    return ViewDataBinding.<SkippableRoadblockFragmentBinding>inflateInternal(inflater, R.layout.skippable_roadblock_fragment, null, false, component);
  }

  public static SkippableRoadblockFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkippableRoadblockFragmentBinding bind(View view, Object component) {
    // The library call returns the general ViewDataBinding type, hence the cast. A view whose tag
    // does not match this layout fails in the mapper's tag check.
    return (SkippableRoadblockFragmentBinding)bind(component, view, R.layout.skippable_roadblock_fragment);
  }
}
