/*
 * Binds a GameViewModel to the game screen layout, which holds a game view, a progress bar, an
 * error panel with a title and a description, and an included back button. Setting the view model,
 * or a change in any LiveData it exposes, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks match.
 * LiveData observers are registered under local ids 0 to 5, and their change events come back
 * through onFieldChange, which maps each id to its flag bit. A back button click reaches the view
 * model through _internalCallbackInvoke.
 */
package com.ralleria.android.neutron.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.game.BR;

public class ActivityGameBindingImpl extends ActivityGameBinding implements com.ralleria.android.neutron.game.generated.callback.BindingAction.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight bound views. Index 6 is the FrameLayout that hosts the back button
        // include, and the include's own binding is stored at index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(6, 
            new String[] {"commons_kids_backbutton"},
            new int[] {7},
            new int[] {com.ralleria.android.neutron.commons.ui.kids.R.layout.commons_kids_backbutton});
        // No views are looked up by id; every view is reached by its index in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mBackButtonCallback;

    public ActivityGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills an eight-slot array whose indexes
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching the ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.ralleria.android.neutron.commons.ui.kids.databinding.CommonsKidsBackbuttonBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ralleria.android.neutron.game.internal.ui.GameView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Registers the included back button binding as a child, so its pending work and lifecycle
        // owner follow this binding.
        setContainedBinding(this.backButton);
        // Clearing the tags drops the layout markers used for mapping, now that each view is held
        // in a field.
        this.errorContainer.setTag(null);
        this.errorDescription.setTag(null);
        this.errorTitle.setTag(null);
        this.gameActivity.setTag(null);
        this.gameProgressBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Links this binding to its root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mBackButtonCallback = new com.ralleria.android.neutron.game.generated.callback.BindingAction(this, 1);
        // This sets only the 0x80 bit, but every mask tested in executeBindings includes 0x80. So
        // the first pass reads every view model value and attaches the back button callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, because 0x80 alone already matches
                // every update mask. For example, 0x80 & 0xc8 = 0x80, so gameData is bound again.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        backButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included back button also counts as pending for this binding.
        if (backButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.game.internal.domain.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.game.internal.domain.GameViewModel ViewModel) {
        // The field is assigned outside the lock; the rebind requested below reads it in
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every view model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xe0). Replacing
            // the view model therefore re-reads all LiveData and re-registers the observers
            // against the new instance. For example, 0x40 & 0xc4 = 0x40, so loaderVisible is read
            // again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes LiveData with the same owner.
        backButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0, 1, 2,
        // 3 and 5 for the view model's LiveData, and 4 for the included back button. Unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorContainerVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoaderVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGameData((androidx.lifecycle.MutableLiveData<com.obvitro.olmec.game.container.GameData>) object, fieldId);
            case 4 :
                return onChangeBackButton((com.ralleria.android.neutron.commons.ui.kids.databinding.CommonsKidsBackbuttonBinding) object, fieldId);
            case 5 :
                return onChangeViewModelErrorDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any other field id is
        // ignored and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelErrorContainerVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelErrorContainerVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelLoaderVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelGameData(androidx.lifecycle.MutableLiveData<com.obvitro.olmec.game.container.GameData> ViewModelGameData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeBackButton(com.ralleria.android.neutron.commons.ui.kids.databinding.CommonsKidsBackbuttonBinding BackButton, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // No mask in executeBindings tests 0x10, so this bit only makes the binding count as
            // pending. The back button's own views refresh through executeBindingsOn.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelErrorDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorDescription, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorTitleGet = null;
        java.lang.String viewModelErrorDescriptionGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorTitle = null;
        com.obvitro.olmec.game.container.GameData viewModelGameDataGet = null;
        boolean viewModelErrorContainer = false;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelErrorContainerVisible = null;
        androidx.lifecycle.MutableLiveData<com.obvitro.olmec.game.container.GameData> viewModelGameData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorDescription = null;
        // The view model is read once into a local, so one pass works against a single instance
        // even if setViewModel runs meanwhile.
        com.ralleria.android.neutron.game.internal.domain.GameViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoaderVisibleBoxedGet = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        java.lang.Boolean viewModelErrorContainerVisibleBoxedGet = null;
        boolean viewModelErrorContainerVisibleGet = false;

        // 0xef covers every bit except 0x10, so a change reported only for the back button skips
        // all view model reads.
        if ((dirtyFlags & 0xefL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorTitle
                        viewModelErrorTitle = viewModel.getErrorTitle();
                    }
                    // With no view model this registers null under id 0, which drops the previous
                    // observer, so a cleared view model stops driving the title.
                    updateLiveDataRegistration(0, viewModelErrorTitle);


                    if (viewModelErrorTitle != null) {
                        // read viewModel.errorTitle.getValue()
                        viewModelErrorTitleGet = viewModelErrorTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorContainerVisible
                        viewModelErrorContainerVisible = viewModel.getErrorContainerVisible();
                    }
                    updateLiveDataRegistration(1, viewModelErrorContainerVisible);


                    if (viewModelErrorContainerVisible != null) {
                        // read viewModel.errorContainerVisible.getValue()
                        viewModelErrorContainerVisibleBoxedGet = viewModelErrorContainerVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorContainerVisible.getValue())
                    viewModelErrorContainerVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorContainerVisibleBoxedGet);


                    // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorContainerVisible.getValue()))
                    viewModelErrorContainer = !viewModelErrorContainerVisibleGet;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderVisible
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                    updateLiveDataRegistration(2, viewModelLoaderVisible);


                    if (viewModelLoaderVisible != null) {
                        // read viewModel.loaderVisible.getValue()
                        viewModelLoaderVisibleBoxedGet = viewModelLoaderVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameData
                        viewModelGameData = viewModel.getGameData();
                    }
                    updateLiveDataRegistration(3, viewModelGameData);


                    if (viewModelGameData != null) {
                        // read viewModel.gameData.getValue()
                        viewModelGameDataGet = viewModelGameData.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorDescription
                        viewModelErrorDescription = viewModel.getErrorDescription();
                    }
                    updateLiveDataRegistration(5, viewModelErrorDescription);


                    if (viewModelErrorDescription != null) {
                        // read viewModel.errorDescription.getValue()
                        viewModelErrorDescriptionGet = viewModelErrorDescription.getValue();
                    }
            }
        }
        // 0x80 is set only by invalidateAll, so the click callback is attached on a full rebind,
        // not on every view model change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.backButton.setOnClick(mBackButtonCallback);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The error container receives the boxed value, possibly null, while the game view
            // gets the unboxed inverse computed above.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.errorContainer, viewModelErrorContainerVisibleBoxedGet, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.gameActivity, viewModelErrorContainer, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorDescription, viewModelErrorDescriptionGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTitle, viewModelErrorTitleGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs whenever the view model is replaced or on a full rebind, and always before
            // _bindGame in the same pass. A null view model is passed through unchanged.
            com.ralleria.android.neutron.game.internal.binding.BindingAdaptersKt._bindEventListener(this.gameActivity, viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null view model or an unset gameData leaves viewModelGameDataGet null, and that
            // null is passed to _bindGame.
            com.ralleria.android.neutron.game.internal.binding.BindingAdaptersKt._bindGame(this.gameActivity, viewModelGameDataGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.gameProgressBar, viewModelLoaderVisibleBoxedGet, false);
        }
        // Runs the included back button binding's own pending work after this binding's views are
        // updated.
        executeBindingsOn(backButton);
    }
    /**
     * sourceId is not checked, since only one callback (id 1) is created. A click that arrives
     * before a view model is set does nothing.
     */
    @Override
    public final void _internalCallbackInvoke(int sourceId ) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralleria.android.neutron.game.internal.domain.GameViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorTitle
        flag 1 (0x2L): viewModel.errorContainerVisible
        flag 2 (0x4L): viewModel.loaderVisible
        flag 3 (0x8L): viewModel.gameData
        flag 4 (0x10L): backButton
        flag 5 (0x20L): viewModel.errorDescription
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
