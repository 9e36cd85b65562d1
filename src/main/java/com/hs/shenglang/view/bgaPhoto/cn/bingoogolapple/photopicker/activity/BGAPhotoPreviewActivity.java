/*
 * Reads a list of photo paths and a start index from the intent and shows the photos in a pager,
 * one ImageView per page. The adapter creates each page's view on demand, loads it with Glide, and
 * removes the view when the pager drops the page.
 */
package com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.hs.shenglang.databinding.BgaPpActivityPhotoPreviewBinding;

import java.util.ArrayList;

/**
 * Full-screen preview of the photos in EXTRA_PREVIEW_PHOTOS, one per page, opening at
 * EXTRA_CURRENT_POSITION; a tap on a photo closes it.
 */
public class BGAPhotoPreviewActivity extends AppCompatActivity {
    public static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";
    public static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BgaPpActivityPhotoPreviewBinding binding = BgaPpActivityPhotoPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ArrayList<String> photos = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS);
        // A missing extra becomes an empty list, so the pager shows no pages instead of failing.
        final ArrayList<String> models = photos == null ? new ArrayList<>() : photos;
        binding.hvpPhotoPreviewContent.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so the page matches
                // only its own view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Any tap on a photo closes the preview.
                image.setOnClickListener(v -> finish());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The image is loaded asynchronously into a view that is already in the pager, so
                // the page shows before the photo arrives.
                Glide.with(image).load(models.get(position)).into(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing the view that instantiateItem added keeps only the pages that the pager
                // still holds.
                container.removeView((View) object);
            }
        });
        // ViewPager clamps an index outside the page range, and a missing extra opens the first
        // photo.
        binding.hvpPhotoPreviewContent.setCurrentItem(getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0));
    }
}
