package com.ralleria.android.neutron.commons.ui.grownup.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of layout badge_layout: a badge that binds no variable. */
public abstract class BadgeLayoutBinding extends ViewDataBinding {

    protected BadgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
