/*
 * Concrete binding for the skippable roadblock layout: it locates the views by slot index, wires
 * four buttons to view model actions, and copies the view model's header text into the header
 * view. State lives in mDirtyFlags, where bit 0x1 marks a new view model and bit 0x2 a full
 * rebind. setViewModel and invalidateAll set bits and request a rebind, and executeBindings later
 * reads and clears the bits under the same lock. Clicks arrive through four BindingAction
 * callbacks whose ids select the case in _internalCallbackInvoke.
 */
package com.sybenia.android.neutron.skippableroadblock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.android.neutron.skippableroadblock.BR;
import com.sybenia.android.neutron.skippableroadblock.R;

public class SkippableRoadblockFragmentBindingImpl extends SkippableRoadblockFragmentBinding implements com.sybenia.android.neutron.skippableroadblock.generated.callback.BindingAction.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that have ids but no expressions are listed here. brandLogo and valueProps
        // take slots 6 and 7, after the tagged views in slots 0 to 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.brandLogo, 6);
        sViewsWithIds.put(R.id.valueProps, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback3;
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback4;
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback1;
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback2;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces this with 2L before
	 * the first binding.
	 */
	private long mDirtyFlags = -1L;

    public SkippableRoadblockFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SkippableRoadblockFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices: 0 is the ScrollView root, 1 close, 2 header, 3 register, 4 sign in, 5
        // continue. The local field count of 0 means no observable fields are watched, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.link.PaladinLink) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to find each view, so they no longer carry binding
        // markers.
        this.closeButton.setTag(null);
        this.continueButton.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.registerButton.setTag(null);
        this.signInButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.sybenia.android.neutron.skippableroadblock.generated.callback.BindingAction(this, 3);
        mCallback4 = new com.sybenia.android.neutron.skippableroadblock.generated.callback.BindingAction(this, 4);
        mCallback1 = new com.sybenia.android.neutron.skippableroadblock.generated.callback.BindingAction(this, 1);
        mCallback2 = new com.sybenia.android.neutron.skippableroadblock.generated.callback.BindingAction(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already drives every binding,
                // including the header that 0x1 covers.
                mDirtyFlags = 2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.skippableroadblock.internal.ui.SkippableRoadblockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sybenia.android.neutron.skippableroadblock.internal.ui.SkippableRoadblockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from being lost if a full rebind has not run yet.
            mDirtyFlags |= 0x1L;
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
        // The flags are copied and cleared under the lock, so a bit set while bindings run stays
        // in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.shared.android.util.text.IText viewModelHeaderText = null;
        com.sybenia.android.neutron.skippableroadblock.internal.ui.SkippableRoadblockViewModel viewModel = mViewModel;

        // 0x3 matches either bit, so a new view model or a full rebind reloads the header. For
        // example, flags 0x1 give 0x1 & 0x3 = 1, which updates the header, but 0x1 & 0x2 = 0,
        // which skips the listeners below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the header text stays null and is still passed to
                // setText.
                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                }
        }
        // Listeners are attached only on a full rebind. They read mViewModel when clicked, so
        // replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.closeButton, null, mCallback1, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.continueButton, null, mCallback4, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.registerButton, null, mCallback2, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.signInButton, null, mCallback3, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.header, viewModelHeaderText);
        }
    }

    @Override
    public final void _internalCallbackInvoke(int sourceId) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.sybenia.android.neutron.skippableroadblock.internal.ui.SkippableRoadblockViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSignInPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.sybenia.android.neutron.skippableroadblock.internal.ui.SkippableRoadblockViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueToBrowsePressed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sybenia.android.neutron.skippableroadblock.internal.ui.SkippableRoadblockViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClosePressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.sybenia.android.neutron.skippableroadblock.internal.ui.SkippableRoadblockViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRegisterPressed();
                }
                break;
            }
        }
    }
}
