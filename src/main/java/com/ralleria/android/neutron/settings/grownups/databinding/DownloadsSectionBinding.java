/*
 * Declares the downloads section's binding: the root LinearLayout as a public field and the
 * section view model as a bindable variable whose setter each implementation supplies.
 * DownloadsSectionBindingImpl stores the value, marks it dirty and rebinds.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.settings.grownups.internal.downloads.DownloadsSectionViewModel;

/** The binding of layout downloads_section: the downloads header, delete-all button and its dialog. */
public abstract class DownloadsSectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout downloadsSection;

    @Bindable
    protected DownloadsSectionViewModel mDownloadSectionViewModel;

    protected DownloadsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout downloadsSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadsSection = downloadsSection;
    }

    /**
     * Abstract so the implementation can record the change and schedule a rebind; the getter below
     * only returns the stored value, which is null until set.
     */
    public abstract void setDownloadSectionViewModel(@Nullable DownloadsSectionViewModel downloadSectionViewModel);

    @Nullable
    public DownloadsSectionViewModel getDownloadSectionViewModel() {
        return mDownloadSectionViewModel;
    }
}
