/*
 * Turns an Android layout resource id plus an inflated root view into the matching data binding
 * object for this module's layouts. It also turns a view tag or a binding-variable id into a
 * layout id or a variable name. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 23. It then picks a binding class in a
 * switch, but only after the root view's tag equals the expected "layout/<name>_0" string.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup. Ids this
 * mapper does not know give null or 0, and the mappers returned by collectDependencies cover the
 * other modules.
 */
package com.ralleria.android.neutron;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.databinding.EnhancedHomeModuleBindingImpl;
import com.ralleria.android.neutron.databinding.EnhancedModuleItemMBindingImpl;
import com.ralleria.android.neutron.databinding.EnhancedModuleItemSBindingImpl;
import com.ralleria.android.neutron.databinding.FragmentHomeSeeAllBindingImpl;
import com.ralleria.android.neutron.databinding.HomeContentBindingImpl;
import com.ralleria.android.neutron.databinding.HomeFragmentBindingImpl;
import com.ralleria.android.neutron.databinding.HomeFragmentEnhancedBindingImpl;
import com.ralleria.android.neutron.databinding.HomeModuleBindingImpl;
import com.ralleria.android.neutron.databinding.HomeModuleEnhancedFeaturedBindingImpl;
import com.ralleria.android.neutron.databinding.HomeModuleSpotlightMultipleBindingImpl;
import com.ralleria.android.neutron.databinding.HomeModuleSpotlightSingleBindingImpl;
import com.ralleria.android.neutron.databinding.HomeSettingsButtonBindingImpl;
import com.ralleria.android.neutron.databinding.ModuleItemBottomSectionBindingImpl;
import com.ralleria.android.neutron.databinding.ModuleItemGridBindingImpl;
import com.ralleria.android.neutron.databinding.ModuleItemLBindingImpl;
import com.ralleria.android.neutron.databinding.ModuleItemMBindingImpl;
import com.ralleria.android.neutron.databinding.ModuleItemSBindingImpl;
import com.ralleria.android.neutron.databinding.ModuleItemSpotlightSingleBindingImpl;
import com.ralleria.android.neutron.databinding.ModuleItemXlBindingImpl;
import com.ralleria.android.neutron.databinding.NoLayoutBindingImpl;
import com.ralleria.android.neutron.databinding.SeeAllToolbarContentBindingImpl;
import com.ralleria.android.neutron.databinding.ViewMainToolbarContentBindingImpl;
import com.ralleria.android.neutron.databinding.ViewPrivacyBottomBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance behaves the same. All tables are static and are only
 * read once their static initializers have run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not one of this module's layouts". Giving any constant the value 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ENHANCEDHOMEMODULE = 1;

  private static final int LAYOUT_ENHANCEDMODULEITEMM = 2;

  private static final int LAYOUT_ENHANCEDMODULEITEMS = 3;

  private static final int LAYOUT_FRAGMENTHOMESEEALL = 4;

  private static final int LAYOUT_HOMECONTENT = 5;

  private static final int LAYOUT_HOMEFRAGMENT = 6;

  private static final int LAYOUT_HOMEFRAGMENTENHANCED = 7;

  private static final int LAYOUT_HOMEMODULE = 8;

  private static final int LAYOUT_HOMEMODULEENHANCEDFEATURED = 9;

  private static final int LAYOUT_HOMEMODULESPOTLIGHTMULTIPLE = 10;

  private static final int LAYOUT_HOMEMODULESPOTLIGHTSINGLE = 11;

  private static final int LAYOUT_HOMESETTINGSBUTTON = 12;

  private static final int LAYOUT_MODULEITEMBOTTOMSECTION = 13;

  private static final int LAYOUT_MODULEITEMGRID = 14;

  private static final int LAYOUT_MODULEITEML = 15;

  private static final int LAYOUT_MODULEITEMM = 16;

  private static final int LAYOUT_MODULEITEMS = 17;

  private static final int LAYOUT_MODULEITEMSPOTLIGHTSINGLE = 18;

  private static final int LAYOUT_MODULEITEMXL = 19;

  private static final int LAYOUT_NOLAYOUT = 20;

  private static final int LAYOUT_SEEALLTOOLBARCONTENT = 21;

  private static final int LAYOUT_VIEWMAINTOOLBARCONTENT = 22;

  private static final int LAYOUT_VIEWPRIVACYBOTTOMBAR = 23;

  /**
   * Maps R.layout resource ids to the LAYOUT_ constants above. The capacity of 23 matches the
   * number of entries, but it is only a starting size, since SparseIntArray grows when needed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each layout must be added here, in InnerLayoutIdLookup and in the switch of getDataBinder.
    // If one of the three is missing, that layout returns null or 0 instead of a binding, and no
    // error is raised.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.enhanced_home_module, LAYOUT_ENHANCEDHOMEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.enhanced_module_item_m, LAYOUT_ENHANCEDMODULEITEMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.enhanced_module_item_s, LAYOUT_ENHANCEDMODULEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.fragment_home_see_all, LAYOUT_FRAGMENTHOMESEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.home_content, LAYOUT_HOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.home_fragment_enhanced, LAYOUT_HOMEFRAGMENTENHANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.home_module, LAYOUT_HOMEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.home_module_enhanced_featured, LAYOUT_HOMEMODULEENHANCEDFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.home_module_spotlight_multiple, LAYOUT_HOMEMODULESPOTLIGHTMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.home_module_spotlight_single, LAYOUT_HOMEMODULESPOTLIGHTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.home_settings_button, LAYOUT_HOMESETTINGSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.module_item_bottom_section, LAYOUT_MODULEITEMBOTTOMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.module_item_grid, LAYOUT_MODULEITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.module_item_l, LAYOUT_MODULEITEML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.module_item_m, LAYOUT_MODULEITEMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.module_item_s, LAYOUT_MODULEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.module_item_spotlight_single, LAYOUT_MODULEITEMSPOTLIGHTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.module_item_xl, LAYOUT_MODULEITEMXL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.no_layout, LAYOUT_NOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.see_all_toolbar_content, LAYOUT_SEEALLTOOLBARCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.view_main_toolbar_content, LAYOUT_VIEWMAINTOOLBARCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralleria.android.neutron.R.layout.view_privacy_bottom_bar, LAYOUT_VIEWPRIVACYBOTTOMBAR);
  }

  /**
   * Builds the binding for a layout that has a single root view. The view's tag decides whether
   * the layout id is accepted. A known id with a wrong tag throws, while an unknown id returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, if layoutId is R.layout.home_module, the lookup yields 8 (LAYOUT_HOMEMODULE)
    // and the switch goes to the HomeModuleBindingImpl case. A resource id from another module is
    // not a key, so get returns 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so a view with no tag throws a RuntimeException
      // even when its layout id is known.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case in the switch follows one pattern: compare the tag with the literal for that
      // layout, build the binding on a match, otherwise throw an IllegalArgumentException that
      // includes the received tag. No case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ENHANCEDHOMEMODULE: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and reaches the IllegalArgumentException, instead of causing a cast error.
          if ("layout/enhanced_home_module_0".equals(tag)) {
            return new EnhancedHomeModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_home_module is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDMODULEITEMM: {
          if ("layout/enhanced_module_item_m_0".equals(tag)) {
            return new EnhancedModuleItemMBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_module_item_m is invalid. Received: " + tag);
        }
        case  LAYOUT_ENHANCEDMODULEITEMS: {
          if ("layout/enhanced_module_item_s_0".equals(tag)) {
            return new EnhancedModuleItemSBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enhanced_module_item_s is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESEEALL: {
          if ("layout/fragment_home_see_all_0".equals(tag)) {
            return new FragmentHomeSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_see_all is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECONTENT: {
          if ("layout/home_content_0".equals(tag)) {
            return new HomeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTENHANCED: {
          if ("layout/home_fragment_enhanced_0".equals(tag)) {
            return new HomeFragmentEnhancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_enhanced is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMODULE: {
          if ("layout/home_module_0".equals(tag)) {
            return new HomeModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_module is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMODULEENHANCEDFEATURED: {
          if ("layout/home_module_enhanced_featured_0".equals(tag)) {
            return new HomeModuleEnhancedFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_module_enhanced_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMODULESPOTLIGHTMULTIPLE: {
          if ("layout/home_module_spotlight_multiple_0".equals(tag)) {
            return new HomeModuleSpotlightMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_module_spotlight_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMODULESPOTLIGHTSINGLE: {
          if ("layout/home_module_spotlight_single_0".equals(tag)) {
            return new HomeModuleSpotlightSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_module_spotlight_single is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESETTINGSBUTTON: {
          if ("layout/home_settings_button_0".equals(tag)) {
            return new HomeSettingsButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_settings_button is invalid. Received: " + tag);
        }
        // This layout's binding constructor takes an array of root views. The single view is
        // therefore wrapped in a one-element array, and the same class is built by the array
        // overload below.
        case  LAYOUT_MODULEITEMBOTTOMSECTION: {
          if ("layout/module_item_bottom_section_0".equals(tag)) {
            return new ModuleItemBottomSectionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for module_item_bottom_section is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEITEMGRID: {
          if ("layout/module_item_grid_0".equals(tag)) {
            return new ModuleItemGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_item_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEITEML: {
          if ("layout/module_item_l_0".equals(tag)) {
            return new ModuleItemLBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_item_l is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEITEMM: {
          if ("layout/module_item_m_0".equals(tag)) {
            return new ModuleItemMBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_item_m is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEITEMS: {
          if ("layout/module_item_s_0".equals(tag)) {
            return new ModuleItemSBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_item_s is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEITEMSPOTLIGHTSINGLE: {
          if ("layout/module_item_spotlight_single_0".equals(tag)) {
            return new ModuleItemSpotlightSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_item_spotlight_single is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEITEMXL: {
          if ("layout/module_item_xl_0".equals(tag)) {
            return new ModuleItemXlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_item_xl is invalid. Received: " + tag);
        }
        case  LAYOUT_NOLAYOUT: {
          if ("layout/no_layout_0".equals(tag)) {
            return new NoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEEALLTOOLBARCONTENT: {
          if ("layout/see_all_toolbar_content_0".equals(tag)) {
            return new SeeAllToolbarContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for see_all_toolbar_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINTOOLBARCONTENT: {
          if ("layout/view_main_toolbar_content_0".equals(tag)) {
            return new ViewMainToolbarContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_toolbar_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRIVACYBOTTOMBAR: {
          if ("layout/view_privacy_bottom_bar_0".equals(tag)) {
            return new ViewPrivacyBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_privacy_bottom_bar is invalid. Received: " + tag);
        }
      }
    }
    // Returning null tells the caller that this mapper has no binding for the id. Known ids never
    // get here, because each case either returns or throws.
    return null;
  }

  /**
   * Array overload for layouts whose binding takes several root views. Only
   * module_item_bottom_section is handled. Every other id in INTERNAL_LAYOUT_ID_LOOKUP maps to a
   * positive local id but matches no case, so it falls through and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. This guard is what makes the later
    // read of views[0] safe.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The tags of the other views in the array are not
      // read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, a layoutId of R.layout.home_module maps to 8, matches no case here and
      // returns null. R.layout.module_item_bottom_section maps to 13 and builds the binding from
      // the whole array.
      switch(localizedLayoutId) {
        case  LAYOUT_MODULEITEMBOTTOMSECTION: {
          if ("layout/module_item_bottom_section_0".equals(tag)) {
            return new ModuleItemBottomSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for module_item_bottom_section is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource id. Both a null tag and an unknown tag
   * give 0, so the caller cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, the tag "layout/home_module_0" yields R.layout.home_module. A tag such as
    // "layout/home_module_1" is not a key, so get returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly when it is null would throw
    // a NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding-variable id, for example 25 gives "viewModel" and 0 gives
   * "_all". An id outside 0 to 27 returns null, because SparseArray.get gives null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for the other modules and libraries whose layouts this module uses. The
   * capacity of 10 equals the number of adds. Each call builds new mapper instances rather than
   * returning a shared list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.ds20.ui.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.home.grownups.commons.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.viewbinding.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.commons.ui.grownup.DataBinderMapperImpl());
    result.add(new com.ralleria.android.neutron.moduleui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping this table in a nested class means it is filled only when the class is first used,
   * which under JVM class-initialization rules happens on the first convertBrIdToString call, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The keys are the contiguous ids 0 to 27, so the capacity of 28 holds every entry without
     * growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is "_all", and the remaining names follow in alphabetical order. Changing an id here
      // changes the name returned for it, so the ids must match the ones used by the binding
      // classes.
      sKeys.put(0, "_all");
      sKeys.put(1, "badgeViewModel");
      sKeys.put(2, "buttonLabel");
      sKeys.put(3, "clickAction");
      sKeys.put(4, "color");
      sKeys.put(5, "config");
      sKeys.put(6, "contentDescription");
      sKeys.put(7, "currentProfileViewModel");
      sKeys.put(8, "decorator");
      sKeys.put(9, "dialogUiConfig");
      sKeys.put(10, "enhancedNavigationEnabled");
      sKeys.put(11, "foreground");
      sKeys.put(12, "imageUrl");
      sKeys.put(13, "isTitleVisible");
      sKeys.put(14, "layoutManager");
      sKeys.put(15, "listener");
      sKeys.put(16, "mvpdBrandingViewModel");
      sKeys.put(17, "onBackPressed");
      sKeys.put(18, "onClick");
      sKeys.put(19, "privacyViewModel");
      sKeys.put(20, "separatorVisible");
      sKeys.put(21, "spotlightViewModel");
      sKeys.put(22, "title");
      sKeys.put(23, "toolbarViewModel");
      sKeys.put(24, "toolbarVisibility");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "visible");
      sKeys.put(27, "visibleOrGone");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. It maps each "layout/<name>_0" tag string to its
   * resource id, and it too is filled only on first use, by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 23 layouts as INTERNAL_LAYOUT_ID_LOOKUP. A HashMap is used because the keys
     * are strings rather than ints.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key must be exactly the string literal compared in the matching switch case. If one
      // differs, getLayoutId returns 0 for a tag that getDataBinder would accept.
      sKeys.put("layout/enhanced_home_module_0", com.ralleria.android.neutron.R.layout.enhanced_home_module);
      sKeys.put("layout/enhanced_module_item_m_0", com.ralleria.android.neutron.R.layout.enhanced_module_item_m);
      sKeys.put("layout/enhanced_module_item_s_0", com.ralleria.android.neutron.R.layout.enhanced_module_item_s);
      sKeys.put("layout/fragment_home_see_all_0", com.ralleria.android.neutron.R.layout.fragment_home_see_all);
      sKeys.put("layout/home_content_0", com.ralleria.android.neutron.R.layout.home_content);
      sKeys.put("layout/home_fragment_0", com.ralleria.android.neutron.R.layout.home_fragment);
      sKeys.put("layout/home_fragment_enhanced_0", com.ralleria.android.neutron.R.layout.home_fragment_enhanced);
      sKeys.put("layout/home_module_0", com.ralleria.android.neutron.R.layout.home_module);
      sKeys.put("layout/home_module_enhanced_featured_0", com.ralleria.android.neutron.R.layout.home_module_enhanced_featured);
      sKeys.put("layout/home_module_spotlight_multiple_0", com.ralleria.android.neutron.R.layout.home_module_spotlight_multiple);
      sKeys.put("layout/home_module_spotlight_single_0", com.ralleria.android.neutron.R.layout.home_module_spotlight_single);
      sKeys.put("layout/home_settings_button_0", com.ralleria.android.neutron.R.layout.home_settings_button);
      sKeys.put("layout/module_item_bottom_section_0", com.ralleria.android.neutron.R.layout.module_item_bottom_section);
      sKeys.put("layout/module_item_grid_0", com.ralleria.android.neutron.R.layout.module_item_grid);
      sKeys.put("layout/module_item_l_0", com.ralleria.android.neutron.R.layout.module_item_l);
      sKeys.put("layout/module_item_m_0", com.ralleria.android.neutron.R.layout.module_item_m);
      sKeys.put("layout/module_item_s_0", com.ralleria.android.neutron.R.layout.module_item_s);
      sKeys.put("layout/module_item_spotlight_single_0", com.ralleria.android.neutron.R.layout.module_item_spotlight_single);
      sKeys.put("layout/module_item_xl_0", com.ralleria.android.neutron.R.layout.module_item_xl);
      sKeys.put("layout/no_layout_0", com.ralleria.android.neutron.R.layout.no_layout);
      sKeys.put("layout/see_all_toolbar_content_0", com.ralleria.android.neutron.R.layout.see_all_toolbar_content);
      sKeys.put("layout/view_main_toolbar_content_0", com.ralleria.android.neutron.R.layout.view_main_toolbar_content);
      // Last of the 23 entries, matching the final constant LAYOUT_VIEWPRIVACYBOTTOMBAR.
      sKeys.put("layout/view_privacy_bottom_bar_0", com.ralleria.android.neutron.R.layout.view_privacy_bottom_bar);
    }
  }
}
