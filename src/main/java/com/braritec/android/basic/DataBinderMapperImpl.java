/*
 * Maps this library's layout ids and view tags to their generated bindings. getDataBinder
 * translates a resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local number, checks the root
 * view's tag, and only then builds the binding; getLayoutId goes the other way, from tag to
 * resource id, and convertBrIdToString names a variable id. The two inner holder classes fill
 * their tables only when first used. collectDependencies passes the base-adapters mapper on, so
 * its layouts are searched as well.
 */
package com.braritec.android.basic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braritec.android.basic.databinding.AppTitleBindingImpl;
import com.braritec.android.basic.databinding.TitleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of this library's data-binding layouts (app_title, title_layout), consulted by the app's
 * mapper through collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this library".
   */
  private static final int LAYOUT_APPTITLE = 1;

  private static final int LAYOUT_TITLELAYOUT = 2;

  /**
   * Keys are R.layout ids and values the local numbers above. A layout added here also needs a
   * case in the switch and an entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braritec.android.basic.R.layout.app_title, LAYOUT_APPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braritec.android.basic.R.layout.title_layout, LAYOUT_TITLELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module yields 0 here and falls through to the null return, which leaves
    // that layout to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root must carry the exact tag string checked below. A missing tag throws
      // RuntimeException, and a different tag throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPTITLE: {
          if ("layout/app_title_0".equals(tag)) {
            return new AppTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELAYOUT: {
          if ("layout/title_layout_0".equals(tag)) {
            return new TitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, and so does every other input.
    if(views == null || views.length == 0) {
      return null;
    }
    // Both layouts have a single root view, so no merge layout is bound here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "none" value that getDataBinder uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Ids outside 0 to 2 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This library's mapper depends on the base-adapters mapper and on nothing else.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes, so each table is built only on the first call that reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "right");
      sKeys.put(2, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/app_title_0", com.braritec.android.basic.R.layout.app_title);
      sKeys.put("layout/title_layout_0", com.braritec.android.basic.R.layout.title_layout);
    }
  }
}
