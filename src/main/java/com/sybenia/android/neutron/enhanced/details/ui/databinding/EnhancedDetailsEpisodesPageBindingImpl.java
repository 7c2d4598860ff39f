/*
 * Keeps the episodes page views in step with a BindableEpisodesPageViewModel. Setting the model,
 * or a change in any of its six observed LiveData values, raises a bit in a shared dirty-flag mask
 * under the object's lock and requests a rebind. executeBindings later takes and clears that mask,
 * re-reads only the values whose bits are set, re-registers LiveData observers, and pushes the
 * values into the season filter, episode list, error dialog and progress overlay. Bits 0 to 5
 * match LiveData slots 0 to 5 used by onFieldChange and updateLiveDataRegistration, bit 6 is the
 * model itself, and bit 7 is the setup that needs no model. Two small listener classes, cached in
 * fields, forward filter clicks and item-bound callbacks to the current model.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sybenia.android.neutron.enhanced.details.ui.BR;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageEpisodeAdapterItem;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.IntBindingConsumer;

public class EnhancedDetailsEpisodesPageBindingImpl extends EnhancedDetailsEpisodesPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found only by id,
        // so mapBindings locates views solely through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached across rebinds so a single consumer object is reused; setValue re-points it at the
     * current model on each pass.
     */
    @Nullable
    private EnhancedDetailsEpisodesPageBindingImpl.IntBindingConsumerImpl mEpisodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
    /**
     * Same caching for the season filter's click listener.
     */
    @Nullable
    private EnhancedDetailsEpisodesPageBindingImpl.OnItemClickListenerImpl mEpisodesPageViewModelOnSeasonSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener;

    public EnhancedDetailsEpisodesPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views into a five-slot array: index 0 is the root
        // ConstraintLayout, 1 the season filter, 2 the episode list, 3 the error dialog and 4 the
        // progress overlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EnhancedDetailsEpisodesPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, matching local field ids 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[4]
            , (com.sybenia.android.neutron.ds20.ui.filter.PaladinFilter) bindings[1]
            );
        // The tags carried the binding markers that mapBindings used; they are cleared once each
        // view has been captured.
        this.episodesPageItems.setTag(null);
        this.errorDialog.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressOverlay.setTag(null);
        this.seasonPageItems.setTag(null);
        // Links the root view to this binding so a later lookup of the binding from the root
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass applies both the model-independent setup and
        // every model-derived value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 7 alone; because every mask tested in
                // executeBindings contains 0x80, this single bit makes each section run.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next rebind collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id handled here; any other id returns false so the caller can
        // tell the variable was not accepted.
        if (BR.episodesPageViewModel == variableId) {
            setEpisodesPageViewModel((com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEpisodesPageViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel EpisodesPageViewModel) {
        // The field is written before the flag is raised under the lock, and executeBindings reads
        // the field after taking the flags under the same lock, so a pass that sees bit 6 also
        // sees the new model.
        this.mEpisodesPageViewModel = EpisodesPageViewModel;
        synchronized(this) {
            // Bit 6 is in every model-dependent mask, so all values are re-read from the new
            // model, while the 0x80-only setup block is skipped.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's bindable property learn about the new model.
        notifyPropertyChanged(BR.episodesPageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 loading, 1 season
        // titles, 2 dialog config, 3 selected index, 4 adapter items, 5 error visibility; an
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEpisodesPageViewModelLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEpisodesPageViewModelSeasonsWithNumberTitle((androidx.lifecycle.LiveData<java.util.List<com.sybenia.shared.android.util.text.IText>>) object, fieldId);
            case 2 :
                return onChangeEpisodesPageViewModelErrorDialogConfig((androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig>) object, fieldId);
            case 3 :
                return onChangeEpisodesPageViewModelSelectedSeasonIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeEpisodesPageViewModelAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageEpisodeAdapterItem>>) object, fieldId);
            case 5 :
                return onChangeEpisodesPageViewModelErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEpisodesPageViewModelLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> EpisodesPageViewModelLoadingVisible, int fieldId) {
        // A LiveData change is reported with BR._all; only then is bit 0 raised and true returned,
        // which makes the library request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodesPageViewModelSeasonsWithNumberTitle(androidx.lifecycle.LiveData<java.util.List<com.sybenia.shared.android.util.text.IText>> EpisodesPageViewModelSeasonsWithNumberTitle, int fieldId) {
        // Same rule for the season titles, raising bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodesPageViewModelErrorDialogConfig(androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> EpisodesPageViewModelErrorDialogConfig, int fieldId) {
        // Same rule for the dialog config, raising bit 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodesPageViewModelSelectedSeasonIndex(androidx.lifecycle.LiveData<java.lang.Integer> EpisodesPageViewModelSelectedSeasonIndex, int fieldId) {
        // Same rule for the selected season index, raising bit 3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodesPageViewModelAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageEpisodeAdapterItem>> EpisodesPageViewModelAdapterItems, int fieldId) {
        // Same rule for the adapter items, raising bit 4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodesPageViewModelErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> EpisodesPageViewModelErrorVisible, int fieldId) {
        // Same rule for error visibility, raising bit 5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies a snapshot of dirty bits in two stages: first every value whose mask matches is
     * gathered from the model, then the views are written in masked blocks, so a view changes only
     * when one of its inputs is dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change that arrives while views
            // are being updated raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> episodesPageViewModelLoadingVisible = null;
        java.lang.Boolean episodesPageViewModelErrorVisibleGetValue1 = null;
        androidx.lifecycle.LiveData<java.util.List<EnhancedPageEpisodeAdapterItem>> episodesPageViewModelAdapterItems = null;
        java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageEpisodeAdapterItem> EpisodesPageViewModelAdapterItemsGetValue = null;
        androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> episodesPageViewModelErrorDialogConfig = null;
        java.util.List<com.sybenia.shared.android.util.text.IText> episodesPageViewModelSeasonsWithNumberTitleGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.shared.android.util.text.IText>> episodesPageViewModelSeasonsWithNumberTitle = null;
        java.lang.Integer episodesPageViewModelSelectedSeasonIndexGetValue = null;
        java.lang.Boolean episodesPageViewModelLoadingVisibleGetValue1 = null;
        // Read once into a local so every block of this pass works against the same model.
        com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel episodesPageViewModel = mEpisodesPageViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> episodesPageViewModelErrorVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> episodesPageViewModelSelectedSeasonIndex = null;
        EnhancedDetailsEpisodesPageBindingImpl.OnItemClickListenerImpl episodesPageViewModelOnSeasonSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener = null;
        EnhancedDetailsEpisodesPageBindingImpl.IntBindingConsumerImpl episodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel episodesPageViewModelErrorDialogViewModel = null;
        com.sybenia.android.neutron.ds20.ui.common.OnItemClickListener episodesPageViewModelOnSeasonSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListenerInstance = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig EpisodesPageViewModelErrorDialogConfigGetValue = null;
        IntBindingConsumer toLambdaVariableInstance = null;
        BindingRecyclerViewBinder binder = null;

        // 0xff covers all eight bits, so the gathering stage is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xd0 is bits 7, 6 and 4, so the binder and item-bound consumer are refreshed
            // together with the adapter items; for example, a new adapterItems value sets 0x10,
            // and 0x10 & 0xd0 = 0x10, so this block runs.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read episodesPageViewModel != null
                    boolean episodesPageViewModelJavaLangObjectNull = false;



                    episodesPageViewModelJavaLangObjectNull = (episodesPageViewModel) != (null);
                if (episodesPageViewModelJavaLangObjectNull) {


                        // With a null model this read is skipped, binder stays null, and _bind
                        // below receives null.
                        binder = episodesPageViewModel.getBinder();

                                // read episodesPageViewModel.onItemBoundAt(_attribute_Int)
                                episodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = mEpisodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
                                // The consumer is created on first need and then reused; setValue
                                // points it at the current model and returns it, or returns null
                                // for a null model.
                                if ((episodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer) == (null)) {
                                    // is episodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null, set to new
                                    episodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new EnhancedDetailsEpisodesPageBindingImpl.IntBindingConsumerImpl();
                                    // set episodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer in field
                                    mEpisodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = episodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
                                }
                                toLambdaVariableInstance = episodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer.setValue(episodesPageViewModel);
                }
            }


            // Same mask as the block above; here the adapter items LiveData and its current value
            // are fetched.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read episodesPageViewModel.getAdapterItems()
                    episodesPageViewModelAdapterItems = null;
                if ((episodesPageViewModel) != (null)) {
                    // read episodesPageViewModel.getAdapterItems()
                    episodesPageViewModelAdapterItems = episodesPageViewModel.getAdapterItems();
                }
                // Slot 4 now observes this LiveData, or drops its observer when it is null, so a
                // later change reaches onFieldChange case 4.
                updateLiveDataRegistration(4, episodesPageViewModelAdapterItems);




                // Only the current value is taken; a LiveData that holds no value yields null.
                if (episodesPageViewModelAdapterItems != null) {
                    // read episodesPageViewModel.getAdapterItems().getValue()
                    EpisodesPageViewModelAdapterItemsGetValue = episodesPageViewModelAdapterItems.getValue();
                }
            }
            // 0xc1 is bits 7, 6 and 0: loading visibility is re-read when it changes, when the
            // model is replaced, or when everything is invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {



                    // read episodesPageViewModel != null ? episodesPageViewModel.getLoadingVisible() : null
                    episodesPageViewModelLoadingVisible = null;
                // read episodesPageViewModel != null
                boolean episodesPageViewModelJavaLangObjectNull1 = false;
                // read episodesPageViewModel
                episodesPageViewModelJavaLangObjectNull1 = (episodesPageViewModel) != (null);
                if (episodesPageViewModelJavaLangObjectNull1) {


                    // read episodesPageViewModel.getLoadingVisible()
                    episodesPageViewModelLoadingVisible = episodesPageViewModel.getLoadingVisible();
                }
                // Slot 0 pairs with onChangeEpisodesPageViewModelLoadingVisible.
                updateLiveDataRegistration(0, episodesPageViewModelLoadingVisible);




                if (episodesPageViewModelLoadingVisible != null) {
                    // read episodesPageViewModel.getLoadingVisible().getValue()
                    episodesPageViewModelLoadingVisibleGetValue1 = episodesPageViewModelLoadingVisible.getValue();
                }
            }
            // 0xc0 contains no LiveData bit, so the season click listener and error dialog view
            // model refresh only when a model is set or everything is invalidated; a change inside
            // the model that does not replace it leaves them as they are.
            if ((dirtyFlags & 0xc0L) != 0) {
                // read episodesPageViewModel != null
                boolean episodesPageViewModelJavaLangObjectNull2 = false;
                // read episodesPageViewModel
                episodesPageViewModelJavaLangObjectNull2 = (episodesPageViewModel) != (null);
                if (episodesPageViewModelJavaLangObjectNull2) {



                        // read episodesPageViewModel::onSeasonSelected
                        episodesPageViewModelOnSeasonSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener = mEpisodesPageViewModelOnSeasonSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener;
                        if ((episodesPageViewModelOnSeasonSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener) == (null)) {
                            // is episodesPageViewModelOnSeasonSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener == null, set to new
                            episodesPageViewModelOnSeasonSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener = new EnhancedDetailsEpisodesPageBindingImpl.OnItemClickListenerImpl();
                            // set episodesPageViewModelOnSeasonSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener in field
                            mEpisodesPageViewModelOnSeasonSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener = episodesPageViewModelOnSeasonSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener;
                        }
                        // With a null model this branch is skipped and the listener stays null, so
                        // the filter is given no listener rather than one aimed at an earlier
                        // model.
                        episodesPageViewModelOnSeasonSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListenerInstance = episodesPageViewModelOnSeasonSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener.setValue(episodesPageViewModel);


                    // read episodesPageViewModel.getErrorDialogViewModel()
                    episodesPageViewModelErrorDialogViewModel = episodesPageViewModel.getErrorDialogViewModel();
                }
            }
            // 0xc2 covers season titles through bit 1 and LiveData slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {



                    // read episodesPageViewModel != null ? episodesPageViewModel.getSeasonsWithNumberTitle() : null
                    episodesPageViewModelSeasonsWithNumberTitle = null;
                // read episodesPageViewModel != null
                boolean episodesPageViewModelJavaLangObjectNull4 = false;
                // read episodesPageViewModel
                episodesPageViewModelJavaLangObjectNull4 = (episodesPageViewModel) != (null);
                if (episodesPageViewModelJavaLangObjectNull4) {


                    // read episodesPageViewModel.getSeasonsWithNumberTitle()
                    episodesPageViewModelSeasonsWithNumberTitle = episodesPageViewModel.getSeasonsWithNumberTitle();
                }
                // Slot 1 pairs with onChangeEpisodesPageViewModelSeasonsWithNumberTitle.
                updateLiveDataRegistration(1, episodesPageViewModelSeasonsWithNumberTitle);




                if (episodesPageViewModelSeasonsWithNumberTitle != null) {
                    // read episodesPageViewModel.getSeasonsWithNumberTitle().getValue()
                    episodesPageViewModelSeasonsWithNumberTitleGetValue = episodesPageViewModelSeasonsWithNumberTitle.getValue();
                }
            }
            // 0xc4 covers the error dialog config through bit 2 and slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {



                    // read episodesPageViewModel != null ? episodesPageViewModel.getErrorDialogConfig() : null
                    episodesPageViewModelErrorDialogConfig = null;
                // read episodesPageViewModel != null
                boolean episodesPageViewModelJavaLangObjectNull5 = false;
                // read episodesPageViewModel
                episodesPageViewModelJavaLangObjectNull5 = (episodesPageViewModel) != (null);
                if (episodesPageViewModelJavaLangObjectNull5) {


                    // read episodesPageViewModel.getErrorDialogConfig()
                    episodesPageViewModelErrorDialogConfig = episodesPageViewModel.getErrorDialogConfig();
                }
                updateLiveDataRegistration(2, episodesPageViewModelErrorDialogConfig);




                if (episodesPageViewModelErrorDialogConfig != null) {
                    // read episodesPageViewModel.getErrorDialogConfig().getValue()
                    EpisodesPageViewModelErrorDialogConfigGetValue = episodesPageViewModelErrorDialogConfig.getValue();
                }
            }
            // 0xc8 covers the selected season index through bit 3 and slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {



                    // read episodesPageViewModel != null ? episodesPageViewModel.getSelectedSeasonIndex() : null
                    episodesPageViewModelSelectedSeasonIndex = null;
                // read episodesPageViewModel != null
                boolean episodesPageViewModelJavaLangObjectNull6 = false;
                // read episodesPageViewModel
                episodesPageViewModelJavaLangObjectNull6 = (episodesPageViewModel) != (null);
                if (episodesPageViewModelJavaLangObjectNull6) {


                    // read episodesPageViewModel.getSelectedSeasonIndex()
                    episodesPageViewModelSelectedSeasonIndex = episodesPageViewModel.getSelectedSeasonIndex();
                }
                updateLiveDataRegistration(3, episodesPageViewModelSelectedSeasonIndex);




                // The index stays boxed and is null when the model, the LiveData or its value is
                // absent; it is passed to setFiltersSelected in that form.
                if (episodesPageViewModelSelectedSeasonIndex != null) {
                    // read episodesPageViewModel.getSelectedSeasonIndex().getValue()
                    episodesPageViewModelSelectedSeasonIndexGetValue = episodesPageViewModelSelectedSeasonIndex.getValue();
                }
            }
            // 0xe0 covers error visibility through bit 5 and slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {



                    // read episodesPageViewModel != null ? episodesPageViewModel.getErrorVisible() : null
                    episodesPageViewModelErrorVisible = null;
                // read episodesPageViewModel != null
                boolean episodesPageViewModelJavaLangObjectNull7 = false;
                // read episodesPageViewModel
                episodesPageViewModelJavaLangObjectNull7 = (episodesPageViewModel) != (null);
                if (episodesPageViewModelJavaLangObjectNull7) {


                    // read episodesPageViewModel.getErrorVisible()
                    episodesPageViewModelErrorVisible = episodesPageViewModel.getErrorVisible();
                }
                updateLiveDataRegistration(5, episodesPageViewModelErrorVisible);




                if (episodesPageViewModelErrorVisible != null) {
                    // read episodesPageViewModel.getErrorVisible().getValue()
                    episodesPageViewModelErrorVisibleGetValue1 = episodesPageViewModelErrorVisible.getValue();
                }
            }
        }
        // Bit 7 alone guards the setup that needs no model: bottom padding and linear item spacing
        // from one dimension resource, no item animator, and no overlay background. It runs on the
        // first pass and after invalidateAll, but not after setEpisodesPageViewModel, which raises
        // only bit 6.
        if ((dirtyFlags & 0x80L) != 0) {

            // getDimension returns the resource value in pixels as a float, scaled for the
            // display.
            ViewBindingAdapter.setPaddingBottom(this.episodesPageItems, this.episodesPageItems.getResources().getDimension(R.dimen.enhanced_details_episodes_item_spacing));
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._setItemAnimator(this.episodesPageItems, null);
            com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt._bindLinearLayoutItemSpacing(this.episodesPageItems, this.episodesPageItems.getResources().getDimension(R.dimen.enhanced_details_episodes_item_spacing));
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._setBackground(this.progressOverlay, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The binder, the item list and the item-bound consumer all come from the 0xd0 blocks
            // above, so they are always applied together; any of them may be null when the model
            // or its LiveData is missing.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.episodesPageItems, binder, EpisodesPageViewModelAdapterItemsGetValue, toLambdaVariableInstance);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The config from slot 2 may be null when the model, the LiveData or its value is
            // absent.
            this.errorDialog.setDialogConfig(EpisodesPageViewModelErrorDialogConfigGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both values come from the 0xc0 block, so they change only on a new model or a full
            // invalidation.
            this.errorDialog.setDialogViewModel(episodesPageViewModelErrorDialogViewModel);
            this.seasonPageItems.setOnFilterClickListener(episodesPageViewModelOnSeasonSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListenerInstance);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Uses the Boolean from slot 5, which may be null.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.errorDialog, episodesPageViewModelErrorVisibleGetValue1, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Uses the Boolean from slot 0, which may be null.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, episodesPageViewModelLoadingVisibleGetValue1, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.seasonPageItems.setFilters(episodesPageViewModelSeasonsWithNumberTitleGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // This runs after setFilters in the same pass, so when both bits are dirty the index
            // is applied to the filters that were just set.
            this.seasonPageItems.setFiltersSelected(episodesPageViewModelSelectedSeasonIndexGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.OnItemClickListener{
        /**
         * The model that filter clicks go to; the instance lives in a binding field and is
         * re-pointed by setValue on each 0xc0 pass.
         */
        private com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel value;
        public EnhancedDetailsEpisodesPageBindingImpl.OnItemClickListenerImpl setValue(com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel value) {
            this.value = value;
            // Returning null for a null model leads the binding to give the filter no listener at
            // all.
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(int position){
            // The clicked position is forwarded unchanged as the selected season.
            value.onSeasonSelected(position);
        }
    }
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
        /**
         * Uses the same pattern for the episode list's item-bound callback, which passes the bound
         * position to onItemBoundAt.
         */
        private com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel value;
        public EnhancedDetailsEpisodesPageBindingImpl.IntBindingConsumerImpl setValue(com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(int position){
            value.onItemBoundAt(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): episodesPageViewModel.loadingVisible
        flag 1 (0x2L): episodesPageViewModel.seasonsWithNumberTitle
        flag 2 (0x4L): episodesPageViewModel.errorDialogConfig
        flag 3 (0x8L): episodesPageViewModel.selectedSeasonIndex
        flag 4 (0x10L): episodesPageViewModel.adapterItems
        flag 5 (0x20L): episodesPageViewModel.errorVisible
        flag 6 (0x40L): episodesPageViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
