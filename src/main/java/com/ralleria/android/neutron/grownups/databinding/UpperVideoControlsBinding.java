/*
 * Declares the view references and the MobilePlayerViewModel variable of the upper player controls
 * layout binding, plus static factories that inflate that layout or attach to an existing view.
 * Every factory funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.upper_video_controls, using DataBindingUtil's default component when none is given.
 * UpperVideoControlsBindingImpl supplies setMobilePlayerViewModel and the rebind logic.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralleria.android.neutron.grownups.R;
import com.ralleria.android.neutron.player.MobilePlayerViewModel;

public abstract class UpperVideoControlsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView controlsClosedCaptionsSelector;

  /**
   * This is a ViewStubProxy rather than a view because the media-route button's layout is inflated
   * lazily; the proxy has a binding only after the stub inflates.
   */
  @NonNull
  public final ViewStubProxy mediaRouteButtonStub;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final FrameLayout subtitleAccessibilityWrapper;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleAccessibilityWrapper;

  @NonNull
  public final ImageView trackSelectionMenuButton;

  @Bindable
  protected MobilePlayerViewModel mMobilePlayerViewModel;

  /**
   * _localFieldCount sizes the observer slots the subclass uses for LiveData registration. The
   * views arrive already located and cast.
   */
  protected UpperVideoControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView controlsClosedCaptionsSelector, ViewStubProxy mediaRouteButtonStub,
      TextView subtitle, FrameLayout subtitleAccessibilityWrapper, TextView title,
      FrameLayout titleAccessibilityWrapper, ImageView trackSelectionMenuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsClosedCaptionsSelector = controlsClosedCaptionsSelector;
    this.mediaRouteButtonStub = mediaRouteButtonStub;
    this.subtitle = subtitle;
    this.subtitleAccessibilityWrapper = subtitleAccessibilityWrapper;
    this.title = title;
    this.titleAccessibilityWrapper = titleAccessibilityWrapper;
    this.trackSelectionMenuButton = trackSelectionMenuButton;
  }

  /**
   * The implementation stores the model, marks its dirty bit and schedules a rebind; the getter
   * below only returns the field.
   */
  public abstract void setMobilePlayerViewModel(@Nullable MobilePlayerViewModel MobilePlayerViewModel);

  @Nullable
  public MobilePlayerViewModel getMobilePlayerViewModel() {
    return mMobilePlayerViewModel;
  }

  @NonNull
  public static UpperVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent supplies only the layout parameters
    // and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpperVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpperVideoControlsBinding>inflateInternal(inflater, R.layout.upper_video_controls, root, attachToRoot, component);
  }

  @NonNull
  public static UpperVideoControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpperVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<UpperVideoControlsBinding>inflateInternal(inflater, R.layout.upper_video_controls, null, false, component);
  }

  public static UpperVideoControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpperVideoControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already holds this layout, using the component passed in.
    return (UpperVideoControlsBinding)bind(component, view, R.layout.upper_video_controls);
  }
}
