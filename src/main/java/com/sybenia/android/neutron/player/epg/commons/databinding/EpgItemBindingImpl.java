/*
 * Fills one guide entry row from an EpgItemViewModel: title, description, an air-time label, and
 * an image with rounded left corners. The air-time text is colored by whether the item is on now.
 * Nothing is observed: the super constructor gets zero slots and onFieldChange always returns
 * false. The row therefore refreshes only when setEpgItemViewModel sets bit 0x1 or invalidateAll
 * sets bit 0x2. Any pass with either bit set rewrites every bound view from the model as it is at
 * that moment.
 */
package com.sybenia.android.neutron.player.epg.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.android.neutron.player.epg.commons.BR;
import com.sybenia.android.neutron.player.epg.commons.R;

public class EpgItemBindingImpl extends EpgItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set at construction. The constructor's invalidateAll then sets this to 0x2 before
     * the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EpgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are collected: the root ConstraintLayout at index 0, the single
        // ImageView at index 1 and three TextViews at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EpgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.airTime.setTag(null);
        this.description.setTag(null);
        this.epgItemImage.setTag(null);
        // The root layout is kept in its own field, as it is not among the views passed to the
        // super constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough, since the 0x3 mask covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.epgItemViewModel == variableId) {
            setEpgItemViewModel((com.ralleria.android.neutron.modulesapi.player.epg.EpgItemViewModel) variable);
        }
        else {
            // Ids other than epgItemViewModel are not accepted and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEpgItemViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.epg.EpgItemViewModel EpgItemViewModel) {
        this.mEpgItemViewModel = EpgItemViewModel;
        synchronized(this) {
            // Any new model, including null or the same instance, falls under mask 0x3 and
            // rewrites the whole row on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.epgItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so this binding sees no changes made
        // inside the current model.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock so a model set during the pass triggers another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String epgItemViewModelImageUrl = null;
        java.lang.String epgItemViewModelDescription = null;
        int epgItemViewModelOnNowAirTimeBooleanAirTimeColorEpgItemViewModelOnNowTrueAirTimeColorEpgItemOnNowTextColorAirTimeColorEpgItemAirTimeTextColor = 0;
        boolean epgItemViewModelOnNow = false;
        com.sybenia.shared.android.util.text.IText epgItemViewModelAirTimeLabel = null;
        java.lang.String epgItemViewModelTitle = null;
        com.ralleria.android.neutron.modulesapi.player.epg.EpgItemViewModel epgItemViewModel = mEpgItemViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves title, description, image URL and label null and onNow
                // false. All views are then bound with nulls, and the air-time text takes the
                // non-on-now color.
                if (epgItemViewModel != null) {
                    // read epgItemViewModel.airTimeLabel
                    epgItemViewModelAirTimeLabel = epgItemViewModel.getAirTimeLabel();
                    // read epgItemViewModel.imageUrl
                    epgItemViewModelImageUrl = epgItemViewModel.getImageUrl();
                    // read epgItemViewModel.description
                    epgItemViewModelDescription = epgItemViewModel.getDescription();
                    // read epgItemViewModel.title
                    epgItemViewModelTitle = epgItemViewModel.getTitle();
                    // read epgItemViewModel.onNow
                    epgItemViewModelOnNow = epgItemViewModel.isOnNow();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(epgItemViewModelOnNow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read epgItemViewModel.onNow ? @color/epg_item_on_now_text_color : @color/epg_item_air_time_text_color
                epgItemViewModelOnNowAirTimeBooleanAirTimeColorEpgItemViewModelOnNowTrueAirTimeColorEpgItemOnNowTextColorAirTimeColorEpgItemAirTimeTextColor = ((epgItemViewModelOnNow) ? (getColorFromResource(airTime, R.color.epg_item_on_now_text_color)) : (getColorFromResource(airTime, R.color.epg_item_air_time_text_color)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // airTimeLabel is an IText rather than a String, so it goes through a separate setText
            // adapter from title and description.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.airTime, epgItemViewModelAirTimeLabel);
            // Example: isOnNow() true picks epg_item_on_now_text_color; false, or a null model,
            // picks epg_item_air_time_text_color. Either color is resolved through the airTime
            // view.
            this.airTime.setTextColor(epgItemViewModelOnNowAirTimeBooleanAirTimeColorEpgItemViewModelOnNowTrueAirTimeColorEpgItemOnNowTextColorAirTimeColorEpgItemAirTimeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, epgItemViewModelDescription);
            // The radius comes from the epg_item_corner_radius dimension and is applied to the
            // left corners only. The remaining arguments are fixed nulls and one true.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.epgItemImage, null, epgItemViewModelImageUrl, null, null, true, null, null, null, this.epgItemImage.getResources().getDimension(R.dimen.epg_item_corner_radius), null, null, null, null, com.sybenia.shared.android.glide.integrationapi.RoundedCorners.LEFT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, epgItemViewModelTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): epgItemViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): epgItemViewModel.onNow ? @color/epg_item_on_now_text_color : @color/epg_item_air_time_text_color
        flag 3 (0x8L): epgItemViewModel.onNow ? @color/epg_item_on_now_text_color : @color/epg_item_air_time_text_color
    flag mapping end*/
}
