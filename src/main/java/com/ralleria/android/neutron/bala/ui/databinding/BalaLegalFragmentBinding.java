/*
 * Declares the binding for the legal screen layout. It holds the accept button and header text,
 * two included layouts (a legal section and a shared toolbar), and four bindable variables: the
 * accept model, the documents model, the section adapter and toolbar visibility. The setters are
 * abstract, so a subclass decides how each change marks views for rebinding, while the getters
 * return the stored fields. The static inflate and bind methods build instances from the
 * bala_legal_fragment layout, and the shorter overloads pass the default binding component.
 */
package com.ralleria.android.neutron.bala.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel;
import com.sybenia.android.neutron.legal.viewmodels.BalaLegalDocumentsViewModel;
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter;
import com.ralleria.android.neutron.bala.ui.R;
import com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding;

public abstract class BalaLegalFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptButton;

    @NonNull
    public final BalaLegalSectionBinding buttonsContainer;

    @NonNull
    public final TextView legalHeader;

    @NonNull
    public final CommonsToolbarBinding toolbar;

    /**
     * Only the subclass setters write these fields; the getters below read them directly and
     * return null until a setter has run.
     */
    @Bindable
    protected BalaAcceptViewModel mAcceptViewModel;

    @Bindable
    protected BalaLegalDocumentsViewModel mDocumentsViewModel;

    @Bindable
    protected LegalDocumentsSectionViewModelAdapter mLegalViewModelAdapter;

    /**
     * Holds false, the Java default for a boolean field, until setToolbarVisible is called.
     */
    @Bindable
    protected boolean mToolbarVisible;

    /**
     * Receives views the subclass has already located; _localFieldCount tells the base class how
     * many observable fields it tracks.
     */
    protected BalaLegalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button acceptButton, BalaLegalSectionBinding buttonsContainer, TextView legalHeader,
            CommonsToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.buttonsContainer = buttonsContainer;
        this.legalHeader = legalHeader;
        this.toolbar = toolbar;
    }

    public abstract void setAcceptViewModel(@Nullable BalaAcceptViewModel acceptViewModel);

    @Nullable
    public BalaAcceptViewModel getAcceptViewModel() {
        return mAcceptViewModel;
    }

    public abstract void setDocumentsViewModel(@Nullable BalaLegalDocumentsViewModel documentsViewModel);

    @Nullable
    public BalaLegalDocumentsViewModel getDocumentsViewModel() {
        return mDocumentsViewModel;
    }

    public abstract void setLegalViewModelAdapter(@Nullable LegalDocumentsSectionViewModelAdapter viewModelAdapter);

    @Nullable
    public LegalDocumentsSectionViewModelAdapter getLegalViewModelAdapter() {
        return mLegalViewModelAdapter;
    }

    public abstract void setToolbarVisible(boolean toolbarVisible);

    public boolean getToolbarVisible() {
        return mToolbarVisible;
    }

    @NonNull
    public static BalaLegalFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BalaLegalFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Passing parent lets the root take layout parameters from it even when attachToParent is
        // false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bala_legal_fragment, parent, attachToParent, component);
    }

    @NonNull
    public static BalaLegalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BalaLegalFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container until it
        // is added to one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bala_legal_fragment, null, false, component);
    }

    @NonNull
    public static BalaLegalFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BalaLegalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view already inflated from bala_legal_fragment instead of
        // inflating a new one.
        return (BalaLegalFragmentBinding) bind(component, view, R.layout.bala_legal_fragment);
    }
}
