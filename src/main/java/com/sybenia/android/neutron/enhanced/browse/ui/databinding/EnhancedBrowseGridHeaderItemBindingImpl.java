/*
 * Shows the header title in the layout's single text view: setTitle stores the string, sets bit
 * 0x1 and schedules a rebind, and executeBindings copies the title to the view whenever that bit
 * is set.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sybenia.android.neutron.enhanced.browse.ui.BR;

/** Binds enhanced_browse_grid_header_item: its text view (the root) shows the title. Bit 0x1 is the title. */
public class EnhancedBrowseGridHeaderItemBindingImpl extends EnhancedBrowseGridHeaderItemBinding {

    @NonNull
    private final TextView titleView;

    /**
     * All ones at first; the constructor's invalidateAll then sets 0x1, so the first pass writes
     * the title even if it is still null.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EnhancedBrowseGridHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private EnhancedBrowseGridHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observation slots, because the title is a plain String; onFieldChange therefore
        // always answers false.
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh reuses the title's bit, since the title is all there is to redo.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A null title clears the text, because TextView shows null as empty.
            titleView.setText(mTitle);
        }
    }
}
