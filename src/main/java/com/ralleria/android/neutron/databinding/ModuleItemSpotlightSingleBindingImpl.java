/*
 * Binds a single spotlight card view to a SpotlightSingleItemViewModel. Setting the view model
 * marks bit 0x2, a change in its data LiveData marks 0x1, and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits, retargets the primary and secondary button
 * listeners when the view model or the whole binding changes, and pushes the current LiveData
 * value into the card. Button clicks go through two reusable listener objects that forward the
 * position and header text to the view model.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.BR;

public class ModuleItemSpotlightSingleBindingImpl extends ModuleItemSpotlightSingleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts and no id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private com.ralleria.android.neutron.databinding.ModuleItemSpotlightSingleBindingImpl.OnIndexedWithTextClickListenerImpl mPrimaryButtonListener;
    @Nullable
    private com.ralleria.android.neutron.databinding.ModuleItemSpotlightSingleBindingImpl.OnIndexedWithTextClickListenerImpl1 mSecondaryButtonListener;

    public ModuleItemSpotlightSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has a single slot: the root, which is the spotlight card itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ModuleItemSpotlightSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, the data LiveData at 0.
        super(bindingComponent, root, 1
            , (com.sybenia.android.neutron.ds20.ui.spotlight.PaladinSpotlightSingleCard) bindings[0]
            );
        this.singleSpotlight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within both masks 0x7 and 0x6, so it reruns both the listener and data
                // groups.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.spotlightViewModel == variableId) {
            setSpotlightViewModel((com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpotlightViewModel(@Nullable com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleItemViewModel SpotlightViewModel) {
        // The view model object is not itself observed; only its data LiveData is, once it is
        // registered in executeBindings.
        this.mSpotlightViewModel = SpotlightViewModel;
        synchronized(this) {
            // Bit 0x2 lies within both masks, so a new view model rewires the listeners and
            // rereads its data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.spotlightViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSpotlightViewModelData((androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.spotlight.SpotlightSingleCardData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpotlightViewModelData(androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.spotlight.SpotlightSingleCardData> SpotlightViewModelData, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; any other id schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps changes that arrive during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.android.neutron.ds20.ui.model.spotlight.SpotlightSingleCardData androidxDatabindingViewDataBindingSpotlightViewModelDataGetValue = null;
        com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleItemViewModel spotlightViewModel = mSpotlightViewModel;
        com.ralleria.android.neutron.databinding.ModuleItemSpotlightSingleBindingImpl.OnIndexedWithTextClickListenerImpl spotlightViewModelOnPrimaryButtonClickedViewModelInValue = null;
        com.ralleria.android.neutron.databinding.ModuleItemSpotlightSingleBindingImpl.OnIndexedWithTextClickListenerImpl1 spotlightViewModelOnSecondaryButtonClickedViewModelInValue = null;
        androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.spotlight.SpotlightSingleCardData> spotlightViewModelData = null;

        // 0x7 covers all three bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7L) != 0L) {


            // 0x6 is the view model or invalidate bit; a data-only change (0x1) leaves the
            // listeners as they are.
            if ((dirtyFlags & 0x6L) != 0L) {

                    if (spotlightViewModel != null) {

                        // Each listener is created lazily and reused; setValue returns null for a
                        // null model, clearing that button's listener.
                        if (mPrimaryButtonListener == null) {
                            mPrimaryButtonListener = new com.ralleria.android.neutron.databinding.ModuleItemSpotlightSingleBindingImpl.OnIndexedWithTextClickListenerImpl();
                        }
                        spotlightViewModelOnPrimaryButtonClickedViewModelInValue = mPrimaryButtonListener.setValue(spotlightViewModel);

                        if (mSecondaryButtonListener == null) {
                            mSecondaryButtonListener = new com.ralleria.android.neutron.databinding.ModuleItemSpotlightSingleBindingImpl.OnIndexedWithTextClickListenerImpl1();
                        }
                        spotlightViewModelOnSecondaryButtonClickedViewModelInValue = mSecondaryButtonListener.setValue(spotlightViewModel);
                    }
            }


                // The data is reread and reregistered on any dirty bit, including 0x1 alone, since
                // a data change needs the new value.
                if (spotlightViewModel != null) {
                    // read spotlightViewModel.data
                    spotlightViewModelData = spotlightViewModel.getData();
                }
                // Registering null when there is no view model drops the observer on any previous
                // LiveData.
                updateLiveDataRegistration(0, spotlightViewModelData);


                if (spotlightViewModelData != null) {
                    // read spotlightViewModel.data.getValue()
                    androidxDatabindingViewDataBindingSpotlightViewModelDataGetValue = spotlightViewModelData.getValue();
                }
        }
        // The listeners are applied under the same 0x6 mask as they were built, so they are never
        // taken from a stale view model.
        if ((dirtyFlags & 0x6L) != 0L) {

            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setSpotlightSinglePrimaryButtonClickListener(this.singleSpotlight, spotlightViewModelOnPrimaryButtonClickedViewModelInValue);
            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setSpotlightSingleSecondaryButtonClickListener(this.singleSpotlight, spotlightViewModelOnSecondaryButtonClickedViewModelInValue);
        }
        if ((dirtyFlags & 0x7L) != 0L) {

            // The card gets null when the view model, its LiveData or the current value is null.
            this.singleSpotlight.setSpotlightCardData(androidxDatabindingViewDataBindingSpotlightViewModelDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnIndexedWithTextClickListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedWithTextClickListener {
        private com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleItemViewModel value;
        /**
         * Returns null for a null value so that the binding passes no listener.
         */
        public OnIndexedWithTextClickListenerImpl setValue(com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleItemViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo position, java.lang.String headerText){
            // Forwards the position and header text to the primary button handler of the last
            // bound view model.
            this.value.onPrimaryButtonClicked(position, headerText);
        }
    }
    /**
     * Same shape as the primary listener but forwards to onSecondaryButtonClicked, so each button
     * keeps its own instance.
     */
    public static class OnIndexedWithTextClickListenerImpl1 implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedWithTextClickListener {
        private com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleItemViewModel value;
        public OnIndexedWithTextClickListenerImpl1 setValue(com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleItemViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo position, java.lang.String headerText){
            // Forwards the position and header text to the secondary button handler of the last
            // bound view model.
            this.value.onSecondaryButtonClicked(position, headerText);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // flag mapping
    //   flag 0 (0x1L): spotlightViewModel.data
    //   flag 1 (0x2L): spotlightViewModel
    //   flag 2 (0x4L): null
}
