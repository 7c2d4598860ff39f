/*
 * Keeps the views of the enhanced details screen in step with four bound variables: a details view
 * model, a quick-access strategy that drives the play button, a pages view model for the tabs and
 * pager, and an error drawable for the hero image. Setters and LiveData change handlers only set
 * bits in the shared mDirtyFlags word under a lock and ask for a rebind. executeBindings later
 * takes and clears those bits, reads just the values whose bits are set, re-registers the LiveData
 * it read, and pushes the results into the views. Clicks flow back through three numbered
 * callbacks and three reusable action wrappers that call into the view model, the restart model or
 * the strategy. Any binding inflated from the media route stub is brought up to date at the end of
 * each pass.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButtonBindingAdaptersKt;
import com.sybenia.android.neutron.ds20.ui.model.tabs.TabData;
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData;
import com.sybenia.android.neutron.ds20.ui.tabs.PaladinTabsKt;
import com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextViewBindingAdaptersKt;
import com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel;
import com.sybenia.android.neutron.enhanced.details.quickaccess.restart.RestartButtonViewModel;
import com.sybenia.android.neutron.enhanced.details.ui.BR;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable;
import com.sybenia.shared.android.util.text.IText;
import com.sybenia.shared.livedata.NonNullMutableLiveData;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.ralleria.android.neutron.commons.watchlist.WatchlistState;

import java.util.List;
import java.util.Map;

/**
 * Implements both callback listener interfaces so the link and action callbacks created in the
 * constructor can route clicks back into this binding by source id. The views are fields of the
 * parent binding class and are filled from the bindings array in the constructor.
 */
public class EnhancedDetailsFragmentBindingImpl extends EnhancedDetailsFragmentBinding implements com.sybenia.android.neutron.enhanced.details.ui.generated.callback.OnLinkClickListener.Listener, com.sybenia.android.neutron.enhanced.details.ui.generated.callback.BindingAction.Listener {

    /**
     * Action wrappers kept across rebinds. Each is created on first need in executeBindings and is
     * then only re-pointed through setValue, so the view is handed the same wrapper object on
     * every pass.
     */
    private BindingActionImpl2 watchlistClickAction;
    private BindingActionImpl1 quickAccessStrategyButtonClickAction;
    private BindingActionImpl trailerButtonClickAction;
    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to slots 17 to 26 of the bindings
        // array so the constructor can pass them to the parent class. Slot 0 is the root and slots
        // 1 to 16 are the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.title_barrier, 18);
        sViewsWithIds.put(R.id.progress_bar_barrier, 19);
        sViewsWithIds.put(R.id.buttons_barrier, 20);
        sViewsWithIds.put(R.id.start_guideline, 21);
        sViewsWithIds.put(R.id.end_guideline, 22);
        sViewsWithIds.put(R.id.buttons_bottom_barrier, 23);
        sViewsWithIds.put(R.id.tabs, 24);
        sViewsWithIds.put(R.id.app_bar_layout, 25);
        sViewsWithIds.put(R.id.media_route_button_stub, 26);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Created once in the constructor and attached to their views only on the full-invalidate
     * pass. They are final, so the objects the views hold stay the same for the life of the
     * binding.
     */
    @NonNull
    private final com.sybenia.android.neutron.ds20.ui.textlink.OnLinkClickListener seeLessLinkListener;
    @NonNull
    private final com.sybenia.android.neutron.ds20.ui.textlink.OnLinkClickListener seeMoreLinkListener;
    @NonNull
    private final com.sybenia.shared.android.databinding.BindingAction restartButtonAction;

