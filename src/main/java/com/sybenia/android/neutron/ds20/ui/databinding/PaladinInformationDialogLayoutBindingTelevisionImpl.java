package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The information dialog's binding for the television variant of its layout, which has the same
 * views and tags; it binds the same way.
 */
public class PaladinInformationDialogLayoutBindingTelevisionImpl extends PaladinInformationDialogLayoutBindingImpl {

    public PaladinInformationDialogLayoutBindingTelevisionImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
