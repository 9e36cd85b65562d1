/*
 * Checks the generated data-binding classes against the app's `R.layout`. Each layout whose tag
 * `DataBinderMapperImpl` resolves to that layout's id is inflated through `DataBindingUtil` and
 * must yield a binding whose class name is derived from the layout name. Two further tests check
 * an activity bound with `setContentView` and a layout with an included binding.
 */
package com.hs.shenglang.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.DataBinderMapperImpl;
import com.hs.shenglang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The data-binding layouts bind through DataBindingUtil to the classes the app's mapper names. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    private static AppCompatActivity activity() {
        // The theme is set before `create()` so it is in force when views are inflated. The
        // activity is only created, not started.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.create().get();
    }

    private static String implName(String layout) {
        // Builds the expected class name from the layout name: `item_dyna_detail_input` becomes
        // `com.hs.shenglang.databinding.ItemDynaDetailInputBindingImpl`.
        StringBuilder b = new StringBuilder(DataBindingLayoutsTest.class.getPackage().getName()).append('.');
        for (String part : layout.split("_")) {
            b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return b.append("BindingImpl").toString();
    }

    @Test
    public void everyMappedLayoutBindsToItsImpl() throws Exception {
        AppCompatActivity activity = activity();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        DataBinderMapper mapper = new DataBinderMapperImpl();
        List<String> failed = new ArrayList<>();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int id = field.getInt(null);
            // Layouts the mapper does not resolve to this same id have no binding, so they are
            // skipped and not counted.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) {
                continue;
            }
            // Counted before inflating, so a layout that fails still adds to `mapped` and also
            // shows up in `failed`.
            mapped++;
            try {
                ViewDataBinding binding;
                if (name.equals("view_level_gender")) {
                    // A merge layout: LevelGenderView inflates it into itself and tags itself.
                    RelativeLayout holder = new RelativeLayout(activity);
                    inflater.inflate(id, holder, true);
                    // `DataBindingUtil.bind` picks the binding class from the root's tag, so the
                    // holder carries the tag `LevelGenderView` would give itself.
                    holder.setTag("layout/view_level_gender_0");
                    binding = DataBindingUtil.bind(holder);
                } else {
                    binding = DataBindingUtil.inflate(inflater, id, parent, false);
                }
                // Runs the bindings once, so a failure in any binding expression is caught here
                // too.
                binding.executePendingBindings();
                if (!binding.getClass().getName().equals(implName(name))) {
                    failed.add(name + " -> " + binding.getClass().getName());
                }
            } catch (Throwable t) {
                failed.add(name + ": " + t);
            }
        }
        // Pins the count of mapped layouts, so adding or dropping one must be reflected here.
        assertEquals(190, mapped);
        assertTrue(failed.size() + " failed: " + failed, failed.isEmpty());
    }

    @Test
    public void activityLayoutBindsItsViews() {
        AppCompatActivity activity = activity();
        ActivityLoginBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_login);
        assertTrue(binding instanceof ActivityLoginBindingImpl);
        // The binding's field is the very view the activity finds by that id.
        assertSame(binding.etPhone, activity.findViewById(binding.etPhone.getId()));
        // `getBinding` on the root returns the same binding that `setContentView` made.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertNotNull(binding.tvLoginByPwd);
    }

    @Test
    public void includedLayoutGetsItsOwnBinding() {
        AppCompatActivity activity = activity();
        ActivityDynaDetailBinding binding = ActivityDynaDetailBinding.inflate(LayoutInflater.from(activity));
        assertTrue(binding.includeInput instanceof ItemDynaDetailInputBindingImpl);
        // The included binding's root sits directly under the outer root.
        assertSame(binding.getRoot(), binding.includeInput.getRoot().getParent());
        assertNotNull(binding.recyclerView);
        binding.executePendingBindings();
        // After `executePendingBindings` nothing may be left pending.
        assertTrue(!binding.hasPendingBindings());
    }
}
