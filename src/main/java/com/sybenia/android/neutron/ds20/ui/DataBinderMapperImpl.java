/*
 * Turns an inflated view of one of this module's six layouts into its typed binding object. It
 * picks the binding class from the layout id and from the tag string the view carries. A static
 * table first maps Android layout resource ids to small local codes. The tag then chooses between
 * the default and television variants where both exist, and an unmatched tag throws. Reverse
 * tables turn a tag back into a layout id and a local variable id into its name, while
 * collectDependencies returns the mappers of five other modules for the data binding library to
 * consult as well.
 */
package com.sybenia.android.neutron.ds20.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.databinding.FragmentPaladinTooltipDialogBindingImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinCardHorizontalBindingImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinCardHorizontalBindingTelevisionImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinCardVerticalBindingImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinInformationDialogLayoutBindingImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinInformationDialogLayoutBindingTelevisionImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinLinkCardBindingImpl;
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinProgressBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stand for an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTPALADINTOOLTIPDIALOG = 1;

  private static final int LAYOUT_PALADINCARDHORIZONTAL = 2;

  private static final int LAYOUT_PALADINCARDVERTICAL = 3;

  private static final int LAYOUT_PALADININFORMATIONDIALOGLAYOUT = 4;

  private static final int LAYOUT_PALADINLINKCARD = 5;

  private static final int LAYOUT_PALADINPROGRESSBAR = 6;

  /**
   * The table is keyed by R.layout id and sized for the six entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paladin_tooltip_dialog, LAYOUT_FRAGMENTPALADINTOOLTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paladin_card_horizontal, LAYOUT_PALADINCARDHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paladin_card_vertical, LAYOUT_PALADINCARDVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paladin_information_dialog_layout, LAYOUT_PALADININFORMATIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paladin_link_card, LAYOUT_PALADINLINKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paladin_progress_bar, LAYOUT_PALADINPROGRESSBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id not in the table yields 0, fails the check below, and the method
    // returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view of a known layout without a tag cannot be matched to a variant, so this case is a
      // hard error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPALADINTOOLTIPDIALOG: {
          // The tag must equal one of these strings exactly, as compared by equals, including the
          // folder prefix and the _0 ending.
          if("layout/fragment_paladin_tooltip_dialog_0".equals(tag)) {
            return new FragmentPaladinTooltipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paladin_tooltip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINCARDHORIZONTAL: {
          if("layout/paladin_card_horizontal_0".equals(tag)) {
            // The card, link card and progress bar bindings take an array of root views, so the
            // single view is wrapped in a one-element array.
            return new PaladinCardHorizontalBindingImpl(component, new View[]{view});
          }
          // Both folders share one layout id, so only the tag tells the television variant apart
          // from the default one.
          if("layout-television/paladin_card_horizontal_0".equals(tag)) {
            return new PaladinCardHorizontalBindingTelevisionImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for paladin_card_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINCARDVERTICAL: {
          if("layout/paladin_card_vertical_0".equals(tag)) {
            return new PaladinCardVerticalBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for paladin_card_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADININFORMATIONDIALOGLAYOUT: {
          if("layout/paladin_information_dialog_layout_0".equals(tag)) {
            return new PaladinInformationDialogLayoutBindingImpl(component, view);
          }
          if("layout-television/paladin_information_dialog_layout_0".equals(tag)) {
            return new PaladinInformationDialogLayoutBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paladin_information_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINLINKCARD: {
          if("layout/paladin_link_card_0".equals(tag)) {
            return new PaladinLinkCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for paladin_link_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINPROGRESSBAR: {
          if("layout/paladin_progress_bar_0".equals(tag)) {
            return new PaladinProgressBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for paladin_progress_bar is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for an unknown layout id, since every known code in the switch
    // above either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the table is consulted, which guarantees views[0]
    // exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag decides the binding class.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tooltip dialog and information dialog codes have no case here. For those layouts the
      // switch falls through and the method returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_PALADINCARDHORIZONTAL: {
          if("layout/paladin_card_horizontal_0".equals(tag)) {
            return new PaladinCardHorizontalBindingImpl(component, views);
          }
          if("layout-television/paladin_card_horizontal_0".equals(tag)) {
            return new PaladinCardHorizontalBindingTelevisionImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for paladin_card_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINCARDVERTICAL: {
          if("layout/paladin_card_vertical_0".equals(tag)) {
            return new PaladinCardVerticalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for paladin_card_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINLINKCARD: {
          if("layout/paladin_link_card_0".equals(tag)) {
            return new PaladinLinkCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for paladin_link_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PALADINPROGRESSBAR: {
          if("layout/paladin_progress_bar_0".equals(tag)) {
            return new PaladinProgressBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for paladin_progress_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value the lookups here treat as no layout.
    if (tag == null) {
      return 0;
    }
    // A layout's default and television tags map to the same id. For example, either
    // paladin_card_horizontal tag gives R.layout.paladin_card_horizontal.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id not in the table, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below, and each call builds new instances
    // of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sybenia.android.neutron.bindableadapter.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.recyclerview.DataBinderMapperImpl());
    result.add(new com.sybenia.playplex.databinding.viewpager.DataBinderMapperImpl());
    result.add(new com.sybenia.shared.android.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized on the first use of their sKeys field, so each table is
   * built only when its lookup is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // This numbering is local to the table: viewModel is 3 here but 100 in BR, so an id taken
      // from BR converts to a different name or to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "config");
      sKeys.put(2, "dialogUiConfig");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * There are eight tags for six layouts because two of the layouts also have a television
     * variant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_paladin_tooltip_dialog_0", com.sybenia.android.neutron.ds20.ui.R.layout.fragment_paladin_tooltip_dialog);
      sKeys.put("layout/paladin_card_horizontal_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_card_horizontal);
      // This is the television tag of the same layout. Without this entry, getLayoutId would
      // return 0 for views inflated from that folder.
      sKeys.put("layout-television/paladin_card_horizontal_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_card_horizontal);
      sKeys.put("layout/paladin_card_vertical_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_card_vertical);
      sKeys.put("layout/paladin_information_dialog_layout_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_information_dialog_layout);
      sKeys.put("layout-television/paladin_information_dialog_layout_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_information_dialog_layout);
      sKeys.put("layout/paladin_link_card_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_link_card);
      sKeys.put("layout/paladin_progress_bar_0", com.sybenia.android.neutron.ds20.ui.R.layout.paladin_progress_bar);
    }
  }
}
