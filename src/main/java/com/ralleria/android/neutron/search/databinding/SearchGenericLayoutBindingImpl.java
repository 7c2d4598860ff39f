/*
 * Binds a search screen layout to a SearchGenericViewModel and three plain variables: a back
 * action and two visibility switches. It keeps two search views, three toolbars, a progress bar
 * and an included toolbar binding in step with them. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * derives extra local bits from the current booleans, and updates only the views whose bits are
 * set. The included toolbar binding and the inflated results binding are run in the same pass, and
 * view callbacks reach the view model through small cached consumer objects.
 */
package com.ralleria.android.neutron.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.BooleanBindingConsumer;
import com.sybenia.shared.android.databinding.StringBindingConsumer;
import com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.sybenia.shared.livedata.SingleLiveEvent;
import com.ralleria.android.neutron.commons.R;
import com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding;
import com.ralleria.android.neutron.modulesapi.search.SearchGenericViewModel;
import com.ralleria.android.neutron.search.BR;
import com.ralleria.android.neutron.search.generated.callback.OnClickListener;
import com.ralleria.android.neutron.search.internal.BindingAdaptersKt;

public class SearchGenericLayoutBindingImpl extends SearchGenericLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the toolbar container, holds the commons_toolbar layout, whose binding is stored
        // in slot 8 of the 12 binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"commons_toolbar"},
            new int[] {8},
            new int[] {R.layout.commons_toolbar});
        // Views that have ids but no expressions are located by id into slots 9, 10 and 11, which
        // the constructor casts to the background image, the barrier and the results stub.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.search.R.id.searchBackground, 9);
        sViewsWithIds.put(com.ralleria.android.neutron.search.R.id.barrier, 10);
        sViewsWithIds.put(com.ralleria.android.neutron.search.R.id.searchResults, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Unnamed view in slot 7 whose only binding is a height derived from the screen width, set
     * during a full invalidation.
     */
    @NonNull
    private final View mboundView7;
    // cached consumers bound to the view model
    @Nullable
    private StringBindingConsumerImpl2 mOnQuerySubmitConsumer;
    /**
     * The four consumer fields start null and are created on the first pass that has a non-null
     * view model, then reused. Each holds the latest view model, so the listener objects given to
     * the search views stay the same instances across passes.
     */
    @Nullable
    private BooleanBindingConsumerImpl mOnSearchViewFocusChangedConsumer;
    @Nullable
    private StringBindingConsumerImpl1 mOnSearchQueryChangedConsumer;
    @Nullable
    private StringBindingConsumerImpl mOnQuerySetConsumer;
    /**
     * Created once in the constructor with source id 1 and attached to paladinToolbar's navigation
     * button during a full invalidation; it reads mOnBackPressed only when clicked.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit map: 0x1 selected query LiveData, 0x2 included toolbar, 0x4 progress LiveData, 0x8
     * onBackPressed, 0x10 showSearchInToolbar, 0x20 enhancedNavigationEnabled, 0x40 viewModel,
     * 0x80 full invalidation. Every read and write goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public SearchGenericLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-element array by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchGenericLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (Barrier) bindings[10]
            , (SearchView) bindings[5]
            , (PaladinToolbar) bindings[4]
            , (PaladinToolbar) bindings[2]
            , (ProgressBar) bindings[6]
            , (ImageView) bindings[9]
            , new ViewStubProxy((ViewStub) bindings[11])
            , (SearchView) bindings[3]
            , (CommonsToolbarBinding) bindings[8]
            , (FrameLayout) bindings[1]
            );
        // Clearing the tag each bound view carried lets it be told apart once it is owned by this
        // binding; views reached only by id are not retagged.
        this.enhancedSearchView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.paladinSearchToolbar.setTag(null);
        this.paladinToolbar.setTag(null);
        this.progressBar.setTag(null);
        // The stub may not be inflated yet; linking it here lets executeBindings run its inner
        // binding once it exists.
        this.searchResults.setContainingBinding(this);
        this.searchView.setTag(null);
        // Marks the included toolbar binding as contained by this one, so its bindings are driven
        // from this binding's passes.
        setContainedBinding(this.toolbar);
        this.toolbarContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Called last so the first pass runs the full setup only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings contains
                // 0x80, so this bit alone makes every section run.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding has any bit set; otherwise the answer depends
            // on the included toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each BR id is routed to its typed setter. An unknown id changes nothing and returns
        // false, so the caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.onBackPressed == variableId) {
            setOnBackPressed((BindingAction) variable);
        }
        else if (BR.showSearchInToolbar == variableId) {
            setShowSearchInToolbar((Boolean) variable);
        }
        else if (BR.enhancedNavigationEnabled == variableId) {
            setEnhancedNavigationEnabled((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SearchGenericViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackPressed(@Nullable BindingAction OnBackPressed) {
        this.mOnBackPressed = OnBackPressed;
        synchronized(this) {
            // Only 0x8 and the full-invalidation bit select the section that hands this action to
            // the included toolbar. The navigation click listener needs no rebind, since it reads
            // the field at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onBackPressed);
        super.requestRebind();
    }
    @Override
    public void setShowSearchInToolbar(boolean ShowSearchInToolbar) {
        this.mShowSearchInToolbar = ShowSearchInToolbar;
        synchronized(this) {
            // 0x10 feeds the visibility masks 0xb0, 0xd0 and 0xf0 for the toolbars and the search
            // view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showSearchInToolbar);
        super.requestRebind();
    }
    @Override
    public void setEnhancedNavigationEnabled(boolean EnhancedNavigationEnabled) {
        this.mEnhancedNavigationEnabled = EnhancedNavigationEnabled;
        synchronized(this) {
            // 0x20 is part of every visibility mask and of 0xa0, which resets the toolbars'
            // scrolling id.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.enhancedNavigationEnabled);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchGenericViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 makes every view model section re-read its values and re-register both LiveData
            // observations.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included toolbar observe its LiveData under the same
        // lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when registering: 0 selected query, 1 included toolbar, 2
        // progress LiveData. Returning true tells the caller to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedQuery((SingleLiveEvent<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((CommonsToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsProgressVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedQuery(SingleLiveEvent<String> ViewModelSelectedQuery, int fieldId) {
        // Only a whole-object notification (BR._all), such as a new LiveData value, sets 0x1;
        // property-specific ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(CommonsToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is set but is in none of the masks tested in executeBindings; that
                    // pass runs the included binding on every call anyway.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(LiveData<Boolean> ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 selects only the progress section, so a new progress value touches no
                    // other view.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during this pass sets fresh
            // bits for the next pass instead of losing them. The local copy also receives derived
            // bits from 0x100 to 0x80000 that never reach the field.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so every view in this pass sees the same values even if a
        // setter runs concurrently.
        BindingAction onBackPressed = mOnBackPressed;
        boolean showSearchInToolbar = mShowSearchInToolbar;
        boolean enhancedNavigationEnabled = mEnhancedNavigationEnabled;
        SearchGenericViewModel viewModel = mViewModel;
        int fontRegular = 0;
        int searchResultsRecyclerId = 0;
        boolean notEnhancedNavigationEnabled = false;
        String viewModelSelectedQueryValue = null;
        boolean viewModelIsTitleVisible = false;
        BooleanBindingConsumerImpl viewModelOnSearchViewFocusChanged = null;
        StringBindingConsumerImpl2 viewModelOnQuerySubmit = null;
        StringBindingConsumerImpl viewModelOnQuerySet = null;
        StringBindingConsumerImpl1 viewModelOnSearchQueryChanged = null;
        IText viewModelSearchQueryHintText = null;
        Boolean viewModelIsProgressVisibleValue = null;
        boolean viewModelIsSearchFieldVisible = false;
        boolean notShowSearchInToolbar = false;
        boolean paladinToolbarVisible = false;
        boolean toolbarVisible = false;
        boolean enhancedAndSearchFieldVisible = false;

        if ((dirtyFlags & 0x80L) != 0) {
            // The font id is needed only in the full-invalidation section, where it is applied to
            // both search views.
            fontRegular = R.font.font_regular;
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            if ((dirtyFlags & 0xb0L) != 0) {
                // Derived bits record which branch of enhancedNavigationEnabled applies:
                // 0x200/0x100, 0x2000/0x1000 and 0x80000/0x40000 for enhanced or not, and
                // 0x20000/0x10000 for its negation. Later sections test these bits.
                dirtyFlags |= enhancedNavigationEnabled ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                dirtyFlags |= enhancedNavigationEnabled ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xf0L) != 0) {
                // 0x80000 later forces a re-read of isSearchFieldVisible, even when only
                // enhancedNavigationEnabled changed.
                dirtyFlags |= enhancedNavigationEnabled ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                // the toolbars scroll with the results list only in enhanced navigation
                searchResultsRecyclerId = enhancedNavigationEnabled
                    ? com.ralleria.android.neutron.search.R.id.search_results_recycler
                    : ViewDataBinding.safeUnbox((Integer) null);
            }
            // Together with 0x200 above, 0x20000 here ensures that the negation of
            // showSearchInToolbar is computed in every pass where 0xb0 is dirty.
            if ((dirtyFlags & 0xb0L) != 0) {
                notEnhancedNavigationEnabled = !enhancedNavigationEnabled;
                dirtyFlags |= notEnhancedNavigationEnabled ? 0x20000L : 0x10000L;
            }
        }
        // 0xd5 covers every view-model-dependent input: selected query 0x1, progress 0x4,
        // showSearchInToolbar 0x10, view model 0x40 and full invalidation.
        if ((dirtyFlags & 0xd5L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                SingleLiveEvent<String> viewModelSelectedQuery = null;
                if (viewModel != null) {
                    // read viewModel.selectedQuery
                    viewModelSelectedQuery = viewModel.getSelectedQuery();
                    if (mOnQuerySetConsumer == null) {
                        mOnQuerySetConsumer = new StringBindingConsumerImpl();
                    }
                    // The view model is non-null here, so setValue returns the consumer itself;
                    // with a null view model the local stays null and the query adapters get no
                    // callback.
                    viewModelOnQuerySet = mOnQuerySetConsumer.setValue(viewModel);
                }
                // Registering slot 0 replaces any earlier LiveData. With a null view model it
                // passes null, which drops the observation, so an old view model's query no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, viewModelSelectedQuery);
                if (viewModelSelectedQuery != null) {
                    viewModelSelectedQueryValue = viewModelSelectedQuery.getValue();
                }
            }
            // These four values have no LiveData behind them, so they are refreshed only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.isTitleVisible
                viewModelIsTitleVisible = viewModel.isTitleVisible();
                if (mOnSearchViewFocusChangedConsumer == null) {
                    mOnSearchViewFocusChangedConsumer = new BooleanBindingConsumerImpl();
                }
                viewModelOnSearchViewFocusChanged = mOnSearchViewFocusChangedConsumer.setValue(viewModel);
                // read viewModel.searchQueryHintText
                viewModelSearchQueryHintText = viewModel.getSearchQueryHintText();
                if (mOnSearchQueryChangedConsumer == null) {
                    mOnSearchQueryChangedConsumer = new StringBindingConsumerImpl1();
                }
                viewModelOnSearchQueryChanged = mOnSearchQueryChangedConsumer.setValue(viewModel);
                if (mOnQuerySubmitConsumer == null) {
                    mOnQuerySubmitConsumer = new StringBindingConsumerImpl2();
                }
                viewModelOnQuerySubmit = mOnQuerySubmitConsumer.setValue(viewModel);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> viewModelIsProgressVisible = null;
                if (viewModel != null) {
                    // read viewModel.isProgressVisible
                    viewModelIsProgressVisible = viewModel.isProgressVisible();
                }
                // Slot 2 is re-registered the same way, so progress changes from a replaced view
                // model stop reaching this binding.
                updateLiveDataRegistration(2, viewModelIsProgressVisible);
                if (viewModelIsProgressVisible != null) {
                    // The value stays null when there is no view model or the LiveData has no
                    // value yet; the visibility adapter then receives null.
                    viewModelIsProgressVisibleValue = viewModelIsProgressVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSearchFieldVisible
                    viewModelIsSearchFieldVisible = viewModel.isSearchFieldVisible();
                }
                // 0x800 marks a visible search field and gates the search view recomputation
                // below; 0x400 marks a hidden one.
                dirtyFlags |= viewModelIsSearchFieldVisible ? 0x800L : 0x400L;
            }
        }
        // 0x20200 combines the enhanced branch bit 0x200 and the non-enhanced branch bit 0x20000,
        // so this runs whenever 0xb0 was dirty.
        if ((dirtyFlags & 0x20200L) != 0) {
                // read !showSearchInToolbar
                notShowSearchInToolbar = !showSearchInToolbar;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                // Without this re-read, a pass where only enhancedNavigationEnabled changed (dirty
                // 0x20, so 0xd0 clean) would leave the field visibility false and hide the search
                // toolbar wrongly.
                viewModelIsSearchFieldVisible = viewModel.isSearchFieldVisible();
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                dirtyFlags |= viewModelIsSearchFieldVisible ? 0x800L : 0x400L;
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // Example: with enhanced true and showSearchInToolbar false, paladinToolbar shows and
            // the included toolbar hides; with enhanced false the two swap; with
            // showSearchInToolbar true both hide.
            paladinToolbarVisible = enhancedNavigationEnabled ? notShowSearchInToolbar : false;
            toolbarVisible = notEnhancedNavigationEnabled ? notShowSearchInToolbar : false;
        }
        long paladinSearchToolbarDirtyFlags = dirtyFlags & 0xf0L;
        if (paladinSearchToolbarDirtyFlags != 0) {
            // True only with enhanced navigation and a visible search field; bit 0x8000 or 0x4000
            // records the outcome.
            enhancedAndSearchFieldVisible = enhancedNavigationEnabled ? viewModelIsSearchFieldVisible : false;
            dirtyFlags |= enhancedAndSearchFieldVisible ? 0x8000L : 0x4000L;
        }
        // Because 0x800 lies within 0x8800, this reduces to a test for a visible search field;
        // notShowSearchInToolbar is then recomputed for the search view.
        if ((dirtyFlags & 0x8800L) != 0 && (dirtyFlags & 0x800L) != 0) {
            notShowSearchInToolbar = !showSearchInToolbar;
        }
        // from here on notShowSearchInToolbar holds the search view visibility
        long searchViewDirtyFlags = dirtyFlags & 0xd0L;
        // Example: field visible and showSearchInToolbar false shows searchView;
        // showSearchInToolbar true hides it; an invisible field hides it in every case. When 0xd0
        // is clean the value is unused.
        if (searchViewDirtyFlags != 0) {
            if (!viewModelIsSearchFieldVisible) {
                notShowSearchInToolbar = false;
            }
        } else {
            notShowSearchInToolbar = false;
        }
        // from here on showSearchInToolbar holds the search toolbar visibility
        if (paladinSearchToolbarDirtyFlags == 0 || !enhancedAndSearchFieldVisible) {
            showSearchInToolbar = false;
        }

        // Static setup runs once per full invalidation: fonts, colours, margins, max length,
        // gradient height, titles and the navigation listener. getFraction with base 1 returns the
        // resource fraction unscaled.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdaptersKt._font(this.enhancedSearchView, fontRegular);
            ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.enhancedSearchView, this.enhancedSearchView.getResources().getFraction(com.ralleria.android.neutron.search.R.fraction.search_default_margin, 1, 1));
            BindingAdaptersKt._iconsColor(this.enhancedSearchView, getColorFromResource(this.enhancedSearchView, R.color.colorUI35));
            BindingAdaptersKt._maxLength(this.enhancedSearchView, this.enhancedSearchView.getResources().getInteger(com.ralleria.android.neutron.search.R.integer.search_length));
            BindingAdaptersKt._textAndHintColor(this.enhancedSearchView, getColorFromResource(this.enhancedSearchView, R.color.title02));
            ViewDimensionBindingAdaptersKt._heightScreenBasedOnWidthFraction(this.mboundView7, this.mboundView7.getResources().getFraction(com.ralleria.android.neutron.search.R.fraction.search_bottom_gradient_height, 1, 1));
            this.paladinToolbar.setNavigationOnClickListener(mCallback1);
            this.paladinToolbar.setTitle(this.paladinToolbar.getResources().getString(com.ralleria.android.neutron.search.R.string.search_view_all_providers));
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.progressBar, this.progressBar.getResources().getFraction(com.ralleria.android.neutron.search.R.fraction.search_loading_spinner_top_margin, 1, 1), 0f);
            BindingAdaptersKt._font(this.searchView, fontRegular);
            ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.searchView, this.searchView.getResources().getFraction(com.ralleria.android.neutron.search.R.fraction.search_default_margin, 1, 1));
            BindingAdaptersKt._iconsColor(this.searchView, getColorFromResource(this.searchView, R.color.colorUI35));
            BindingAdaptersKt._maxLength(this.searchView, this.searchView.getResources().getInteger(com.ralleria.android.neutron.search.R.integer.search_length));
            BindingAdaptersKt._textAndHintColor(this.searchView, getColorFromResource(this.searchView, R.color.title02));
            ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.searchView, this.searchView.getResources().getFraction(com.ralleria.android.neutron.search.R.fraction.search_providers_search_top_margin, 1, 1), 0f);
            this.toolbar.setTitle(this.getRoot().getResources().getString(com.ralleria.android.neutron.search.R.string.search_view_all_providers));
        }
        // Both search views get the same focus, hint and query listeners, so either one drives the
        // view model identically.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdaptersKt.onQueryFocusChanged(this.enhancedSearchView, viewModelOnSearchViewFocusChanged);
            BindingAdaptersKt.queryHint(this.enhancedSearchView, viewModelSearchQueryHintText);
            BindingAdaptersKt._searchQueryListener(this.enhancedSearchView, viewModelOnSearchQueryChanged, viewModelOnQuerySubmit, true);
            BindingAdaptersKt.onQueryFocusChanged(this.searchView, viewModelOnSearchViewFocusChanged);
            BindingAdaptersKt.queryHint(this.searchView, viewModelSearchQueryHintText);
            BindingAdaptersKt._searchQueryListener(this.searchView, viewModelOnSearchQueryChanged, viewModelOnQuerySubmit, true);
            // Title visibility is passed to the included toolbar binding, which applies it in its
            // own pass.
            this.toolbar.setIsTitleVisible(viewModelIsTitleVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Both search views receive the same selected query and the onQuerySet consumer; the
            // query is null with no view model or an empty LiveData.
            BindingAdaptersKt.query(this.enhancedSearchView, viewModelSelectedQueryValue, viewModelOnQuerySet);
            BindingAdaptersKt.query(this.searchView, viewModelSelectedQueryValue, viewModelOnQuerySet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Both toolbars receive the same id, which is 0 outside enhanced navigation.
            this.paladinSearchToolbar.setScrollingId(searchResultsRecyclerId);
            this.paladinToolbar.setScrollingId(searchResultsRecyclerId);
        }
        if (paladinSearchToolbarDirtyFlags != 0) {
            // Uses the reused showSearchInToolbar variable, which by now holds the search toolbar
            // visibility worked out above.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.paladinSearchToolbar, Boolean.valueOf(showSearchInToolbar), false);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.paladinToolbar, Boolean.valueOf(paladinToolbarVisible), false);
            // The included toolbar is shown or hidden through its root view.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.toolbar.getRoot(), Boolean.valueOf(toolbarVisible));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressBar, viewModelIsProgressVisibleValue, false);
        }
        if (searchViewDirtyFlags != 0) {
            // Uses the reused notShowSearchInToolbar variable, which by now holds the search view
            // visibility.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.searchView, Boolean.valueOf(notShowSearchInToolbar), false);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // 0x88 means the action changed or everything was invalidated; a null action is passed
            // on unchanged.
            this.toolbar.setOnBackPressed(onBackPressed);
        }
        // The included toolbar runs its pending bindings within this pass. The results binding
        // exists only after the stub inflates, hence the null check.
        executeBindingsOn(toolbar);
        if(this.searchResults.getBinding() != null) {
            executeBindingsOn(this.searchResults.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onBackPressed
        BindingAction onBackPressed = mOnBackPressed;
        // onBackPressed != null
        boolean onBackPressedJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, with id 1, is the only click callback. A
        // null action makes the click do nothing.
        onBackPressedJavaLangObjectNull = (onBackPressed) != (null);
        if (onBackPressedJavaLangObjectNull) {


            onBackPressed.invoke();
        }
    }
    // Listener Stub Implementations
    public static class StringBindingConsumerImpl2 implements StringBindingConsumer{
        /**
         * Forwards submitted queries to onQuerySubmit. setValue returns null for a null view
         * model, so the search views get no listener instead of one without a target.
         */
        public StringBindingConsumerImpl2 setValue(SearchGenericViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        private SearchGenericViewModel value;
        @Override
        public void invoke(String cb_arg0) {
            value.onQuerySubmit(cb_arg0);
        }
    }
    public static class BooleanBindingConsumerImpl implements BooleanBindingConsumer{
        /**
         * Forwards search view focus changes to onSearchViewFocusChanged, with the same null rule
         * in setValue.
         */
        public BooleanBindingConsumerImpl setValue(SearchGenericViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        private SearchGenericViewModel value;
        @Override
        public void invoke(boolean cb_arg0) {
            value.onSearchViewFocusChanged(cb_arg0);
        }
    }
    public static class StringBindingConsumerImpl1 implements StringBindingConsumer{
        /**
         * Forwards every query text change to onSearchQueryChanged, with the same null rule in
         * setValue.
         */
        public StringBindingConsumerImpl1 setValue(SearchGenericViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        private SearchGenericViewModel value;
        @Override
        public void invoke(String cb_arg0) {
            value.onSearchQueryChanged(cb_arg0);
        }
    }
    public static class StringBindingConsumerImpl implements StringBindingConsumer{
        /**
         * Passed with the selected query to the query adapter and forwards to onQuerySet, with the
         * same null rule in setValue.
         */
        public StringBindingConsumerImpl setValue(SearchGenericViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        private SearchGenericViewModel value;
        @Override
        public void invoke(String cb_arg0) {
            value.onQuerySet(cb_arg0);
        }
    }
}
