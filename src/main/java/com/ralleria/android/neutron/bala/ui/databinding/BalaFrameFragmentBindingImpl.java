/*
 * Binds a frame layout to a BalaAcceptViewModel: the close button's click runs the model's
 * acceptConditions, and the title view gets a fixed string resource. Setting the model or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under a lock and updates only the views they cover, reusing one
 * BindingActionImpl as the click callback.
 */
package com.ralleria.android.neutron.bala.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel;
import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.adapters.TextViewBindingAdaptersKt;
import com.ralleria.android.neutron.bala.ui.BR;
import com.ralleria.android.neutron.bala.ui.R;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;

public class BalaFrameFragmentBindingImpl extends BalaFrameFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag go into slots 3 and 4 of the five-slot array that
        // mapBindings fills; slots 0 to 2 hold the tagged container, close button and title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bala_frame, 3);
        sViewsWithIds.put(R.id.bala_frame_message, 4);
    }
    /**
     * Kept so each rebind with a new model retargets the same action instead of creating another
     * one.
     */
    private BindingActionImpl mAcceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction;

    public BalaFrameFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BalaFrameFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // The tags were only needed to find these views while mapping, so they are cleared once
        // the views are held.
        this.balaFrameCloseButton.setTag(null);
        this.balaFrameContainer.setTag(null);
        this.balaFrameTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings sets both the title and the click action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than acceptViewModel, so the caller can tell the
     * value was ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.acceptViewModel == variableId) {
            setAcceptViewModel((BalaAcceptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 means only the model changed, so executeBindings refreshes the click action but
     * leaves the title alone.
     */
    public void setAcceptViewModel(@Nullable BalaAcceptViewModel AcceptViewModel) {
        this.mAcceptViewModel = AcceptViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.acceptViewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the local field count passed to the base class is 0,
     * so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps any flag set by another thread during
        // binding for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int balaFrameTitleResId = 0;
        BindingActionImpl acceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction = null;
        BalaAcceptViewModel acceptViewModel = mAcceptViewModel;

        if ((dirtyFlags & 0x2L) != 0) {
            balaFrameTitleResId = R.string.bala_frame_title;
        }
        // Either bit (mask 0x3) rebuilds the action; for example, after setAcceptViewModel(null)
        // the flags are 0x1, the action stays null, and the close button gets a null click action.
        if ((dirtyFlags & 0x3L) != 0) {
                if (acceptViewModel != null) {
                    // read acceptViewModel::acceptConditions
                    acceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction = (((mAcceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mAcceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mAcceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction).setValue(acceptViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt._setOnClickSound(this.balaFrameCloseButton, null, acceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title is set only on a full invalidation (bit 0x2), because its resource never
            // changes.
            TextViewBindingAdaptersKt._textOrHide(this.balaFrameTitle, balaFrameTitleResId);
        }
    }

    public static class BindingActionImpl implements BindingAction{
        private BalaAcceptViewModel value;
        /**
         * Returns null for a null model, so no click action is bound when there is no model.
         */
        public BindingActionImpl setValue(BalaAcceptViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke(){
            this.value.acceptConditions();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
