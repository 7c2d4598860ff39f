// Stand-in for androidx.databinding.library.baseAdapters.BR of databinding-runtime (not served here), written from its callers.
package androidx.databinding.library.baseAdapters;

/**
 * Binding variable ids. The app's data binding build gives every BR class in the app the same ids,
 * so these equal the ones of the committed BR classes.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 100;
}
