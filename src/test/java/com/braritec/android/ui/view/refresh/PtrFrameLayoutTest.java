/*
 * Wraps a RecyclerView in a pull-to-refresh frame and feeds it rows from a list through a
 * header/footer adapter. A refresh handler and a load-more listener bump counters, and the test
 * walks through one refresh and paged load-more. setUp calls autoRefresh before the handler is
 * set, and the test checks that the handler still runs once. The page, layout and scrollToEnd
 * helpers add rows, force a fixed 480x800 layout and scroll past the end, idling the main looper
 * after each so posted work runs.
 */
package com.braritec.android.ui.view.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;
import com.hs.shenglang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list as the screens set it up: autoRefresh, a refresh handler, load-more at the end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PtrFrameLayoutTest {
    private SSPtrClassicFrameLayout frame;
    private RecyclerView list;
    private final List<String> rows = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private RecyclerAdapterWithHF wrapper;
    /**
     * Counts onRefreshBegin calls; loads counts load-more calls.
     */
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        frame = new SSPtrClassicFrameLayout(activity);
        list = new RecyclerView(activity);
        frame.addView(list, new ViewGroup.LayoutParams(-1, -1));
        activity.setContentView(frame);
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Each row is 100 px tall, so 20 rows (2000 px) overflow the 800 px frame and
                // there is an end to scroll to.
                row.setHeight(100);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(rows.get(position));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        };
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The wrapper adds the footer row; its item count includes the footer, unlike the inner
        // adapter's.
        wrapper = new RecyclerAdapterWithHF(adapter);
        list.setAdapter(wrapper);
        frame.autoRefresh();
        frame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout f) {
                refreshes++;
            }
        });
        frame.setOnLoadMoreListener(() -> loads++);
    }

    private void page(int count) {
        for (int i = 0; i < count; i++) {
            rows.add("row " + rows.size());
        }
        adapter.notifyDataSetChanged();
        layout();
    }

    private void layout() {
        // Measures the list with unspecified specs, then measures and lays out the frame at
        // exactly 480x800.
        list.measure(0, 0);
        frame.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void scrollToEnd() {
        // A scroll far past the content stops at the last row, and reaching that row is what
        // starts load-more.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refreshThenLoadsOnePageAtATimeAtTheEnd() {
        // Idling runs the posted auto refresh, which reaches the handler set after autoRefresh.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the handler set after autoRefresh runs once", 1, refreshes);
        assertTrue(frame.isRefresh());

        page(20);
        scrollToEnd();
        assertEquals("no load-more while refreshing", 0, loads);

        // Load-more is turned on only after the refresh ends; loadMoreComplete(true) marks that
        // more pages may follow.
        frame.refreshComplete();
        frame.setLoadMoreEnable(true);
        frame.loadMoreComplete(true);
        frame.setFootText("");
        assertFalse(frame.isRefresh());
        // 20 rows plus one footer gives 21.
        assertEquals("a footer row follows the items", 21, wrapper.getItemCount());

        // Going back to the top and laying out again makes the next scroll a fresh arrival at the
        // bottom.
        list.scrollToPosition(0);
        layout();
        scrollToEnd();
        assertEquals(1, loads);
        // A second scroll before loadMoreComplete must not start another load.
        scrollToEnd();
        assertEquals("one load-more at a time", 1, loads);

        // There are now 40 rows; completing the load lets the next scroll to the end request
        // another page.
        page(20);
        frame.loadMoreComplete(true);
        scrollToEnd();
        assertEquals(2, loads);

        frame.setLoadMoreEnable(false);
        // Turning load-more off removes the footer, leaving the 40 rows, and a later scroll to the
        // end loads nothing.
        assertEquals("the footer goes with load-more", 40, wrapper.getItemCount());
        frame.loadMoreComplete(true);
        scrollToEnd();
        assertEquals(2, loads);
    }
}
