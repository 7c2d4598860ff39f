/*
 * Binds the legal document layout to a LegalDocumentViewModel and an enhanced-navigation flag.
 * inflate builds the views from fragment_legal, the constructor keeps the text view, toolbar and
 * scroll container, and the two bindable values go in through the abstract setters and come back
 * out through the getters.
 */
package com.ralleria.android.neutron.legal.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.legal.settings.R;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel;

/**
 * The binding of layout fragment_legal: a legal document's title bar and text.
 */
public abstract class FragmentLegalBinding extends ViewDataBinding {
    @NonNull
    public final TextView legalContent;
    @NonNull
    public final PaladinToolbar paladinToolbar;
    @NonNull
    public final NestedScrollView scrollContainer;

    @Bindable
    protected boolean mEnhancedNavigationEnabled;
    @Bindable
    protected LegalDocumentViewModel mViewModel;

    protected FragmentLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView legalContent, PaladinToolbar paladinToolbar, NestedScrollView scrollContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legalContent = legalContent;
        this.paladinToolbar = paladinToolbar;
        this.scrollContainer = scrollContainer;
    }

    public abstract void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled);

    public boolean getEnhancedNavigationEnabled() {
        return mEnhancedNavigationEnabled;
    }

    public abstract void setViewModel(@Nullable LegalDocumentViewModel viewModel);

    @Nullable
    public LegalDocumentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToParent false leave the root unattached, so the caller must
        // place binding.root itself, as the activity does with setContentView.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_legal, null, false);
    }
}
