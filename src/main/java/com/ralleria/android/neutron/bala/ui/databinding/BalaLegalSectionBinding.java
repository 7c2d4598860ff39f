/*
 * Holds the legal-section container of the bala_legal_section layout and the
 * LegalDocumentsSectionViewModelAdapter bound to it, with the setter left to a subclass.
 */
package com.ralleria.android.neutron.bala.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter;

/**
 * The binding of layout bala_legal_section: the buttons of the legal documents.
 */
public abstract class BalaLegalSectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout legalSection;

    /**
     * Starts as null. The subclass's setViewModelAdapter writes it and getViewModelAdapter returns
     * it as is.
     */
    @Bindable
    protected LegalDocumentsSectionViewModelAdapter mViewModelAdapter;

    protected BalaLegalSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout legalSection) {
        // The constructor's first three arguments go to ViewDataBinding unchanged, and
        // legalSection is kept as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.legalSection = legalSection;
    }

    public abstract void setViewModelAdapter(@Nullable LegalDocumentsSectionViewModelAdapter viewModelAdapter);

    @Nullable
    public LegalDocumentsSectionViewModelAdapter getViewModelAdapter() {
        return mViewModelAdapter;
    }
}
