/*
 * Exposes the six views of the information dialog as final fields and declares setters for its two
 * variables; the subclass stores each value and schedules a rebind. No getters are declared, so
 * only the subclass reads the stored config and view model.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel;
import com.sybenia.android.neutron.ds20.ui.R;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;

/**
 * Holds the views of R.layout.paladin_information_dialog_layout and its two variables: the
 * dialog's texts and buttons (dialogUiConfig) and what its buttons call (viewModel).
 */
public abstract class PaladinInformationDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final PaladinButton dialogPositiveButton;

  @NonNull
  public final PaladinButton dialogNegativeButton;

  @Bindable
  protected DialogUiConfig mDialogUiConfig;

  @Bindable
  protected DialogViewModel mViewModel;

  /**
   * Each view handle is set once here; the subclass passes them in binding index order, 0 to 5.
   */
  protected PaladinInformationDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dialogContainer, ImageView dialogIcon,
      TextView dialogHeader, TextView dialogBody, PaladinButton dialogPositiveButton,
      PaladinButton dialogNegativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.dialogIcon = dialogIcon;
    this.dialogHeader = dialogHeader;
    this.dialogBody = dialogBody;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogNegativeButton = dialogNegativeButton;
  }

  /**
   * Null is accepted; the subclass then hides the header, body, icon and both buttons.
   */
  public abstract void setDialogUiConfig(@Nullable DialogUiConfig dialogUiConfig);

  /**
   * Null is accepted; the subclass then removes both buttons' click listeners.
   */
  public abstract void setViewModel(@Nullable DialogViewModel viewModel);

  @NonNull
  public static PaladinInformationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default DataBindingComponent.
    return ViewDataBinding.<PaladinInformationDialogLayoutBinding>inflateInternal(inflater,
        R.layout.paladin_information_dialog_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
