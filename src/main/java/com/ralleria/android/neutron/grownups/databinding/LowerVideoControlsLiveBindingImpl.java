/*
 * Keeps the lower player control row in step with two view models. A MobilePlayerViewModel
 * supplies the play/pause accessibility text and whether the closed-captions selector shows, and a
 * MultiChannelSelectorViewModel's tray-expanded flag hides the track-selection button. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads just the sources whose bits are
 * set, re-registers the three observed LiveData slots and pushes the values into the views. The
 * constructor ends with invalidateAll, so the first pass refreshes every view.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel;
import com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel;
import com.ralleria.android.neutron.player.MobilePlayerViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 is the tray-expanded value, 0x2 the play/pause accessibility text
 * value, 0x4 the captions-indicator value, 0x10 a replaced MobilePlayerViewModel, 0x20 a replaced
 * MultiChannelSelectorViewModel and 0x40 a full invalidation. The masks tested in executeBindings
 * are unions of these; for example 0x52 = 0x40 | 0x10 | 0x2.
 */
public class LowerVideoControlsLiveBindingImpl extends LowerVideoControlsLiveBinding {

  /**
   * Both lookups are null because this layout has no included layouts and no views looked up by
   * id, so mapBindings locates the four views by their binding tags alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LowerVideoControlsLiveBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array: index 0 is the root ConstraintLayout, 1 the captions
    // selector, 2 the track-selection button and 3 the play/pause button, matching the casts in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LowerVideoControlsLiveBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observer slots used by updateLiveDataRegistration and onFieldChange:
    // 0 tray expanded, 1 accessibility text, 2 captions indicator.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
    );
    // The tags only served to locate the views in mapBindings and are cleared once the references
    // are held.
    this.controlsClosedCaptionsSelector.setTag(null);
    this.controlsPlayPause.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.trackSelectionMenuButton.setTag(null);
    // Associates this binding with the root view so a later lookup of the binding for that view
    // finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR: 0x40 alone matches every mask in executeBindings (0x56,
      // 0x52, 0x54, 0x61), so the next pass re-reads all sources and any narrower pending bits are
      // subsumed.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only dirty bits count here, because this binding holds no child bindings to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell the variable does not belong to this layout.
    // A value of the wrong type for a known id fails the cast with ClassCastException.
    if (54 == variableId) {
      setLowerVideoControlsViewModel((LowerVideoControlsViewModel) variable);
    } else if (56 == variableId) {
      setMobilePlayerViewModel((MobilePlayerViewModel) variable);
    } else if (58 == variableId) {
      setMultiChannelSelectorViewModel((MultiChannelSelectorViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLowerVideoControlsViewModel(
      @Nullable LowerVideoControlsViewModel LowerVideoControlsViewModel) {
    this.mLowerVideoControlsViewModel = LowerVideoControlsViewModel;
  }

  @Override
  public void setMobilePlayerViewModel(
      @Nullable MobilePlayerViewModel MobilePlayerViewModel) {
    this.mMobilePlayerViewModel = MobilePlayerViewModel;
    synchronized (this) {
      // 0x10 feeds the 0x52 and 0x54 masks, so replacing this model refreshes the play/pause
      // description and the captions selector but leaves the track-selection button alone.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public void setMultiChannelSelectorViewModel(
      @Nullable MultiChannelSelectorViewModel MultiChannelSelectorViewModel) {
    this.mMultiChannelSelectorViewModel = MultiChannelSelectorViewModel;
    synchronized (this) {
      // 0x20 is covered only by mask 0x61, so a new selector model re-evaluates just the
      // track-selection button.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings. A
    // true return makes the base class request a rebind; false leaves the views untouched.
    switch (localFieldId) {
      case 0:
        return onChangeMultiChannelSelectorViewModelIsTrayExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1:
        return onChangeMobilePlayerViewModelPlayPauseControlsAccessibilityText((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
      case 2:
        return onChangeMobilePlayerViewModelCaptionsIndicatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeMultiChannelSelectorViewModelIsTrayExpanded(LiveData<Boolean> mMultiChannelSelectorViewModelIsTrayExpanded, int fieldId) {
    // Only fieldId 0, the change of the LiveData's value itself, marks the bit; any other id is
    // ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMobilePlayerViewModelPlayPauseControlsAccessibilityText(LiveData<IText> mMobilePlayerViewModelPlayPauseControlsAccessibilityText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMobilePlayerViewModelCaptionsIndicatorVisible(LiveData<Boolean> mMobilePlayerViewModelCaptionsIndicatorVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are snapshotted and cleared under the lock, so a change that arrives while the
    // views are being updated sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sybenia.shared.android.util.text.IText mobilePlayerViewModelPlayPauseControlsAccessibilityTextValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> mobilePlayerViewModelCaptionsIndicatorVisible = null;
    java.lang.Boolean mobilePlayerViewModelCaptionsIndicatorVisibleValue = null;
    boolean multiChannelSelectorViewModelIsTrayExpandedValueBoolean = false;
    boolean notMultiChannelSelectorViewModelIsTrayExpanded = false;
    com.ralleria.android.neutron.player.MobilePlayerViewModel mobilePlayerViewModel = mMobilePlayerViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> multiChannelSelectorViewModelIsTrayExpanded = null;
    com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel multiChannelSelectorViewModel = mMultiChannelSelectorViewModel;
    java.lang.Boolean multiChannelSelectorViewModelIsTrayExpandedValue = null;
    androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> mobilePlayerViewModelPlayPauseControlsAccessibilityText = null;

    // 0x56 is the union of both MobilePlayerViewModel masks, so the model's getters are consulted
    // only when one of its sources is dirty.
    if ((dirtyFlags & 0x56L) != 0) {



        if ((dirtyFlags & 0x52L) != 0) {

                if (mobilePlayerViewModel != null) {
                    // read mobilePlayerViewModel.playPauseControlsAccessibilityText
                    mobilePlayerViewModelPlayPauseControlsAccessibilityText = mobilePlayerViewModel.getPlayPauseControlsAccessibilityText();
                }
                // This call runs even when the model or its LiveData is null, so the slot drops
                // the observer it held on a LiveData from a replaced model.
                updateLiveDataRegistration(1, mobilePlayerViewModelPlayPauseControlsAccessibilityText);


                if (mobilePlayerViewModelPlayPauseControlsAccessibilityText != null) {
                    // read mobilePlayerViewModel.playPauseControlsAccessibilityText.getValue()
                    mobilePlayerViewModelPlayPauseControlsAccessibilityTextValue = mobilePlayerViewModelPlayPauseControlsAccessibilityText.getValue();
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {


                if (mobilePlayerViewModel != null) {
                    // read mobilePlayerViewModel.captionsIndicatorVisible
                    mobilePlayerViewModelCaptionsIndicatorVisible = mobilePlayerViewModel.getCaptionsIndicatorVisible();
                }
                updateLiveDataRegistration(2, mobilePlayerViewModelCaptionsIndicatorVisible);


                if (mobilePlayerViewModelCaptionsIndicatorVisible != null) {
                    // read mobilePlayerViewModel.captionsIndicatorVisible.getValue()
                    mobilePlayerViewModelCaptionsIndicatorVisibleValue = mobilePlayerViewModelCaptionsIndicatorVisible.getValue();
                }
        }
    }
    // The tray block runs for mask 0x61, which covers a tray value change, a new selector model or
    // a full invalidation.
    if ((dirtyFlags & 0x61L) != 0) {



                if (multiChannelSelectorViewModel != null) {
                    // read multiChannelSelectorViewModel.isTrayExpanded
                    multiChannelSelectorViewModelIsTrayExpanded = multiChannelSelectorViewModel.isTrayExpanded();
                }
                updateLiveDataRegistration(0, multiChannelSelectorViewModelIsTrayExpanded);


                // A null model, null LiveData or null value unboxes to false through safeUnbox, so
                // its negation is true and the track-selection button is shown. For example, a
                // value of true gives false and the button is gone.
                if (multiChannelSelectorViewModelIsTrayExpanded != null) {
                    // read multiChannelSelectorViewModel.isTrayExpanded.getValue()
                    multiChannelSelectorViewModelIsTrayExpandedValue = multiChannelSelectorViewModelIsTrayExpanded.getValue();
                }


            // read ViewDataBinding.safeUnbox(multiChannelSelectorViewModel.isTrayExpanded.getValue())
            multiChannelSelectorViewModelIsTrayExpandedValueBoolean = ViewDataBinding.safeUnbox(multiChannelSelectorViewModelIsTrayExpandedValue);
            // read !ViewDataBinding.safeUnbox(multiChannelSelectorViewModel.isTrayExpanded.getValue())
            notMultiChannelSelectorViewModelIsTrayExpanded = !multiChannelSelectorViewModelIsTrayExpandedValueBoolean;
    }
    if ((dirtyFlags & 0x54L) != 0) {

        // The boxed indicator value is passed as it is, null included.
        com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.controlsClosedCaptionsSelector, mobilePlayerViewModelCaptionsIndicatorVisibleValue, false);
    }
    if ((dirtyFlags & 0x52L) != 0) {

        com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.controlsPlayPause, mobilePlayerViewModelPlayPauseControlsAccessibilityTextValue, (java.lang.Integer) null);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // The button's visibility is the negation of the tray flag, so an expanded tray hides it.
        com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.trackSelectionMenuButton, notMultiChannelSelectorViewModelIsTrayExpanded, false);
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
