/*
 * Holds the pin dialog's views, found once when the binding is built, and its one bound variable,
 * the ParentalPinDialogViewModel. A subclass implements setViewModel and binds the views to it.
 * The dialog fragment inflates this binding, sets the view model and a lifecycle owner, and clears
 * pinInput's text when the view model asks for that.
 */
package com.ralleria.android.neutron.parentalpin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.parentalpin.R;
import com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogViewModel;
import com.ralleria.android.neutron.parentalpin.internal.ui.pin.PinInputView;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;

/**
 * The binding of layout parental_pin_dialog_layout: the pin entry with its title, text, error line
 * and buttons.
 */
public abstract class ParentalPinDialogLayoutBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView dialogDeleteButton;
    public final TextView dialogDescription;
    public final TextView dialogForgotButton;
    public final TextView dialogInputLabel;
    public final PaladinButton dialogNegativeButton;
    public final TextView dialogPinError;
    public final PaladinButton dialogPositiveButton;
    public final TextView dialogTitle;
    public final TextView dialogTogglePinVisibilityButton;
    /**
     * The field the digits are typed into; ParentalPinDialogFragment clears its text on the view
     * model's clearPin event.
     */
    public final PinInputView pinInput;

    /**
     * Null until setViewModel is called; getViewModel returns it as last set.
     */
    @Bindable
    protected ParentalPinDialogViewModel mViewModel;

    /**
     * The subclass passes the views it found in the inflated layout, in this order, together with
     * the count of values it watches.
     */
    protected ParentalPinDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, TextView dialogDeleteButton, TextView dialogDescription,
            TextView dialogForgotButton, TextView dialogInputLabel, PaladinButton dialogNegativeButton,
            TextView dialogPinError, PaladinButton dialogPositiveButton, TextView dialogTitle,
            TextView dialogTogglePinVisibilityButton, PinInputView pinInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.dialogDeleteButton = dialogDeleteButton;
        this.dialogDescription = dialogDescription;
        this.dialogForgotButton = dialogForgotButton;
        this.dialogInputLabel = dialogInputLabel;
        this.dialogNegativeButton = dialogNegativeButton;
        this.dialogPinError = dialogPinError;
        this.dialogPositiveButton = dialogPositiveButton;
        this.dialogTitle = dialogTitle;
        this.dialogTogglePinVisibilityButton = dialogTogglePinVisibilityButton;
        this.pinInput = pinInput;
    }

    public abstract void setViewModel(@Nullable ParentalPinDialogViewModel viewModel);

    @Nullable
    public ParentalPinDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates parental_pin_dialog_layout and has DataBindingUtil build the binding for its root,
     * which DataBinderMapperImpl resolves from the root's tag. With attachToRoot false, root only
     * gives layout parameters.
     */
    public static ParentalPinDialogLayoutBinding inflate(android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.parental_pin_dialog_layout, root, attachToRoot);
    }
}
