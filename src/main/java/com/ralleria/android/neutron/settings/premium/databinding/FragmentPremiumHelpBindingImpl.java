/*
 * Binds the help screen to a PremiumHelpViewModel and a page title, and drives an included toolbar
 * binding. Each setter sets one dirty bit and notifies its property; executeBindings copies and
 * clears the bits, writes only the parts they cover, then runs the toolbar's own pending bindings.
 * invalidateAll sets the first-pass bit, which turns on every branch, and also invalidates the
 * toolbar.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding;
import com.ralleria.android.neutron.settings.premium.BR;
import com.ralleria.android.neutron.settings.premium.internal.ui.help.PremiumHelpViewModel;
import com.sybenia.shared.android.databinding.BindingAction;

/**
 * Binds fragment_premium_help: the toolbar (slot 2, an include) shows the page title and goes back through the
 * view model; the button (slot 1) contacts customer support through it.
 */
public class FragmentPremiumHelpBindingImpl extends FragmentPremiumHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 3 slots: the root (0), the contact button (1) and the included toolbar (2), whose
        // include is declared in slot 0's layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"commons_toolbar"},
            new int[] {2},
            new int[] {com.ralleria.android.neutron.commons.R.layout.commons_toolbar});
    }

    @NonNull
    private final CommonsToolbarBinding toolbar;

    /** 0x1: the view model; 0x2: the page title; 0x4: the first pass. */
    private long mDirtyFlags = -1L;

    public FragmentPremiumHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are passed, so all three slots come from the layout's tags and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FragmentPremiumHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0, (Button) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.premiumHelpContact.setTag(null);
        this.toolbar = (CommonsToolbarBinding) bindings[2];
        // Registers the toolbar as contained in this binding, so its execution is driven from
        // here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits: 0x4 alone is enough, as it lies in both masks 0x5
            // and 0x6.
            mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding or the included toolbar still has work.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PremiumHelpViewModel) variable);
            return true;
        }
        if (BR.pageTitle == variableId) {
            setPageTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PremiumHelpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Example: setViewModel alone leaves 0x1, so only the 0x5 branch runs and the title is
            // not rewritten.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding see that the view model property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPageTitle(@Nullable String pageTitle) {
        this.mPageTitle = pageTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as the parent.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset under the lock, so a change made during the pass sets bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PremiumHelpViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null view model clears the back and contact actions; the cast gives the method
            // reference the BindingAction type these calls take.
            toolbar.setOnBackPressed(viewModel == null ? null : (BindingAction) viewModel::onBackPressed);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(premiumHelpContact, null,
                    viewModel == null ? null : (BindingAction) viewModel::onContactCustomerSupportPressed, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setTitle(mPageTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Constant values, written only on the first pass or after invalidateAll.
            toolbar.setIsTitleVisible(true);
            toolbar.setColor(getColorFromResource(getRoot(), com.sybenia.android.neutron.ds20.ui.R.color.ui_bg));
        }
        // Runs the toolbar's pending bindings now, after its variables were set above.
        executeBindingsOn(toolbar);
    }
}
