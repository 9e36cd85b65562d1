package com.hs.shenglang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of the app's own res/ inflates under the app theme; the views that the code looks
 * up are where the code looks for them.
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: this test is about resources, not the app's start-up.
@Config(application = Application.class)
public class ResourcesTest {

    private static File layoutDir() {
        File dir = new File("src/main/res/layout");
        return dir.isDirectory() ? dir : new File("../src/main/res/layout");
    }

    private static AppCompatActivity activity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = activity();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        String[] files = layoutDir().list();
        assertTrue(files != null && files.length > 0);
        for (String file : files) {
            String name = file.replace(".xml", "");
            try {
                Field field = R.layout.class.getField(name);
                // A <merge> root needs a parent to attach to.
                inflater.inflate(field.getInt(null), new FrameLayout(context), true);
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(name + ": " + cause);
            }
        }
        assertEquals("layouts that do not inflate:\n" + String.join("\n", failed), 0, failed.size());
    }

    @Test
    public void viewsTheCodeCastsOrPagesAreWhereItExpectsThem() {
        LayoutInflater inflater = LayoutInflater.from(activity());
        // RankingsPage casts the head; RoomMoreActivity casts the live mark; a FragmentPager needs an id.
        assertTrue(inflater.inflate(R.layout.view_rank_head_v2, null) instanceof com.hs.shenglang.ui.explore.RanksTopUserView);
        android.widget.ImageView live = inflater.inflate(R.layout.item_room_anchor_view, null).findViewById(R.id.iv_live_status);
        assertTrue(live.getDrawable() instanceof android.graphics.drawable.AnimationDrawable);
        assertTrue(inflater.inflate(R.layout.dialog_music, null).findViewById(R.id.viewPager) != null);
        // CustomInputPanel finds the input bar and the emoji pager in the private chat.
        android.view.View chat = inflater.inflate(R.layout.nim_message_custom_fragment, null);
        for (int id : new int[]{R.id.messageActivityBottomLayout, R.id.editTextMessage, R.id.sl_viewPager, R.id.timer, R.id.layout_reply}) {
            assertTrue(chat.findViewById(id) != null);
        }
    }

    @Test
    public void entryTipTextReadsItsAttributesByPosition() {
        // EntryTipText and the other custom views read their styleables by index; the order must
        // follow the attribute names.
        assertEquals(0, R.styleable.EntryTipText_label_bold);
        assertEquals(5, R.styleable.EntryTipText_label_text);
        assertEquals(3, R.styleable.HeadRingImage_small_width);
        assertEquals(8, R.styleable.MaxLottieTabView_max_text_size);
        assertEquals(3, R.styleable.RankingsCardView_rank_card_title);
        assertEquals(1, R.styleable.Ring_ring_thickness);
    }
}
