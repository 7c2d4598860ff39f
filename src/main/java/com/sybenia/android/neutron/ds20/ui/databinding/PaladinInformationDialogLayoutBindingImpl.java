/*
 * Tracks pending work in a bit mask. setDialogUiConfig sets 0x1, setViewModel sets 0x2, and
 * invalidateAll replaces the mask with 0x4. executeBindings takes and clears the mask under the
 * lock. It redoes the texts, icon and visibility when 0x1 or 0x4 is set, and the click listeners
 * when 0x2 or 0x4 is set. No field is observed, so only the setters and invalidateAll lead to a
 * rebind.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel;
import com.sybenia.android.neutron.ds20.ui.BR;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;

/**
 * Binds the information dialog: icon, header and body from dialogUiConfig (each shown only when
 * set), button texts and visibility from it too; the buttons call the view model. Index 0 is the
 * root container, 1 the icon, 2 the header, 3 the body, 4 the positive and 5 the negative button.
 */
public class PaladinInformationDialogLayoutBindingImpl extends PaladinInformationDialogLayoutBinding {

    /**
     * There are no included layouts and no views found by id; every view is reached through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** 0x1 dialogUiConfig, 0x2 viewModel, 0x4 everything. */
    private long mDirtyFlags = -1;

    public PaladinInformationDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six entries, one per tagged view, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PaladinInformationDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (PaladinButton) bindings[4]
            , (PaladinButton) bindings[5]
            );
        this.dialogContainer.setTag(null);
        this.dialogIcon.setTag(null);
        this.dialogHeader.setTag(null);
        this.dialogBody.setTag(null);
        this.dialogPositiveButton.setTag(null);
        this.dialogNegativeButton.setTag(null);
        setRootTag(root);
        // Starts a full first pass: the mask becomes 0x4, which matches both branches of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already covers both groups and
                // earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending, whichever group it belongs to.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.dialogUiConfig == variableId) {
            setDialogUiConfig((DialogUiConfig) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DialogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDialogUiConfig(@Nullable DialogUiConfig dialogUiConfig) {
        this.mDialogUiConfig = dialogUiConfig;
        synchronized(this) {
            // Marks only the config group. After this call alone the mask is 0x1, and 0x1 & 0x6 is
            // 0, so the click listeners are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogUiConfig);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks only the listener group: 0x2 & 0x5 is 0, so the texts and visibility are not
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Read and cleared under the lock; a setter running during the pass sets a fresh bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals, so the checks and lambdas below all see one value
        // for each.
        DialogUiConfig dialogUiConfig = mDialogUiConfig;
        final DialogViewModel viewModel = mViewModel;

        // 0x5 means the config changed or everything is dirty.
        if ((dirtyFlags & 0x5L) != 0) {
            IText title = null;
            IText message = null;
            IText positiveText = null;
            IText negativeText = null;
            // Defaults for a null config: no texts, no icon id, and every view gone, since all
            // visibility flags stay false.
            Integer iconId = null;
            boolean titleVisible = false;
            boolean bodyVisible = false;
            boolean iconVisible = false;
            boolean positiveVisible = false;
            boolean negativeVisible = false;
            if (dialogUiConfig != null) {
                title = dialogUiConfig.getTitle();
                message = dialogUiConfig.getMessage();
                positiveText = dialogUiConfig.getPositiveButtonText();
                negativeText = dialogUiConfig.getNegativeButtonText();
                iconId = dialogUiConfig.getIconId();
                titleVisible = dialogUiConfig.getTitleVisible();
                bodyVisible = dialogUiConfig.getBodyVisible();
                iconVisible = dialogUiConfig.getIconVisible();
                positiveVisible = dialogUiConfig.getPositiveButtonVisible();
                negativeVisible = dialogUiConfig.getNegativeButtonVisible();
            }
            TextViewTextBindingAdaptersKt._text(this.dialogHeader, title);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogHeader, titleVisible, false);
            TextViewTextBindingAdaptersKt._text(this.dialogBody, message);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogBody, bodyVisible, false);
            // A null icon id leaves the previous image in place; only the visibility changes.
            if (iconId != null) {
                this.dialogIcon.setImageResource(iconId);
            }
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogIcon, iconVisible, false);
            // Button texts are set directly on PaladinButton rather than through the _text adapter
            // used for the header and body.
            this.dialogPositiveButton.setText(positiveText);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogPositiveButton, positiveVisible, false);
            this.dialogNegativeButton.setText(negativeText);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogNegativeButton, negativeVisible, false);
        }
        // 0x6 means the view model changed or everything is dirty.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model removes both listeners. Otherwise each click calls the view model
            // captured in this pass, so a later setViewModel needs its own pass to take effect.
            this.dialogPositiveButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onPositiveButtonClicked());
            this.dialogNegativeButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onNegativeButtonClicked());
        }
    }
}
