/*
 * Plays an animated sticker message. It turns the message text into a key and decodes a matching
 * .svga file from the app's external files directory into an SVGAImageView. All loading happens in
 * inflateContentView through an inner ViewHolder that wraps the item view. bindContentView does
 * nothing, so the sticker is whatever the message held when the content was inflated. Both
 * backgrounds are transparent, so only the animation shows.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.qg.big.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class MsgViewHolderMeme extends MsgViewHolderBase {

    protected SVGAImageView svga_view;
    protected ImageView image_view;
    private SVGAParser parser;


    public MsgViewHolderMeme(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // The wrapper finds the views and builds its own parser. The parser is replaced a few
        // lines below.
        final ViewHolder holder = new ViewHolder(view);
        holder.svga_view = view.findViewById(R.id.svga_view);
        holder.image_view = view.findViewById(R.id.svga_top_view);
        // 添加监听器并将其保存到 View 的 Tag 中
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        };
        // The attach-state listener is registered and also stored as the view's tag. Both of its
        // callbacks are empty.
        holder.itemView.addOnAttachStateChangeListener(listener);
        holder.itemView.setTag(listener);
        // Brackets are removed and colons become underscores. For example "[abc:1]" becomes
        // "abc_1", which is read from "<externalFilesDir>/abc_1.svga".
        String imageEmoticKey = message.getContent().replace("[", "").replace("]", "").replace(":", "_");
        // A key containing a slash or backslash is rejected before it is used in a file path, so
        // no sticker loads.
        if (imageEmoticKey.contains("/") || imageEmoticKey.contains("\\")) {
            return;
        }
        try {
            holder.parser = new SVGAParser(context);
            // A missing file throws FileNotFoundException. The outer catch logs it and the view
            // stays empty.
            InputStream inputStream = new FileInputStream(context.getExternalFilesDir(null).getAbsolutePath() + "/" + imageEmoticKey + ".svga");

            holder.parser.decodeFromInputStream(inputStream, imageEmoticKey, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // On success the decoded video is wrapped in an SVGADrawable, shown and
                    // started. The stream is closed here, after decoding.
                    if (holder.svga_view != null) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        holder.svga_view.setImageDrawable(drawable);
                        holder.svga_view.startAnimation();
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError() {

                }
            }, true, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> file) {

                }
            }, imageEmoticKey);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner holder over the item view. As a non-static class it uses the outer holder's context to
     * build its parser.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected SVGAImageView svga_view;
        protected ImageView image_view;
        private SVGAParser parser;

        public ViewHolder(View itemView) {
            super(itemView);
            svga_view = itemView.findViewById(R.id.svga_view);
            image_view = itemView.findViewById(R.id.svga_top_view);
            this.parser = new SVGAParser(context);
        }
    }

    @Override
    public void bindContentView() {
    }

    @Override
    protected int leftBackground() {
        return R.drawable.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.transparent;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_meme;
    }


}
