package com.hs.shenglang.yunxin;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleCursorAdapter;

import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.util.ArrayList;

/**
 * 本地相册选图：网格显示相册图片，点选后点「完成」（或选满上限）带回 RESULT_OK 和 "images"（GLImage 列表），选择上限取 ImagePicker 的设置
 */
public class CustomImageGridActivity extends Activity {

    public static final String EXTRA_IMAGES = "images";

    private final ArrayList<GLImage> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        GridView gridView = new GridView(this);
        gridView.setNumColumns(4);
        gridView.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cursor,
                new String[]{MediaStore.Images.Media.DATA}, new int[]{android.R.id.text1}, 0));
        int max = ImagePicker.getInstance().getOption().getSelectMax();
        Button done = new Button(this);
        done.setText("完成(0/" + max + ")");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_IMAGES, selected));
            finish();
        });
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            Cursor c = (Cursor) parent.getItemAtPosition(position);
            selected.add(new GLImage(c.getString(1), c.getInt(2), c.getInt(3)));
            done.setText("完成(" + selected.size() + "/" + max + ")");
            if (selected.size() >= max) {
                done.performClick();
            }
        });
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(done);
        page.addView(gridView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
    }
}
