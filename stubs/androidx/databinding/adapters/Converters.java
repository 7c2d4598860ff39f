// Stand-in for androidx.databinding.adapters.Converters of databinding-runtime (not served here), written from its callers.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

import androidx.databinding.BindingConversion;

/**
 * Conversions that bindings apply between expression values and view attributes.
 */
public class Converters {

    @BindingConversion
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