    /**
     * Walks the inflated view tree once through mapBindings, collecting 27 views (the root, the
     * expression views and the id-only views from sViewsWithIds) into an array indexed as the
     * private constructor expects.
     */
    public EnhancedDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the mapped array and wires every slot to its typed field; the array order must match
     * the slot numbers used in sViewsWithIds and in the casts below.
     */
    private EnhancedDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of observable slots this binding tracks, matching the local field
        // ids 0 to 16 handled in onFieldChange and passed to updateLiveDataRegistration. Slot 26
        // is a ViewStub and is wrapped in a ViewStubProxy rather than cast.
        super(bindingComponent, root, 17
                , (com.google.android.material.appbar.AppBarLayout) bindings[25]
                , (androidx.constraintlayout.widget.Barrier) bindings[20]
                , (androidx.constraintlayout.widget.Barrier) bindings[23]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , new ViewStubProxy((ViewStub) bindings[26])
                , (com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton) bindings[13]
                , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[10]
                , (com.sybenia.android.neutron.ds20.ui.progressbar.PaladinProgressBar) bindings[9]
                , (androidx.constraintlayout.widget.Barrier) bindings[19]
                , (com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[17]
                , (com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextView) bindings[8]
                , (com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextView) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (com.sybenia.android.neutron.ds20.ui.tabs.PaladinTabs) bindings[24]
                , (com.sybenia.android.neutron.ds20.ui.tertiary.PaladinTertiaryDataView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.Barrier) bindings[18]
                , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[11]
                , (androidx.viewpager2.widget.ViewPager2) bindings[14]
                );
        // Clears the tag each expression view carried so mapBindings could find it; the tag is not
        // needed once the view is stored in its field.
        this.description.setTag(null);
        this.episodeTitle.setTag(null);
        this.image.setTag(null);
        this.logo.setTag(null);
        // The root FrameLayout has no field in the parent class, so it is kept here.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties any binding later inflated from the media route stub to this binding;
        // executeBindings refreshes that binding on each pass.
        this.mediaRouteButtonStub.setContainingBinding(this);
        this.myListButton.setTag(null);
        this.playButton.setTag(null);
        this.progressBar.setTag(null);
        this.restartButton.setTag(null);
        this.seeLess.setTag(null);
        this.seeMore.setTag(null);
        this.tertiaryData.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarTitle.setTag(null);
        this.trailerButton.setTag(null);
        this.viewpager.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        seeLessLinkListener = new com.sybenia.android.neutron.enhanced.details.ui.generated.callback.OnLinkClickListener(this, 2);
        // The numbers given to the callbacks are the source ids the callback methods below switch
        // on: 1 is see more, 2 is see less, and 3 is the restart action, whose callback ignores
        // the id because it is the only action callback.
        seeMoreLinkListener = new com.sybenia.android.neutron.enhanced.details.ui.generated.callback.OnLinkClickListener(this, 1);
        restartButtonAction = new com.sybenia.android.neutron.enhanced.details.ui.generated.callback.BindingAction(this, 3);
        // Must come after the listeners exist, because the first pass attaches them to their
        // views.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with bit 21 alone. Every mask tested in executeBindings
     * contains bit 21, so this one bit forces every block to run, and bit 21 by itself is what
     * gates the one-time listener, toolbar and pager setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own flags: any nonzero bit means a pass is pending. The flags
     * are read under the same lock the setters and change handlers use.
     */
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
     * Dispatches a variable by its BR id to the matching typed setter and returns false for ids
     * this layout does not declare. A non-null value of the wrong type for a known id throws
     * ClassCastException at the cast; null passes through and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.quickAccessStrategy == variableId) {
            setQuickAccessStrategy((com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy) variable);
        }
        else if (BR.bindablePagesViewModel == variableId) {
            setBindablePagesViewModel((com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel) variable);
        }
        else if (BR.errorDrawable == variableId) {
            setErrorDrawable((com.sybenia.shared.android.glide.integrationapi.ErrorDrawable) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own dirty bit under the lock, notifies property
     * observers and schedules a rebind; no view is touched until executeBindings runs. Bit 17
     * (0x20000) here selects every quick-access block, since the masks 0x220002, 0x220000,
     * 0x220100 and 0x224000 all contain it.
     */
    public void setQuickAccessStrategy(@Nullable com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy QuickAccessStrategy) {
        this.mQuickAccessStrategy = QuickAccessStrategy;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.quickAccessStrategy);
        super.requestRebind();
    }
    /**
     * Bit 18 (0x40000) is part only of mask 0x240000, so a new pages model re-reads its items,
     * tabs data and binder and rebinds only the tabs and the pager.
     */
    public void setBindablePagesViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel BindablePagesViewModel) {
        this.mBindablePagesViewModel = BindablePagesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.bindablePagesViewModel);
        super.requestRebind();
    }
    /**
     * Bit 19 (0x80000) appears only in 0x380000 and the outer 0x39befd, so a new error drawable
     * also re-reads viewModel.imageUrl and reloads the hero image, and nothing else is rebound.
     */
    public void setErrorDrawable(@Nullable com.sybenia.shared.android.glide.integrationapi.ErrorDrawable ErrorDrawable) {
        this.mErrorDrawable = ErrorDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.errorDrawable);
        super.requestRebind();
    }
    /**
     * Bit 20 (0x100000) is in every view-model mask (they all begin 0x30 or 0x38), so a new view
     * model re-reads and re-registers all of its LiveData, re-points the trailer and watchlist
     * actions and rebinds every view it drives.
     */
    public void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called with the slot number that was given to updateLiveDataRegistration when an observed
     * LiveData emits. Each slot maps to a handler that sets bit 1 << slot; the base class
     * schedules a rebind when this returns true, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 8 and 14 belong to the strategy's LiveData, the rest to the view model or its
        // nested restart model; each cast matches the type registered for that slot in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeeMoreVisibility((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeQuickAccessStrategyLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRestartButtonViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItemDescription((com.sybenia.shared.livedata.NonNullMutableLiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressPercent((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEpisodeTitleVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelWatchlistState((androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.commons.watchlist.WatchlistState>) object, fieldId);
            case 7 :
                return onChangeViewModelPlayButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeQuickAccessStrategyButtonIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelItemDescriptionMaxLines((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelEpisodeTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 11 :
                return onChangeViewModelSeeLessVisibility((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelTrailerButtonVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelProgressText((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 14 :
                return onChangeQuickAccessStrategyButtonText((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 15 :
                return onChangeViewModelTertiaryData((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData>>) object, fieldId);
            case 16 :
                return onChangeViewModelProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts; any other field id is ignored and returns false.
     * The same pattern repeats for each slot below with its own bit: slot 0 sets 0x1, which runs
     * the 0x300001 blocks and updates only the see-more visibility.
     */
    private boolean onChangeViewModelSeeMoreVisibility(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelSeeMoreVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 belongs to the strategy rather than the view model, so its bit 0x2 is tested inside
     * the 0x224102 block and drives only the play button's preloading indicator.
     */
    private boolean onChangeQuickAccessStrategyLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> QuickAccessStrategyLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 observes a LiveData two levels down, restartButtonViewModel.visible. A change sets
     * 0x4, and the 0x300004 block re-reads the whole chain from the view model down before
     * updating the restart button's visibility.
     */
    private boolean onChangeViewModelRestartButtonViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRestartButtonViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDescription(com.sybenia.shared.livedata.NonNullMutableLiveData<com.sybenia.shared.android.util.text.IText> ViewModelItemDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, so the 0x300010 blocks re-read progressPercent and push it to the progress
     * bar.
     */
    private boolean onChangeViewModelProgressPercent(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEpisodeTitleVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelIsEpisodeTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40; the 0x300040 blocks then re-read the watchlist state and rebind the list
     * button's icon, content description and visibility together.
     */
    private boolean onChangeViewModelWatchlistState(androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.commons.watchlist.WatchlistState> ViewModelWatchlistState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlayButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the strategy's button icon, sets 0x100; the 0x220100 blocks then update only the
     * play button's left drawable.
     */
    private boolean onChangeQuickAccessStrategyButtonIcon(androidx.lifecycle.LiveData<java.lang.Integer> QuickAccessStrategyButtonIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which re-reads the description's max lines without touching its text.
     */
    private boolean onChangeViewModelItemDescriptionMaxLines(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer> ViewModelItemDescriptionMaxLines, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelEpisodeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeeLessVisibility(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelSeeLessVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrailerButtonVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelTrailerButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, the strategy's button text, sets 0x4000; the 0x224000 blocks then rewrite only the
     * play button's text.
     */
    private boolean onChangeQuickAccessStrategyButtonText(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> QuickAccessStrategyButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, which re-reads the tertiary data list and hands it to the tertiary data
     * view.
     */
    private boolean onChangeViewModelTertiaryData(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData>> ViewModelTertiaryData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, the only bit besides 19 to 21 in the 0x39 part of the outer view-model
     * mask, and updates only the progress bar's visibility.
     */
    private boolean onChangeViewModelProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads, for each set bit, the needed values from the bound
     * variables into locals and re-registers the LiveData it reads; then it writes those locals to
     * the views under the same masks. Locals start as null, false or 0, which is what a view
     * receives when its source is missing.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the flags together under the lock, so a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable field is read once into a local, so a setter that runs during this pass
        // only affects the next one.
        QuickAccessStrategy quickAccessStrategy = mQuickAccessStrategy;
        BindablePagesViewModel bindablePagesViewModel = mBindablePagesViewModel;
        ErrorDrawable errorDrawable = mErrorDrawable;
        EnhancedDetailsViewModel viewModel = mViewModel;
        IText quickAccessStrategyButtonTextValue = null;
        Integer quickAccessStrategyButtonIconValue = null;
        BindingActionImpl1 quickAccessStrategyOnButtonClick = null;
        Boolean quickAccessStrategyLoadingVisibleGetValue = null;
        BindingRecyclerViewBinder bindablePagesViewModelBinder = null;
        List bindablePagesViewModelPageAdapterItems = null;
        List<TabData> bindablePagesViewModelTabsData = null;
        boolean viewModelTitleVisible = false;
        boolean viewModelLogoVisible = false;
        Boolean viewModelSeeMoreVisibilityGetValue = null;
        IText viewModelSeeLess = null;
        BindingActionImpl2 viewModelOnWatchlistClicked = null;
        BindingActionImpl viewModelOnTrailerButtonClicked = null;
        Map<String, IText> viewModelSeeMoreMapping = null;
        IText viewModelSeeMore = null;
        Map<String, IText> viewModelSeeLessMapping = null;
        Boolean viewModelIsEpisodeTitleVisibleGetValue = null;
        Integer viewModelWatchlistStateValueGetDebugDescription = null;
        int viewModelWatchlistStateValueGetIcon = 0;
        int viewModelProgressPercentGetValue = 0;
        IText viewModelEpisodeTitleGetValue = null;
        Boolean viewModelSeeLessVisibilityGetValue = null;
        Boolean viewModelTrailerButtonVisibleGetValue = null;
        List viewModelTertiaryDataValue = null;
        Boolean viewModelRestartButtonViewModelVisibleGetValue = null;
        String imageUrl = null;
        String viewModelLogoUrl = null;
        IText viewModelItemDescriptionGetValue = null;
        int viewModelItemDescriptionMaxLinesValue = 0;
        boolean viewModelWatchlistStateValueGetVisible = false;
        Boolean viewModelProgressBarVisibleGetValue = null;
        IText viewModelProgressTextGetValue = null;
        Boolean viewModelPlayButtonVisibleGetValue = null;
        IText viewModelWatchlistStateTitle = null;
        IText viewModelTitleValue = null;

        // 0x224102 is the union of bit 21, bit 17 (the strategy) and the bits of its slots 1, 8
        // and 14; when it is clear all quick-access locals stay null and the play button's
        // strategy blocks below are skipped.
        if ((dirtyFlags & 0x224102L) != 0) {
            if ((dirtyFlags & 0x220002L) != 0) {
                LiveData<Boolean> loadingVisible = null;
                if (quickAccessStrategy != null) {
                    // read QuickAccessStrategy.loadingVisible
                    loadingVisible = quickAccessStrategy.getLoadingVisible();
                }
                // Registers slot 1 on the current LiveData, replacing whatever it observed before.
                // With a null strategy this is called with null, which drops the old observer so a
                // previous strategy can no longer trigger rebinds.
                updateLiveDataRegistration(1, loadingVisible);
                if (loadingVisible != null) {
                    // read QuickAccessStrategy.loadingVisible.getValue()
                    quickAccessStrategyLoadingVisibleGetValue = loadingVisible.getValue();
                }
            }
            // Reached only for a whole-strategy or full change. With a null strategy the click
            // local stays null and the play button is given no action; otherwise the cached
            // wrapper is re-pointed at the strategy.
            if ((dirtyFlags & 0x220000L) != 0 && quickAccessStrategy != null) {
                if (quickAccessStrategyButtonClickAction == null) {
                    quickAccessStrategyButtonClickAction = new BindingActionImpl1();
                }
                // setValue returns null only when given null; the strategy is non-null here, so
                // the wrapper itself is used.
                quickAccessStrategyOnButtonClick = quickAccessStrategyButtonClickAction.setValue(quickAccessStrategy);
            }
            if ((dirtyFlags & 0x220100L) != 0) {
                LiveData<Integer> buttonIcon = null;
                if (quickAccessStrategy != null) {
                    // read QuickAccessStrategy.buttonIcon
                    buttonIcon = quickAccessStrategy.getButtonIcon();
                }
                updateLiveDataRegistration(8, buttonIcon);
                if (buttonIcon != null) {
                    // read QuickAccessStrategy.buttonIcon.getValue()
                    quickAccessStrategyButtonIconValue = buttonIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x224000L) != 0) {
                LiveData<IText> buttonText = null;
                if (quickAccessStrategy != null) {
                    // read QuickAccessStrategy.buttonText
                    buttonText = quickAccessStrategy.getButtonText();
                }
                updateLiveDataRegistration(14, buttonText);
                if (buttonText != null) {
                    // read QuickAccessStrategy.buttonText.getValue()
                    quickAccessStrategyButtonTextValue = buttonText.getValue();
                }
            }
        }
        // These are plain getters, not LiveData, so nothing is registered; their values reach the
        // views only when the pages model is set again or everything is invalidated.
        if ((dirtyFlags & 0x240000L) != 0) {
                // read (BindablePagesViewModel) != null
                if (bindablePagesViewModel != null) {
                    // read BindablePagesViewModel.pageAdapterItems
                    bindablePagesViewModelPageAdapterItems = bindablePagesViewModel.getPageAdapterItems();
                    // read BindablePagesViewModel.tabsData
                    bindablePagesViewModelTabsData = bindablePagesViewModel.getTabsData();
                    // read BindablePagesViewModel.binder
                    bindablePagesViewModelBinder = bindablePagesViewModel.getBinder();
                }
        }
        // 0x39befd combines bits 21, 20 and 19 with every view-model slot (0, 2 to 7, 9 to 13, 15
        // and 16); the strategy slots 1, 8 and 14 and bits 17 and 18 are excluded.
        if ((dirtyFlags & 0x39befdL) != 0) {
            if ((dirtyFlags & 0x300001L) != 0) {
                NonNullMutableLiveData<Boolean> seeMoreVisibility = null;
                if (viewModel != null) {
                    // read viewModel.seeMoreVisibility
                    seeMoreVisibility = viewModel.getSeeMoreVisibility();
                }
                // Slot 0 is re-registered even when the view model is null, in which case the
                // previous observer is dropped.
                updateLiveDataRegistration(0, seeMoreVisibility);
                if (seeMoreVisibility != null) {
                    // read viewModel.seeMoreVisibility.getValue()
                    viewModelSeeMoreVisibilityGetValue = seeMoreVisibility.getValue();
                }
            }
            // These view-model values are plain properties read once per variable change; none is
            // observed, so later changes to them inside the same view model reach the views only
            // after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x300000L) != 0) {
                    // read (viewModel) != null
                    if (viewModel != null) {
                        // read viewModel.seeLess
                        viewModelSeeLess = viewModel.getSeeLess();
                        // read viewModel.title
                        viewModelTitleValue = viewModel.getTitle();
                        if (trailerButtonClickAction == null) {
                            trailerButtonClickAction = new BindingActionImpl();
                        }
                        // Re-points the cached trailer wrapper at the current view model; setValue
                        // returns the wrapper itself because the view model is non-null here.
                        viewModelOnTrailerButtonClicked = trailerButtonClickAction.setValue(viewModel);
                        // read viewModel.logoUrl
                        viewModelLogoUrl = viewModel.getLogoUrl();
                        // read viewModel.seeMoreMapping
                        viewModelSeeMoreMapping = viewModel.getSeeMoreMapping();
                        // read viewModel.titleVisible
                        viewModelTitleVisible = viewModel.getTitleVisible();
                        // read viewModel.seeMore
                        viewModelSeeMore = viewModel.getSeeMore();
                        // read viewModel.seeLessMapping
                        viewModelSeeLessMapping = viewModel.getSeeLessMapping();
                        // read viewModel.logoVisible
                        viewModelLogoVisible = viewModel.getLogoVisible();
                        if (watchlistClickAction == null) {
                            watchlistClickAction = new BindingActionImpl2();
                        }
                        // The watchlist wrapper is re-pointed the same way, so the list button's
                        // click always targets the most recently bound view model.
                        viewModelOnWatchlistClicked = watchlistClickAction.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                NonNullMutableLiveData<IText> viewModelItemDescription = null;
                if (viewModel != null) {
                    // read viewModel.itemDescription
                    viewModelItemDescription = viewModel.getItemDescription();
                }
                updateLiveDataRegistration(3, viewModelItemDescription);
                if (viewModelItemDescription != null) {
                    // read viewModel.itemDescription.getValue()
                    viewModelItemDescriptionGetValue = viewModelItemDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                LiveData<Integer> viewModelProgressPercent = null;
                if (viewModel != null) {
                    // read viewModel.progressPercent
                    viewModelProgressPercent = viewModel.getProgressPercent();
                }
                // Registers slot 4, then safeUnbox turns a missing LiveData or a null value into
                // 0, so the progress bar is set to 0 percent instead of failing on unboxing.
                updateLiveDataRegistration(4, viewModelProgressPercent);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressPercent.getValue())
                viewModelProgressPercentGetValue = ViewDataBinding.safeUnbox(viewModelProgressPercent != null ? viewModelProgressPercent.getValue() : null);
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                NonNullMutableLiveData<Boolean> isEpisodeTitleVisible = null;
                if (viewModel != null) {
                    // read viewModel.isEpisodeTitleVisible
                    isEpisodeTitleVisible = viewModel.isEpisodeTitleVisible();
                }
                updateLiveDataRegistration(5, isEpisodeTitleVisible);
                if (isEpisodeTitleVisible != null) {
                    // read viewModel.isEpisodeTitleVisible.getValue()
                    viewModelIsEpisodeTitleVisibleGetValue = isEpisodeTitleVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                MutableLiveData<WatchlistState> viewModelWatchlistState = null;
                if (viewModel != null) {
                    // read viewModel.watchlistState
                    viewModelWatchlistState = viewModel.getWatchlistState();
                }
                updateLiveDataRegistration(6, viewModelWatchlistState);
                // When the watchlist LiveData or its value is null, visible stays false, the title
                // and debug description stay null and the icon unboxes to 0, so the list button
                // receives visible false, resource 0 and no description.
                WatchlistState viewModelWatchlistStateValue = null;
                if (viewModelWatchlistState != null) {
                    // read viewModel.watchlistState.getValue()
                    viewModelWatchlistStateValue = viewModelWatchlistState.getValue();
                }
                Integer viewModelWatchlistStateIcon = null;
                // read (viewModel.watchlistState.getValue()) != null
                if (viewModelWatchlistStateValue != null) {
                    // read viewModel.watchlistState.getValue().visible
                    viewModelWatchlistStateValueGetVisible = viewModelWatchlistStateValue.getVisible();
                    // read viewModel.watchlistState.getValue().debugDescription
                    viewModelWatchlistStateValueGetDebugDescription = viewModelWatchlistStateValue.getDebugDescription();
                    // read viewModel.watchlistState.getValue().icon
                    viewModelWatchlistStateIcon = viewModelWatchlistStateValue.getIcon();
                    // read viewModel.watchlistState.getValue().title
                    viewModelWatchlistStateTitle = viewModelWatchlistStateValue.getTitle();
                }
                // safeUnbox maps a null icon to 0, the int later passed to setDrawableRes.
                viewModelWatchlistStateValueGetIcon = ViewDataBinding.safeUnbox(viewModelWatchlistStateIcon);
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                LiveData<Boolean> playButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.playButtonVisible
                    playButtonVisible = viewModel.getPlayButtonVisible();
                }
                updateLiveDataRegistration(7, playButtonVisible);
                if (playButtonVisible != null) {
                    // read viewModel.playButtonVisible.getValue()
                    viewModelPlayButtonVisibleGetValue = playButtonVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                NonNullMutableLiveData<Integer> viewModelItemDescriptionMaxLines = null;
                if (viewModel != null) {
                    // read viewModel.itemDescriptionMaxLines
                    viewModelItemDescriptionMaxLines = viewModel.getItemDescriptionMaxLines();
                }
                // Registers slot 9; a missing value unboxes to 0, and that 0 is handed straight to
                // setMaxLines.
                updateLiveDataRegistration(9, viewModelItemDescriptionMaxLines);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemDescriptionMaxLines.getValue())
                viewModelItemDescriptionMaxLinesValue = ViewDataBinding.safeUnbox(viewModelItemDescriptionMaxLines != null
                        ? viewModelItemDescriptionMaxLines.getValue() : null);
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                LiveData<IText> episodeTitle = null;
                if (viewModel != null) {
                    // read viewModel.episodeTitle
                    episodeTitle = viewModel.getEpisodeTitle();
                }
                updateLiveDataRegistration(10, episodeTitle);
                if (episodeTitle != null) {
                    // read viewModel.episodeTitle.getValue()
                    viewModelEpisodeTitleGetValue = episodeTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                NonNullMutableLiveData<Boolean> seeLessVisibility = null;
                if (viewModel != null) {
                    // read viewModel.seeLessVisibility
                    seeLessVisibility = viewModel.getSeeLessVisibility();
                }
                updateLiveDataRegistration(11, seeLessVisibility);
                if (seeLessVisibility != null) {
                    // read viewModel.seeLessVisibility.getValue()
                    viewModelSeeLessVisibilityGetValue = seeLessVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                NonNullMutableLiveData<Boolean> trailerButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.trailerButtonVisible
                    trailerButtonVisible = viewModel.getTrailerButtonVisible();
                }
                updateLiveDataRegistration(12, trailerButtonVisible);
                if (trailerButtonVisible != null) {
                    // read viewModel.trailerButtonVisible.getValue()
                    viewModelTrailerButtonVisibleGetValue = trailerButtonVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                LiveData<IText> viewModelProgressText = null;
                if (viewModel != null) {
                    // read viewModel.progressText
                    viewModelProgressText = viewModel.getProgressText();
                }
                updateLiveDataRegistration(13, viewModelProgressText);
                if (viewModelProgressText != null) {
                    // read viewModel.progressText.getValue()
                    viewModelProgressTextGetValue = viewModelProgressText.getValue();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                LiveData<List<TertiaryData>> viewModelTertiaryData = null;
                if (viewModel != null) {
                    // read viewModel.tertiaryData
                    viewModelTertiaryData = viewModel.getTertiaryData();
                }
                updateLiveDataRegistration(15, viewModelTertiaryData);
                if (viewModelTertiaryData != null) {
                    // read viewModel.tertiaryData.getValue()
                    viewModelTertiaryDataValue = viewModelTertiaryData.getValue();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                // The restart visibility sits inside a nested model, so both the view model and
                // its restartButtonViewModel may be null; either way slot 2 is re-registered, and
                // null drops the old observer.
                RestartButtonViewModel viewModelRestartButtonViewModel = null;
                if (viewModel != null) {
                    // read viewModel.restartButtonViewModel
                    viewModelRestartButtonViewModel = viewModel.getRestartButtonViewModel();
                }
                LiveData<Boolean> restartButtonViewModelVisible = null;
                if (viewModelRestartButtonViewModel != null) {
                    // read viewModel.restartButtonViewModel.visible
                    restartButtonViewModelVisible = viewModelRestartButtonViewModel.getVisible();
                }
                updateLiveDataRegistration(2, restartButtonViewModelVisible);
                if (restartButtonViewModelVisible != null) {
                    // read viewModel.restartButtonViewModel.visible.getValue()
                    viewModelRestartButtonViewModelVisibleGetValue = restartButtonViewModelVisible.getValue();
                }
            }
            // Gated by 0x380000 so that a change of errorDrawable alone still re-reads imageUrl,
            // because both feed the same image call.
            if ((dirtyFlags & 0x380000L) != 0 && viewModel != null) {
                // read viewModel.imageUrl
                imageUrl = viewModel.getImageUrl();
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                LiveData<Boolean> progressBarVisible = null;
                if (viewModel != null) {
                    // read viewModel.progressBarVisible
                    progressBarVisible = viewModel.getProgressBarVisible();
                }
                updateLiveDataRegistration(16, progressBarVisible);
                if (progressBarVisible != null) {
                    // read viewModel.progressBarVisible.getValue()
                    viewModelProgressBarVisibleGetValue = progressBarVisible.getValue();
                }
            }
        }
        // Second phase: each view write is guarded by the same mask as the read that produced its
        // local, so a view is touched only when one of its inputs changed or on a full invalidate.
        if ((dirtyFlags & 0x300200L) != 0) {
            this.description.setMaxLines(viewModelItemDescriptionMaxLinesValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            TextViewTextBindingAdaptersKt.setText(this.description, viewModelItemDescriptionGetValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            TextViewTextBindingAdaptersKt.setText(this.episodeTitle, viewModelEpisodeTitleGetValue);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.episodeTitle, viewModelIsEpisodeTitleVisibleGetValue, false);
        }
        // Reloads the hero image with the current url and error drawable; null values for either
        // are passed through to the adapter as they are.
        if ((dirtyFlags & 0x380000L) != 0) {
            ImageViewBindingAdaptersKt._bindImageUrl(this.image, null, imageUrl, null, null, true, null, null, null, null, null, null, errorDrawable, null, null);
        }
        // Everything read from plain view-model properties is applied together, so any view-model
        // or full change rewrites the logo, title, both link texts and both click actions at once.
        if ((dirtyFlags & 0x300000L) != 0) {
            ImageViewBindingAdaptersKt._bindImageUrl(this.logo, null, viewModelLogoUrl, null, null, null, null, null, null, null, null, null, null, null, null);
            ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.logo, viewModelLogoVisible, false);
            BindingAdaptersKt._setOnClickSound(this.myListButton, null, viewModelOnWatchlistClicked, null);
            PaladinLinkTextViewBindingAdaptersKt._setTextWithLink(this.seeLess, viewModelSeeLess, viewModelSeeLessMapping);
            PaladinLinkTextViewBindingAdaptersKt._setTextWithLink(this.seeMore, viewModelSeeMore, viewModelSeeMoreMapping);
            // The same title value feeds both the title text and the toolbar title.
            TextViewTextBindingAdaptersKt.setText(this.title, viewModelTitleValue);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.title, viewModelTitleVisible, false);
            TextViewTextBindingAdaptersKt.setText(this.toolbarTitle, viewModelTitleValue);
            BindingAdaptersKt._setOnClickSound(this.trailerButton, null, viewModelOnTrailerButtonClicked, null);
        }
        // The list button's icon, description and visibility all come from one watchlist value, so
        // they are always written together from the same snapshot.
        if ((dirtyFlags & 0x300040L) != 0) {
            ImageViewBindingAdaptersKt.setDrawableRes(this.myListButton, viewModelWatchlistStateValueGetIcon);
            ViewBindingAdaptersKt._contentDescription(this.myListButton, viewModelWatchlistStateTitle, viewModelWatchlistStateValueGetDebugDescription);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.myListButton, viewModelWatchlistStateValueGetVisible, false);
        }
        // The play button's icon, text, preloading state and click come from the strategy, while
        // its visibility comes from the view model under a separate mask, so swapping one source
        // leaves the settings from the other in place.
        if ((dirtyFlags & 0x220100L) != 0) {
            PaladinButtonBindingAdaptersKt.setDrawableLeft(this.playButton, quickAccessStrategyButtonIconValue);
        }
        if ((dirtyFlags & 0x224000L) != 0) {
            this.playButton.setText(quickAccessStrategyButtonTextValue);
        }
        if ((dirtyFlags & 0x220002L) != 0) {
            // Receives the boxed value, which is null when the strategy or its LiveData is missing
            // or holds no value.
            this.playButton.setPreloadingVisible(quickAccessStrategyLoadingVisibleGetValue);
        }
        if ((dirtyFlags & 0x220000L) != 0) {
            BindingAdaptersKt._setOnClickSound(this.playButton, null, quickAccessStrategyOnButtonClick, null);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.playButton, viewModelPlayButtonVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            // Always an int here, because the read phase unboxed a missing percent to 0.
            this.progressBar.setProgressPercentValue(viewModelProgressPercentGetValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            this.progressBar.setTimeLeftText(viewModelProgressTextGetValue);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressBar, viewModelProgressBarVisibleGetValue, false);
        }
        // Runs only on a full invalidate, since no setter or change handler sets bit 21. It
        // attaches the fixed restart action and link listeners, points the toolbar at the scroll
        // view by id, and turns off user swiping on the ViewPager2.
        if ((dirtyFlags & 0x200000L) != 0) {
            BindingAdaptersKt._setOnClickSound(this.restartButton, null, this.restartButtonAction, null);
            this.seeLess.setOnLinkClickListener(this.seeLessLinkListener);
            this.seeMore.setOnLinkClickListener(this.seeMoreLinkListener);
            this.toolbar.setScrollingId(R.id.scroll_view);
            this.viewpager.setUserInputEnabled(false);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.restartButton, viewModelRestartButtonViewModelVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.seeLess, viewModelSeeLessVisibilityGetValue, false);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.seeMore, viewModelSeeMoreVisibilityGetValue, false);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            this.tertiaryData.setData(viewModelTertiaryDataValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.trailerButton, viewModelTrailerButtonVisibleGetValue, false);
        }
        // Hands the pager, binder, page items, tab strip and tab data to one adapter that sets
        // them up together; with a null pages model the binder, items and tab data are all null.
        if ((dirtyFlags & 0x240000L) != 0) {
            PaladinTabsKt.bindPaladinTabs(this.viewpager, bindablePagesViewModelBinder, bindablePagesViewModelPageAdapterItems, this.tabs, bindablePagesViewModelTabsData, false);
        }
        // Refreshes the media route stub's binding only once it has been inflated; before that
        // getBinding() returns null and nothing runs.
        if (this.mediaRouteButtonStub.getBinding() != null) {
            executeBindingsOn(this.mediaRouteButtonStub.getBinding());
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnLinkClicked(int sourceId, String callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel viewModel = mViewModel;



        // Routes by the source id given at construction: 2 is see less, 1 is see more, anything
        // else does nothing. The link argument is not used, and the view model is read once into a
        // local, so a click with no view model bound is a no-op.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSeeLessClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSeeMoreClicked();
                }
                break;
            }
        }
    }
    /**
     * Serves the only action callback, the restart button with id 3, so sourceId is not consulted.
     */
    public final void _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click reaches restartButtonViewModel.onClick only when both the view model and its
        // restart model are non-null; otherwise it is dropped.
        if (viewModelJavaLangObjectNull) {


            // viewModel.restartButtonViewModel != null
            boolean viewModelRestartButtonViewModelJavaLangObjectNull = false;
            // viewModel.restartButtonViewModel
            com.sybenia.android.neutron.enhanced.details.quickaccess.restart.RestartButtonViewModel viewModelRestartButtonViewModel = viewModel.getRestartButtonViewModel();

            viewModelRestartButtonViewModelJavaLangObjectNull = (viewModelRestartButtonViewModel) != (null);
            if (viewModelRestartButtonViewModelJavaLangObjectNull) {




                viewModelRestartButtonViewModel.onClick();
            }
        }
    }

    /**
     * Click action for the watchlist button. setValue stores the view model and returns this, or
     * null when given null so the view receives no action; invoke calls the stored model directly,
     * and executeBindings hands the wrapper out only after storing a non-null model.
     */
    public static class BindingActionImpl2 implements com.sybenia.shared.android.databinding.BindingAction {
        private EnhancedDetailsViewModel value;

        public BindingActionImpl2 setValue(EnhancedDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            value.onWatchlistClicked();
        }
    }

    /**
     * Click action for the play button, bound to the strategy: setValue returns null for a null
     * strategy, and invoke forwards to onButtonClick on the stored one. executeBindings calls
     * setValue only when the strategy is non-null.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private QuickAccessStrategy value;

        public BindingActionImpl1 setValue(QuickAccessStrategy value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            value.onButtonClick();
        }
    }

    /**
     * Click action for the trailer button, following the same setValue contract: null in gives
     * null out, otherwise the wrapper is returned and invoke forwards to onTrailerButtonClicked.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private EnhancedDetailsViewModel value;

        public BindingActionImpl setValue(EnhancedDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            value.onTrailerButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.seeMoreVisibility
        flag 1 (0x2L): QuickAccessStrategy.loadingVisible
        flag 2 (0x4L): viewModel.restartButtonViewModel.visible
        flag 3 (0x8L): viewModel.itemDescription
        flag 4 (0x10L): viewModel.progressPercent
        flag 5 (0x20L): viewModel.isEpisodeTitleVisible
        flag 6 (0x40L): viewModel.watchlistState
        flag 7 (0x80L): viewModel.playButtonVisible
        flag 8 (0x100L): QuickAccessStrategy.buttonIcon
        flag 9 (0x200L): viewModel.itemDescriptionMaxLines
        flag 10 (0x400L): viewModel.episodeTitle
        flag 11 (0x800L): viewModel.seeLessVisibility
        flag 12 (0x1000L): viewModel.trailerButtonVisible
        flag 13 (0x2000L): viewModel.progressText
        flag 14 (0x4000L): QuickAccessStrategy.buttonText
        flag 15 (0x8000L): viewModel.tertiaryData
        flag 16 (0x10000L): viewModel.progressBarVisible
        flag 17 (0x20000L): QuickAccessStrategy
        flag 18 (0x40000L): BindablePagesViewModel
        flag 19 (0x80000L): errorDrawable
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
    flag mapping end*/
}
