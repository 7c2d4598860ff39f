/*
 * Binds one entry of the season selector: a single TextView that shows the season's title, is
 * marked selected while the season's selected LiveData holds true, and passes clicks to the
 * season. Its only local field is that LiveData, so any change to it makes the binding dirty and
 * leads to a rebind.
 */
package com.ralleria.android.neutron.details.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralleria.android.neutron.details.BR;
import com.ralleria.android.neutron.details.seasons.SeasonItemViewModel;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;

/** Binds season_item to its season (viewModel): its title, selected while its selected holds (local field 0); a click selects it. */
public class SeasonItemBindingImpl extends ViewDataBinding {

    @NonNull
    private final TextView season;

    @Nullable
    private SeasonItemViewModel mViewModel;
    private boolean dirty = true;

    public SeasonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SeasonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.season = (TextView) bindings[0];
        this.season.setTag(null);
        // The listener reads mViewModel at click time, so it follows later setVariable calls;
        // while no view model is set, a click does nothing.
        this.season.setOnClickListener(v -> {
            SeasonItemViewModel viewModel = mViewModel;
            if (viewModel != null) viewModel.onClicked();
        });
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel != variableId) return false;
        this.mViewModel = (SeasonItemViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Returning true lets the base class schedule a rebind after selected changes.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first so a change during the pass makes the binding dirty again.
            dirty = false;
        }
        SeasonItemViewModel viewModel = mViewModel;
        LiveData<Boolean> selected = viewModel != null ? viewModel.getSelected() : null;
        // A null selected, when no view model is set, removes the previous season's observer, so
        // the old season can no longer change this view.
        updateLiveDataRegistration(0, selected);
        TextViewTextBindingAdaptersKt.setText(season, viewModel != null ? viewModel.getTitle() : null);
        // A LiveData that has no value yet counts as not selected, as does false; only
        // Boolean.TRUE selects the view.
        season.setSelected(selected != null && Boolean.TRUE.equals(selected.getValue()));
    }
}
