// Stand-in for androidx.databinding.DataBindingComponent of databinding-runtime (not served here), written from its callers.
package androidx.databinding;

/**
 * The object that generated bindings receive along with their views. The app declares no binding
 * adapters that need an instance, so this component has no members: bindings only pass it on to
 * the bindings of included layouts and view stubs.
 */
public interface DataBindingComponent {
}
