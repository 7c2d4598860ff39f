// Stand-in for androidx.databinding.ObservableBoolean of databinding-runtime (not served here), written from its callers.
package androidx.databinding;

/**
 * A boolean that bindings can observe: set reports a change to the registered callbacks when the
 * value differs from the current one.
 */
public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
