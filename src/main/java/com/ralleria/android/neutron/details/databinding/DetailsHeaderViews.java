/*
 * Gathers the header views from a fragment binding's mapped bindings array and binds them from a
 * DetailsViewModel. The owning binding calls observed to get the live values to register as local
 * fields, then passes that array to bind. bind reads their current values for quick access and
 * progress, and sets the titles, description, key image and the watchlist binding's view model.
 * The quick access click resolves the view model through DetailsViewModelSource when the click
 * happens, so it reaches whichever one is bound then.
 */
package com.ralleria.android.neutron.details.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.ralleria.android.neutron.details.DetailsDrawables;
import com.ralleria.android.neutron.details.DetailsViewModel;
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;

/**
 * The views of details_header, which fragment_details and fragment_details_no_pages include as their
 * bindings 1 to 6: toolbar title, key image, title, description, watched progress and quick access button;
 * binding 10 is the watchlist button's binding, included in the header's root (binding 9), which they
 * contain. Their bindings observe the four live values below as local fields 0 to 3 and bind them here.
 */
final class DetailsHeaderViews {
    /**
     * Must equal the length of the array that observed returns, since the binding registers index
     * i as local field i.
     */
    static final int FIELD_COUNT = 4;
    static final int HEADER_ROOT = 9;
    static final int WATCHLIST_BUTTON = 10;

    private final TextView toolbarTitle;
    private final ImageView keyImage;
    private final TextView seriesTitle;
    private final TextView seriesDescription;
    private final ProgressBar progressBar;
    private final Button quickActionButton;
    final WatchlistButtonBinding watchlistButton;

    DetailsHeaderViews(Object[] bindings, DetailsViewModelSource source) {
        toolbarTitle = (TextView) bindings[1];
        keyImage = (ImageView) bindings[2];
        seriesTitle = (TextView) bindings[3];
        seriesDescription = (TextView) bindings[4];
        progressBar = (ProgressBar) bindings[5];
        quickActionButton = (Button) bindings[6];
        // Slot 10 holds the included layout's binding, not a view.
        watchlistButton = (WatchlistButtonBinding) bindings[WATCHLIST_BUTTON];
        for (int i = 1; i <= 6; i++) ((android.view.View) bindings[i]).setTag(null);
        ((android.view.View) bindings[HEADER_ROOT]).setTag(null);
        // A click while no view model is bound does nothing.
        quickActionButton.setOnClickListener(v -> {
            DetailsViewModel viewModel = source.get();
            if (viewModel != null) viewModel.getQuickAccessStrategy().onButtonClick();
        });
    }

    /** The view model the header binds now. */
    interface DetailsViewModelSource {
        @Nullable DetailsViewModel get();
    }

    /** The live values of [viewModel] that the header observes, in local field order. */
    static LiveData<?>[] observed(@Nullable DetailsViewModel viewModel) {
        // The array still has FIELD_COUNT entries, all null, so the caller's registration loop
        // clears every field and bind reads only nulls.
        if (viewModel == null) return new LiveData<?>[FIELD_COUNT];
        QuickAccessStrategy strategy = viewModel.getQuickAccessStrategy();
        // This order fixes the field ids: 0 is quick action visibility, 1 is button text, 2 is
        // progress visibility and 3 is the percentage. bind reads observed by the same indices.
        return new LiveData<?>[] {
            viewModel.getQuickActionVisible(), strategy.getButtonText(), viewModel.getProgressVisible(),
            viewModel.getProgressInPercents()
        };
    }

    void bind(@Nullable DetailsViewModel viewModel, @Nullable DetailsDrawables drawables, LiveData<?>[] observed) {
        // The toolbar and the header share the title, and a null view model clears all three
        // texts.
        String title = viewModel != null ? viewModel.getSeriesTitle() : null;
        toolbarTitle.setText(title);
        seriesTitle.setText(title);
        seriesDescription.setText(viewModel != null ? viewModel.getSeriesDescription() : null);
        // Without a view model the key image is left as it was.
        if (viewModel != null) {
            ImageViewBindingAdaptersKt._bindImageUrl(keyImage, null, viewModel.getKeyImageUrl(), null, null, true, null,
                null, null, null, drawables != null ? drawables.getHeaderOverlay() : null, null,
                viewModel.getErrorDrawable(), null, null);
        }
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(quickActionButton, (Boolean) value(observed[0]), false);
        TextViewTextBindingAdaptersKt.setText(quickActionButton, (IText) value(observed[1]));
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(progressBar, (Boolean) value(observed[2]), false);
        Integer progress = (Integer) value(observed[3]);
        // With no value yet the bar shows 0; for example, a live value of 40 sets progress to 40.
        progressBar.setProgress(progress != null ? progress : 0);
        // Only a different view model is handed to the watchlist binding.
        if (watchlistButton.getDetailsViewModel() != viewModel) watchlistButton.setDetailsViewModel(viewModel);
    }

    @Nullable
    private static Object value(@Nullable LiveData<?> liveData) {
        return liveData != null ? liveData.getValue() : null;
    }
}
