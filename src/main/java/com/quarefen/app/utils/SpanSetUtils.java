/*
 * Builds styled SpannableStringBuilder text for list titles: a coloured rounded tag before the
 * title, an inline icon before the title, or a resized first character. Every sp size goes through
 * spToPixels before it reaches AbsoluteSizeSpan or RadiusBackgroundSpan. Each method returns a
 * newly created builder and leaves its arguments unchanged.
 */
package com.quarefen.app.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.quarefen.app.R;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.span.VerticalImageSpan;
import com.quarefen.app.view.widget.RadiusBackgroundSpan;

public class SpanSetUtils {
    /**
     * The text is str1, one space, then str2. size1 sizes the tag and size2 sizes the body; size2
     * is also given to the tag background span, and src becomes the corner radius cast to int. For
     * str1 "AB" and str2 "xyz" the text is "AB xyz": the tag spans 0..2 and the size2 span covers
     * 2..6, so the separating space takes the body size.
     */
    public static SpannableStringBuilder titleTipUtils(Context context, String str1, String str2, float size1, float  size2, float src) {

        SpannableStringBuilder spannableStringBuilderSrc = new SpannableStringBuilder(str1+" "+str2);
        // The two tag colours are fixed resources, so only the radius and the text size change
        // from one call to the next.
        spannableStringBuilderSrc.setSpan(new RadiusBackgroundSpan(context.getResources().getColor(R.color.color_time_out_trans_red), context.getResources().getColor(R.color.color_pie_red), (int) src, (int)spToPixels(context, size2)),
                0,str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilderSrc.setSpan(new AbsoluteSizeSpan((int) spToPixels(context, size1)), 0, str1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilderSrc.setSpan(new AbsoluteSizeSpan((int)spToPixels(context, size2)), str1.length(),
                spannableStringBuilderSrc.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The styled text is appended into a second builder, and that second object is what the
        // caller receives.
        SpannableStringBuilder result = new SpannableStringBuilder();
        result.append(spannableStringBuilderSrc);
        return result;
    }

    /**
     * Multiplies by scaledDensity, which follows the user's font-size setting. With scaledDensity
     * 3.0, 14 sp gives 42.0 px; callers cast the result to int, which drops any fraction.
     */
    public static float spToPixels(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Colours only the first character (range 0..1) and sets it to 19 sp. src must hold at least
     * one character, because setSpan throws when a span ends past the text.
     */
    public static SpannableStringBuilder setSizeText(Context context, String src) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(src);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_content)), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) spToPixels(context, 19)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    public static SpannableStringBuilder setQuickSizeText(Context context, QuickListBean quickListBean, String str1, float size1) {
        // The attribute gets a space on each side so the tag background reaches past its letters.
        // For attribute "AB", str is " AB " (length 4) and the full text is str, one more space,
        // then str1, so the title starts at index 5.
        String str = " "+quickListBean.getAttribute()+" ";
        int grade = quickListBean.getGrade();
        SpannableStringBuilder spannableStringBuilderSrc = new SpannableStringBuilder(str+" "+str1);
        // The grade picks the tag background. Grades 5 and 4 each have their own colour, and every
        // other grade falls back to the sub-content colour. The white text, radius 4 and size1 are
        // the same in every case.
        if (grade == 5){
            spannableStringBuilderSrc.setSpan(new RadiusBackgroundSpan(context.getResources().getColor(R.color.color_pie_red), context.getResources().getColor(R.color.color_white), 4, (int)spToPixels(context, size1)),
                    0, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }else if (grade == 4){
            spannableStringBuilderSrc.setSpan(new RadiusBackgroundSpan(context.getResources().getColor(R.color.color_theme), context.getResources().getColor(R.color.color_white), 4, (int)spToPixels(context, size1)),
                    0, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }else {
            spannableStringBuilderSrc.setSpan(new RadiusBackgroundSpan(context.getResources().getColor(R.color.color_new_sub_content), context.getResources().getColor(R.color.color_white), 4, (int)spToPixels(context, size1)),
                    0, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // The tag letters are fixed at 16 sp whatever size1 is, and the title after the tag keeps
        // the TextView's own size.
        spannableStringBuilderSrc.setSpan(new AbsoluteSizeSpan((int)spToPixels(context, 16)), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilderSrc;
    }

    /**
     * Puts two spaces before the title. For each known attribute label, a VerticalImageSpan covers
     * the first space so the icon sits before the title, and the second space keeps a gap. islarge
     * chooses between the two drawable variants of each label.
     */
    public static SpannableStringBuilder setNewQuickSizeText(Context context, QuickListBean quickListBean, String str1, boolean islarge) {
        String str = "  "+str1;
        SpannableStringBuilder spannableStringBuilderSrc = new SpannableStringBuilder(str);
        String attribute = quickListBean.getAttribute();
        // A switch on a String calls equals on it, so a null attribute throws
        // NullPointerException. An unknown label matches no case, so no span is set and the title
        // keeps its two leading spaces.
        switch (attribute) {
            case "精选":
                if (islarge) {
                    spannableStringBuilderSrc.setSpan(new VerticalImageSpan(context, R.drawable.icon_small_jingxuan), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    spannableStringBuilderSrc.setSpan(new VerticalImageSpan(context, R.drawable.icon_big_jingxuan), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                break;
            case "深度":
                if (islarge) {
                    spannableStringBuilderSrc.setSpan(new VerticalImageSpan(context, R.drawable.icon_small_shendu), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    spannableStringBuilderSrc.setSpan(new VerticalImageSpan(context, R.drawable.icon_big_shendu), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                break;
            case "现场":
                if (islarge) {
                    spannableStringBuilderSrc.setSpan(new VerticalImageSpan(context, R.drawable.icon_small_xianchang), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    spannableStringBuilderSrc.setSpan(new VerticalImageSpan(context, R.drawable.icon_big_xianchang), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                break;
            case "快评":
                if (islarge) {
                    spannableStringBuilderSrc.setSpan(new VerticalImageSpan(context, R.drawable.icon_small_kuaiping), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    spannableStringBuilderSrc.setSpan(new VerticalImageSpan(context, R.drawable.icon_big_kuaiping), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                break;
            case "动态":
                if (islarge) {
                    spannableStringBuilderSrc.setSpan(new VerticalImageSpan(context, R.drawable.icon_small_dongtai), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    spannableStringBuilderSrc.setSpan(new VerticalImageSpan(context, R.drawable.icon_big_dongtai), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                break;
            case "独家":
                if (islarge) {
                    spannableStringBuilderSrc.setSpan(new VerticalImageSpan(context, R.drawable.icon_small_dujia), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    spannableStringBuilderSrc.setSpan(new VerticalImageSpan(context, R.drawable.icon_big_dujia), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                break;
            case "突发":
                // Only this label also checks the grade: grade 5 picks one pair of drawables and
                // every other grade picks the y_ pair.
                if (quickListBean.getGrade() == 5) {
                    if (islarge) {
                        spannableStringBuilderSrc.setSpan(new VerticalImageSpan(context, R.drawable.icon_small_tufa), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    } else {
                        spannableStringBuilderSrc.setSpan(new VerticalImageSpan(context, R.drawable.icon_big_tufa), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                } else {
                    if (islarge) {
                        spannableStringBuilderSrc.setSpan(new VerticalImageSpan(context, R.drawable.icon_small_y_tufa), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    } else {
                        spannableStringBuilderSrc.setSpan(new VerticalImageSpan(context, R.drawable.icon_big_y_tufa), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
                break;
        }
        return spannableStringBuilderSrc;
    }
}
