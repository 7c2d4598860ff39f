// Stand-in for androidx.databinding.DataBinderMapper of databinding-runtime (not served here), written from its callers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns the views inflated from a data-bound layout into that layout's binding. Each package with
 * data-bound layouts has one DataBinderMapperImpl; collectDependencies names the mappers of the
 * packages it builds on, so that MergedDataBinderMapper can gather all of them.
 */
public abstract class DataBinderMapper {

    /**
     * The binding for a single-root layout that this mapper owns, or null when layoutId is not one
     * of its layouts.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * The binding for a layout with several root views, or null when layoutId is not one of this
     * mapper's multi-root layouts.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /**
     * The layout id for a root tag such as "layout/home_module_0", or 0 when the tag is unknown.
     */
    public abstract int getLayoutId(String tag);

    /**
     * The variable name for a BR id, or null when the id is unknown.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the packages this one depends on; none by default.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
