/*
 * Declares the two inputs of a single success message: the text to show and whether it is visible.
 * The concrete subclass turns them into the root text view's content and visibility.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sybenia.shared.android.util.text.IText;

/** The binding of layout premium_account_toast_successful_message: a success message, shown while visible. */
public abstract class PremiumAccountToastSuccessfulMessageBinding extends ViewDataBinding {

    @Bindable
    protected IText mText;

    /**
     * A boxed Boolean, so an unset value stays null rather than false and is passed on to the
     * subclass as such.
     */
    @Bindable
    protected Boolean mVisible;

    protected PremiumAccountToastSuccessfulMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable IText text);

    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public IText getText() {
        return mText;
    }

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }
}
