/*
 * Binds a LicenseViewModel to the license screen: the toolbar shows the artifact name and handles
 * back navigation, and the text view shows the license text. setViewModel marks the model bit
 * dirty and requests a rebind; executeBindings later reads and clears the flags under the lock
 * before pushing the values to the views.
 */
package com.ralleria.android.neutron.foss.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.foss.internal.viewmodel.LicenseViewModel;
import com.ralleria.android.neutron.foss.ui.BR;
import com.ralleria.android.neutron.foss.ui.R;

public class FragmentLicenseBindingImpl extends FragmentLicenseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the scroll container is found by its id; the toolbar and the text view are found by
    // their binding tags, which is why only those tags are cleared below.
    sViewsWithIds.put(R.id.scroll_container, 3);
  }

  // Bit 0x1 is the view model, 0x2 a full rebind.
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[2],
        (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[1],
        (androidx.core.widget.NestedScrollView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    licenseContent.setTag(null);
    paladinToolbar.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so that the first executeBindings fills every view, even before a
    // model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((LicenseViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable LicenseViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is tracked, since the local field count passed up is 0, so no change
    // reported here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags under the lock means that a setViewModel racing this pass
      // sets its bit for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    LicenseViewModel viewModel = mViewModel;
    // For example, the first pass sees 0x2 and a later setViewModel gives 0x1; either way all
    // three views are updated, and a null model clears the title, the text and the listener.
    if ((dirtyFlags & 0x3L) != 0) {
      paladinToolbar.setTitle(viewModel == null ? null : viewModel.getArtifactName());
      licenseContent.setText(viewModel == null ? null : viewModel.getLicenseText());
      // The lambda captures this pass's local model, so a click calls onBackPressed on the model
      // bound here, not on one set later.
      paladinToolbar.setNavigationOnClickListener(viewModel == null ? null : v -> viewModel.onBackPressed());
    }
  }
}
