/*
 * Keeps the details page views in step with a DetailsPageViewModel through a bitmask of dirty
 * flags. Setting the model, or a change in one of its four observed LiveData fields (errorVisible,
 * state, errorDialogConfig, loadingVisible), sets a bit and asks for a rebind. executeBindings
 * then takes and clears the mask under the object lock, re-reads only the dirty parts, and
 * re-registers the LiveData observers. It then pushes text, visibility and dialog settings into
 * the six text views, the error dialog and the progress overlay. Bit 0x20 stands for a full
 * refresh and is set by invalidateAll.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.enhanced.details.pages.DetailsPageState;
import com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel;
import com.sybenia.android.neutron.enhanced.details.ui.BR;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

public class EnhancedDetailsDetailsPageBindingImpl extends EnhancedDetailsDetailsPageBinding  {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id alone,
     * so mapBindings finds all nine views through the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root and the six text views sit at indexes 0 to 6 of the bindings array and are kept as
     * private fields, because only this class writes to them.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public EnhancedDetailsDetailsPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of views to collect: the root, six text views, the error dialog at index
        // 7 and the progress overlay at index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EnhancedDetailsDetailsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one for each LiveData the binding watches (slots 0
        // to 3 in onFieldChange).
        super(bindingComponent, root, 4
            , (DialogShowingView) bindings[7]
            , (PaladinSpinnerOverlay) bindings[8]
            );
        // Each setTag(null) clears the marker the layout put on the view for mapping, so the
        // view's tag is free afterwards.
        this.errorDialog.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressOverlay.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that root find
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. Every mask that executeBindings tests (0x3f,
                // 0x31, 0x30, 0x32, 0x34, 0x38, 0x20) includes 0x20, so this bit alone makes every
                // branch run.
                mDirtyFlags = 0x20L;
        }
        // Only schedules the rebind; views change when pending bindings execute.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts. Right after construction the mask is 0x20 from
            // invalidateAll, so a new binding reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the detailsPageViewModel id is recognized. Any other id returns false and changes
        // nothing.
        if (BR.detailsPageViewModel == variableId) {
            setDetailsPageViewModel((DetailsPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsPageViewModel(@Nullable DetailsPageViewModel DetailsPageViewModel) {
        this.mDetailsPageViewModel = DetailsPageViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask that reads model fields (0x31, 0x30, 0x32, 0x34, 0x38), so
            // a new model re-reads all of them. The progress overlay's background step, gated by
            // 0x20 alone, does not rerun.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its detailsPageViewModel property changed.
        notifyPropertyChanged(BR.detailsPageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // errorVisible, 1 state, 2 errorDialogConfig, 3 loadingVisible. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsPageViewModelErrorVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDetailsPageViewModelState((LiveData<DetailsPageState>) object, fieldId);
            case 2 :
                return onChangeDetailsPageViewModelErrorDialogConfig((LiveData<DialogUiConfig>) object, fieldId);
            case 3 :
                return onChangeDetailsPageViewModelLoadingVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, so this sets bit 0x1 and returns true to ask
     * for a rebind; any other fieldId is ignored. The three handlers below follow the same pattern
     * with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeDetailsPageViewModelErrorVisible(LiveData<Boolean> DetailsPageViewModelErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsPageViewModelState(LiveData<DetailsPageState> DetailsPageViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsPageViewModelErrorDialogConfig(LiveData<DialogUiConfig> DetailsPageViewModelErrorDialogConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsPageViewModelLoadingVisible(LiveData<Boolean> DetailsPageViewModelLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a change that arrives while
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false. When the model, a LiveData or its value is null, the
        // views receive these defaults instead of causing an exception.
        java.lang.Boolean errorVisibleValue = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel detailsPageViewModelErrorDialogViewModel = null;
        androidx.lifecycle.LiveData<com.sybenia.android.neutron.enhanced.details.pages.DetailsPageState> detailsPageViewModelState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailsPageViewModelErrorVisible = null;
        boolean stateGuidanceVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailsPageViewModelLoadingVisible = null;
        androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> detailsPageViewModelErrorDialogConfig = null;
        java.lang.Boolean detailsPageViewModelLoadingVisibleValue = null;
        com.sybenia.shared.android.util.text.IText stateGuidanceText = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig detailsPageViewModelErrorDialogConfigValue = null;
        boolean stateAboutVisible = false;
        com.sybenia.shared.android.util.text.IText stateAboutText = null;
        com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel detailsPageViewModel = mDetailsPageViewModel;
        boolean stateGenresVisible = false;
        com.sybenia.shared.android.util.text.IText stateGenresText = null;
        com.sybenia.android.neutron.enhanced.details.pages.DetailsPageState detailsPageViewModelStateValue = null;

        // 0x3f is the union of all six bits and gates every read from the model. The view updates
        // below test their own masks separately.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a new errorVisible value sets 0x1. Since 0x1 & 0x31 is nonzero but 0x1 &
            // 0x32, 0x34 and 0x38 are zero, only the error dialog's visibility is recomputed.
            if ((dirtyFlags & 0x31L) != 0) {

                if (detailsPageViewModel != null) {
                    // read detailsPageViewModel.errorVisible
                    detailsPageViewModelErrorVisible = detailsPageViewModel.getErrorVisible();
                }
                // Registration also runs with a null LiveData, which drops the observer left on
                // this slot by the previous model. With a non-null LiveData, later changes come
                // back through onFieldChange slot 0.
                updateLiveDataRegistration(0, detailsPageViewModelErrorVisible);


                if (detailsPageViewModelErrorVisible != null) {
                    // read detailsPageViewModel.errorVisible.getValue()
                    errorVisibleValue = detailsPageViewModelErrorVisible.getValue();
                }
            }
            // errorDialogViewModel is a plain getter, not LiveData, so it is re-read only when the
            // model changes (0x10) or on a full refresh (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                    if (detailsPageViewModel != null) {
                        // read detailsPageViewModel.errorDialogViewModel
                        detailsPageViewModelErrorDialogViewModel = detailsPageViewModel.getErrorDialogViewModel();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {




                    if (detailsPageViewModel != null) {
                        // read detailsPageViewModel.state
                        detailsPageViewModelState = detailsPageViewModel.getState();
                    }
                updateLiveDataRegistration(1, detailsPageViewModelState);


                    if (detailsPageViewModelState != null) {
                        // read detailsPageViewModel.state.getValue()
                        detailsPageViewModelStateValue = detailsPageViewModelState.getValue();
                    }


                    // A null state value leaves every visible flag false and every text null, and
                    // all six text views are bound with those defaults.
                    if (detailsPageViewModelStateValue != null) {
                        // read detailsPageViewModel.state.getValue().genresVisible
                        stateGenresVisible = detailsPageViewModelStateValue.getGenresVisible();
                        // read detailsPageViewModel.state.getValue().aboutVisible
                        stateAboutVisible = detailsPageViewModelStateValue.getAboutVisible();
                        // read detailsPageViewModel.state.getValue().genresText
                        stateGenresText = detailsPageViewModelStateValue.getGenresText();
                        // read detailsPageViewModel.state.getValue().aboutText
                        stateAboutText = detailsPageViewModelStateValue.getAboutText();
                        // read detailsPageViewModel.state.getValue().guidanceText
                        stateGuidanceText = detailsPageViewModelStateValue.getGuidanceText();
                        // read detailsPageViewModel.state.getValue().guidanceVisible
                        stateGuidanceVisible = detailsPageViewModelStateValue.getGuidanceVisible();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (detailsPageViewModel != null) {
                        // read detailsPageViewModel.errorDialogConfig
                        detailsPageViewModelErrorDialogConfig = detailsPageViewModel.getErrorDialogConfig();
                    }
                updateLiveDataRegistration(2, detailsPageViewModelErrorDialogConfig);


                    if (detailsPageViewModelErrorDialogConfig != null) {
                        // read detailsPageViewModel.errorDialogConfig.getValue()
                        detailsPageViewModelErrorDialogConfigValue = detailsPageViewModelErrorDialogConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (detailsPageViewModel != null) {
                        // read detailsPageViewModel.loadingVisible
                        detailsPageViewModelLoadingVisible = detailsPageViewModel.getLoadingVisible();
                    }
                updateLiveDataRegistration(3, detailsPageViewModelLoadingVisible);


                    if (detailsPageViewModelLoadingVisible != null) {
                        // read detailsPageViewModel.loadingVisible.getValue()
                        detailsPageViewModelLoadingVisibleValue = detailsPageViewModelLoadingVisible.getValue();
                    }
            }
        }
        // Each view update reuses the mask of the read that feeds it, so a view only receives
        // values recomputed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            this.errorDialog.setDialogConfig(detailsPageViewModelErrorDialogConfigValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.errorDialog.setDialogViewModel(detailsPageViewModelErrorDialogViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.errorDialog, errorVisibleValue, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Views 1, 3 and 5 change only in visibility, while 2, 4 and 6 also get text. Each
            // pair shares one visible flag from the state: about, genres, then guidance.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView1, stateAboutVisible, false);
            TextViewTextBindingAdaptersKt.setText(this.mboundView2, stateAboutText);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView2, stateAboutVisible, false);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView3, stateGenresVisible, false);
            TextViewTextBindingAdaptersKt.setText(this.mboundView4, stateGenresText);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView4, stateGenresVisible, false);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView5, stateGuidanceVisible, false);
            TextViewTextBindingAdaptersKt.setText(this.mboundView6, stateGuidanceText);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView6, stateGuidanceVisible, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The overlay background is set to null only on a full refresh (bit 0x20); setting a
            // new model alone does not repeat it.
            ViewBindingAdaptersKt._setBackground(this.progressOverlay, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The loading value is a nullable Boolean read from LiveData. It stays null when there
            // is no model or no LiveData.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, detailsPageViewModelLoadingVisibleValue, false);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding runs. Every read or write after this initializer happens under the object's
     * lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsPageViewModel.errorVisible
        flag 1 (0x2L): detailsPageViewModel.state
        flag 2 (0x4L): detailsPageViewModel.errorDialogConfig
        flag 3 (0x8L): detailsPageViewModel.loadingVisible
        flag 4 (0x10L): detailsPageViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
