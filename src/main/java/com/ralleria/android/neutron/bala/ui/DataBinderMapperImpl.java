/*
 * Maps layout resource ids and root view tags to the binding classes of four layouts, and turns
 * local property ids back into names. getDataBinder converts a layout resource id to a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected layout
 * tag, and only then creates the matching binding; unknown layouts yield null. getLayoutId does
 * the reverse lookup from tag to resource id. collectDependencies returns the mappers of four
 * other libraries.
 */
package com.ralleria.android.neutron.bala.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.bala.ui.databinding.BalaFrameFragmentBindingImpl;
import com.ralleria.android.neutron.bala.ui.databinding.BalaLegalFragmentBindingImpl;
import com.ralleria.android.neutron.bala.ui.databinding.BalaLegalSectionBindingImpl;
import com.ralleria.android.neutron.bala.ui.databinding.BalaMainFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local numbers start at 1 because a missing key in INTERNAL_LAYOUT_ID_LOOKUP reads as 0,
     * which getDataBinder treats as not ours. The static block and the switch repeat these numbers
     * as literals, so all three must agree.
     */
    private static final int LAYOUT_BALAFRAMEFRAGMENT = 1;
    private static final int LAYOUT_BALALEGALFRAGMENT = 2;
    private static final int LAYOUT_BALALEGALSECTION = 3;
    private static final int LAYOUT_BALAMAINFRAGMENT = 4;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bala_frame_fragment, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bala_legal_fragment, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bala_legal_section, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bala_main_fragment, 4);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so any layout from outside this module
        // falls through to return null. For example, R.layout.bala_legal_section gives 3, which
        // selects the third case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked, so it ends in the
            // RuntimeException below rather than returning null.
            if (tag != null) {
                switch (localizedLayoutId) {
                    case 1:
                        // The tag must match exactly; any other value throws an
                        // IllegalArgumentException that includes the tag it received.
                        if ("layout/bala_frame_fragment_0".equals(tag)) {
                            return new BalaFrameFragmentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bala_frame_fragment is invalid. Received: " + tag);
                    case 2:
                        if ("layout/bala_legal_fragment_0".equals(tag)) {
                            return new BalaLegalFragmentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bala_legal_fragment is invalid. Received: " + tag);
                    case 3:
                        if ("layout/bala_legal_section_0".equals(tag)) {
                            return new BalaLegalSectionBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bala_legal_section is invalid. Received: " + tag);
                    case 4:
                        if ("layout/bala_main_fragment_0".equals(tag)) {
                            return new BalaMainFragmentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bala_main_fragment is invalid. Received: " + tag);
                    default:
                        return null;
                }
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, for a layout outside this module, or when the
        // first view has a tag. It throws only for a known layout whose first view lacks a tag, so
        // this overload never builds a binding.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and an unknown tag both give 0, so 0 is the single no-match result.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Looks localId up in InnerBrLookup's table, which covers 0 to 22; any other id gets null
        // from SparseArray.get.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list of four new mapper instances on every call; nothing is cached here.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
        result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Names are in alphabetical order with _all at 0, and the capacity of 23 equals the 23
         * entries, ids 0 to 22.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(23);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "acceptViewModel");
            sKeys.put(2, "buttonLabel");
            sKeys.put(3, "clickAction");
            sKeys.put(4, "color");
            sKeys.put(5, "config");
            sKeys.put(6, "contentDescription");
            sKeys.put(7, "dialogUiConfig");
            sKeys.put(8, "documentsViewModel");
            sKeys.put(9, "foreground");
            sKeys.put(10, "imageUrl");
            sKeys.put(11, "isTitleVisible");
            sKeys.put(12, "legalViewModelAdapter");
            sKeys.put(13, "onBackPressed");
            sKeys.put(14, "reviewUpdatesViewModel");
            sKeys.put(15, "separatorVisible");
            sKeys.put(16, "title");
            sKeys.put(17, "toolbarVisibility");
            sKeys.put(18, "toolbarVisible");
            sKeys.put(19, "viewModel");
            sKeys.put(20, "viewModelAdapter");
            sKeys.put(21, "visible");
            sKeys.put(22, "visibleOrGone");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact root tags that getDataBinder checks, and values are the layout
         * resource ids that getLayoutId returns.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(4);

        static {
            sKeys.put("layout/bala_frame_fragment_0", Integer.valueOf((int) R.layout.bala_frame_fragment));
            sKeys.put("layout/bala_legal_fragment_0", Integer.valueOf((int) R.layout.bala_legal_fragment));
            sKeys.put("layout/bala_legal_section_0", Integer.valueOf((int) R.layout.bala_legal_section));
            sKeys.put("layout/bala_main_fragment_0", Integer.valueOf((int) R.layout.bala_main_fragment));
        }
    }
}
