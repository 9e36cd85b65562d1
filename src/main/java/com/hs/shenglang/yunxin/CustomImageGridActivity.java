/*
 * Lets the user pick local photos from a grid backed by a MediaStore cursor, newest first. The
 * selected list is the shared state: each cell's view binder reads it to number a picked photo and
 * toggles the photo on tap. The done button returns the list as the images extra with RESULT_OK.
 * Reaching the ImagePicker selection limit finishes the screen the same way, and the cursor is
 * closed when the screen is destroyed.
 */
package com.hs.shenglang.yunxin;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hs.shenglang.R;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.util.ArrayList;

/**
 * 本地相册选图：网格显示相册图片（已选的标出序号，再点取消），点选后点「完成」（或选满上限）带回 RESULT_OK 和 "images"（GLImage 列表），选择上限取 ImagePicker 的设置
 */
public class CustomImageGridActivity extends Activity {

    public static final String EXTRA_IMAGES = "images";

    /**
     * Order of picking matters: a photo's position in this list plus one is the number shown on
     * its cell.
     */
    private final ArrayList<GLImage> selected = new ArrayList<>();

    private Cursor cursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_image_grid);
        // The binder reads columns by index, so DATA, WIDTH and HEIGHT must stay at 1, 2 and 3;
        // _ID is included because the cursor adapter requires an _id column.
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
        cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        int max = ImagePicker.getInstance().getOption().getSelectMax();
        TextView done = findViewById(R.id.tv_done);
        done.setText("完成(0/" + max + ")");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_IMAGES, selected));
            finish();
        });
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.item_custom_image_grid, cursor,
                new String[]{MediaStore.Images.Media.DATA}, new int[]{R.id.iv_image}, 0);
        // Each cell shows its photo; a picked one carries its pick number, and a second tap unpicks it.
        adapter.setViewBinder((view, c, column) -> {
            String path = c.getString(1);
            int width = c.getInt(2);
            int height = c.getInt(3);
            Glide.with(this).load(new File(path)).into((ImageView) view);
            TextView mark = ((View) view.getParent()).findViewById(R.id.tv_picked);
            // Example: with A, B and C picked, the cells show 1, 2 and 3; after A is unpicked and
            // the grid refreshes, B shows 1 and C shows 2.
            int picked = indexOf(path);
            mark.setText(String.valueOf(picked + 1));
            mark.setVisibility(picked < 0 ? View.GONE : View.VISIBLE);
            view.setOnClickListener(v -> {
                // Looked up again at tap time, since the picks may have changed after the cell was
                // bound.
                int i = indexOf(path);
                if (i < 0) {
                    selected.add(new GLImage(path, width, height));
                } else {
                    selected.remove(i);
                }
                done.setText("完成(" + selected.size() + "/" + max + ")");
                // Refreshes every visible cell so the numbers after a removed pick shift down.
                adapter.notifyDataSetChanged();
                // Reaching the limit returns the picks at once through the done button's own
                // handler.
                if (selected.size() >= max) {
                    done.performClick();
                }
            });
            // Returning true tells the adapter the cell is fully bound here, so it does not set
            // the image itself.
            return true;
        });
        ((GridView) findViewById(R.id.gv_images)).setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The query may return null, so the cursor is closed only when it exists.
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Linear search by file path that returns -1 when the photo is not picked.
     */
    private int indexOf(String path) {
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).getPath().equals(path)) {
                return i;
            }
        }
        return -1;
    }
}
