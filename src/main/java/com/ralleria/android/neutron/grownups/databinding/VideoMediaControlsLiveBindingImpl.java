/*
 * Binds a live-video controls layout whose root ConstraintLayout includes an upper and a lower
 * controls layout, and each include has its own child binding. Three of the view-model setters
 * store the value, set a bit in mDirtyFlags, notify the change and ask for a rebind.
 * executeBindings later takes and clears those bits and forwards each changed view model to the
 * child bindings that use it. Invalidation, pending-binding checks and the lifecycle owner are
 * passed down to both children, and a change reported by either child only marks its own bit.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VideoMediaControlsLiveBindingImpl extends VideoMediaControlsLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three bound slots: index 0 is the root, and indices 1 and 2 receive the included upper
        // and lower layouts, which matches the casts of bindings[1] and bindings[2] in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"upper_video_controls_live", "lower_video_controls_live"},
            new int[] {1, 2},
            new int[] {com.ralleria.android.neutron.grownups.R.layout.upper_video_controls_live,
                    com.ralleria.android.neutron.grownups.R.layout.lower_video_controls_live});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoMediaControlsLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 3-entry array laid out as sIncludes
        // describes; sViewsWithIds is null because no other views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoMediaControlsLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, which onFieldChange receives as id 0
        // (upper) and id 1 (lower).
        super(bindingComponent, root, 2
            , (com.ralleria.android.neutron.grownups.databinding.LowerVideoControlsLiveBinding) bindings[2]
            , (com.ralleria.android.neutron.grownups.databinding.UpperVideoControlsLiveBinding) bindings[1]
            );
        // Registering each include as a contained binding links it to this parent, so a rebind
        // request from a child goes through this binding.
        setContainedBinding(this.lowerControlsRoot);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag below then tags the root view with this
        // binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.upperControlsRoot);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate-all bit
        // 0x40 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x40 matches every mask tested in
                // executeBindings, so all three view models are pushed on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so their own bindings also rerun.
        upperControlsRoot.invalidateAll();
        lowerControlsRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock first; only when none are set do the two
        // children decide, so pending work in any one of the three yields true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (upperControlsRoot.hasPendingBindings()) {
            return true;
        }
        if (lowerControlsRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter, and unknown ids return false; a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (58 == variableId) {
            setMultiChannelSelectorViewModel((com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel) variable);
        }
        else if (54 == variableId) {
            setLowerVideoControlsViewModel((com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel) variable);
        }
        else if (56 == variableId) {
            setMobilePlayerViewModel((com.ralleria.android.neutron.player.MobilePlayerViewModel) variable);
        }
        else if (72 == variableId) {
            setRecommendationsViewModel((com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMultiChannelSelectorViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel MultiChannelSelectorViewModel) {
        this.mMultiChannelSelectorViewModel = MultiChannelSelectorViewModel;
        synchronized(this) {
            // Bit 0x4 is tested by the 0x44 mask in executeBindings, which sends this view model
            // to both children.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setLowerVideoControlsViewModel(@Nullable com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel LowerVideoControlsViewModel) {
        this.mLowerVideoControlsViewModel = LowerVideoControlsViewModel;
        synchronized(this) {
            // Bit 0x8 is tested only by the 0x48 mask, so this view model goes to the lower
            // controls alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setMobilePlayerViewModel(@Nullable com.ralleria.android.neutron.player.MobilePlayerViewModel MobilePlayerViewModel) {
        this.mMobilePlayerViewModel = MobilePlayerViewModel;
        synchronized(this) {
            // Bit 0x10 is tested by the 0x50 mask, which pushes this view model to both children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setRecommendationsViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel RecommendationsViewModel) {
        this.mRecommendationsViewModel = RecommendationsViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is handed to both includes as well, so values inside them are observed under
        // the same owner.
        upperControlsRoot.setLifecycleOwner(lifecycleOwner);
        lowerControlsRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the upper include and 1 the lower, as set by the field count in the
        // super call; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUpperControlsRoot((com.ralleria.android.neutron.grownups.databinding.UpperVideoControlsLiveBinding) object, fieldId);
            case 1 :
                return onChangeLowerControlsRoot((com.ralleria.android.neutron.grownups.databinding.LowerVideoControlsLiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpperControlsRoot(com.ralleria.android.neutron.grownups.databinding.UpperVideoControlsLiveBinding UpperControlsRoot, int fieldId) {
        // Only field id 0 from the child counts. Returning true lets the base class schedule a
        // rebind, and bit 0x1 matches no mask in executeBindings, so that pass only reruns the
        // children's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLowerControlsRoot(com.ralleria.android.neutron.grownups.databinding.LowerVideoControlsLiveBinding LowerControlsRoot, int fieldId) {
        // Same rule as the upper include, using bit 0x2, which also matches no forwarding mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the following pass instead of having them cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so both children receive the same value even if a
        // setter replaces it mid-pass.
        com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel multiChannelSelectorViewModel = mMultiChannelSelectorViewModel;
        com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel lowerVideoControlsViewModel = mLowerVideoControlsViewModel;
        com.ralleria.android.neutron.player.MobilePlayerViewModel mobilePlayerViewModel = mMobilePlayerViewModel;

        // Mask 0x48 means invalidate-all (0x40) or the lower view model (0x8). Example: after only
        // setMobilePlayerViewModel, dirtyFlags is 0x10, which is zero against 0x48 and 0x44 and
        // non-zero against 0x50, so only the mobile player view model is forwarded.
        if ((dirtyFlags & 0x48L) != 0) {
            this.lowerControlsRoot.setLowerVideoControlsViewModel(lowerVideoControlsViewModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.lowerControlsRoot.setMultiChannelSelectorViewModel(multiChannelSelectorViewModel);
            this.upperControlsRoot.setMultiChannelSelectorViewModel(multiChannelSelectorViewModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.lowerControlsRoot.setMobilePlayerViewModel(mobilePlayerViewModel);
            this.upperControlsRoot.setMobilePlayerViewModel(mobilePlayerViewModel);
        }
        // The children then run their own pending bindings with the new values, upper before
        // lower.
        executeBindingsOn(upperControlsRoot);
        executeBindingsOn(lowerControlsRoot);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upperControlsRoot
        flag 1 (0x2L): lowerControlsRoot
        flag 2 (0x4L): multiChannelSelectorViewModel
        flag 3 (0x8L): lowerVideoControlsViewModel
        flag 4 (0x10L): mobilePlayerViewModel
        flag 5 (0x20L): recommendationsViewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
