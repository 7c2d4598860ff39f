/*
 * Binds the details screen's header, which has no pages below it, to the current DetailsViewModel
 * and DetailsDrawables. The constructor maps eleven views, including the included watchlist button
 * layout, and hands them to DetailsHeaderViews, which owns the views and their binding logic.
 * Setters and LiveData changes set one dirty flag and request a rebind. executeBindings then
 * re-registers the LiveData that DetailsHeaderViews lists for the view model, lets the header
 * bind, and last runs the watchlist button's own pending bindings.
 */
package com.ralleria.android.neutron.details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ralleria.android.neutron.details.BR;
import com.ralleria.android.neutron.details.DetailsDrawables;
import com.ralleria.android.neutron.details.DetailsViewModel;
import com.ralleria.android.neutron.details.R;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;

/**
 * Binds fragment_details_no_pages: the header (DetailsHeaderViews, bindings 1 to 6 and the contained watchlist
 * button's binding) from detailsViewModel.
 */
public class FragmentDetailsNoPagesBindingImpl extends FragmentDetailsNoPagesBinding {

    /**
     * Owns the header's views and the watchlist button binding included in them; it is created
     * once, in the constructor.
     */
    @NonNull
    private final DetailsHeaderViews header;

    /**
     * Describes the layout's one include: of eleven binding slots, the view at HEADER_ROOT
     * contains a watchlist_button layout, and that layout's binding is stored in slot
     * WATCHLIST_BUTTON.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(11);

    static {
        sIncludes.setIncludes(DetailsHeaderViews.HEADER_ROOT, new String[] {"watchlist_button"},
            new int[] {DetailsHeaderViews.WATCHLIST_BUTTON}, new int[] {R.layout.watchlist_button});
    }

    /**
     * One flag covers every variable and observed field; it starts set so the first pass binds
     * everything.
     */
    private boolean dirty = true;

    public FragmentDetailsNoPagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
    }

    private FragmentDetailsNoPagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, DetailsHeaderViews.FIELD_COUNT);
        ((View) bindings[0]).setTag(null);
        // The supplier reads mDetailsViewModel each time it is called, so the header sees a view
        // model set after construction, not just the one present now.
        this.header = new DetailsHeaderViews(bindings, () -> mDetailsViewModel);
        setContainedBinding(header.watchlistButton);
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
        // This binding being clean is not enough, because the watchlist button keeps its own dirty
        // state and may still have work pending.
        return header.watchlistButton.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The watchlist button registers its own LiveData, so it needs the same owner; without an
        // owner its observers are not started.
        header.watchlistButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.detailsViewModel == variableId) {
            setDetailsViewModel((DetailsViewModel) variable);
        } else if (BR.mvpdBrandingViewModel == variableId) {
            setMvpdBrandingViewModel((MvpdBrandingViewModel) variable);
        } else if (BR.drawables == variableId) {
            setDrawables((DetailsDrawables) variable);
        } else {
            // Unknown ids return false so the caller knows this binding does not hold that
            // variable.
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
        // Only stored: executeBindings never reads it, so no rebind is requested.
        this.mMvpdBrandingViewModel = mvpdBrandingViewModel;
    }

    @Override
    public void setDrawables(@Nullable DetailsDrawables drawables) {
        this.mDrawables = drawables;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any observed LiveData change marks everything dirty, and returning true makes the
            // base class request a rebind.
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a change that arrives during the pass sets it
            // again and causes another pass.
            dirty = false;
        }
        // Slot i of this array becomes local field i, so its length must stay within the
        // FIELD_COUNT given to the super constructor; a null slot drops the observer registered
        // there before.
        LiveData<?>[] observed = DetailsHeaderViews.observed(mDetailsViewModel);
        for (int i = 0; i < observed.length; i++) {
            updateLiveDataRegistration(i, observed[i]);
        }
        header.bind(mDetailsViewModel, mDrawables, observed);
        // Runs right after the header so the button's views update in the same pass instead of
        // waiting for a later one.
        executeBindingsOn(header.watchlistButton);
    }
}
