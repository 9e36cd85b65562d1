/*
 * A compound view that inflates entry_tip_text into itself and shows a tip line and a nickname
 * line over a background view inside a ConstraintLayout. The two-argument and three-argument
 * constructors style both text lines and the root padding from the EntryTipText XML attributes.
 * The one-argument constructor only binds the views, so the layout's own styling stays. Public
 * setters change the texts, tip styling, padding and height afterwards. setUrlBackground sets the
 * background view from a cached PNG in the app's external files directory, or else downloads the
 * image from the URL.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.hs.shenglang.R;
import com.braritec.android.basic.util.LogUtils;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EntryTipText extends RelativeLayout{

    private TextView tipText;

    private TextView tvNickName;

    private ConstraintLayout.LayoutParams tipParams;

    private ConstraintLayout rootLayout;

    private View vBg;

    public EntryTipText(Context context) {
        super(context);

        // Only binds the child views; no styled attributes are read, so tipParams stays null on
        // this path.
        init(context);
    }

    public EntryTipText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public EntryTipText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context) {
        View parentLayout = LayoutInflater.from(context).inflate(R.layout.entry_tip_text, this, true);
        rootLayout = parentLayout.findViewById(R.id.entry_root_layout);
        vBg = parentLayout.findViewById(R.id.v_bg);
        tipText = parentLayout.findViewById(R.id.tv_entry_tip);
        tvNickName = parentLayout.findViewById(R.id.tv_nick_name);
    }

    private void init(Context context, AttributeSet attrs){
        View parentLayout = LayoutInflater.from(context).inflate(R.layout.entry_tip_text, this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EntryTipText);
        rootLayout = parentLayout.findViewById(R.id.entry_root_layout);
        vBg = parentLayout.findViewById(R.id.v_bg);
        tipText = parentLayout.findViewById(R.id.tv_entry_tip);
        tvNickName = parentLayout.findViewById(R.id.tv_nick_name);
        // A missing label_text gives null, which setText shows as empty text.
        String labeF = array.getString(R.styleable.EntryTipText_label_text);
        array.getBoolean(R.styleable.EntryTipText_label_bold, false);
        int labeC = array.getColor(R.styleable.EntryTipText_label_color, android.R.attr.color);
        // The 12 dp default is turned into pixels here, and every size read is then applied as
        // pixels, not sp.
        int textSize = (int) array.getDimension(R.styleable.EntryTipText_label_size, SizeUtils.dp2px(12));
        int paddingStart = (int) array.getDimension(R.styleable.EntryTipText_label_padding_left, 0);
        int paddingEnd = (int) array.getDimension(R.styleable.EntryTipText_label_padding_right, 0);
        // These are the tip TextView's own params object, so the WRAP_CONTENT sizes take effect at
        // its next layout.
        tipParams = (ConstraintLayout.LayoutParams) tipText.getLayoutParams();
        tipParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        tipParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        tipText.setTextColor(labeC);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // The nickname line shares the label's colour and size, so both lines match unless changed
        // later.
        tvNickName.setTextColor(labeC);
        tvNickName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tipText.setText(labeF);
        // Only horizontal padding comes from attributes; top and bottom are reset to 0.
        rootLayout.setPadding(paddingStart, 0, paddingEnd, 0);
        array.recycle();
    }


    public void setTextColor(int color) {
        // Affects only the tip line; the nickname keeps the colour set in init.
        tipText.setTextColor(color);
    }

    public void setTextSize(int size) {
        // Uses TextView's default unit (sp), unlike the pixel size applied in init.
        tipText.setTextSize(size);
    }

    public void setText(String str) {
        tipText.setText(str);
    }

    public void setPadding(int paddingStart, int paddingEnd) {
        // paddingStart is used as pixels as given, while paddingEnd and the 5 dp top and bottom
        // padding are converted from dp.
        rootLayout.setPadding(paddingStart, SizeUtils.dp2px(5), SizeUtils.dp2px(paddingEnd), SizeUtils.dp2px(5));
        invalidate();
    }

    public void setHeight(int height) {
        // height is taken in dp, for example 30 becomes dp2px(30) pixels.
        rootLayout.getLayoutParams().height = SizeUtils.dp2px(height);
        invalidate();
    }

    public void setNickname(String str) {
        // str goes into the markup as it is, so any HTML inside it is parsed too, and the whole
        // nickname is drawn white.
        tvNickName.setText(Html.fromHtml("<font color ='#FFFFFF'>" + str+ "</font>"));
    }

    public void setNobleNicknameText(String nickname, String nobleText){
        // Only nobleText is wrapped in white; nickname keeps the TextView's current colour, and
        // its markup is parsed as well.
        tvNickName.setText(Html.fromHtml(nickname + "  <font color ='#FFFFFF'>"+nobleText+"</font>"));
    }

    public void setUrlBackground(Context context, String url){
        setBubble(context, vBg, url);
    }

    // Uses the cached bubble image named after the last URL segment if present, otherwise loads it from the URL
    private void setBubble(Context context, View view, String fileUrl) {
        if (TextUtils.isEmpty(fileUrl)) {
            return;
        }
        // Marks the URL asked last, so a download still running for an earlier one is not shown.
        view.setTag(fileUrl);
        // Only the last path segment names the cache file, for example "a/b/bubble" gives
        // "bubble.png". Trailing empty segments are dropped, so "a/b/" gives "b". A string of only
        // slashes splits to an empty array and does nothing.
        String[] split = fileUrl.split("/");
        if (split.length > 0) {
            String imageName = split[split.length - 1];
            File file = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/" + imageName + ".png");
            if (file.exists()) {
                LogUtils.i("EntryTipText ", "setBubble decodeFile :");
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                // A bitmap that carries a nine-patch chunk is stretched by it with empty padding;
                // any other bitmap is drawn as a plain bitmap.
                byte[] chunk = bitmap.getNinePatchChunk();
                if (chunk != null)
                    view.setBackground(new NinePatchDrawable(context.getResources(), bitmap, chunk, new Rect(), null));
                else
                    view.setBackground(new BitmapDrawable(bitmap));
            } else {
                // The downloaded image is not written to the cache file and is always shown as a
                // plain BitmapDrawable. It is fetched on the io scheduler and shown on the main
                // thread.
                LogUtils.i("EntryTipText ", "setBubble url :");
                // Maybe.fromCallable completes without a value when the callable returns null, for
                // example when decodeStream cannot decode the response.
                Maybe.fromCallable(() -> {
                    URL imageUrl = new URL(fileUrl);
                    HttpURLConnection conn = (HttpURLConnection) imageUrl
                            .openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    return bitmap;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            // The tag check drops results for a URL that is no longer the latest
                            // one set on this view.
                            if (fileUrl.equals(view.getTag())) view.setBackground(new BitmapDrawable(bitmap));
                        }, Throwable::printStackTrace, () -> {
                            // Completion without a bitmap clears the image by setting a
                            // BitmapDrawable with a null bitmap.
                            if (fileUrl.equals(view.getTag())) view.setBackground(new BitmapDrawable((Bitmap) null));
                        });
            }
        }
    }
}
