/*
 * Binds a section of seven included settings buttons to a legal-documents view-model adapter,
 * giving each button a label, a visibility and a click action. The adapter's fourteen LiveData
 * properties, a title and a visible flag for each of seven documents, are observed under local
 * field ids 0 to 13. A change to one of them sets the matching bit in mDirtyFlags, bit 0x4000
 * marks a new adapter and bit 0x8000 marks a full invalidation. executeBindings takes and clears
 * those bits, re-reads only the properties whose bits are set, pushes the values into the matching
 * included bindings and then runs their bindings. Click actions live in seven reusable nested
 * action objects, each forwarding to one adapter method.
 */
package com.ralleria.android.neutron.bala.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralleria.android.neutron.bala.ui.BR;
import com.ralleria.android.neutron.commons.ui.grownup.R;
import com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding;

/**
 * The root is a LinearLayout exposed as legalSection, and every button inside it is a contained
 * SettingsButtonBinding. Invalidation, pending-work checks, the lifecycle owner and execution are
 * therefore passed on to the seven children by hand in each override below.
 */
public class BalaLegalSectionBindingImpl extends BalaLegalSectionBinding {

    /**
     * Describes the include tags of the layout. mapBindings reads it to inflate each included
     * layout and place its binding in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view besides the root and the includes has to be looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 8 to match the bindings array: slot 0 holds the root and slots 1 to 7 hold the
        // includes.
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // All seven includes sit under the view at index 0, the root, and each is inflated from
        // the same settings_button layout. Their bindings land at indices 1 to 7 of the array
        // passed to the private constructor. The three arrays must keep the same length and order,
        // because entry n of each one describes the same include.
        sIncludes.setIncludes(
                0, new String[]{
                        "settings_button", "settings_button", "settings_button", "settings_button",
                        "settings_button", "settings_button", "settings_button"
                },
                new int[]{
                        1, 2, 3, 4, 5,
                        6, 7
                }, new int[]{
                        R.layout.settings_button, R.layout.settings_button, R.layout.settings_button,
                        R.layout.settings_button, R.layout.settings_button, R.layout.settings_button,
                        R.layout.settings_button
                });
        sViewsWithIds = null;
    }

    /**
     * Button at binding index 1. executeBindings gives it the terms-of-use title, visibility and
     * click action.
     */
    private final
    @NonNull
    SettingsButtonBinding mboundView1;
    /**
     * Index 2: privacy policy label, visibility and action.
     */
    private final
    @NonNull
    SettingsButtonBinding mboundView2;
    /**
     * Index 3: privacy policy changes.
     */
    private final
    @NonNull
    SettingsButtonBinding mboundView3;
    /**
     * Index 4: arbitration FAQ.
     */
    private final
    @NonNull
    SettingsButtonBinding mboundView4;
    private final
    @NonNull
    SettingsButtonBinding mboundView5;
    /**
     * Index 6: ad choices.
     */
    private final
    @NonNull
    SettingsButtonBinding mboundView6;
    /**
     * Index 7: cookies privacy policy. It is also the button whose separator is hidden on a full
     * invalidation.
     */
    private final
    @NonNull
    SettingsButtonBinding mboundView7;

    // listeners
    @Nullable
    private BindingActionImpl5 mAdChoicesAction;
    /**
     * This field and the six other action fields start null. Each is created the first time
     * executeBindings runs with a non-null adapter and is then reused, so later rebinds only point
     * it at the current adapter.
     */
    @Nullable
    private BindingActionImpl2 mArbitrationFaqAction;
    @Nullable
    private BindingActionImpl4 mCookiesPrivacyPolicyAction;
    @Nullable
    private BindingActionImpl mCopyrightNoticeAction;
    @Nullable
    private BindingActionImpl1 mPrivacyPolicyAction;
    @Nullable
    private BindingActionImpl3 mPrivacyPolicyChangesAction;
    @Nullable
    private BindingActionImpl6 mTermsOfUseAction;

