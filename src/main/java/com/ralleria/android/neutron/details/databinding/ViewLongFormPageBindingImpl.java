/*
 * Binds a page of the details screen to its PageViewModel: a season selector list, a loading
 * indicator and the page's item list. Three LiveData of the page are observed as local fields, and
 * a change to any of them sets the single dirty flag and rebinds everything. Each pass
 * re-registers the current page's LiveData and shows the selector only while its LiveData holds a
 * value. It binds the items through the page's own binder, passing onItemBoundAt so the page
 * learns which positions are bound.
 */
package com.ralleria.android.neutron.details.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.details.BR;
import com.ralleria.android.neutron.details.PageViewModel;
import com.ralleria.android.neutron.details.seasons.SeasonSelectorViewModel;
import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;

import java.util.List;

/**
 * Binds view_long_form_page to its page (viewModel): the season selector (binding 1) while the page has
 * one, the loader (binding 2) while it loads and its items (binding 3), each bound item telling the page
 * its position. Local fields 0 to 2 are the page's seasonSelectorViewModel, loadingVisible and items.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ViewLongFormPageBindingImpl extends ViewDataBinding {

    @NonNull
    private final RecyclerView seasonSelectorRecyclerView;
    @NonNull
    private final ProgressBar loader;
    @NonNull
    private final RecyclerView recyclerView;

    @Nullable
    private PageViewModel mViewModel;
    private boolean dirty = true;

    public ViewLongFormPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewLongFormPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three updateLiveDataRegistration slots used in
        // executeBindings.
        super(bindingComponent, root, 3);
        ((View) bindings[0]).setTag(null);
        this.seasonSelectorRecyclerView = (RecyclerView) bindings[1];
        this.seasonSelectorRecyclerView.setTag(null);
        this.loader = (ProgressBar) bindings[2];
        this.loader.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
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
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) return false;
        this.mViewModel = (PageViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Returning true lets the base class schedule a rebind after any of the three LiveData
        // changes.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        PageViewModel viewModel = mViewModel;
        // With no page all three are null, which removes the previous page's observers in the
        // registrations below.
        LiveData<SeasonSelectorViewModel> selector = viewModel != null ? viewModel.getSeasonSelectorViewModel() : null;
        LiveData<Boolean> loading = viewModel != null ? viewModel.getLoadingVisible() : null;
        // The raw cast lets the page's typed item list be passed to the generic list binder.
        LiveData<List> items = viewModel != null ? (LiveData) viewModel.getItems() : null;
        updateLiveDataRegistration(0, selector);
        updateLiveDataRegistration(1, loading);
        updateLiveDataRegistration(2, items);
        // The selector stays gone while its LiveData is empty or holds null, for example while a
        // season-based page is still loading its seasons.
        SeasonSelectorViewModel seasons = selector != null ? selector.getValue() : null;
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(seasonSelectorRecyclerView, seasons != null, false);
        if (seasons != null) {
            // The selector list is rebound only while a selector exists; otherwise the hidden list
            // keeps whatever it was given before.
            BindingAdaptersKt._bind(seasonSelectorRecyclerView, (com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder) seasons.getBinder(), (List) seasons.getItems(), null);
        }
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(loader, loading != null ? loading.getValue() : null, false);
        if (viewModel != null) {
            // With no page the item list is left untouched. Otherwise the binder, the current
            // items (null only if the LiveData is missing) and the page's onItemBoundAt go to the
            // list binder together.
            BindingAdaptersKt._bind(recyclerView, viewModel.getBinder(), items != null ? items.getValue() : null, viewModel::onItemBoundAt);
        }
    }
}
