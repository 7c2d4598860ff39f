/*
 * Renders one success message. setText and setVisible each store their value and invalidate the
 * whole binding. executeBindings then writes both the text and the visibility onto the root text
 * view. No observable fields are registered, so changes arrive only through these setters.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ralleria.android.neutron.settings.premium.BR;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;

/** Binds premium_account_toast_successful_message: the root text view shows the text while visible. */
public class PremiumAccountToastSuccessfulMessageBindingImpl extends PremiumAccountToastSuccessfulMessageBinding {

    @NonNull
    private final TextView mboundView0;

    private boolean mDirty = true;

    public PremiumAccountToastSuccessfulMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot, the root text view, which is also the bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PremiumAccountToastSuccessfulMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: text and visible are plain variables with nothing observed, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable id falls through to false, telling the caller that this layout has
        // no such variable.
        if (BR.text == variableId) {
            setText((IText) variable);
        } else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setText(@Nullable IText text) {
        // Either setter invalidates everything, so changing just the text also reapplies the
        // visibility on the next pass.
        this.mText = text;
        invalidateAll();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.mVisible = visible;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (!mDirty) return;
            mDirty = false;
        }
        // The text is resolved with the text view's own resources on each pass. A null IText sets
        // null text, which leaves the view empty.
        mboundView0.setText(mText == null ? null : mText.get(mboundView0.getResources()));
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(mboundView0, mVisible, false);
    }
}
