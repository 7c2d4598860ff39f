// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of databinding-runtime (not served here), written from its callers.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters and listener types for TextView attributes.
 */
public class TextViewBindingAdapter {

    /**
     * Sets text unless the view already shows the same characters, so that a rebind does not reset
     * the cursor or the spans of unchanged text.
     */
    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    private static boolean haveContentsChanged(CharSequence text, CharSequence oldText) {
        if ((text == null) != (oldText == null)) {
            return true;
        }
        if (text == null) {
            return false;
        }
        int length = text.length();
        if (length != oldText.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (text.charAt(i) != oldText.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called after the text of a view changed.
     */
    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
