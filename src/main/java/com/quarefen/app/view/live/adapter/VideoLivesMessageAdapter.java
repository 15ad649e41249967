/*
 * Binds a live room's interaction list to list rows. getView reads each LivesInteractivesBean's
 * type and fills one reused row layout. Chat messages become SpannableStrings with an icon span on
 * the first character, color spans at computed offsets and emoji image spans. Gift, share and
 * entry events become an image plus a short label. The list is kept by reference and replaced
 * wholesale through notifyAdapter. The isMe and isGuest flags, set from outside, decide per type
 * how the action button shows, and clicks go to one optional OnActionBtnClickListener with the
 * bound bean.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.emoji.EmojiManager;
import com.quarefen.app.emoji.MoonUtil;
import com.quarefen.app.model.live.LivesContentsBean;
import com.quarefen.app.model.live.LivesInteractivesBean;
import com.quarefen.app.model.live.LivesQuestionsBean;
import com.quarefen.app.span.VerticalImageDrawableSpan;
import com.quarefen.app.span.VerticalImageSpan;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.widget.LivesInteractiveQuoteView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoLivesMessageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference as passed in or through notifyAdapter, and read on every getCount and
     * getView call; a null list reports zero rows.
     */
    private List<LivesInteractivesBean> data;
    /**
     * Together with isGuest this flag is read only inside getView, so a change affects rows bound
     * after it, for example after notifyAdapter.
     */
    private boolean isMe;
    private boolean isGuest;
    public VideoLivesMessageAdapter(Context context, List<LivesInteractivesBean> datas) {
        mContext = context;
        data = datas;
    }

    @Override
    public int getCount() {

        // A null list yields an empty ListView without touching data.
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    @Override
    public LivesInteractivesBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so the same bean gets a different id whenever items are
        // inserted before it.
        return i;
    }

    /**
     * Swaps the list reference, then notifyDataSetChanged makes the ListView ask getCount again
     * and rebind its visible rows.
     */
    public void notifyAdapter(List<LivesInteractivesBean> datas) {
        data = datas;
        notifyDataSetChanged();
    }

    public void setIsMe(boolean isMes) {
        isMe = isMes;
    }

    public void setIsGuest(boolean isGuests) {
        isGuest = isGuests;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        View v;
        // A row is inflated only when no recycled view is offered, and its holder is stored as the
        // tag so later binds skip findViewById. Because views are reused, each branch below resets
        // the visibility of the child views it depends on.
        if (view == null) {
            v = View.inflate(mContext, R.layout.item_listview, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            v = view;
            holder = (ViewHolder) v.getTag();
        }
        LivesInteractivesBean bean = data.get(i);
        // Type 1 is a chat message (reply, quote or plain), 2 a gift, 3, 4 and 31 author events
        // with an avatar and fixed label, 30 and 32 icon-led one-line notices, and 100 a statement
        // built from content.
        switch (bean.getType()) {
            case 1:
                holder.img_lives_type.setVisibility(View.GONE);
                holder.item_tv_3.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);
                LivesQuestionsBean livesQuestionsBean = bean.getQuestion();
                LivesContentsBean livesContentsBean = bean.getQuote();
                // A question takes precedence over a quote, so a bean carrying both renders as a
                // reply with the quote view hidden.
                if (livesQuestionsBean != null) {
                    holder.view_quote.setVisibility(View.GONE);
                    // The name is prefixed by two spaces and a tab; index 0 is later covered by
                    // the icon span, and the name is colored starting at index 1.
                    String nickname = "  \t" + bean.getAuthor().getNickname();
                    String question_nickname = livesQuestionsBean.getAuthor() != null ? livesQuestionsBean.getAuthor().getNickname() + "：" : "";
                    String content = bean.getContent();

                    VerticalImageSpan span = null;
                    // person_type 1 gets the author icon and 2 or 4 the guest icon.
                    if (bean.getPerson_type() == 1) {
                        span = new VerticalImageSpan(mContext, R.drawable.icon_lives_author);
                    } else if (bean.getPerson_type() == 2 || bean.getPerson_type() == 4) {
                        span = new VerticalImageSpan(mContext, R.drawable.icon_lives_guest);
                    }
                    SpannableString ss = new SpannableString(nickname + " 回复 " + question_nickname + content);
                    // 4 is the length of " 回复 "
                    ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    // Offsets follow the concatenation order. With nickname "  \tAmy" (length 6)
                    // and question_nickname "Bob：" (length 4), the name is colored 1..6, " 回复 "
                    // 6..10, "Bob：" 10..14, and content from 14 to the end.
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_jinbang_tab)), 1, (nickname).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_theme)), (nickname).length(), (nickname).length() + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_jinbang_tab)), (nickname).length() + 4, (nickname).length() + 4 + (question_nickname).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_content)), (nickname).length() + 4 + (question_nickname).length(), (nickname).length() + 4 + (question_nickname).length() + (content).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    // The emoji pattern runs over the same concatenated text used for ss, so match
                    // offsets line up with the spannable. Each match for which MoonUtil returns a
                    // drawable (scaled with 0.35f) is covered by a bottom-aligned image span;
                    // matches with no drawable stay as plain text. Names are scanned too.
                    Pattern pt = EmojiManager.getPattern();
                    Matcher mc = pt.matcher(nickname + " 回复 " + question_nickname + content);
                    while (mc.find()) {
                        int start = mc.start();
                        int end = mc.end();
                        // Rebuilding the identical concatenation keeps substring indices equal to
                        // the matcher's positions.
                        String str = (nickname + " 回复 " + question_nickname + content).substring(start, end);
                        Drawable mdrawable = MoonUtil.getEmotDrawable(mContext, str, 0.35f);
                        if (mdrawable != null) {
                            VerticalImageDrawableSpan verticalImageDrawableSpan = new VerticalImageDrawableSpan(mdrawable, ImageSpan.ALIGN_BOTTOM);
                            ss.setSpan(verticalImageDrawableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    holder.textView.setText(ss);
                } else if (livesContentsBean != null) {
                    // A quote row always shows the quote view, even when the author is null and
                    // the text is left empty.
                    if (bean.getAuthor() != null) {
                        // Quote rows end the name with a full-width colon and always use the quote
                        // icon, regardless of person_type.
                        String nickname = "  \t" + bean.getAuthor().getNickname() + "：";
                        String content = bean.getContent();
                        VerticalImageSpan span = new VerticalImageSpan(mContext, R.drawable.icon_lives_quesion_quote);
                        SpannableString ss = new SpannableString(nickname + content);
                        ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        // Here the name color starts at 0, overlapping the icon span on the first
                        // character, unlike the reply branch which starts at 1.
                        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_jinbang_tab)), 0, nickname.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_content)), nickname.length(), nickname.length() + content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                        Pattern pt = EmojiManager.getPattern();
                        Matcher mc = pt.matcher(nickname + content);
                        while (mc.find()) {
                            int start = mc.start();
                            int end = mc.end();
                            String str = (nickname + content).substring(start, end);
                            Drawable mdrawable = MoonUtil.getEmotDrawable(mContext, str, 0.35f);
                            if (mdrawable != null) {
                                VerticalImageDrawableSpan verticalImageDrawableSpan = new VerticalImageDrawableSpan(mdrawable, ImageSpan.ALIGN_BOTTOM);
                                ss.setSpan(verticalImageDrawableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        holder.textView.setText(ss);
                    } else {
                        holder.textView.setText("");
                    }
                    holder.view_quote.setVisibility(View.VISIBLE);
                    // Data and listener are set on every bind; the listener captures this bean, so
                    // a recycled row reports the item it currently shows.
                    holder.view_quote.setData(livesContentsBean);
                    holder.view_quote.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onActionBtnClickListener != null) {
                                onActionBtnClickListener.onQuoteClickListener(bean);
                            }
                        }
                    });
                } else {
                    // Plain message: the icon follows person_type, with a generic icon for any
                    // value other than 1, 2 or 4, then the same two-color and emoji treatment as
                    // above.
                    if (bean.getAuthor() != null) {
                        String nickname = "  \t" + bean.getAuthor().getNickname() + "：";
                        String content = bean.getContent();
                        VerticalImageSpan span = null;
                        if (bean.getPerson_type() == 1) {
                            span = new VerticalImageSpan(mContext, R.drawable.icon_lives_author);
                        } else if (bean.getPerson_type() == 2 || bean.getPerson_type() == 4) {
                            span = new VerticalImageSpan(mContext, R.drawable.icon_lives_guest);
                        } else {
                            span = new VerticalImageSpan(mContext, R.drawable.icon_lives_qustion_p);
                        }
                        SpannableString ss = new SpannableString(nickname + content);
                        ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_jinbang_tab)), 0, nickname.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_content)), nickname.length(), nickname.length() + content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                        Pattern pt = EmojiManager.getPattern();
                        Matcher mc = pt.matcher(nickname + content);
                        while (mc.find()) {
                            int start = mc.start();
                            int end = mc.end();
                            String str = (nickname + content).substring(start, end);
                            Drawable mdrawable = MoonUtil.getEmotDrawable(mContext, str, 0.35f);
                            if (mdrawable != null) {
                                VerticalImageDrawableSpan verticalImageDrawableSpan = new VerticalImageDrawableSpan(mdrawable, ImageSpan.ALIGN_BOTTOM);
                                ss.setSpan(verticalImageDrawableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        holder.textView.setText(ss);
                    } else {
                        holder.textView.setText("");
                    }
                    // Hidden so a row recycled from a quote message does not keep showing the old
                    // quote.
                    holder.view_quote.setVisibility(View.GONE);
                }
                break;
            case 2:
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.VISIBLE);
                holder.item_tv_3.setVisibility(View.VISIBLE);
                holder.textView.setVisibility(View.VISIBLE);
                // Gift rows show the gift icon in img_lives_type, the gift content in item_tv_3
                // and the giver's name in textView.
                GlideUtils.loadImageView(mContext, bean.getGift().getIcon(), holder.img_lives_type);
                holder.item_tv_3.setTextColor(mContext.getResources().getColor(R.color.color_FFAA00));
                holder.textView.setTextColor(mContext.getResources().getColor(R.color.color_jinbang_tab));
                holder.item_tv_3.setText(bean.getGift().getContent());
                // Names longer than 8 characters are cut to their first 8, e.g. "ABCDEFGHIJ"
                // becomes "ABCDEFGH:"; shorter ones are kept whole. A half-width colon is used
                // here, unlike the spannable branches.
                if (bean.getGift().getGive_person().getNickname().length() > 8) {
                    holder.textView.setText(bean.getGift().getGive_person().getNickname().substring(0, 8) + ":");
                } else {
                    holder.textView.setText(bean.getGift().getGive_person().getNickname() + ":");
                }
                break;
            case 3:
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.VISIBLE);
                holder.item_tv_3.setVisibility(View.VISIBLE);
                // These event types dereference bean.getAuthor() and its nickname directly, so an
                // author with a nickname is required. The avatar goes into the type image and
                // item_tv_3 gets a fixed label.
                GlideUtils.loadImageView(mContext, bean.getAuthor().getIcon(), holder.img_lives_type);
                holder.item_tv_3.setTextColor(mContext.getResources().getColor(R.color.color_content));
                holder.item_tv_3.setText("分享了直播间");
                if (bean.getAuthor().getNickname().length() > 8) {
                    holder.textView.setText(bean.getAuthor().getNickname().substring(0, 8) + ":");
                } else {
                    holder.textView.setText(bean.getAuthor().getNickname() + ":");
                }
                break;
            case 4:
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.VISIBLE);
                holder.item_tv_3.setVisibility(View.VISIBLE);
                GlideUtils.loadImageView(mContext, bean.getAuthor().getIcon(), holder.img_lives_type);
                holder.item_tv_3.setTextColor(mContext.getResources().getColor(R.color.color_content));
                holder.item_tv_3.setText("进入直播间");
                if (bean.getAuthor().getNickname().length() > 8) {
                    holder.textView.setText(bean.getAuthor().getNickname().substring(0, 8) + ":");
                } else {
                    holder.textView.setText(bean.getAuthor().getNickname() + ":");
                }
                break;
            case 30:
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.GONE);
                holder.item_tv_3.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);

                // person_type 1 selects the wording addressed to the host; every other value
                // selects the guest wording.
                String likeNickName = "  \t" + bean.getAuthor().getNickname() + "：";
                String likePointStr = "";
                if (bean.getPerson_type() == 1) {
                    likePointStr = likeNickName + "为播主点了个赞";
                } else {
                    likePointStr = likeNickName + "为嘉宾点了个赞";
                }

                VerticalImageSpan span = new VerticalImageSpan(mContext, R.drawable.icon_lives_praise_q);
                SpannableString ss = new SpannableString(likePointStr);
                ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // The name including its colon is colored from index 1, and the fixed phrase after
                // it gets the content color. No emoji pass is run on these notices.
                ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_theme)), 1, likeNickName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_content)), likeNickName.length(), likePointStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.textView.setText(ss);
                break;
            case 31:
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.VISIBLE);
                holder.item_tv_3.setVisibility(View.VISIBLE);
                GlideUtils.loadImageView(mContext, bean.getAuthor().getIcon(), holder.img_lives_type);
                holder.item_tv_3.setTextColor(mContext.getResources().getColor(R.color.color_content));
                holder.item_tv_3.setText("分享了直播间内容");
                if (bean.getAuthor().getNickname().length() > 8) {
                    holder.textView.setText(bean.getAuthor().getNickname().substring(0, 8) + ":");
                } else {
                    holder.textView.setText(bean.getAuthor().getNickname() + ":");
                }
                break;
            case 32:
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.GONE);
                holder.item_tv_3.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);

                // Same layout as the like notice: icon on index 0, name colored up to its colon,
                // fixed phrase in the content color.
                String attentionNickName = "  \t" + bean.getAuthor().getNickname() + "：";
                String attentionStr = attentionNickName + "关注了播主";
                VerticalImageSpan span1 = new VerticalImageSpan(mContext, R.drawable.icon_lives_attention);
                SpannableString ss2 = new SpannableString(attentionStr);
                ss2.setSpan(span1, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                ss2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_theme)), 1, attentionNickName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                ss2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_content)), attentionNickName.length(), attentionStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.textView.setText(ss2);
                break;
            case 100:
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.GONE);
                holder.item_tv_3.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);
                String statementContent=bean.getContent();
                String statementStr = "  \t"+statementContent;
                // Math.min keeps the span end inside the text for short content; content "ab"
                // gives statementStr length 5, so headEnd is 5 and the second span is empty.
                int headEnd = Math.min(8, statementStr.length());
                VerticalImageSpan statementSpan = new VerticalImageSpan(mContext, R.drawable.icon_lives_statement);
                SpannableString statementSS = new SpannableString(statementStr);
                statementSS.setSpan(statementSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // The range 1..8 colors the second space, the tab and the first five characters
                // of content, clipped to the length of statementStr when content is shorter.
                statementSS.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_theme)), 1, headEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                statementSS.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_content)), headEnd, statementStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.textView.setText(statementSS);
        }

        // Ordinary viewers never see the action button. For the author or a guest, event types 3,
        // 4, 30, 31, 32 and 100 hide it, chat messages show it, and gifts show it only when
        // isGuest is false.
        if (isMe || isGuest) {
            if (bean.getType() == 3 ||
                    bean.getType() == 4 ||
                    bean.getType() == 30 ||
                    bean.getType() == 31 ||
                    bean.getType() == 32 ||
                    bean.getType() == 100) {
                // INVISIBLE keeps the button's space so the text lines up with rows that show it,
                // while GONE for viewers collapses it entirely.
                holder.btn_lives_fun.setVisibility(View.INVISIBLE);
            } else {
                if (bean.getType() == 1) {
                    holder.btn_lives_fun.setVisibility(View.VISIBLE);
                }

                if (bean.getType() == 2) {
                    if (isGuest) {
                        holder.btn_lives_fun.setVisibility(View.INVISIBLE);
                    } else {
                        holder.btn_lives_fun.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            holder.btn_lives_fun.setVisibility(View.GONE);
        }
        // Re-attached on every bind so the captured bean matches the row's current item. The
        // button and the content area both call onActionClickListener, so tapping either has the
        // same effect.
        holder.btn_lives_fun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onActionBtnClickListener != null) {
                    onActionBtnClickListener.onActionClickListener(bean);
                }
            }
        });

        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onActionBtnClickListener != null) {
                    onActionBtnClickListener.onActionClickListener(bean);
                }
            }
        });
        return v;
    }

    /**
     * May be set at any time; every click handler checks for null, so clicks are simply ignored
     * until a listener is set.
     */
    public void setOnActionBtnClickListener(VideoLivesMessageAdapter.OnActionBtnClickListener listener) {
        onActionBtnClickListener = listener;
    }

    /**
     * Caches the child views of item_listview once per inflated row; textView maps to item_tv_2
     * and carries the main message text.
     */
    static class ViewHolder {
        TextView textView;
        TextView item_tv_3;
        ImageView img_lives_type;
        LivesInteractiveQuoteView view_quote;
        ImageView btn_lives_fun;
        LinearLayout ll_content;

        public ViewHolder(View v) {
            textView = v.findViewById(R.id.item_tv_2);
            item_tv_3 = v.findViewById(R.id.item_tv_3);
            img_lives_type = v.findViewById(R.id.img_lives_type);
            view_quote = v.findViewById(R.id.view_quote);
            btn_lives_fun = v.findViewById(R.id.btn_lives_fun);
            ll_content = v.findViewById(R.id.ll_content);
        }
    }

    /**
     * Shared by all rows; each click handler reads it when the click happens, not when the row was
     * bound.
     */
    private VideoLivesMessageAdapter.OnActionBtnClickListener onActionBtnClickListener;

    /**
     * Each callback receives the bean of the clicked row. onQuoteClickListener fires only from the
     * quote view of type 1 quote messages, and onActionClickListener fires from the action button
     * or the content area.
     */
    public interface OnActionBtnClickListener {
        void onActionClickListener(LivesInteractivesBean bean);  // 操作按钮监听

        void onQuoteClickListener(LivesInteractivesBean bean);  // 引用部分监听
    }
}
