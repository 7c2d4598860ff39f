// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of databinding-runtime (not served here), written from its callers.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for CompoundButton attributes.
 */
public class CompoundButtonBindingAdapter {

    /**
     * Sets the checked state only when it differs, so that a rebind fires no change listener.
     */
    @BindingAdapter("android:checked")
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