    /**
     * Bit set of pending work. Bits 0x1 to 0x2000 stand for the LiveData local field ids 0 to 13,
     * 0x4000 for a new adapter and 0x8000 for a full invalidation. It starts at -1L, with all bits
     * set, but the constructor's invalidateAll replaces that with 0x8000. Every read and write
     * happens under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view using sIncludes. It returns an 8-slot array holding the root
     * plus the seven included bindings, which goes to the private constructor.
     */
    public BalaLegalSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                8,
                sIncludes, sViewsWithIds));
    }

    /**
     * Private because the bindings array must come from mapBindings, laid out as sIncludes
     * describes.
     */
    private BalaLegalSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        // The 14 tells the base class how many observable local fields to track, matching the ids
        // 0 to 13 used by onFieldChange and updateLiveDataRegistration. Slot 0 is cast to the root
        // LinearLayout.
        super(bindingComponent, root, 14, (android.widget.LinearLayout) bindings[0]);
        // Clears the tag left on the root by layout inflation.
        this.legalSection.setTag(null);
        this.mboundView1 = (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[1];
        // setContainedBinding links the child to this binding as its container. The cast above
        // relies on sIncludes placing a SettingsButtonBinding at each of indices 1 to 7.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // This call must come after every mboundView field is set, because invalidateAll calls
        // methods on all seven children.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding. Only bit 0x8000 is set, but every mask tested in
     * executeBindings includes 0x8000, so all branches run, including the margin and separator
     * setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any partial bits; 0x8000 already covers them.
            mDirtyFlags = 0x8000L;
        }
        // The children are invalidated outside the lock, since each one keeps its own dirty state.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        // Schedules executeBindings through the base class rather than running it now.
        requestRebind();
    }

    /**
     * Returns true if this binding or any child still has unapplied changes. The binding's own
     * flags are read under the lock, then the children are checked in order 1 to 7, stopping at
     * the first one that reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        // Reached only when neither this binding nor any of the seven children has work left.
        return false;
    }

    /**
     * Generic setter that takes BR ids. Only BR.viewModelAdapter is accepted and returns true; any
     * other id is ignored and returns false. A value of the wrong type for that id fails the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModelAdapter == variableId) {
            setViewModelAdapter((com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the adapter and sets bit 0x4000. Every property branch and the click-action branch in
     * executeBindings test 0x4000, so a new adapter causes all fourteen LiveData to be re-read and
     * re-observed and all seven actions to be rebound. A null adapter is accepted; executeBindings
     * then passes nulls to the buttons.
     */
    @Override
    public void setViewModelAdapter(
            @Nullable com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter ViewModelAdapter) {
        this.mViewModelAdapter = ViewModelAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModelAdapter);
        // Schedules a pass; the 0x4000 bit set above tells executeBindings which branches to run.
        super.requestRebind();
    }

    /**
     * The owner is handed to every child, so LiveData bound inside the included buttons is
     * observed under the same lifecycle as this section.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData registered under localFieldId changes. The id is the first
     * argument that executeBindings passed to updateLiveDataRegistration, and ids 0 to 13 map to
     * the fourteen handlers below. A true result makes the runtime schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts assume the object type registered under each id. Changing a registration id in
        // executeBindings means changing the matching case here and the bit set in its handler.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAdapterPrivacyPolicyVisible(
                        (androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelAdapterCopyrightNoticeTitle(
                        (androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 2:
                return onChangeViewModelAdapterTermsOfUseVisible(
                        (androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelAdapterCopyrightNoticeVisible(
                        (androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelAdapterTermsOfUseTitle(
                        (androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 5:
                return onChangeViewModelAdapterPrivacyPolicyTitle(
                        (androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 6:
                return onChangeViewModelAdapterAdChoicesVisible(
                        (androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelAdapterCookiesPrivacyPolicyTitle(
                        (androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 8:
                return onChangeViewModelAdapterCookiesPrivacyPolicyVisible(
                        (androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelAdapterArbitrationFaqTitle(
                        (androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 10:
                return onChangeViewModelAdapterAdChoicesTitle(
                        (androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 11:
                return onChangeViewModelAdapterArbitrationFaqVisible(
                        (androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelAdapterPrivacyPolicyChangesTitle(
                        (androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 13:
                return onChangeViewModelAdapterPrivacyPolicyChangesVisible(
                        (androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Reached for ids outside 0 to 13; nothing is marked dirty.
        return false;
    }

    /**
     * Each handler like this one reacts only to BR._all, the field id used when a LiveData value
     * changes. It sets bit 1 << localFieldId, here 0x1 for id 0, and returns true; any other field
     * id returns false. Bit 0x1 gates the visibility of button 2.
     */
    private boolean onChangeViewModelAdapterPrivacyPolicyVisible(
            androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdapterPrivacyPolicyVisible,
            int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 maps to bit 0x2, which gates the label of button 5.
     */
    private boolean onChangeViewModelAdapterCopyrightNoticeTitle(
            androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelAdapterCopyrightNoticeTitle,
            int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 maps to bit 0x4, which gates the visibility of button 1.
     */
    private boolean onChangeViewModelAdapterTermsOfUseVisible(
            androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdapterTermsOfUseVisible,
            int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 maps to bit 0x8, which gates the visibility of button 5.
     */
    private boolean onChangeViewModelAdapterCopyrightNoticeVisible(
            androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdapterCopyrightNoticeVisible,
            int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 maps to bit 0x10, which gates the label of button 1.
     */
    private boolean onChangeViewModelAdapterTermsOfUseTitle(
            androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelAdapterTermsOfUseTitle,
            int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5 maps to bit 0x20, which gates the label of button 2.
     */
    private boolean onChangeViewModelAdapterPrivacyPolicyTitle(
            androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelAdapterPrivacyPolicyTitle,
            int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 maps to bit 0x40, which gates the visibility of button 6.
     */
    private boolean onChangeViewModelAdapterAdChoicesVisible(
            androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdapterAdChoicesVisible,
            int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 maps to bit 0x80, which gates the label of button 7.
     */
    private boolean onChangeViewModelAdapterCookiesPrivacyPolicyTitle(
            androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelAdapterCookiesPrivacyPolicyTitle,
            int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8 maps to bit 0x100, which gates the visibility of button 7.
     */
    private boolean onChangeViewModelAdapterCookiesPrivacyPolicyVisible(
            androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdapterCookiesPrivacyPolicyVisible,
            int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 9 maps to bit 0x200, which gates the label of button 4.
     */
    private boolean onChangeViewModelAdapterArbitrationFaqTitle(
            androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelAdapterArbitrationFaqTitle,
            int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 10 maps to bit 0x400, which gates the label of button 6.
     */
    private boolean onChangeViewModelAdapterAdChoicesTitle(
            androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelAdapterAdChoicesTitle,
            int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 maps to bit 0x800, which gates the visibility of button 4.
     */
    private boolean onChangeViewModelAdapterArbitrationFaqVisible(
            androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdapterArbitrationFaqVisible,
            int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 12 maps to bit 0x1000, which gates the label of button 3.
     */
    private boolean onChangeViewModelAdapterPrivacyPolicyChangesTitle(
            androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelAdapterPrivacyPolicyChangesTitle,
            int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 13 maps to bit 0x2000, which gates the visibility of button 3.
     */
    private boolean onChangeViewModelAdapterPrivacyPolicyChangesVisible(
            androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdapterPrivacyPolicyChangesVisible,
            int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. For example, when the terms-of-use title emits,
     * onFieldChange(4) sets 0x10, so dirtyFlags is 0x10. Only the branches whose masks include
     * 0x10 (0xc010) run: they read the title and call mboundView1.setButtonLabel. The click-action
     * branch (0xc000) is skipped, so the buttons keep their current actions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null. A branch that does not run leaves its locals null, but each value
        // is applied only under the same mask that would have filled it.
        java.lang.Boolean ViewModelAdapterPrivacyPolicyVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdapterPrivacyPolicyVisible =
                null;
        java.lang.Boolean ViewModelAdapterArbitrationFaqVisibleGetValue = null;
        com.sybenia.shared.android.util.text.IText ViewModelAdapterAdChoicesTitleGetValue = null;
        com.sybenia.shared.android.util.text.IText ViewModelAdapterCopyrightNoticeTitleGetValue =
                null;
        java.lang.Boolean ViewModelAdapterCookiesPrivacyPolicyVisibleGetValue = null;
        // Read once, so the whole pass works against a single adapter reference.
        com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter ViewModelAdapter =
                mViewModelAdapter;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdapterTermsOfUseVisible =
                null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelAdapterCopyrightNoticeTitle =
                null;
        java.lang.Boolean ViewModelAdapterCopyrightNoticeVisibleGetValue = null;
        com.sybenia.shared.android.util.text.IText ViewModelAdapterPrivacyPolicyTitleGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelAdapterAdChoicesTitle =
                null;
        java.lang.Boolean ViewModelAdapterPrivacyPolicyChangesVisibleGetValue = null;
        java.lang.Boolean ViewModelAdapterTermsOfUseVisibleGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelAdapterCookiesPrivacyPolicyTitle =
                null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdapterCookiesPrivacyPolicyVisible =
                null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelAdapterPrivacyPolicyChangesTitle =
                null;
        java.lang.Boolean ViewModelAdapterAdChoicesVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdapterPrivacyPolicyChangesVisible =
                null;
        com.sybenia.shared.android.util.text.IText ViewModelAdapterCookiesPrivacyPolicyTitleGetValue =
                null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdapterAdChoicesVisible =
                null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdapterCopyrightNoticeVisible =
                null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelAdapterArbitrationFaqTitle =
                null;
        com.sybenia.shared.android.util.text.IText ViewModelAdapterTermsOfUseTitleGetValue =
                null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelAdapterTermsOfUseTitle =
                null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelAdapterPrivacyPolicyTitle =
                null;
        com.sybenia.shared.android.util.text.IText ViewModelAdapterPrivacyPolicyChangesTitleGetValue =
                null;
        com.sybenia.shared.android.util.text.IText ViewModelAdapterArbitrationFaqTitleGetValue =
                null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdapterArbitrationFaqVisible =
                null;
        com.ralleria.android.neutron.bala.ui.databinding.BalaLegalSectionBindingImpl.BindingActionImpl boundAction1Mul = null;
        com.ralleria.android.neutron.bala.ui.databinding.BalaLegalSectionBindingImpl.BindingActionImpl2 boundAction3Mul = null;
        com.ralleria.android.neutron.bala.ui.databinding.BalaLegalSectionBindingImpl.BindingActionImpl3 boundAction4Mul = null;
        com.ralleria.android.neutron.bala.ui.databinding.BalaLegalSectionBindingImpl.BindingActionImpl1 boundAction2Mul = null;
        com.ralleria.android.neutron.bala.ui.databinding.BalaLegalSectionBindingImpl.BindingActionImpl4 boundAction5Mul = null;
        com.ralleria.android.neutron.bala.ui.databinding.BalaLegalSectionBindingImpl.BindingActionImpl5 boundAction6Mul = null;
        com.ralleria.android.neutron.bala.ui.databinding.BalaLegalSectionBindingImpl.BindingActionImpl6 boundAction0Mul = null;

        // 0xffff covers every bit in use, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Runs on a new adapter or a full invalidation. With a null adapter no action is
            // created and all seven locals stay null; the later click branch hands those nulls to
            // the buttons.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (ViewModelAdapter != null) {
                        // click actions are created once and rebound to the current adapter
                        if (mCopyrightNoticeAction == null) {
                            mCopyrightNoticeAction = new BindingActionImpl();
                        }
                        // setValue returns the action itself for a non-null adapter. The object is
                        // shared across rebinds, so a button that already holds it reaches the new
                        // adapter at once.
                        boundAction1Mul = mCopyrightNoticeAction.setValue(ViewModelAdapter);
                        if (mPrivacyPolicyAction == null) {
                            mPrivacyPolicyAction = new BindingActionImpl1();
                        }
                        boundAction2Mul = mPrivacyPolicyAction.setValue(ViewModelAdapter);
                        if (mArbitrationFaqAction == null) {
                            mArbitrationFaqAction = new BindingActionImpl2();
                        }
                        boundAction3Mul = mArbitrationFaqAction.setValue(ViewModelAdapter);
                        if (mPrivacyPolicyChangesAction == null) {
                            mPrivacyPolicyChangesAction = new BindingActionImpl3();
                        }
                        boundAction4Mul = mPrivacyPolicyChangesAction.setValue(ViewModelAdapter);
                        if (mCookiesPrivacyPolicyAction == null) {
                            mCookiesPrivacyPolicyAction = new BindingActionImpl4();
                        }
                        boundAction5Mul = mCookiesPrivacyPolicyAction.setValue(ViewModelAdapter);
                        if (mAdChoicesAction == null) {
                            mAdChoicesAction = new BindingActionImpl5();
                        }
                        boundAction6Mul = mAdChoicesAction.setValue(ViewModelAdapter);
                        if (mTermsOfUseAction == null) {
                            mTermsOfUseAction = new BindingActionImpl6();
                        }
                        boundAction0Mul = mTermsOfUseAction.setValue(ViewModelAdapter);
                    }
            }
            // 0xc001 is bit 0 plus the new-adapter and full-invalidation bits. The same pattern
            // repeats for ids 1 to 13: fetch the LiveData from the adapter, register it under its
            // id, then read its current value.
            if ((dirtyFlags & 0xc001L) != 0) {
                    // When the adapter is null, the LiveData local stays null. The registration
                    // below then drops the observer, and the button gets a null visibility value.
                    if (ViewModelAdapter != null) {
                        // read ViewModelAdapter.privacyPolicyVisible
                        ViewModelAdapterPrivacyPolicyVisible = ViewModelAdapter.getPrivacyPolicyVisible();
                    }
                    // Registers id 0 on the LiveData just read. Passing null removes the observer,
                    // and a different instance replaces the old one, so later emissions reach
                    // onFieldChange(0).
                    updateLiveDataRegistration(0, ViewModelAdapterPrivacyPolicyVisible);


                    // getValue may be null before the LiveData holds a value; that null is passed
                    // on to setVisibleOrGone as it is.
                    if (ViewModelAdapterPrivacyPolicyVisible != null) {
                        // read ViewModelAdapter.privacyPolicyVisible.getValue()
                        ViewModelAdapterPrivacyPolicyVisibleGetValue = ViewModelAdapterPrivacyPolicyVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    if (ViewModelAdapter != null) {
                        // read ViewModelAdapter.copyrightNoticeTitle
                        ViewModelAdapterCopyrightNoticeTitle = ViewModelAdapter.getCopyrightNoticeTitle();
                    }
                    updateLiveDataRegistration(1, ViewModelAdapterCopyrightNoticeTitle);


                    if (ViewModelAdapterCopyrightNoticeTitle != null) {
                        // read ViewModelAdapter.copyrightNoticeTitle.getValue()
                        ViewModelAdapterCopyrightNoticeTitleGetValue = ViewModelAdapterCopyrightNoticeTitle.getValue();
                    }
            }
            // Id 2, bit 0x4: terms-of-use visibility for button 1.
            if ((dirtyFlags & 0xc004L) != 0) {
                    if (ViewModelAdapter != null) {
                        // read ViewModelAdapter.termsOfUseVisible
                        ViewModelAdapterTermsOfUseVisible = ViewModelAdapter.getTermsOfUseVisible();
                    }
                    updateLiveDataRegistration(2, ViewModelAdapterTermsOfUseVisible);


                    if (ViewModelAdapterTermsOfUseVisible != null) {
                        // read ViewModelAdapter.termsOfUseVisible.getValue()
                        ViewModelAdapterTermsOfUseVisibleGetValue = ViewModelAdapterTermsOfUseVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    if (ViewModelAdapter != null) {
                        // read ViewModelAdapter.copyrightNoticeVisible
                        ViewModelAdapterCopyrightNoticeVisible = ViewModelAdapter.getCopyrightNoticeVisible();
                    }
                    updateLiveDataRegistration(3, ViewModelAdapterCopyrightNoticeVisible);


                    if (ViewModelAdapterCopyrightNoticeVisible != null) {
                        // read ViewModelAdapter.copyrightNoticeVisible.getValue()
                        ViewModelAdapterCopyrightNoticeVisibleGetValue = ViewModelAdapterCopyrightNoticeVisible.getValue();
                    }
            }
            // Id 4, bit 0x10: terms-of-use title for button 1.
            if ((dirtyFlags & 0xc010L) != 0) {
                    if (ViewModelAdapter != null) {
                        // read ViewModelAdapter.termsOfUseTitle
                        ViewModelAdapterTermsOfUseTitle = ViewModelAdapter.getTermsOfUseTitle();
                    }
                    updateLiveDataRegistration(4, ViewModelAdapterTermsOfUseTitle);


                    if (ViewModelAdapterTermsOfUseTitle != null) {
                        // read ViewModelAdapter.termsOfUseTitle.getValue()
                        ViewModelAdapterTermsOfUseTitleGetValue = ViewModelAdapterTermsOfUseTitle.getValue();
                    }
            }
            // Id 5, bit 0x20: privacy policy title for button 2.
            if ((dirtyFlags & 0xc020L) != 0) {
                    if (ViewModelAdapter != null) {
                        // read ViewModelAdapter.privacyPolicyTitle
                        ViewModelAdapterPrivacyPolicyTitle = ViewModelAdapter.getPrivacyPolicyTitle();
                    }
                    updateLiveDataRegistration(5, ViewModelAdapterPrivacyPolicyTitle);


                    if (ViewModelAdapterPrivacyPolicyTitle != null) {
                        // read ViewModelAdapter.privacyPolicyTitle.getValue()
                        ViewModelAdapterPrivacyPolicyTitleGetValue = ViewModelAdapterPrivacyPolicyTitle.getValue();
                    }
            }
            // Id 6, bit 0x40: ad choices visibility for button 6.
            if ((dirtyFlags & 0xc040L) != 0) {
                    if (ViewModelAdapter != null) {
                        // read ViewModelAdapter.adChoicesVisible
                        ViewModelAdapterAdChoicesVisible = ViewModelAdapter.getAdChoicesVisible();
                    }
                    updateLiveDataRegistration(6, ViewModelAdapterAdChoicesVisible);


                    if (ViewModelAdapterAdChoicesVisible != null) {
                        // read ViewModelAdapter.adChoicesVisible.getValue()
                        ViewModelAdapterAdChoicesVisibleGetValue = ViewModelAdapterAdChoicesVisible.getValue();
                    }
            }
            // Id 7, bit 0x80: cookies privacy policy title for button 7.
            if ((dirtyFlags & 0xc080L) != 0) {
                    if (ViewModelAdapter != null) {
                        // read ViewModelAdapter.cookiesPrivacyPolicyTitle
                        ViewModelAdapterCookiesPrivacyPolicyTitle = ViewModelAdapter.getCookiesPrivacyPolicyTitle();
                    }
                    updateLiveDataRegistration(7, ViewModelAdapterCookiesPrivacyPolicyTitle);


                    if (ViewModelAdapterCookiesPrivacyPolicyTitle != null) {
                        // read ViewModelAdapter.cookiesPrivacyPolicyTitle.getValue()
                        ViewModelAdapterCookiesPrivacyPolicyTitleGetValue = ViewModelAdapterCookiesPrivacyPolicyTitle.getValue();
                    }
            }
            // Id 8, bit 0x100: cookies privacy policy visibility for button 7.
            if ((dirtyFlags & 0xc100L) != 0) {
                    if (ViewModelAdapter != null) {
                        // read ViewModelAdapter.cookiesPrivacyPolicyVisible
                        ViewModelAdapterCookiesPrivacyPolicyVisible = ViewModelAdapter.getCookiesPrivacyPolicyVisible();
                    }
                    updateLiveDataRegistration(8, ViewModelAdapterCookiesPrivacyPolicyVisible);


                    if (ViewModelAdapterCookiesPrivacyPolicyVisible != null) {
                        // read ViewModelAdapter.cookiesPrivacyPolicyVisible.getValue()
                        ViewModelAdapterCookiesPrivacyPolicyVisibleGetValue = ViewModelAdapterCookiesPrivacyPolicyVisible.getValue();
                    }
            }
            // Id 9, bit 0x200: arbitration FAQ title for button 4.
            if ((dirtyFlags & 0xc200L) != 0) {
                    if (ViewModelAdapter != null) {
                        // read ViewModelAdapter.arbitrationFaqTitle
                        ViewModelAdapterArbitrationFaqTitle = ViewModelAdapter.getArbitrationFaqTitle();
                    }
                    updateLiveDataRegistration(9, ViewModelAdapterArbitrationFaqTitle);


                    if (ViewModelAdapterArbitrationFaqTitle != null) {
                        // read ViewModelAdapter.arbitrationFaqTitle.getValue()
                        ViewModelAdapterArbitrationFaqTitleGetValue = ViewModelAdapterArbitrationFaqTitle.getValue();
                    }
            }
            // Id 10, bit 0x400: ad choices title for button 6.
            if ((dirtyFlags & 0xc400L) != 0) {
                    if (ViewModelAdapter != null) {
                        // read ViewModelAdapter.adChoicesTitle
                        ViewModelAdapterAdChoicesTitle = ViewModelAdapter.getAdChoicesTitle();
                    }
                    updateLiveDataRegistration(10, ViewModelAdapterAdChoicesTitle);


                    if (ViewModelAdapterAdChoicesTitle != null) {
                        // read ViewModelAdapter.adChoicesTitle.getValue()
                        ViewModelAdapterAdChoicesTitleGetValue = ViewModelAdapterAdChoicesTitle.getValue();
                    }
            }
            // Id 11, bit 0x800: arbitration FAQ visibility for button 4.
            if ((dirtyFlags & 0xc800L) != 0) {
                    if (ViewModelAdapter != null) {
                        // read ViewModelAdapter.arbitrationFaqVisible
                        ViewModelAdapterArbitrationFaqVisible = ViewModelAdapter.getArbitrationFaqVisible();
                    }
                    updateLiveDataRegistration(11, ViewModelAdapterArbitrationFaqVisible);


                    if (ViewModelAdapterArbitrationFaqVisible != null) {
                        // read ViewModelAdapter.arbitrationFaqVisible.getValue()
                        ViewModelAdapterArbitrationFaqVisibleGetValue = ViewModelAdapterArbitrationFaqVisible.getValue();
                    }
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000: id 12, the privacy policy changes title for
            // button 3.
            if ((dirtyFlags & 0xd000L) != 0) {
                    if (ViewModelAdapter != null) {
                        // read ViewModelAdapter.privacyPolicyChangesTitle
                        ViewModelAdapterPrivacyPolicyChangesTitle = ViewModelAdapter.getPrivacyPolicyChangesTitle();
                    }
                    updateLiveDataRegistration(12, ViewModelAdapterPrivacyPolicyChangesTitle);


                    if (ViewModelAdapterPrivacyPolicyChangesTitle != null) {
                        // read ViewModelAdapter.privacyPolicyChangesTitle.getValue()
                        ViewModelAdapterPrivacyPolicyChangesTitleGetValue = ViewModelAdapterPrivacyPolicyChangesTitle.getValue();
                    }
            }
            // 0xe000 is 0x8000 | 0x4000 | 0x2000: id 13, the privacy policy changes visibility for
            // button 3.
            if ((dirtyFlags & 0xe000L) != 0) {
                    if (ViewModelAdapter != null) {
                        // read ViewModelAdapter.privacyPolicyChangesVisible
                        ViewModelAdapterPrivacyPolicyChangesVisible = ViewModelAdapter.getPrivacyPolicyChangesVisible();
                    }
                    updateLiveDataRegistration(13, ViewModelAdapterPrivacyPolicyChangesVisible);


                    if (ViewModelAdapterPrivacyPolicyChangesVisible != null) {
                        // read ViewModelAdapter.privacyPolicyChangesVisible.getValue()
                        ViewModelAdapterPrivacyPolicyChangesVisibleGetValue = ViewModelAdapterPrivacyPolicyChangesVisible.getValue();
                    }
            }
        }
        // Only a full invalidation reaches here. A new adapter (0x4000) alone does not reapply the
        // margin or the separator, since neither depends on the adapter.
        if ((dirtyFlags & 0x8000L) != 0) {

            // The top margin comes from a fraction resource read with base and parent base 1, so
            // the raw fraction value is passed on unscaled.
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt.
                    _marginTopScreenFraction(this.legalSection,
                            this.legalSection.getResources().getFraction(
                                    com.ralleria.android.neutron.bala.ui.R.fraction.bala_legal_section_top_margin, 1, 1),
                            0.0f);
            // The last button hides its separator; this is set only on a full invalidation.
            this.mboundView7.setSeparatorVisible(false);
        }
        // Each setter below uses the same mask as the read that produced its value, so a button
        // only receives values read in this pass.
        if ((dirtyFlags & 0xc010L) != 0) {

            this.mboundView1.setButtonLabel(ViewModelAdapterTermsOfUseTitleGetValue);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            this.mboundView1.setClickAction(boundAction0Mul);
            this.mboundView2.setClickAction(boundAction2Mul);
            this.mboundView3.setClickAction(boundAction4Mul);
            this.mboundView4.setClickAction(boundAction3Mul);
            this.mboundView5.setClickAction(boundAction1Mul);
            this.mboundView6.setClickAction(boundAction6Mul);
            this.mboundView7.setClickAction(boundAction5Mul);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // A null Boolean from an empty LiveData or a missing adapter is passed through
            // unchanged.
            this.mboundView1.setVisibleOrGone(ViewModelAdapterTermsOfUseVisibleGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.mboundView2.setButtonLabel(ViewModelAdapterPrivacyPolicyTitleGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            this.mboundView2.setVisibleOrGone(ViewModelAdapterPrivacyPolicyVisibleGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.mboundView3.setButtonLabel(ViewModelAdapterPrivacyPolicyChangesTitleGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.mboundView3.setVisibleOrGone(ViewModelAdapterPrivacyPolicyChangesVisibleGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.mboundView4.setButtonLabel(ViewModelAdapterArbitrationFaqTitleGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.mboundView4.setVisibleOrGone(ViewModelAdapterArbitrationFaqVisibleGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.mboundView5.setButtonLabel(ViewModelAdapterCopyrightNoticeTitleGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.mboundView5.setVisibleOrGone(ViewModelAdapterCopyrightNoticeVisibleGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.mboundView6.setButtonLabel(ViewModelAdapterAdChoicesTitleGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            this.mboundView6.setVisibleOrGone(ViewModelAdapterAdChoicesVisibleGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.mboundView7.setButtonLabel(ViewModelAdapterCookiesPrivacyPolicyTitleGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.mboundView7.setVisibleOrGone(ViewModelAdapterCookiesPrivacyPolicyVisibleGetValue);
        }
        // Runs each child's own pending bindings now, in order 1 to 7. The labels, visibility and
        // actions set above therefore reach the views within this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }

    // Listener Stub Implementations

    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {

        /**
         * Adapter the action forwards to; it is replaced on every rebind that calls setValue.
         */
        private com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter value;

        /**
         * Returns null for a null adapter, so the button then gets no click action; otherwise it
         * returns this same instance.
         */
        public BindingActionImpl setValue(com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Uses the stored adapter directly. setValue hands this instance out only while that
         * adapter is non-null.
         */
        @Override
        public void invoke() {
            this.value.copyrightNoticeClicked();
        }
    }

    /**
     * Same pattern as above, forwarding to privacyPolicyClicked. It is held in
     * mPrivacyPolicyAction and given to button 2.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {

        private com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter value;

        public BindingActionImpl1 setValue(com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            this.value.privacyPolicyClicked();
        }
    }

    /**
     * Forwards to arbitrationFaqClicked. It is held in mArbitrationFaqAction and given to button
     * 4.
     */
    public static class BindingActionImpl2 implements com.sybenia.shared.android.databinding.BindingAction {

        private com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter value;

        public BindingActionImpl2 setValue(com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            this.value.arbitrationFaqClicked();
        }
    }

    /**
     * Forwards to privacyPolicyChangesClicked. It is held in mPrivacyPolicyChangesAction and given
     * to button 3.
     */
    public static class BindingActionImpl3 implements com.sybenia.shared.android.databinding.BindingAction {

        private com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter value;

        public BindingActionImpl3 setValue(com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            this.value.privacyPolicyChangesClicked();
        }
    }

    /**
     * Forwards to onCookiesPrivacyPolicyClicked. It is held in mCookiesPrivacyPolicyAction and
     * given to button 7.
     */
    public static class BindingActionImpl4 implements com.sybenia.shared.android.databinding.BindingAction {

        private com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter value;

        public BindingActionImpl4 setValue(com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            this.value.onCookiesPrivacyPolicyClicked();
        }
    }

    /**
     * Forwards to adChoicesClicked. It is held in mAdChoicesAction and given to button 6.
     */
    public static class BindingActionImpl5 implements com.sybenia.shared.android.databinding.BindingAction {

        private com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter value;

        public BindingActionImpl5 setValue(com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            this.value.adChoicesClicked();
        }
    }

    /**
     * Forwards to termsOfUseClicked. It is held in mTermsOfUseAction and given to button 1.
     */
    public static class BindingActionImpl6 implements com.sybenia.shared.android.databinding.BindingAction {

        private com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter value;

        public BindingActionImpl6 setValue(com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            this.value.termsOfUseClicked();
        }
    }
}
