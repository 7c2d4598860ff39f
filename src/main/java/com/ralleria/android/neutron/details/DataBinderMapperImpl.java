/*
 * Lets the AndroidX data binding library create the binding class for each layout in this module,
 * and translate the module's tag strings and property ids into names. getDataBinder first maps an
 * Android layout resource id to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag is one of the exact tag strings expected for that layout before
 * it constructs the matching binding class. getLayoutId goes the other way, from a tag string to a
 * resource id, and convertBrIdToString turns a property id into its name. All three lookup tables
 * are static and are filled once in static initializers, so no call order is needed beyond class
 * loading.
 */
package com.ralleria.android.neutron.details;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.details.databinding.ActivityDetailsBindingImpl;
import com.ralleria.android.neutron.details.databinding.DetailsHeaderBindingImpl;
import com.ralleria.android.neutron.details.databinding.DetailsToolbarBindingImpl;
import com.ralleria.android.neutron.details.databinding.FragmentDetailsBindingImpl;
import com.ralleria.android.neutron.details.databinding.FragmentDetailsNoPagesBindingImpl;
import com.ralleria.android.neutron.details.databinding.ProgressLayoutBindingImpl;
import com.ralleria.android.neutron.details.databinding.QuickActionButtonBindingImpl;
import com.ralleria.android.neutron.details.databinding.SeasonItemBindingImpl;
import com.ralleria.android.neutron.details.databinding.SeasonSelectorBindingImpl;
import com.ralleria.android.neutron.details.databinding.ViewGridTabItemBindingImpl;
import com.ralleria.android.neutron.details.databinding.ViewLongFormItemBindingImpl;
import com.ralleria.android.neutron.details.databinding.ViewLongFormItemBindingSw600dpImpl;
import com.ralleria.android.neutron.details.databinding.ViewLongFormPageBindingImpl;
import com.ralleria.android.neutron.details.databinding.ViewShortFormItemBindingImpl;
import com.ralleria.android.neutron.details.databinding.ViewShortFormPageBindingImpl;
import com.ralleria.android.neutron.details.databinding.ViewSimplePageItemBindingImpl;
import com.ralleria.android.neutron.details.databinding.ViewTabPageBindingImpl;
import com.ralleria.android.neutron.details.databinding.WatchlistButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses the library's DataBinderMapper. The library calls these overrides, and the returned
 * bindings receive the DataBindingComponent and View exactly as they were passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper
{
    /**
     * The internal ids run from 1 to 17, and 0 is left unused. SparseIntArray.get returns 0 for a
     * missing key, so 0 must stay free to mean "not a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYDETAILS = 1;
    private static final int LAYOUT_DETAILSHEADER = 2;
    private static final int LAYOUT_DETAILSTOOLBAR = 3;
    private static final int LAYOUT_FRAGMENTDETAILS = 4;
    private static final int LAYOUT_FRAGMENTDETAILSNOPAGES = 5;
    private static final int LAYOUT_PROGRESSLAYOUT = 6;
    private static final int LAYOUT_QUICKACTIONBUTTON = 7;
    private static final int LAYOUT_SEASONITEM = 8;
    private static final int LAYOUT_SEASONSELECTOR = 9;
    private static final int LAYOUT_VIEWGRIDTABITEM = 10;
    private static final int LAYOUT_VIEWLONGFORMITEM = 11;
    private static final int LAYOUT_VIEWLONGFORMPAGE = 12;
    private static final int LAYOUT_VIEWSHORTFORMITEM = 13;
    private static final int LAYOUT_VIEWSHORTFORMPAGE = 14;
    private static final int LAYOUT_VIEWSIMPLEPAGEITEM = 15;
    private static final int LAYOUT_VIEWTABPAGE = 16;
    private static final int LAYOUT_WATCHLISTBUTTON = 17;
    /**
     * Maps each R.layout value to its internal id from 1 to 17. It is filled in the static block
     * below, and each value must equal one case label in getDataBinder.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
        // An unknown layoutId yields 0 here, because 0 is SparseIntArray's default for an absent
        // key.
        final int internalId = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Layouts that do not belong to this module return null right away, before the view or its
        // tag is read.
        if (internalId <= 0) {
            return null;
        }
        // The root view's tag is what tells the layout variants apart, so a known layout whose
        // view has a null tag is an error, not a null result.
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every value in the table, 1 through 17, has its own case, so the default branch is
        // reached only if the table gains a value without a matching case.
        switch (internalId) {
            default: {
                return null;
            }
            // Each case requires an exact string match on the tag, and any other tag throws
            // IllegalArgumentException quoting what was received. For example, layoutId
            // R.layout.details_header maps to 2, and a tag of "layout/details_header_0" builds a
            // DetailsHeaderBindingImpl.
            case 1: {
                if ("layout/activity_details_0".equals(tag)) {
                    return new ActivityDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/details_header_0".equals(tag)) {
                    return new DetailsHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for details_header is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/details_toolbar_0".equals(tag)) {
                    return new DetailsToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for details_toolbar is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/fragment_details_0".equals(tag)) {
                    return new FragmentDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/fragment_details_no_pages_0".equals(tag)) {
                    return new FragmentDetailsNoPagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_details_no_pages is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/progress_layout_0".equals(tag)) {
                    return new ProgressLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/quick_action_button_0".equals(tag)) {
                    return new QuickActionButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for quick_action_button is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/season_item_0".equals(tag)) {
                    return new SeasonItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for season_item is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/season_selector_0".equals(tag)) {
                    return new SeasonSelectorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for season_selector is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/view_grid_tab_item_0".equals(tag)) {
                    return new ViewGridTabItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_grid_tab_item is invalid. Received: " + tag);
            }
            // This layout has two resource variants that share one R.layout id, and the tag picks
            // the class. "layout-sw600dp/view_long_form_item_0", the smallest-width 600dp
            // qualifier, is checked first and builds the Sw600dp class, while
            // "layout/view_long_form_item_0" builds the default class.
            case 11: {
                if ("layout-sw600dp/view_long_form_item_0".equals(tag)) {
                    return new ViewLongFormItemBindingSw600dpImpl(component, view);
                }
                if ("layout/view_long_form_item_0".equals(tag)) {
                    return new ViewLongFormItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_long_form_item is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/view_long_form_page_0".equals(tag)) {
                    return new ViewLongFormPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_long_form_page is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/view_short_form_item_0".equals(tag)) {
                    return new ViewShortFormItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_short_form_item is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/view_short_form_page_0".equals(tag)) {
                    return new ViewShortFormPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_short_form_page is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/view_simple_page_item_0".equals(tag)) {
                    return new ViewSimplePageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_simple_page_item is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/view_tab_page_0".equals(tag)) {
                    return new ViewTabPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_tab_page is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/watchlist_button_0".equals(tag)) {
                    return new WatchlistButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for watchlist_button is invalid. Received: " + tag);
            }
        }
    }
    
    /**
     * The multi-view form only validates its input and always returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
        // The null and length checks come before views[0] is read, so a null or empty array
        // returns null without an exception. Only the first view's tag is examined, and only when
        // the layout is one of this module's.
        if (views != null && views.length != 0 && DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    /**
     * Converts a tag string back to its layout resource id and returns 0 for a null or unknown
     * tag.
     */
    @Override
    public int getLayoutId(final String s) {
        if (s == null) {
            return 0;
        }
        // Both view_long_form_item tags give the same resource id, so this mapping cannot be
        // reversed to recover which variant a tag came from.
        final Integer n = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.get(s);
        if (n != null) {
            return n;
        }
        return 0;
    }
    
    @Override
    public String convertBrIdToString(final int n) {
        // SparseArray.get returns null for an id outside 0 to 25, so callers can get null instead
        // of a name.
        return DataBinderMapperImpl.InnerBrLookup.sKeys.get(n);
    }
    
    /**
     * Returns a new list on each call. It holds nine mappers: the AndroidX base-adapters mapper
     * plus eight mappers from other modules that supply their own layouts and ids. The initial
     * capacity of 9 matches that count.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(9);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
        list.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
        list.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
        list.add(new com.sybenia.playplex.databinding.viewpager.DataBinderMapperImpl());
        list.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
        list.add(new com.sybenia.shared.android.viewbinding.DataBinderMapperImpl());
        list.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
        list.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
        return list;
    }
    
    static {
        // Runs once when the class is initialized and fills the table with 17 entries, one per
        // layout. The numbers here and the case labels in getDataBinder must be kept in step.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, 1);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_header, 2);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_toolbar, 3);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, 4);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_no_pages, 5);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_layout, 6);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_action_button, 7);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.season_item, 8);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.season_selector, 9);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grid_tab_item, 10);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_long_form_item, 11);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_long_form_page, 12);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_short_form_item, 13);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_short_form_page, 14);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_page_item, 15);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_page, 16);
        DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchlist_button, 17);
    }
    
    /**
     * Maps property ids from 0 to 25 to their names, 26 entries in alphabetical order. This is a
     * separate numbering from the constants in BR, and it is used only through
     * convertBrIdToString. Being a nested class, it is initialized on first access, not when the
     * outer class loads.
     */
    private static class InnerBrLookup
    {
        static final SparseArray<String> sKeys;
        
        static {
            (sKeys = new SparseArray<String>(26)).put(0, "_all");
            InnerBrLookup.sKeys.put(1, "buttonLabel");
            InnerBrLookup.sKeys.put(2, "clickAction");
            InnerBrLookup.sKeys.put(3, "color");
            InnerBrLookup.sKeys.put(4, "config");
            InnerBrLookup.sKeys.put(5, "contentDescription");
            InnerBrLookup.sKeys.put(6, "detailsViewModel");
            InnerBrLookup.sKeys.put(7, "dialogUiConfig");
            InnerBrLookup.sKeys.put(8, "drawables");
            InnerBrLookup.sKeys.put(9, "foreground");
            InnerBrLookup.sKeys.put(10, "imageUrl");
            InnerBrLookup.sKeys.put(11, "isTitleVisible");
            InnerBrLookup.sKeys.put(12, "mvpdBrandingViewModel");
            InnerBrLookup.sKeys.put(13, "onBackPressed");
            InnerBrLookup.sKeys.put(14, "pagesViewModel");
            InnerBrLookup.sKeys.put(15, "seasonSelectorViewModel");
            InnerBrLookup.sKeys.put(16, "separatorVisible");
            InnerBrLookup.sKeys.put(17, "snapGravity");
            InnerBrLookup.sKeys.put(18, "title");
            InnerBrLookup.sKeys.put(19, "toastDisplaySignal");
            InnerBrLookup.sKeys.put(20, "toastViewModel");
            InnerBrLookup.sKeys.put(21, "toastViewModelBindingId");
            InnerBrLookup.sKeys.put(22, "toolbarVisibility");
            InnerBrLookup.sKeys.put(23, "viewModel");
            InnerBrLookup.sKeys.put(24, "visible");
            InnerBrLookup.sKeys.put(25, "visibleOrGone");
        }
    }
    
    /**
     * Maps each accepted root tag string to its layout resource id for getLayoutId. It has 18
     * entries because view_long_form_item contributes two tags, and the initial capacity of 18
     * reflects that.
     */
    private static class InnerLayoutIdLookup
    {
        static final HashMap<String, Integer> sKeys;
        
        static {
            (sKeys = new HashMap<String, Integer>(18)).put("layout/activity_details_0", R.layout.activity_details);
            InnerLayoutIdLookup.sKeys.put("layout/details_header_0", R.layout.details_header);
            InnerLayoutIdLookup.sKeys.put("layout/details_toolbar_0", R.layout.details_toolbar);
            InnerLayoutIdLookup.sKeys.put("layout/fragment_details_0", R.layout.fragment_details);
            InnerLayoutIdLookup.sKeys.put("layout/fragment_details_no_pages_0", R.layout.fragment_details_no_pages);
            InnerLayoutIdLookup.sKeys.put("layout/progress_layout_0", R.layout.progress_layout);
            InnerLayoutIdLookup.sKeys.put("layout/quick_action_button_0", R.layout.quick_action_button);
            InnerLayoutIdLookup.sKeys.put("layout/season_item_0", R.layout.season_item);
            InnerLayoutIdLookup.sKeys.put("layout/season_selector_0", R.layout.season_selector);
            InnerLayoutIdLookup.sKeys.put("layout/view_grid_tab_item_0", R.layout.view_grid_tab_item);
            // The sw600dp tag and the default tag on the next line both resolve to
            // R.layout.view_long_form_item, matching the two-way branch in case 11 of
            // getDataBinder.
            InnerLayoutIdLookup.sKeys.put("layout-sw600dp/view_long_form_item_0", R.layout.view_long_form_item);
            InnerLayoutIdLookup.sKeys.put("layout/view_long_form_item_0", R.layout.view_long_form_item);
            InnerLayoutIdLookup.sKeys.put("layout/view_long_form_page_0", R.layout.view_long_form_page);
            InnerLayoutIdLookup.sKeys.put("layout/view_short_form_item_0", R.layout.view_short_form_item);
            InnerLayoutIdLookup.sKeys.put("layout/view_short_form_page_0", R.layout.view_short_form_page);
            InnerLayoutIdLookup.sKeys.put("layout/view_simple_page_item_0", R.layout.view_simple_page_item);
            InnerLayoutIdLookup.sKeys.put("layout/view_tab_page_0", R.layout.view_tab_page);
            InnerLayoutIdLookup.sKeys.put("layout/watchlist_button_0", R.layout.watchlist_button);
        }
    }
}
