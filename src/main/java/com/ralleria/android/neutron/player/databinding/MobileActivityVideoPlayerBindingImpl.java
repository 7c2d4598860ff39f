/*
 * Binding for the phone player layout. The constructor collects the root's views into an array by
 * the slot table, wraps the three ViewStubs in proxies, passes the views to the base class and
 * marks the binding dirty. Variable setters only store their value, and executeBindings writes
 * nothing to the views and just clears the dirty flag.
 */
package com.ralleria.android.neutron.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.sybenia.shared.livedata.SingleLiveEvent;
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellViewModel;
import com.ralleria.android.neutron.player.BR;
import com.ralleria.android.neutron.player.MobilePlayerViewModel;
import com.ralleria.android.neutron.player.R;

/**
 * Binds mobile_activity_video_player: the player container, its touch panel and the stubs of the
 * recommendations tray, up next and the upsell end card, which their inflaters fill.
 */
public class MobileActivityVideoPlayerBindingImpl extends MobileActivityVideoPlayerBinding {

    /**
     * Maps view ids to slots in the bindings array, which mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1 container, 2 touch panel, 3 recommendations stub, 4 up next stub,
        // 5 upsell end card stub.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_player_container, 1);
        sViewsWithIds.put(R.id.video_player_touch_panel, 2);
        sViewsWithIds.put(R.id.recommendations_root_stub, 3);
        sViewsWithIds.put(R.id.up_next_stub, 4);
        sViewsWithIds.put(R.id.video_upsell_endcard_frame, 5);
    }

    /**
     * -1L sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1L.
     */
    private long mDirtyFlags = -1L;

    public MobileActivityVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers slots 0 to 5 with the root included, and null means the layout has
        // no include bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MobileActivityVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked. Slots 3 to 5 must hold ViewStubs, or these
        // casts throw ClassCastException.
        super(bindingComponent, root, 0,
                new ViewStubProxy((ViewStub) bindings[3]),
                new ViewStubProxy((ViewStub) bindings[4]),
                (ConstraintLayout) bindings[1],
                (View) bindings[2],
                new ViewStubProxy((ViewStub) bindings[5]));
        // Each proxy is given this binding, so a layout inflated from the stub later is tied to
        // it.
        this.recommendationsRootStub.setContainingBinding(this);
        this.upNextStub.setContainingBinding(this);
        this.videoUpsellEndcardFrame.setContainingBinding(this);
        // Tags the root view so the binding can be found from it later.
        setRootTag(root);
        // Requests a first rebind right after construction, which clears the dirty flag when
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the binding's lock. requestRebind is called after the
        // lock is released.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, for example 1L after invalidateAll or -1L before it.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The SingleLiveEvent cast is unchecked, so a wrong element type is not caught here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.mobilePlayerViewModel == variableId) {
            setMobilePlayerViewModel((MobilePlayerViewModel) variable);
        } else if (BR.toastDisplaySignal == variableId) {
            setToastDisplaySignal((SingleLiveEvent<ToastDisplaySignal>) variable);
        } else if (BR.toastViewModelBindingId == variableId) {
            // Casting to Integer and then unboxing throws NullPointerException if the variable is
            // null.
            setToastViewModelBindingId((Integer) variable);
        } else if (BR.toastViewModel == variableId) {
            setToastViewModel((SuccessfulAuthMessageViewModel) variable);
        } else if (BR.upsellEndcardViewModel == variableId) {
            setUpsellEndcardViewModel((PlayerUpsellViewModel) variable);
        } else {
            // An unknown id returns false, which tells the caller this binding did not take the
            // variable.
            return false;
        }
        return true;
    }

    @Override
    public void setMobilePlayerViewModel(@Nullable MobilePlayerViewModel mobilePlayerViewModel) {
        this.mMobilePlayerViewModel = mobilePlayerViewModel;
    }

    @Override
    public void setToastDisplaySignal(@Nullable SingleLiveEvent<ToastDisplaySignal> toastDisplaySignal) {
        this.mToastDisplaySignal = toastDisplaySignal;
    }

    @Override
    public void setToastViewModelBindingId(int toastViewModelBindingId) {
        this.mToastViewModelBindingId = toastViewModelBindingId;
    }

    @Override
    public void setToastViewModel(@Nullable SuccessfulAuthMessageViewModel toastViewModel) {
        this.mToastViewModel = toastViewModel;
    }

    @Override
    public void setUpsellEndcardViewModel(@Nullable PlayerUpsellViewModel upsellEndcardViewModel) {
        this.mUpsellEndcardViewModel = upsellEndcardViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
