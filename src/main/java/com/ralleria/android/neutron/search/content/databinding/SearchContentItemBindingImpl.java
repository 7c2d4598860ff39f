/*
 * Binds a SearchItemViewModel to a search result card made of a root ConstraintLayout, a
 * background ImageView and a content-rating thumb view. Callers hand in the view model through
 * setViewModel or setVariable, which set a dirty bit and request a rebind; executeBindings later
 * reads the view model once and pushes its values into the views through shared binding adapters.
 * Bit 0x1 means the view model changed and bit 0x2 means full invalidation; setup that needs no
 * view-model value runs only on the latter. Card clicks reach onClick through
 * OnSearchItemClickedImpl, and rating clicks reach onContentRatingClicked through the
 * BindingAction callback.
 */
package com.ralleria.android.neutron.search.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.content.BR;
import com.ralleria.android.neutron.search.content.generated.callback.BindingAction;

public class SearchContentItemBindingImpl extends SearchContentItemBinding implements BindingAction.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private SearchContentItemBindingImpl.OnSearchItemClickedImpl mOnSearchItemClickedImpl;
    private final com.sybenia.shared.android.databinding.BindingAction mCallback;

    public SearchContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the three tagged views of the inflated layout into an array: index 0 is the root, 1
        // the background image and 2 the rating thumb, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView) bindings[2]
            );
        // The tags were only needed by mapBindings to locate the views; the root gets its binding
        // tag separately from setRootTag.
        this.carouselBackgroundBottom.setTag(null);
        this.contentRating.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.ralleria.android.neutron.search.content.generated.callback.BindingAction(this, 1);
        // Schedules the first pass with every binding applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is replaced; nothing is skipped,
                // because each view-model block tests the 0x3 mask and 0x2 satisfies it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.search.content.internal.SearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.search.content.internal.SearchItemViewModel ViewModel) {
        // Null is allowed: the next pass leaves every read at null or false, so the card gets no
        // image URL, listener or description and the rating is hidden.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The views change only when the scheduled rebind runs, not inside this call.
        super.requestRebind();
    }

    /**
     * Returning false matches the observable count of 0 given to super: no observable fields are
     * registered, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setViewModel call that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.search.content.internal.SearchItemViewModel viewModel = mViewModel;
        java.lang.String background = null;
        com.sybenia.shared.android.util.text.IText contentDescription = null;
        java.util.List<com.quadafen.playplex.domain.model.DescriptorImage> ratingIconUrls = null;
        com.sybenia.shared.android.glide.integrationapi.ErrorDrawable errorDrawable = null;
        java.lang.String ratingIconDescription = null;
        boolean ratingVisible = false;
        com.ralleria.android.neutron.search.internal.OnSearchItemClicked viewModelOnClickKotlinJavaFunctionReferenceBindingAdapterOnClickListener = null;

        // Example: after setViewModel alone the flags are 0x1, so this block and the adapter block
        // below run but the 0x2 setup does not; after invalidateAll the flags are 0x2 and all
        // three blocks run.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorDrawable
                    errorDrawable = viewModel.getErrorDrawable();
                    // read viewModel.background
                    background = viewModel.getBackground();
                    // read viewModel.ratingIconUrls
                    ratingIconUrls = viewModel.getRatingIconUrls();
                    // read viewModel::onClick
                    if (mOnSearchItemClickedImpl == null) {
                        mOnSearchItemClickedImpl = new OnSearchItemClickedImpl();
                    }
                    // setValue returns null when the view model is null, so the card then gets no
                    // click listener; the same OnSearchItemClickedImpl is reused across passes and
                    // only its target changes.
                    viewModelOnClickKotlinJavaFunctionReferenceBindingAdapterOnClickListener = mOnSearchItemClickedImpl.setValue(viewModel);
                    // read viewModel.ratingIconDescription
                    ratingIconDescription = viewModel.getRatingIconDescription();
                    // read viewModel.ratingVisible
                    ratingVisible = viewModel.getRatingVisible();
                    // read viewModel.contentDescription
                    contentDescription = viewModel.getContentDescription();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // getFraction with base 1 and parent base 1 returns the raw fraction, so a 25%
                // resource yields 0.25 of the screen width; like the click sound, this uses no
                // view-model value and so runs only on full invalidation.
                com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._widthScreenFraction(this.carouselBackgroundBottom, this.carouselBackgroundBottom.getResources().getFraction(com.ralleria.android.neutron.search.R.fraction.search_item_grid_width, 1, 1));
                // The rating callback reads mViewModel only when tapped, so wiring it once stays
                // correct even after the view model is replaced.
                com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.contentRating, null, mCallback, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The placeholder drawable and corner radius are read from resources on each pass
                // with bit 0x1 or 0x2 set; errorDrawable stays null when there is no view model.
                com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.carouselBackgroundBottom, null, background, null, null, true, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carouselBackgroundBottom.getContext(), com.ralleria.android.neutron.search.R.drawable.search_item_background_placeholder), this.carouselBackgroundBottom.getResources().getDimension(com.ralleria.android.neutron.search.R.dimen.search_item_background_radius), null, null, errorDrawable, null, null);
                // The background string itself is passed as the plain text description, with no
                // IText.
                com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.carouselBackgroundBottom, (com.sybenia.shared.android.util.text.IText) null, background);
                com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbViewKt.bindDescriptorsByImage(this.contentRating, ratingIconUrls);
                com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.contentRating, (com.sybenia.shared.android.util.text.IText) null, ratingIconDescription);
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.contentRating, ratingVisible, false);
                com.ralleria.android.neutron.search.internal.BindingAdaptersKt._onSearchItemClick(this.mboundView0, viewModelOnClickKotlinJavaFunctionReferenceBindingAdapterOnClickListener);
                com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.mboundView0, contentDescription, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralleria.android.neutron.search.content.internal.SearchItemViewModel viewModel = mViewModel;



        // Reads mViewModel at click time, so a tap before any view model is set, or after it is
        // set to null, does nothing; sourceId is not checked because id 1 is the only callback
        // created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onContentRatingClicked();
        }
    }
    // Listener Stub Implementations
    public static class OnSearchItemClickedImpl implements com.ralleria.android.neutron.search.internal.OnSearchItemClicked{
        private com.ralleria.android.neutron.search.content.internal.SearchItemViewModel value;
        /**
         * Returns itself only when it has a target, so the adapter never receives a listener that
         * would call onClick on null.
         */
        public OnSearchItemClickedImpl setValue(com.ralleria.android.neutron.search.content.internal.SearchItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(int index) {
            // Forwards the clicked index to the view model stored by the most recent binding pass.
            value.onClick(index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
