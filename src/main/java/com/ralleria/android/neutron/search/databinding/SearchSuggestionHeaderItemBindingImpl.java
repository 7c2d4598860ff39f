/*
 * Binds the header's title to its root TextView through a one-bit dirty mask. setTitle or
 * setVariable stores the title, sets the bit and requests a rebind. executeBindings clears the
 * mask and pushes the title through the text binding adapter only when the bit was set. The
 * constructor's invalidateAll schedules the first binding, so the view is bound even if no title
 * is ever set.
 */
package com.ralleria.android.neutron.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.search.BR;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;

/** Binds search_suggestion_header_item: its root text view shows the title. */
public class SearchSuggestionHeaderItemBindingImpl extends SearchSuggestionHeaderItemBinding {

  @NonNull
  private final TextView mboundView0;
  /**
   * Starts with every bit set, until the constructor's invalidateAll narrows it to the one bit in
   * use.
   */
  private long mDirtyFlags = -1L;

  public SearchSuggestionHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) root;
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Any other variable id is refused with false.
    if (BR.title == variableId) {
      setTitle((IText) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTitle(@Nullable IText title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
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
      // The mask is read and cleared under one lock, so a title set during a binding marks it
      // again and is bound on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewTextBindingAdaptersKt._text(this.mboundView0, mTitle);
    }
  }
}
