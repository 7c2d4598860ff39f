/*
 * Holds the information dialog's four views, which the subclass finds and passes to the
 * constructor, as public final fields. It also holds two bindable variables: a DialogUiConfig for
 * the texts and a DialogViewModel for the clicks. The setters are abstract and left to the
 * implementation; the error dialog binding extends that implementation unchanged, so both layouts
 * bind the same way.
 */
package com.ralleria.android.neutron.commons.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel;

/**
 * The binding of layout information_dialog_layout: a title, a message and two buttons, filled from
 * a DialogUiConfig, the clicks going to a DialogViewModel.
 */
public abstract class InformationDialogLayoutBinding extends ViewDataBinding {
    /**
     * Public and final, so callers reach the views directly with no lookup by id. Each is the view
     * the subclass passed in, never reassigned.
     */
    @NonNull
    public final TextView dialogMessage;
    @NonNull
    public final Button dialogNegativeButton;
    @NonNull
    public final Button dialogPositiveButton;
    @NonNull
    public final TextView dialogTitle;
    /**
     * Null until set; the getters return whatever was last set, null included.
     */
    @Bindable
    protected DialogUiConfig mDialogUiConfig;
    @Bindable
    protected DialogViewModel mViewModel;

    protected InformationDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dialogMessage, Button dialogNegativeButton, Button dialogPositiveButton, TextView dialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogMessage = dialogMessage;
        this.dialogNegativeButton = dialogNegativeButton;
        this.dialogPositiveButton = dialogPositiveButton;
        this.dialogTitle = dialogTitle;
    }

    public abstract void setDialogUiConfig(@Nullable DialogUiConfig dialogUiConfig);

    @Nullable
    public DialogUiConfig getDialogUiConfig() {
        return mDialogUiConfig;
    }

    public abstract void setViewModel(@Nullable DialogViewModel viewModel);

    @Nullable
    public DialogViewModel getViewModel() {
        return mViewModel;
    }
}
