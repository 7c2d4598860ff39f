// Stand-in for androidx.databinding.adapters.ViewBindingAdapter of databinding-runtime (not served here), written from its callers.
package androidx.databinding.adapters;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for View attributes.
 */
public class ViewBindingAdapter {

    @BindingAdapter("android:paddingTop")
    public static void setPaddingTop(View view, float paddingTopFloat) {
        view.setPadding(view.getPaddingLeft(), pixelsToDimensionPixelSize(paddingTopFloat),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    @BindingAdapter("android:paddingBottom")
    public static void setPaddingBottom(View view, float paddingBottomFloat) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                pixelsToDimensionPixelSize(paddingBottomFloat));
    }

    /**
     * Rounds a dimension in pixels as Resources.getDimensionPixelSize does: a nonzero size is at
     * least one pixel.
     */
    private static int pixelsToDimensionPixelSize(float pixels) {
        int result = (int) (pixels + 0.5f);
        if (result != 0) {
            return result;
        }
        if (pixels == 0) {
            return 0;
        }
        return pixels > 0 ? 1 : -1;
    }
}
