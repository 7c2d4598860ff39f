/*
 * Binds the details layout with pages behind one dirty flag. Setting the details, pages or
 * drawables variable, a change in one of the four observed header live values, or invalidateAll
 * sets the flag and requests a rebind. Each pass re-registers the header's live values for the
 * current details view model, binds the header, runs the contained watchlist binding, then binds
 * the pages. Pages are wired only when a different PagesViewModel arrives. A drag flag keeps
 * swipes from counting as tab clicks.
 */
package com.ralleria.android.neutron.details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralleria.android.neutron.details.BR;
import com.ralleria.android.neutron.details.DetailsDrawables;
import com.ralleria.android.neutron.details.DetailsViewModel;
import com.ralleria.android.neutron.details.PageViewModel;
import com.ralleria.android.neutron.details.PagesViewModel;
import com.ralleria.android.neutron.details.R;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewAdapter;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds fragment_details: the header (DetailsHeaderViews, bindings 1 to 6 and the contained watchlist
 * button's binding) from detailsViewModel, and the pages of pagesViewModel in the view pager (binding 8)
 * with a tab each (binding 7), shown when the pages view model says so. A page shown or a tab the user selects
 * goes to pagesViewModel.
 */
public class FragmentDetailsBindingImpl extends FragmentDetailsBinding {

    @NonNull
    private final DetailsHeaderViews header;
    @NonNull
    private final TabLayout tabs;
    @NonNull
    private final ViewPager2 viewpager;

    /**
     * Eleven slots: 0 is the root, 1 to 6 are header views, 7 is tabs, 8 is the pager, 9 is the
     * header root and 10 is the watchlist binding.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(11);

    static {
        // The header root includes watchlist_button, so mapBindings puts that layout's binding in
        // slot 10.
        sIncludes.setIncludes(DetailsHeaderViews.HEADER_ROOT, new String[] {"watchlist_button"},
            new int[] {DetailsHeaderViews.WATCHLIST_BUTTON}, new int[] {R.layout.watchlist_button});
    }

    /**
     * Only hasPendingBindings reads this flag; executeBindings binds everything on every pass. It
     * starts true so the binding counts as pending from construction.
     */
    private boolean dirty = true;
    @Nullable
    private PagesViewModel boundPages;
    /**
     * True from the start of a user drag until the pager is idle again.
     */
    private boolean pagerDragged;

    public FragmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
    }

    private FragmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, DetailsHeaderViews.FIELD_COUNT);
        ((View) bindings[0]).setTag(null);
        // The lambda reads mDetailsViewModel at click time, so a later setDetailsViewModel takes
        // effect without building a new header.
        this.header = new DetailsHeaderViews(bindings, () -> mDetailsViewModel);
        // Ties the included watchlist binding to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(header.watchlistButton);
        this.tabs = (TabLayout) bindings[7];
        this.tabs.setTag(null);
        this.viewpager = (ViewPager2) bindings[8];
        this.viewpager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) return true;
        }
        return header.watchlistButton.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the owner too, or its live data would go unobserved.
        header.watchlistButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.detailsViewModel == variableId) {
            setDetailsViewModel((DetailsViewModel) variable);
        } else if (BR.mvpdBrandingViewModel == variableId) {
            setMvpdBrandingViewModel((MvpdBrandingViewModel) variable);
        } else if (BR.pagesViewModel == variableId) {
            setPagesViewModel((PagesViewModel) variable);
        } else if (BR.drawables == variableId) {
            setDrawables((DetailsDrawables) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDetailsViewModel(@Nullable DetailsViewModel detailsViewModel) {
        this.mDetailsViewModel = detailsViewModel;
        invalidateAll();
    }

    @Override
    public void setMvpdBrandingViewModel(@Nullable MvpdBrandingViewModel mvpdBrandingViewModel) {
        this.mMvpdBrandingViewModel = mvpdBrandingViewModel;
    }

    @Override
    public void setPagesViewModel(@Nullable PagesViewModel pagesViewModel) {
        this.mPagesViewModel = pagesViewModel;
        invalidateAll();
    }

    @Override
    public void setDrawables(@Nullable DetailsDrawables drawables) {
        this.mDrawables = drawables;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any header field change dirties the whole binding, and returning true requests a rebind.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change that arrives while binding marks the binding dirty again.
            dirty = false;
        }
        // Fetched on each pass, so a new details view model swaps the registrations. With no view
        // model, four nulls clear the old ones.
        LiveData<?>[] observed = DetailsHeaderViews.observed(mDetailsViewModel);
        for (int i = 0; i < observed.length; i++) {
            updateLiveDataRegistration(i, observed[i]);
        }
        header.bind(mDetailsViewModel, mDrawables, observed);
        // Runs after header.bind has handed it the current view model.
        executeBindingsOn(header.watchlistButton);
        bindPages(mPagesViewModel);
    }

    /** Shows [pages]' pages once: the pager's adapter, a tab per page titled as the page, and their listeners. */
    private void bindPages(@Nullable PagesViewModel pages) {
        // Null leaves the pager as it was. The same instance is skipped so a header rebind does
        // not attach another mediator and more listeners.
        if (pages == null || pages == boundPages) return;
        boundPages = pages;
        // One copy backs both the adapter and the tab titles, so tab positions match adapter
        // positions.
        List<BindableAdapterItem> items = new ArrayList<>(pages.getPages());
        BindingRecyclerViewAdapter<BindableAdapterItem> adapter = pages.getBinder().createAdapter();
        // The adapter is set before the mediator attaches, because TabLayoutMediator needs the
        // pager to have one.
        viewpager.setAdapter(adapter);
        adapter.setItems(items);
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(tabs, pages.getTabsVisible(), false);
        new TabLayoutMediator(tabs, viewpager, (tab, position) -> {
            Object page = items.get(position);
            // A page of any other type gets a tab with no text.
            if (page instanceof PageViewModel) {
                tab.setText(((PageViewModel<?>) page).getTitle().get(tabs.getResources()));
            }
        }).attach();
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                pages.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Settling is neither state, so the flag stays set; for example, a drag, release
                // and settle clears it only once the pager is idle.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    pagerDragged = true;
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    pagerDragged = false;
                }
            }
        });
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // During a drag the tab follows the swiped page, which onPageSelected already
                // reports. A tap scrolls the pager without dragging, so the tap passes.
                if (!pagerDragged) {
                    pages.onTabClicked(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
