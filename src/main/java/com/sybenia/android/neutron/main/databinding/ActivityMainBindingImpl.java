/*
 * Concrete binding for activity_main that keeps a bit set of dirty flags and, on each rebind,
 * pushes the current toast signal value and the view model into a ToastView. Setters and the
 * LiveData change callback set bits. executeBindings snapshots and clears the bits under the
 * instance lock, then re-runs only the view updates whose bits were set. Bit 0 tracks the signal,
 * bit 1 the binding id and bit 2 the view model. Bit 3 marks a full invalidation, set from the
 * constructor through invalidateAll.
 */
package com.sybenia.android.neutron.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sybenia.android.neutron.main.BR;
import com.sybenia.android.neutron.main.R;
import com.sybenia.shared.livedata.SingleLiveEvent;
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal;
import com.ralleria.android.neutron.commons.ui.ToastView;
import com.ralleria.android.neutron.commons.ui.ToastViewKt;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the fragment container's view id to slot 2 of the array that mapBindings fills, which
    // is why the constructor reads it as bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ToastView mboundView1;

  @Override
  public boolean hasPendingBindings() {
    // Read under the lock because setters on other threads may set bits concurrently.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.toastDisplaySignal == variableId) {
      setToastDisplaySignal((SingleLiveEvent<ToastDisplaySignal>) variable);
    }
    else if (BR.toastViewModelBindingId == variableId) {
      setToastViewModelBindingId((int) variable);
    }
    else if (BR.toastViewModel == variableId) {
      setToastViewModel((SuccessfulAuthMessageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setToastDisplaySignal(@Nullable SingleLiveEvent<ToastDisplaySignal> ToastDisplaySignal) {
    // Observes the new LiveData under local field id 0 and stops observing the previous one, so
    // onFieldChange fires when the signal emits.
    updateLiveDataRegistration(0, (SingleLiveEvent<ToastDisplaySignal>) ToastDisplaySignal);
    this.mToastDisplaySignal = ToastDisplaySignal;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.toastDisplaySignal);
    // requestRebind schedules executeBindings rather than running it inline, so several setters
    // called in a row produce one pass.
    super.requestRebind();
  }
  /**
   * A plain int is not observed, so only the flag and the rebind request are needed.
   */
  public void setToastViewModelBindingId(int ToastViewModelBindingId) {
    this.mToastViewModelBindingId = ToastViewModelBindingId;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.toastViewModelBindingId);
    super.requestRebind();
  }
  public void setToastViewModel(@Nullable SuccessfulAuthMessageViewModel ToastViewModel) {
    this.mToastViewModel = ToastViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.toastViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeToastDisplaySignal((SingleLiveEvent<ToastDisplaySignal>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToastDisplaySignal(SingleLiveEvent<ToastDisplaySignal> ToastDisplaySignal, int fieldId) {
    // A LiveData emission arrives as BR._all, which marks bit 0 and returns true so the base class
    // schedules a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the array size, one more than the highest slot index 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of observed local fields, matching the single LiveData registered at id 0.
    super(bindingComponent, root, 1
        , (FragmentContainerView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ToastView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit so the first executeBindings pushes every value, nulls
    // included.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 3 alone selects both update groups because 0x8 lies inside
        // both masks, 0x9 and 0xe.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen under one lock, so a setter that runs during this pass flags
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SingleLiveEvent<ToastDisplaySignal> toastDisplaySignal = mToastDisplaySignal;
    int toastViewModelBindingId = mToastViewModelBindingId;
    SuccessfulAuthMessageViewModel toastViewModel = mToastViewModel;
    ToastDisplaySignal toastDisplaySignalGetValue = null;

    // Mask 0x9 is bit 0 plus bit 3. For example, after a signal emission dirtyFlags is 0x1, and
    // 0x1 & 0x9 = 0x1, so the value is read. A null LiveData leaves the value null, and show then
    // receives null.
    if ((dirtyFlags & 0x9L) != 0) {
                if (toastDisplaySignal != null) {
                    // read toastDisplaySignal.getValue()
                    toastDisplaySignalGetValue = toastDisplaySignal.getValue();
                }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        ToastViewKt.show(this.mboundView1, toastDisplaySignalGetValue);
    }
    // Mask 0xe covers bits 1, 2 and 3, so changing either the id or the view model rebinds both
    // together; setToastViewModel alone gives 0x4 & 0xe = 0x4.
    if ((dirtyFlags & 0xeL) != 0) {
        ToastViewKt.bindViewModel(this.mboundView1, toastViewModelBindingId, toastViewModel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toastDisplaySignal
      flag 1 (0x2L): toastViewModelBindingId
      flag 2 (0x4L): toastViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
