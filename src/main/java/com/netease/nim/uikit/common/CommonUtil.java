/*
 * Static helpers for room-list and profile UI. They shorten large counts with a "w" suffix from
 * ten thousand upward, build left-to-right gradient tag backgrounds from colour pairs that fall
 * back to defaults, and style TextViews by gender and noble level. They also fill room list items
 * with tag lists taken from the category and comma-separated labels, and hide the soft keyboard.
 * The class holds no state, so the methods can be called in any order.
 */
package com.netease.nim.uikit.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.blankj.utilcode.util.NumberUtils;
import com.hs.shenglang.App;
import com.hs.shenglang.bean.RoomListBean;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.utils.ResourceUtils;
import com.qg.big.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CommonUtil {
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * A negative difference gives an empty string, while zero falls through to "0". For example,
     * base 25000 and entryFee 3000 give 22000, which becomes 2.2 before formatting with two
     * fraction digits and the "w" suffix.
     */
    public static String getDifference(long base, long entryFee) {
        long result = base - entryFee;
        if (result < 0) {
            return "";
        }
        if (result < 10000) {
            return String.valueOf(result);
        }

        // The 10000f divisor forces float division, so the fraction survives where integer
        // division would cut 22000 to 2. Precision is still limited to float.
        return NumberUtils.format((double) (result / 10000f), 2) + "w";
    }

    /**
     * Works like the two-argument form, except that zero also returns an empty string here.
     */
    public static String getDifference(long result) {
        if (result <= 0) {
            return "";
        }
        if (result < 10000) {
            return String.valueOf(result);
        }

        return NumberUtils.format((double) (result / 10000f), 2) + "w";
    }

    /**
     * Takes a decimal string. Values from 10000 upward are divided by 10000, kept to two places
     * and rounded toward zero: "19999" gives "1.99w". Smaller values return the input text
     * unchanged. Input that cannot be parsed, including null, ends in the catch and yields "0".
     */
    public static String getFormatValue(String value) {
        try {
            String w = "w";
            // 10000 is exactly representable as a double, so this BigDecimal is exactly 10000.
            BigDecimal bd = new BigDecimal(10000d);
            BigDecimal target = new BigDecimal(value);
            boolean result = target.compareTo(bd) >= 0;
            if (result) {
                // RoundingMode.DOWN truncates rather than rounds, so "12349" becomes 1.23 and
                // never 1.24.
                target = target.divide(bd, 2, RoundingMode.DOWN);
                w = target.toPlainString() + w;
                return w;
            }
            return value;
        } catch (Exception e) {

        }
        // Reached only when BigDecimal construction or division throws.
        return "0";
    }

    /**
     * The array goes to setColors, so it must hold colour values such as those from parseColors,
     * not resource ids. The colours are spread left to right across a rectangle with uneven
     * rounded corners.
     */
    public static Drawable getHomeTagDrawable(int[] resId) {
        int dpLT = 8;
        int dpRT = 3;
        int dpRB = 10;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        int radiusLT = UIUtil.dip2px(App.getAppContext(), dpLT);
        int radiusRT = UIUtil.dip2px(App.getAppContext(), dpRT);
        int radiusRB = UIUtil.dip2px(App.getAppContext(), dpRB);
        // GradientDrawable reads x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left. That gives 8dp, 3dp, 10dp and 8dp corners.
        float[] radiusArr = new float[]{radiusLT, radiusLT, radiusRT, radiusRT, radiusRB, radiusRB, radiusLT, radiusLT};
        gradientDrawable.setCornerRadii(radiusArr);
        gradientDrawable.setColors(resId);
        return gradientDrawable;
    }

    /**
     * 设置性别ui
     *
     * @param gender   性别
     * @param itemView
     */
    public static void setGenderUi(int gender, TextView itemView) {
        // Only 1 counts as male. Any other value, including unknown codes, gets no icon and the
        // other background.
        if (gender == 1) {
            itemView.setTextColor(ResourceUtils.getResources().getColor(R.color.white));
            itemView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.sex_icon_boy, 0, 0, 0);
            itemView.setBackgroundResource(R.drawable.corners_8_solid_262fe9fd_stroke_2fe9fd);
        } else {
            itemView.setTextColor(ResourceUtils.getResources().getColor(R.color.white));
            itemView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            itemView.setBackgroundResource(R.drawable.corners_8_solid_26fb7bd3_stroke_ff7ed3);
        }
    }

    public static void setGenderUiV2(int gender, TextView itemView) {
        if (gender == 1) {
            itemView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_male_v2, 0, 0, 0);
            itemView.setBackgroundResource(R.drawable.corners6_7f74ff_to_c29fff);
        } else {
            itemView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_female_v2, 0, 0, 0);
            itemView.setBackgroundResource(R.drawable.corners6_ff588f_to_ff8fee);
        }
    }


    /**
     * The grey background is set first so the gender tint below has a drawable to colour. The tint
     * replaces the grey visually for both branches.
     */
    public static void setGenderUiV3(int gender, TextView itemView) {
        itemView.setBackgroundResource(R.drawable.corners_8_solid_eaeaea);
        if (gender == 1) {
            //色值为#F3EBFF，字体色值为#893AFF，icon图标为ic_male_v3
            itemView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_male_v3, 0, 0, 0);
            itemView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F3EBFF")));
            itemView.setTextColor(Color.parseColor("#893AFF"));
        } else {
            //色值为#FFEBFA，字体色值为#FF639F，icon图标为ic_female_v3
            itemView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_female_v3, 0, 0, 0);
            itemView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFEBFA")));
            itemView.setTextColor(Color.parseColor("#FF639F"));
        }
    }

    /**
     * 设置贵族icon
     *
     * @param level    等级 0-未开通贵族
     * @param itemView
     */
    public static void seNobleUi(int level, TextView itemView) {
        // Levels 1 to 6 pick a badge. Every other value, including 0, negatives and anything above
        // 6, falls to the default badge.
        switch (level) {
            case 1://骑士
                itemView.setBackgroundResource(R.mipmap.noble_xz_qs);
                break;
            case 2://贝爵
                itemView.setBackgroundResource(R.mipmap.noble_xz_bj);
                break;
            case 3://护爵
                itemView.setBackgroundResource(R.mipmap.noble_xz_hj);
                break;
            case 4://国爵
                itemView.setBackgroundResource(R.mipmap.noble_xz_gj);
                break;
            case 5://国王
                itemView.setBackgroundResource(R.mipmap.noble_xz_gw);
                break;
            case 6://帝王
                itemView.setBackgroundResource(R.mipmap.noble_xz_dw);
                break;
            default:// 0未开通贵族
                itemView.setBackgroundResource(R.mipmap.p_noble_xz_pm);
                break;
        }
    }

    public static void seNobleUiV2(int level, TextView itemView) {
        // Levels of 0 or below hide the view. Levels above 6 stay visible but keep whatever
        // background the view already had, because the default branch sets nothing.
        itemView.setVisibility(level > 0 ? View.VISIBLE : View.GONE);
        switch (level) {
            case 1://骑士
                itemView.setBackgroundResource(R.mipmap.noble_xz_qs);
                break;
            case 2://贝爵
                itemView.setBackgroundResource(R.mipmap.noble_xz_bj);
                break;
            case 3://护爵
                itemView.setBackgroundResource(R.mipmap.noble_xz_hj);
                break;
            case 4://国爵
                itemView.setBackgroundResource(R.mipmap.noble_xz_gj);
                break;
            case 5://国王
                itemView.setBackgroundResource(R.mipmap.noble_xz_gw);
                break;
            case 6://帝王
                itemView.setBackgroundResource(R.mipmap.noble_xz_dw);
                break;
            default:// 0未开通贵族
                break;
        }
    }

    /**
     * Each string is parsed on its own, so a bad first colour does not affect the second. Any
     * parse exception, such as a malformed or null string, swaps in that slot's fixed fallback
     * colour.
     */
    public static int[] parseColors(String color1, String color2) {
        int[] resultColor = new int[2]; //渐变色

        int rgbColor1 = 0;
        int rgbColor2 = 0;

        try {
            rgbColor1 = Color.parseColor(color1);
        } catch (Exception e) {
            rgbColor1 = Color.parseColor("#FF588F");
        }

        try {
            rgbColor2 = Color.parseColor(color2);
        } catch (Exception e) {
            rgbColor2 = Color.parseColor("#FF8FEE");
        }

        resultColor[0] = rgbColor1;
        resultColor[1] = rgbColor2;
        return resultColor;
    }

    /**
     * Replaces each item's tag list with the category name first, then every non-empty
     * comma-separated label. For example, category "Music" with labels "a,,b" gives
     * ["Music","a","b"].
     */
    public static void buildTags(List<RoomListBean.ListBean> list) {
        if (list == null) return;
        for (int x = 0; x < list.size(); x++) {
            List<String> tags = new ArrayList<>();
            RoomListBean.ListBean item = list.get(x);

            String category_name = item.getCategory_name();
            if (!TextUtils.isEmpty(category_name)) {
                tags.add(category_name);
            }


            String label_name = item.getLabel_name();
            // A null label string becomes an empty array, so the item still gets a list holding at
            // most the category.
            String[] split = label_name == null ? new String[0] : label_name.split(",");
            if (split == null) {
                continue;
            }
            // split keeps empty pieces between commas, such as the middle of "a,,b", and this
            // check drops them.
            for (String tag : split) {
                if (!TextUtils.isEmpty(tag)) {
                    tags.add(tag);
                }
            }
            item.setTags(tags);
        }
    }

    /**
     * Same label parsing as buildTags, but the category is left out, so items without labels get
     * an empty list.
     */
    public static void buildTagsV2(List<RoomListBean.ListBean> list) {
        if (list == null) return;
        for (int x = 0; x < list.size(); x++) {
            List<String> tags = new ArrayList<>();
            RoomListBean.ListBean item = list.get(x);

            String label_name = item.getLabel_name();
            String[] split = label_name == null ? new String[0] : label_name.split(",");
            if (split == null) {
                continue;
            }
            for (String tag : split) {
                if (!TextUtils.isEmpty(tag)) {
                    tags.add(tag);
                }
            }
            item.setTags(tags);
        }
    }


    /**
     * Asks the input method manager to hide the keyboard tied to the view's window. A null view or
     * a missing service makes this a silent no-op.
     */
    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // HIDE_NOT_ALWAYS hides the keyboard unless the user explicitly forced it open.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
