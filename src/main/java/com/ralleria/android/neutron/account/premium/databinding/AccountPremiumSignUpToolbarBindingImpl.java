/*
 * Implements the toolbar binding by recording which of its three variables changed in a bitmask,
 * then applying only those changes in executeBindings. Each setter stores its value, ORs its bit
 * under the object lock, notifies property observers and requests a rebind. invalidateAll sets bit
 * 3, and every mask tested in executeBindings includes that bit, so a full refresh rewrites all
 * three bindings. The constructor takes the three views from the array mapped from root, clears
 * their tags and invalidates, so the first pass binds everything.
 */
package com.ralleria.android.neutron.account.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.account.premium.BR;

public class AccountPremiumSignUpToolbarBindingImpl extends AccountPremiumSignUpToolbarBinding {

    /**
     * Both tables are null: this layout has no included layouts and no id-only views for
     * mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * This holds the root AppBarLayout at bindings index 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public AccountPremiumSignUpToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: index 0 is the root AppBarLayout, 1 is back and 2 is signIn,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountPremiumSignUpToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.link.PaladinLink) bindings[2]
            );
        this.back.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signIn.setTag(null);
        // setRootTag stores this binding on root, so DataBindingUtil can later find the existing
        // binding for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so pending bits are replaced. 0x8 alone is enough,
                // because every mask in executeBindings contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means a setter or invalidateAll ran since the last executeBindings. This
        // binding has no child bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionTitle == variableId) {
            setActionTitle((java.lang.String) variable);
        }
        else if (BR.onActionClicked == variableId) {
            setOnActionClicked((com.sybenia.shared.android.databinding.BindingAction) variable);
        }
        else if (BR.onBackPressed == variableId) {
            setOnBackPressed((com.sybenia.shared.android.databinding.BindingAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionTitle(@Nullable java.lang.String ActionTitle) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also reads the
        // new title.
        this.mActionTitle = ActionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionTitle);
        super.requestRebind();
    }
    @Override
    public void setOnActionClicked(@Nullable com.sybenia.shared.android.databinding.BindingAction OnActionClicked) {
        this.mOnActionClicked = OnActionClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onActionClicked);
        super.requestRebind();
    }
    @Override
    public void setOnBackPressed(@Nullable com.sybenia.shared.android.databinding.BindingAction OnBackPressed) {
        this.mOnBackPressed = OnBackPressed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onBackPressed);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change is ever reported here and no rebind
     * follows from one.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets a
        // fresh bit and requests its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionTitle = mActionTitle;
        com.sybenia.shared.android.databinding.BindingAction onActionClicked = mOnActionClicked;
        com.sybenia.shared.android.databinding.BindingAction onBackPressed = mOnBackPressed;

        // Mask 0xc is onBackPressed (0x4) or a full invalidate (0x8). For example, dirty 0x4 gives
        // 0x4 & 0xc = 4, while 0x4 & 0x9 and 0x4 & 0xa are 0, so only the back view is rebound.
        if ((dirtyFlags & 0xcL) != 0) {
            // The other two arguments of _setOnClickSound are passed as null. A null onBackPressed
            // is passed through unchanged.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.back, null, onBackPressed, null);
        }
        // Mask 0x9 is actionTitle or a full invalidate. For example, setActionTitle alone leaves
        // dirty at 0x1, so only the link text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            this.signIn.setText(actionTitle);
        }
        // Mask 0xa is onActionClicked (0x2) or a full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.signIn, null, onActionClicked, null);
        }
    }
    /**
     * All ones at field initialisation, so every mask would match. The constructor's invalidateAll
     * then sets it to 0x8, which also matches every branch.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionTitle
        flag 1 (0x2L): onActionClicked
        flag 2 (0x4L): onBackPressed
        flag 3 (0x8L): null
    flag mapping end*/
}
