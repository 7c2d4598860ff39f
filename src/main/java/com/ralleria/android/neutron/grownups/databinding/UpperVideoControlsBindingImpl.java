/*
 * Binds the upper player controls. Title and subtitle text get matching content descriptions on
 * their wrappers, metadata and captions-selector visibility come from MobilePlayerViewModel
 * LiveData, and screen-fraction margins are read from fraction resources. It also owns an included
 * back-button binding, which receives the same model, shares the lifecycle owner, joins
 * invalidateAll and hasPendingBindings, and is executed after this binding's own views. A lazily
 * inflated media-route stub is executed only once it has a binding.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;

import com.ralleria.android.neutron.grownups.R;
import com.ralleria.android.neutron.player.MobilePlayerViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 is the captions-indicator value, 0x2 the title value, 0x4 the
 * subtitle value, 0x8 the metadata-visible value, 0x10 a replaced model and 0x20 a full
 * invalidation. Each value mask in executeBindings adds 0x10 | 0x20 to one value bit; for example
 * 0x34 is the subtitle mask.
 */
public class UpperVideoControlsBindingImpl extends UpperVideoControlsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine binding slots in all. The root (index 0) includes the video_back_button layout, whose
    // binding lands in slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"video_back_button"},
        new int[] {7},
        new int[] {R.layout.video_back_button});
    sViewsWithIds = new SparseIntArray();
    // The stub is found by its id rather than a binding tag and stored in slot 8.
    sViewsWithIds.put(R.id.media_route_button_stub, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final com.ralleria.android.neutron.grownups.databinding.VideoBackButtonBinding mboundView0;

  public UpperVideoControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 root LinearLayout, 1 title wrapper, 2 title, 3 subtitle wrapper, 4 subtitle, 5
    // captions selector, 6 track-selection button, 7 back-button binding, 8 the ViewStub.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private UpperVideoControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observer slots: 0 captions indicator, 1 title, 2 subtitle, 3 metadata visible.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[5]
        , new ViewStubProxy((ViewStub) bindings[8])
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        );
    this.controlsClosedCaptionsSelector.setTag(null);
    this.mboundView0 = (com.ralleria.android.neutron.grownups.databinding.VideoBackButtonBinding) bindings[7];
    // Registers the included back-button binding as contained in this one.
    setContainedBinding(this.mboundView0);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the stub proxy to this binding so the binding created when the stub inflates is tied
    // to it.
    this.mediaRouteButtonStub.setContainingBinding(this);
    this.subtitle.setTag(null);
    this.subtitleAccessibilityWrapper.setTag(null);
    this.title.setTag(null);
    this.titleAccessibilityWrapper.setTag(null);
    this.trackSelectionMenuButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 alone matches every mask, including the resource-margin block that only this bit
      // enables.
      mDirtyFlags = 0x20L;
    }
    // The child is invalidated too, because its views are refreshed through executeBindingsOn at
    // the end of this binding's pass.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child binding counts as pending for the whole layout.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the model's id is accepted; any other id returns false.
    if (56 == variableId) {
      setMobilePlayerViewModel((MobilePlayerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMobilePlayerViewModel(@Nullable MobilePlayerViewModel MobilePlayerViewModel) {
    this.mMobilePlayerViewModel = MobilePlayerViewModel;
    synchronized(this) {
      // 0x10 triggers the captions, title, subtitle and metadata reads and the hand-off to the
      // back-button binding (mask 0x30), but not the margin block.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // LiveData observation is tied to the lifecycle owner, so the child gets the same owner and
    // its updates start and stop with this binding's.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the first argument of each updateLiveDataRegistration call in
    // executeBindings. In each handler, fieldId 0 sets the value bit and returns true so a rebind
    // is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeMobilePlayerViewModelCaptionsIndicatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeMobilePlayerViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeMobilePlayerViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeMobilePlayerViewModelMetadataVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMobilePlayerViewModelCaptionsIndicatorVisible(LiveData<Boolean> mMobilePlayerViewModelCaptionsIndicatorVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMobilePlayerViewModelTitle(LiveData<String> mMobilePlayerViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMobilePlayerViewModelSubtitle(LiveData<String> mMobilePlayerViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMobilePlayerViewModelMetadataVisible(LiveData<Boolean> mMobilePlayerViewModelMetadataVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so changes that arrive during this
    // pass schedule another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> mobilePlayerViewModelCaptionsIndicatorVisible = null;
    java.lang.Boolean mobilePlayerViewModelCaptionsIndicatorVisibleValue = null;
    java.lang.String mobilePlayerViewModelTitleValue = null;
    android.content.res.Resources subtitleAccessibilityWrapperAndroidxDatabindingViewDataBindingGetRootResources = null;
    float subtitleAccessibilityWrapperAndroidxDatabindingViewDataBindingGetRootResourcesGetFractionPlayerSubtitleEndMarginParentParent = 0f;
    float controlsClosedCaptionsSelectorAndroidxDatabindingViewDataBindingGetRootResourcesGetFractionPlayerControlsMarginParentParent = 0f;
    androidx.lifecycle.LiveData<java.lang.String> mobilePlayerViewModelTitle = null;
    android.content.res.Resources controlsClosedCaptionsSelectorAndroidxDatabindingViewDataBindingGetRootResources = null;
    com.ralleria.android.neutron.player.MobilePlayerViewModel mobilePlayerViewModel = mMobilePlayerViewModel;
    java.lang.String mobilePlayerViewModelSubtitleValue = null;
    float trackSelectionMenuButtonAndroidxDatabindingViewDataBindingGetRootResourcesGetFractionPlayerControlsMarginParentParent = 0f;
    androidx.lifecycle.LiveData<java.lang.Boolean> mobilePlayerViewModelMetadataVisible = null;
    androidx.lifecycle.LiveData<java.lang.String> mobilePlayerViewModelSubtitle = null;
    java.lang.Boolean mobilePlayerViewModelMetadataVisibleValue = null;
    android.content.res.Resources trackSelectionMenuButtonAndroidxDatabindingViewDataBindingGetRootResources = null;
    float trackSelectionMenuButtonAndroidxDatabindingViewDataBindingGetRootResourcesGetFractionPlayerPanelOuterMarginHorizontalParentParent = 0f;

    // 0x3f covers every bit, and each inner block reads only the source its own mask names.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {

                if (mobilePlayerViewModel != null) {
                    // read mobilePlayerViewModel.captionsIndicatorVisible
                    mobilePlayerViewModelCaptionsIndicatorVisible = mobilePlayerViewModel.getCaptionsIndicatorVisible();
                }
                // This call runs even with a null model, so the slot releases the observer it held
                // on the old LiveData.
                updateLiveDataRegistration(0, mobilePlayerViewModelCaptionsIndicatorVisible);


                if (mobilePlayerViewModelCaptionsIndicatorVisible != null) {
                    // read mobilePlayerViewModel.captionsIndicatorVisible.getValue()
                    mobilePlayerViewModelCaptionsIndicatorVisibleValue = mobilePlayerViewModelCaptionsIndicatorVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (mobilePlayerViewModel != null) {
                    // read mobilePlayerViewModel.title
                    mobilePlayerViewModelTitle = mobilePlayerViewModel.getTitle();
                }
                updateLiveDataRegistration(1, mobilePlayerViewModelTitle);


                if (mobilePlayerViewModelTitle != null) {
                    // read mobilePlayerViewModel.title.getValue()
                    mobilePlayerViewModelTitleValue = mobilePlayerViewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (mobilePlayerViewModel != null) {
                    // read mobilePlayerViewModel.metadataVisible
                    mobilePlayerViewModelMetadataVisible = mobilePlayerViewModel.getMetadataVisible();
                }
                updateLiveDataRegistration(3, mobilePlayerViewModelMetadataVisible);


                if (mobilePlayerViewModelMetadataVisible != null) {
                    // read mobilePlayerViewModel.metadataVisible.getValue()
                    mobilePlayerViewModelMetadataVisibleValue = mobilePlayerViewModelMetadataVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (mobilePlayerViewModel != null) {
                    // read mobilePlayerViewModel.subtitle
                    mobilePlayerViewModelSubtitle = mobilePlayerViewModel.getSubtitle();
                }
                updateLiveDataRegistration(2, mobilePlayerViewModelSubtitle);


                if (mobilePlayerViewModelSubtitle != null) {
                    // read mobilePlayerViewModel.subtitle.getValue()
                    mobilePlayerViewModelSubtitleValue = mobilePlayerViewModelSubtitle.getValue();
                }
        }
    }
    // The margins depend only on resources, so they are read on a full invalidation (0x20) alone.
    // getFraction with base and pbase both 1 returns the raw fraction; for example, a resource of
    // 5% or 5%p yields 0.05.
    if ((dirtyFlags & 0x20L) != 0) {



                // read controlsClosedCaptionsSelector.getResources()
                controlsClosedCaptionsSelectorAndroidxDatabindingViewDataBindingGetRootResources = controlsClosedCaptionsSelector.getResources();
                // read controlsClosedCaptionsSelector.getResources().getFraction(R.fraction.player_controls_margin, 1, 1)
                controlsClosedCaptionsSelectorAndroidxDatabindingViewDataBindingGetRootResourcesGetFractionPlayerControlsMarginParentParent = controlsClosedCaptionsSelectorAndroidxDatabindingViewDataBindingGetRootResources.getFraction(com.ralleria.android.neutron.R.fraction.player_controls_margin, 1, 1);

                // read subtitleAccessibilityWrapper.getResources()
                subtitleAccessibilityWrapperAndroidxDatabindingViewDataBindingGetRootResources = subtitleAccessibilityWrapper.getResources();
                // read subtitleAccessibilityWrapper.getResources().getFraction(R.fraction.player_subtitle_end_margin, 1, 1)
                subtitleAccessibilityWrapperAndroidxDatabindingViewDataBindingGetRootResourcesGetFractionPlayerSubtitleEndMarginParentParent = subtitleAccessibilityWrapperAndroidxDatabindingViewDataBindingGetRootResources.getFraction(com.ralleria.android.neutron.R.fraction.player_subtitle_end_margin, 1, 1);

                // read trackSelectionMenuButton.getResources()
                trackSelectionMenuButtonAndroidxDatabindingViewDataBindingGetRootResources = trackSelectionMenuButton.getResources();
                // read trackSelectionMenuButton.getResources().getFraction(R.fraction.player_controls_margin, 1, 1)
                trackSelectionMenuButtonAndroidxDatabindingViewDataBindingGetRootResourcesGetFractionPlayerControlsMarginParentParent = trackSelectionMenuButtonAndroidxDatabindingViewDataBindingGetRootResources.getFraction(com.ralleria.android.neutron.R.fraction.player_controls_margin, 1, 1);

                // read trackSelectionMenuButton.getResources().getFraction(R.fraction.player_panel_outer_margin_horizontal, 1, 1)
                trackSelectionMenuButtonAndroidxDatabindingViewDataBindingGetRootResourcesGetFractionPlayerPanelOuterMarginHorizontalParentParent = trackSelectionMenuButtonAndroidxDatabindingViewDataBindingGetRootResources.getFraction(com.ralleria.android.neutron.R.fraction.player_panel_outer_margin_horizontal, 1, 1);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // The title text and the wrapper's content description use the same string, null included.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mobilePlayerViewModelTitleValue);
        com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.titleAccessibilityWrapper, mobilePlayerViewModelTitleValue, (java.lang.Integer) null);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, mobilePlayerViewModelSubtitleValue);
        com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.subtitleAccessibilityWrapper, mobilePlayerViewModelSubtitleValue, (java.lang.Integer) null);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // Both wrappers follow the one metadata flag through setVisibleOrInvisible, while the
        // captions selector below uses setVisibleOrGone.
        com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.subtitleAccessibilityWrapper, mobilePlayerViewModelMetadataVisibleValue, false);
        com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.titleAccessibilityWrapper, mobilePlayerViewModelMetadataVisibleValue, false);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // The track-selection button gets a start margin from player_controls_margin and an end
        // margin from player_panel_outer_margin_horizontal. The subtitle wrapper gets only an end
        // margin.
        com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginStartScreenFraction(this.controlsClosedCaptionsSelector, controlsClosedCaptionsSelectorAndroidxDatabindingViewDataBindingGetRootResourcesGetFractionPlayerControlsMarginParentParent);
        com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginEndScreenFraction(this.subtitleAccessibilityWrapper, subtitleAccessibilityWrapperAndroidxDatabindingViewDataBindingGetRootResourcesGetFractionPlayerSubtitleEndMarginParentParent);
        com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginEndScreenFraction(this.trackSelectionMenuButton, trackSelectionMenuButtonAndroidxDatabindingViewDataBindingGetRootResourcesGetFractionPlayerPanelOuterMarginHorizontalParentParent);
        com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginStartScreenFraction(this.trackSelectionMenuButton, trackSelectionMenuButtonAndroidxDatabindingViewDataBindingGetRootResourcesGetFractionPlayerControlsMarginParentParent);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.controlsClosedCaptionsSelector, mobilePlayerViewModelCaptionsIndicatorVisibleValue, false);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // Under mask 0x30 the back-button binding receives the model when it is replaced or on a
        // full invalidation.
        this.mboundView0.setMobilePlayerViewModel(mobilePlayerViewModel);
    }
    // The child runs after this binding so it sees the model set just above. The stub's binding
    // exists only once the stub has been inflated.
    executeBindingsOn(mboundView0);
    if (mediaRouteButtonStub.getBinding() != null) {
        executeBindingsOn(mediaRouteButtonStub.getBinding());
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
