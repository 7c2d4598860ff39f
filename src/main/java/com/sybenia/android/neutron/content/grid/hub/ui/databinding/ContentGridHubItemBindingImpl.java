/*
 * Fills a content grid hub item from its view model: the image URL goes into the image view with a
 * placeholder and a corner radius, the title becomes the image's content description, and a click
 * handler goes on the root layout. It observes no LiveData. Only setting the view model or calling
 * invalidateAll makes it dirty, and either bit rebinds all three.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sybenia.android.neutron.content.grid.hub.internal.common.ContentGridHubItemViewModel;
import com.sybenia.android.neutron.content.grid.hub.ui.BR;
import com.sybenia.android.neutron.content.grid.hub.ui.R;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.BindingAdaptersKt;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.OnContentGridHubItemClick;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;

/** Pushes the item's image, title (as the image's description) and click into the item layout. */
public class ContentGridHubItemBindingImpl extends ContentGridHubItemBinding {
    /**
     * The root layout, which carries the click handler, so a click anywhere in the cell is
     * handled, not just on the image.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind that has a view model and reused; each pass points it at the
     * current view model.
     */
    @Nullable
    private OnContentGridHubItemClickImpl mOnClickListener;
    // bit 0 = view model, bit 1 = invalidate all
    private long mDirtyFlags = -1L;

    public ContentGridHubItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root in slot 0 and the image in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ContentGridHubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.item.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1, which the 0x3 mask in executeBindings accepts the same way as the view
            // model bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.contentGridHubItemViewModel == variableId) {
            setContentGridHubItemViewModel((ContentGridHubItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setContentGridHubItemViewModel(@Nullable ContentGridHubItemViewModel ContentGridHubItemViewModel) {
        this.mContentGridHubItemViewModel = ContentGridHubItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentGridHubItemViewModel);
        // Only schedules the rebind; the new image, title and handler are applied on the next
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit rebinds everything; when no bit is set, the pass returns without touching any
        // view.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        ContentGridHubItemViewModel viewModel = mContentGridHubItemViewModel;
        String image = viewModel != null ? viewModel.getImage() : null;
        String title = viewModel != null ? viewModel.getTitle() : null;
        // A null view model passes a null handler to the click adapter.
        OnContentGridHubItemClick onClick = viewModel == null ? null
            : (mOnClickListener == null ? (mOnClickListener = new OnContentGridHubItemClickImpl()) : mOnClickListener).setValue(viewModel);
        // Loads the URL with the placeholder drawable from the shared UI resources and the item
        // corner radius dimension; all other optional arguments stay null.
        ImageViewBindingAdaptersKt._bindImageUrl(this.item, null, image, null, null, Boolean.TRUE, null, null,
            androidx.appcompat.content.res.AppCompatResources.getDrawable(this.item.getContext(), com.ralleria.android.neutron.commons.ui.grownup.R.drawable.module_item_background_placeholder),
            this.item.getResources().getDimension(R.dimen.content_grid_hub_item_corner_radius), null, null, null, null, null);
        ViewBindingAdaptersKt._contentDescription(this.item, title, null);
        BindingAdaptersKt._onContentGridHubItemClick(this.mboundView0, onClick);
    }

    public static class OnContentGridHubItemClickImpl implements OnContentGridHubItemClick {
        private ContentGridHubItemViewModel value;
        public OnContentGridHubItemClickImpl setValue(ContentGridHubItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(int columnCount) {
            // Passes the column count it receives on to the view model's onClicked.
            this.value.onClicked(columnCount);
        }
    }
}
