/*
 * Gives typed access to the progress bar layout's indicator and time-left text and inflates the
 * layout; the subclass passes in the views found in the inflated tree.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.R;

/**
 * Holds the views of R.layout.paladin_progress_bar, a merge layout: the bar and the time-left text.
 */
public abstract class PaladinProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  @NonNull
  public final TextView timeLeftTextView;

  /**
   * _localFieldCount sizes the base's table of observed fields; the progress bar's subclass passes
   * 0, since nothing here is observed.
   */
  protected PaladinProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator progressHorizontal, TextView timeLeftTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressHorizontal = progressHorizontal;
    this.timeLeftTextView = timeLeftTextView;
  }

  /**
   * Inflates R.layout.paladin_progress_bar with the default binding component from DataBindingUtil
   * and returns the binding tied to the new views.
   */
  @NonNull
  public static PaladinProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PaladinProgressBarBinding>inflateInternal(inflater, R.layout.paladin_progress_bar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
