/*
 * Abstract binding for the tooltip dialog. The constructor fills three typed view handles once,
 * and a subclass provides the setter for the one bindable config. Callers create it with inflate
 * and then set the config; getConfig only returns the last value stored.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.R;
import com.sybenia.android.neutron.ds20.ui.tooltip.TooltipConfig;

/**
 * Holds the views of R.layout.fragment_paladin_tooltip_dialog and its config variable.
 */
public abstract class FragmentPaladinTooltipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTooltipBody;

  @NonNull
  public final ConstraintLayout dialogTooltipContainer;

  @NonNull
  public final TextView dialogTooltipHeader;

  @Bindable
  protected TooltipConfig mConfig;

  /**
   * The underscored parameters go straight to ViewDataBinding; localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected FragmentPaladinTooltipDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogTooltipBody, ConstraintLayout dialogTooltipContainer,
      TextView dialogTooltipHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTooltipBody = dialogTooltipBody;
    this.dialogTooltipContainer = dialogTooltipContainer;
    this.dialogTooltipHeader = dialogTooltipHeader;
  }

  public abstract void setConfig(@Nullable TooltipConfig config);

  @Nullable
  public TooltipConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentPaladinTooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Builds the binding with the default DataBindingComponent; attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentPaladinTooltipDialogBinding>inflateInternal(inflater,
        R.layout.fragment_paladin_tooltip_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
