/*
 * Binds a ModuleItemViewModel onto a medium module card: an image loaded from the model's
 * background URL, a content rating view, and an included bottom-section layout that gets the same
 * view model. Flag bits record what changed (1 for the model, 2 for the contentDescription
 * LiveData, 4 for full invalidation). executeBindings snapshots those bits, rewrites the matching
 * views, then runs the included binding's own pending work. Invalidation, pending checks and the
 * lifecycle owner are all passed down to the included binding. Card clicks reach handleItemClicked
 * through a reused OnIndexedClickListenerImpl, and rating clicks reach onContentRatingClicked
 * through mCallback2.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView;
import com.ralleria.android.neutron.generated.callback.BindingAction;
import com.ralleria.android.neutron.module.items.ModuleItemViewModel;
import com.ralleria.android.neutron.modulesapi.home.PositionInfo;

public class ModuleItemMBindingImpl extends ModuleItemMBinding implements BindingAction.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four binding slots; the root at index 0 holds one included layout,
        // module_item_bottom_section, whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"module_item_bottom_section"}
                , new int[]{3}
                , new int[]{R.layout.module_item_bottom_section});
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Child binding built from the include; the constructor links it as a contained binding, and
     * every pass ends by executing it.
     */
    @Nullable
    private final ModuleItemBottomSectionBinding mboundView1;
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback2;
    @Nullable
    private OnIndexedClickListenerImpl mClickListener;
    /**
     * Bits: 1 means the view model was replaced or notified with BR._all, 2 means the
     * contentDescription LiveData changed, and 4 means a full invalidation. It stays -1 until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ModuleItemMBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ModuleItemMBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: id 0 for the view model and id 1 for its contentDescription
        // LiveData.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (ContentRatingThumbView) bindings[2]);
        this.carouselItemImg.setTag(null);
        this.contentRating.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (ModuleItemBottomSectionBinding) bindings[3];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The child is invalidated too, so a full rebind here also rebinds the bottom section.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ModuleItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModuleItemViewModel ViewModel) {
        // Observes the new model under local id 0 and sets bit 1, so the next pass re-reads its
        // getters and re-fetches the LiveData.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the bottom section observes its LiveData with the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a handler set a flag; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ModuleItemViewModel) object, fieldId);
            case 1:
                return onChangeViewModelContentDescription((LiveData<IText>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ModuleItemViewModel ViewModel, int fieldId) {
        // Only BR._all from the model sets bit 1; property-specific notifications return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContentDescription(LiveData<IText> ViewModelContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes made during binding are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelWidthPercent = 0.0f;
        java.lang.String viewModelBackground = null;
        java.util.List<com.quadafen.playplex.domain.model.DescriptorImage> viewModelRatingDescriptors = null;
        java.lang.String viewModelRatingIconDescription = null;
        ModuleItemViewModel viewModel = mViewModel;
        boolean viewModelRatingVisible = false;
        com.sybenia.shared.android.glide.integrationapi.ErrorDrawable viewModelErrorDrawable = null;
        com.sybenia.shared.android.util.text.IText viewModelContentDescriptionGetValue = null;
        OnIndexedClickListenerImpl viewModelClickListener = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelContentDescription = null;

        // 0x7 covers every bit, so any pending change enters this block.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is bit 1 or bit 4: the model getters and the click listener are re-read only
            // when the model changes or everything is invalidated.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.widthPercent
                    viewModelWidthPercent = viewModel.getWidthPercent();
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                    // read viewModel.ratingDescriptors
                    viewModelRatingDescriptors = viewModel.getRatingDescriptors();
                    // read viewModel.ratingIconDescription
                    viewModelRatingIconDescription = viewModel.getRatingIconDescription();
                    // read viewModel.ratingVisible
                    viewModelRatingVisible = viewModel.getRatingVisible();
                    // read viewModel.errorDrawable
                    viewModelErrorDrawable = viewModel.getErrorDrawable();
                    // read viewModel::handleItemClicked
                    viewModelClickListener = mClickListener;
                    if (viewModelClickListener == null) {
                        viewModelClickListener = new OnIndexedClickListenerImpl();
                        mClickListener = viewModelClickListener;
                    }
                    viewModelClickListener = viewModelClickListener.setValue(viewModel);
                }

            }


                    // This read has no inner mask, so it runs on any bit. For example, dirtyFlags
                    // 2 skips the block above but still re-fetches the LiveData and re-registers
                    // slot 1.
                    if (viewModel != null) {
                        // read viewModel.contentDescription
                        viewModelContentDescription = viewModel.getContentDescription();
                    }
                    // Null, from no model or no LiveData, clears the observation on slot 1.
                    updateLiveDataRegistration(1, viewModelContentDescription);


                    if (viewModelContentDescription != null) {
                        // read viewModel.contentDescription.getValue()
                        viewModelContentDescriptionGetValue = viewModelContentDescription.getValue();
                    }


        }

        // Example: dirtyFlags 2 gives 2 & 0x5 = 0, so the image, the rating view and the child's
        // view model are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._widthScreenFraction(this.carouselItemImg, viewModelWidthPercent);
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.carouselItemImg, null, viewModelBackground, null, null, Boolean.valueOf(true), null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carouselItemImg.getContext(), com.ralleria.android.neutron.commons.ui.grownup.R.drawable.module_item_background_placeholder), Float.valueOf(this.carouselItemImg.getResources().getDimension(com.ralleria.android.neutron.commons.ui.grownup.R.dimen.module_item_background_radius)), null, null, viewModelErrorDrawable, null, null);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((View) this.carouselItemImg, (IText) null, null);
            com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbViewKt.bindDescriptorsByImage(this.contentRating, viewModelRatingDescriptors);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((View) this.contentRating, (IText) null, viewModelRatingIconDescription);

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.contentRating, viewModelRatingVisible, false);
            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setOnCardClickListener(this.mRootLayout, viewModelClickListener);
            // The bottom section receives the same model instance, only when bit 1 or 4 is set.
            this.mboundView1.setViewModel(viewModel);
        }
        // Only invalidateAll sets bit 4, so the rating click sound is attached on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.contentRating, null, mCallback2, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that had any bit set, so the root content description is
            // rewritten even when only the model changed.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((View) this.mRootLayout, viewModelContentDescriptionGetValue, (Integer) null);
        }
        // Runs after this level's views on every pass, including a pass in which none of this
        // binding's own bits were set.
        executeBindingsOn(mboundView1);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackInvoke(int sourceId) {
        // Reads the current model at click time and does nothing when none is set; sourceId is
        // ignored because only callback id 1 exists.
        ModuleItemViewModel viewModel = mViewModel;
        boolean javaLangObjectNull = (viewModel) != (null);
        if (javaLangObjectNull) {
            viewModel.onContentRatingClicked();
        }
    }

    /**
     * Kept in mClickListener and reused across binds; being static, it holds only the model.
     */
    public static class OnIndexedClickListenerImpl implements OnIndexedClickListener {
        private ModuleItemViewModel value;

        @Override
        public void onClick(PositionInfo positionInfo) {
            this.value.handleItemClicked(positionInfo);
        }

        public OnIndexedClickListenerImpl setValue(ModuleItemViewModel value) {
            this.value = value;
            // A null model gives a null listener, so no listener is handed out that points at no
            // model.
            return (value == null) ? null : this;
        }
    }
}
