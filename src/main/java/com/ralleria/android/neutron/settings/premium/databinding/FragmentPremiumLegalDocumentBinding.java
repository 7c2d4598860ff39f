/*
 * Declares the legal-document layout's content text view and its one bindable variable, a
 * LegalDocumentViewModel; a generated implementation defines setViewModel, and inflate builds the
 * binding from the layout.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.settings.premium.R;
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel;

/** The binding of layout fragment_premium_legal_document: a legal document's title in the toolbar, and its text. */
public abstract class FragmentPremiumLegalDocumentBinding extends ViewDataBinding {
    @NonNull
    public final TextView premiumLegalDocumentContent;

    /**
     * Set through setViewModel; getViewModel returns it as stored.
     */
    @Bindable
    protected LegalDocumentViewModel mViewModel;

    protected FragmentPremiumLegalDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView premiumLegalDocumentContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.premiumLegalDocumentContent = premiumLegalDocumentContent;
    }

    public abstract void setViewModel(@Nullable LegalDocumentViewModel viewModel);

    @Nullable
    public LegalDocumentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPremiumLegalDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding registered for this layout, cast to this
        // type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_premium_legal_document, root, attachToRoot);
    }
}
