/*
 * Lets the data-binding runtime find binding classes for five dialog layouts of this package. A
 * layout resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP,
 * then the root view's tag selects the binding class to build and is checked. getLayoutId works
 * the other way, from a tag string to a resource id, and convertBrIdToString names binding
 * variable ids. The codes, both lookup tables and the switch have to stay in step whenever a
 * layout is added or removed.
 */
package com.braritec.android.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braritec.android.ui.databinding.DialogConfirmBindingImpl;
import com.braritec.android.ui.databinding.DialogEditBindingImpl;
import com.braritec.android.ui.databinding.DialogLoadingBindingImpl;
import com.braritec.android.ui.databinding.DialogLoadingFullBindingImpl;
import com.braritec.android.ui.databinding.DialogUiSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's data-binding layouts to their binding classes, and their tags back to the
 * layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands for
   * a layout this mapper does not handle.
   */
  private static final int LAYOUT_DIALOGCONFIRM = 1;

  private static final int LAYOUT_DIALOGEDIT = 2;

  private static final int LAYOUT_DIALOGLOADING = 3;

  private static final int LAYOUT_DIALOGLOADINGFULL = 4;

  private static final int LAYOUT_DIALOGUISELECT = 5;

  /**
   * A capacity of 5 fits the five layouts; the array still grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_full, LAYOUT_DIALOGLOADINGFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ui_select, LAYOUT_DIALOGUISELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the table, the lookup gives 0, the branch is skipped and null
    // is returned, which tells the caller this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root cannot be matched to a layout variant, so the method fails with an
      // exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONFIRM: {
          // The tag has to match exactly; a view whose layout id is known but whose tag differs
          // throws IllegalArgumentException, and the message quotes the tag it received.
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDIT: {
          if ("layout/dialog_edit_0".equals(tag)) {
            return new DialogEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGFULL: {
          if ("layout/dialog_loading_full_0".equals(tag)) {
            return new DialogLoadingFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_full is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUISELECT: {
          if ("layout/dialog_ui_select_0".equals(tag)) {
            return new DialogUiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ui_select is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-root form returns null for a null or empty array. For a known layout it only
    // requires the first view to carry a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gives, so callers read 0 as not found.
    if (tag == null) {
      return 0;
    }
    // "layout/dialog_edit_0", for example, yields R.layout.dialog_edit. The map sits in a nested
    // holder class, so it is built only on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named "_all", is known; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base-adapters mapper is returned so that its bindings are looked up alongside these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_edit_0", R.layout.dialog_edit);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_loading_full_0", R.layout.dialog_loading_full);
      sKeys.put("layout/dialog_ui_select_0", R.layout.dialog_ui_select);
    }
  }
}
