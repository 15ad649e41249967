/*
 * Maps text tags in square brackets to emoji strings, and renders a tag as a square bitmap by
 * drawing its string with the system font. A static block fills one insertion-ordered map from a
 * flat tag/string array, and the pattern, tag list, lookup and drawing methods all read that map.
 * MoonUtil uses the pattern to find tags and getDrawable to turn them into images, while
 * EmoticonPickerView uses the tag list and the strings.
 */
package com.quarefen.app.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 表情表：文字标签（如 "[微笑]"）与表情字符的对应。没有表情图片资源，
 * 表情图由系统字体画出对应的 emoji 字符。
 */
public class EmojiManager {

    /** 方括号内 1-10 个字符 */
    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]]{1,10}\\]");
    /**
     * Edge length of the drawn bitmap in pixels; the text size is 80% of it, which is 76.8px.
     */
    private static final int SIZE_PX = 96;
    /**
     * LinkedHashMap keeps the table's order, and the picker grid shows tags in that order.
     */
    private static final Map<String, String> EMOJIS = new LinkedHashMap<>();

    static {
        String[] table = {
                "[微笑]", "\uD83D\uDE42", "[大笑]", "\uD83D\uDE04", "[哈哈]", "\uD83D\uDE02", "[可爱]", "\uD83D\uDE0A",
                "[色]", "\uD83D\uDE0D", "[亲亲]", "\uD83D\uDE18", "[调皮]", "\uD83D\uDE1C", "[偷笑]", "\uD83E\uDD2D",
                "[害羞]", "\uD83D\uDE33", "[酷]", "\uD83D\uDE0E", "[思考]", "\uD83E\uDD14", "[疑问]", "\u2753",
                "[惊讶]", "\uD83D\uDE32", "[汗]", "\uD83D\uDE05", "[流泪]", "\uD83D\uDE22", "[大哭]", "\uD83D\uDE2D",
                "[委屈]", "\uD83E\uDD7A", "[生气]", "\uD83D\uDE20", "[发怒]", "\uD83D\uDE21", "[晕]", "\uD83D\uDE35",
                "[睡觉]", "\uD83D\uDE34", "[呕吐]", "\uD83E\uDD2E", "[再见]", "\uD83D\uDC4B", "[赞]", "\uD83D\uDC4D",
                "[踩]", "\uD83D\uDC4E", "[OK]", "\uD83D\uDC4C", "[胜利]", "\u270C\uFE0F", "[鼓掌]", "\uD83D\uDC4F",
                "[握手]", "\uD83E\uDD1D", "[拳头]", "\u270A", "[抱拳]", "\uD83D\uDE4F", "[爱心]", "\u2764\uFE0F",
                "[心碎]", "\uD83D\uDC94", "[玫瑰]", "\uD83C\uDF39", "[礼物]", "\uD83C\uDF81", "[红包]", "\uD83E\uDDE7",
                "[火]", "\uD83D\uDD25", "[火箭]", "\uD83D\uDE80", "[月亮]", "\uD83C\uDF19", "[太阳]", "\u2600\uFE0F",
                "[啤酒]", "\uD83C\uDF7A", "[咖啡]", "\u2615", "[蛋糕]", "\uD83C\uDF82", "[炸弹]", "\uD83D\uDCA3",
                "[钱]", "\uD83D\uDCB0", "[上涨]", "\uD83D\uDCC8", "[下跌]", "\uD83D\uDCC9", "[比特币]", "\u20BF",
        };
        // The array alternates tag and string, so i steps by 2 and pairs index i with i + 1. A
        // repeated tag would keep its first position but take the later string.
        for (int i = 0; i < table.length; i += 2) {
            EMOJIS.put(table[i], table[i + 1]);
        }
    }

    public static Pattern getPattern() {
        return PATTERN;
    }

    /** 全部表情的文字标签，按表中顺序 */
    static List<String> getTags() {
        // Returns a new list each time, so a caller may add to it, as the picker does with its
        // delete key, without changing the map.
        return new ArrayList<>(EMOJIS.keySet());
    }

    static String getChar(String tag) {
        // Returns null for a tag that is not in the table.
        return EMOJIS.get(tag);
    }

    /** 标签对应的表情图（96x96 px，未设边界）；不认识的标签返回 null */
    static Drawable getDrawable(Context context, String tag) {
        String c = EMOJIS.get(tag);
        if (c == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(SIZE_PX, SIZE_PX, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(SIZE_PX * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centre alignment puts x at 48. The baseline is shifted so the glyph box is centred
        // vertically, because ascent is negative: with ascent -70 and descent 20 the baseline
        // lands at 48 + 25 = 73.
        new Canvas(bitmap).drawText(c, SIZE_PX / 2f, SIZE_PX / 2f - (fm.ascent + fm.descent) / 2, paint);
        // A new bitmap is drawn on every call; nothing is cached.
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
