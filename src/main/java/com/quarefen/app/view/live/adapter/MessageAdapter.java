/*
 * Turns a list of live-room interaction records into rows of a list view, one row per record.
 * getView reuses inflated rows through a ViewHolder kept in the view's tag, then switches on the
 * record type. Some types get a styled line with a leading icon, coloured name and content ranges
 * and emoji images; gift, share and entry rows get an image, a nickname and a short label. After
 * the switch, the isMe and isGuest flags decide whether the row's action button shows. Clicks on
 * the button, the row body and a quoted item go to one optional listener; notifyAdapter swaps in a
 * new list and redraws.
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
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.widget.LivesInteractiveQuoteView;

import java.util.List;
import java.util.regex.Matcher;

public class MessageAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, read colours, build icon spans, load images through GlideUtils and
     * look up the current user's id.
     */
    private Context mContext;
    /**
     * Backing list for every row. It may be null, and getCount then reports zero. The adapter
     * keeps the reference it is given instead of copying it.
     */
    private List<LivesInteractivesBean> data;
    /**
     * Together with isGuest, decides after the type switch whether the action button shows. When
     * both flags are true, the guest rules are checked first and win.
     */
    private boolean isMe;
    /**
     * When true, gift rows hide the button, and reply rows show it only on the guest's own
     * replies.
     */
    private boolean isGuest;

    /**
     * Only stores the two references; the flags start false and the listener null, so no button
     * shows until a flag is set.
     */
    public MessageAdapter(Context context, List<LivesInteractivesBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list draws nothing instead of reading a missing
        // list.
        return data == null ? 0 : data.size();
    }

    @Override
    public LivesInteractivesBean getItem(int i) {
        // No bounds check; the list view asks only for positions below getCount.
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids follow list order and change when notifyAdapter
        // swaps in a list with a different order.
        return i;
    }

    /**
     * Replaces the whole backing list and asks the list view to rebind its visible rows. The flags
     * and listener stay as they were.
     */
    public void notifyAdapter(List<LivesInteractivesBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag. Rows already on screen change only when they are bound again, for
     * example after notifyAdapter.
     */
    public void setIsMe(boolean isMe) {
        this.isMe = isMe;
    }

    /**
     * Like setIsMe, this does not redraw by itself.
     */
    public void setIsGuest(boolean isGuest) {
        this.isGuest = isGuest;
    }

    /**
     * Builds or recycles the row, fills it by record type, then sets the button's visibility and
     * rebinds both click listeners to this position's record.
     */
    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        View view;
        final ViewHolder holder;
        // A null convertView means no row is free for reuse, so a new one is inflated and its
        // holder is stored in the tag for later calls.
        if (v == null) {
            //第一步：要有View
            view = View.inflate(this.mContext, R.layout.item_listview, null);
            //第二步：实例化ViewHolder
            holder = new ViewHolder(view);
            //第三步：给VIew设置Tag值
            view.setTag(holder);
        } else {
            view = v;
            //第四步：用View的Tag值去获取ViewHolder的引用
            holder = (ViewHolder) view.getTag();
        }
        // Reads the list directly by position, in step with getItem.
        final LivesInteractivesBean livesInteractivesBean = data.get(i);
        // A type that matches no case leaves the row's views as the recycled view last set them.
        // Only the button logic after the switch still runs.
        switch (livesInteractivesBean.getType()) {
            // Type 1 has three shapes: a quoted news item (quote set, no question), a plain
            // message (neither set), or a reply to a question (question set).
            case 1://互动
                holder.img_lives_type.setVisibility(View.GONE);
                holder.item_tv_3.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);
                LivesQuestionsBean questionsBean = livesInteractivesBean.getQuestion();
                LivesContentsBean contentsBean = livesInteractivesBean.getQuote();
                if (questionsBean == null) {
                    if (contentsBean != null) {//引用快讯

                        if (livesInteractivesBean.getAuthor() != null) {
                            // The prefix is two spaces, a tab, the nickname and a full-width
                            // colon. Index 0 later becomes the icon. For nickname "Ann" the prefix
                            // has length 7, so the nickname colour covers 0..7 and the content
                            // colour starts at 7.
                            String nike = "  \t" + livesInteractivesBean.getAuthor().getNickname() + "：";
                            //引用文字内容
                            String content = livesInteractivesBean.getContent();
                            //图标
                            VerticalImageSpan userImg = new VerticalImageSpan(mContext, R.drawable.icon_lives_quesion_quote);
                            // Text and spans share one string, so every range below is counted
                            // from the start of prefix plus content.
                            SpannableString spanStr = new SpannableString(nike + content);
                            // The icon span covers only index 0 and draws in place of the first
                            // space.
                            spanStr.setSpan(userImg, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            //用户昵称
                            spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_jinbang_tab)), 0, nike.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            //内容
                            spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_content)), nike.length(), nike.length() + content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            // The emoji pattern runs over the full text, nickname included, and
                            // each match becomes a candidate image.
                            Matcher localMatcherInputContent = EmojiManager.getPattern().matcher(nike + content);
                            while (localMatcherInputContent.find()) {
                                int k = localMatcherInputContent.start();
                                int m = localMatcherInputContent.end();
                                String str = (nike + content).substring(k, m);
                                // Codes that give no drawable stay as plain text. The scale
                                // argument is passed the same way in all three emoji loops.
                                Drawable d = MoonUtil.getEmotDrawable(mContext, str, 0.35f);
                                if (d != null) {
                                    VerticalImageDrawableSpan span = new VerticalImageDrawableSpan(d, ImageSpan.ALIGN_BOTTOM);
                                    // k and m
                                    // index the same concatenated string that backs spanStr, so
                                    // they line up with its text. The pattern also runs over the
                                    // nickname, so an emoji code inside a name is drawn as an
                                    // image too.
                                    spanStr.setSpan(span, k, m, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                            // The span string carries its own colours, so the view's text colour
                            // does not affect these ranges.
                            holder.textView.setText(spanStr);
                        } else {
                            // Clears the row so a recycled view does not keep the previous
                            // record's text.
                            holder.textView.setText("");
                        }

                        // The quote view is shown and bound only in this branch; the other type-1
                        // branches and the other types hide it.
                        holder.view_quote.setVisibility(View.VISIBLE);
                        holder.view_quote.setData(contentsBean);

                        //点击引用的快讯
                        holder.view_quote.setOnClickListener(view1 -> {
                            if (onActionBtnClickListener != null) {
                                onActionBtnClickListener.onQuoteClickListener(livesInteractivesBean);
                            }
                        });
                    } else {//普通用户互动消息
                        // Same layout as the quote branch but with a different icon and no quote
                        // view.
                        if (livesInteractivesBean.getAuthor() != null) {
                            String nike = "  \t" + livesInteractivesBean.getAuthor().getNickname() + "：";
                            //文字内容
                            String content = livesInteractivesBean.getContent();
                            //图标
                            VerticalImageSpan userImg = new VerticalImageSpan(mContext, R.drawable.icon_lives_qustion_p);
                            SpannableString spanStr = new SpannableString(nike + content);
                            spanStr.setSpan(userImg, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            //用户昵称
                            spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_jinbang_tab)), 0, nike.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            //内容
                            spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_content)), nike.length(), nike.length() + content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            Matcher localMatcherInputContent = EmojiManager.getPattern().matcher(nike + content);
                            while (localMatcherInputContent.find()) {
                                int k = localMatcherInputContent.start();
                                int m = localMatcherInputContent.end();
                                String str = (nike + content).substring(k, m);
                                Drawable d = MoonUtil.getEmotDrawable(mContext, str, 0.35f);
                                if (d != null) {
                                    VerticalImageDrawableSpan span = new VerticalImageDrawableSpan(d, ImageSpan.ALIGN_BOTTOM);
                                    spanStr.setSpan(span, k, m, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                            holder.textView.setText(spanStr);
                        } else {
                            holder.textView.setText("");
                        }
                        // Hidden here because a recycled row may last have shown a quote.
                        holder.view_quote.setVisibility(View.GONE);
                    }
                } else {//回复某个问题
                    holder.view_quote.setVisibility(View.GONE);
                    // Unlike the branches above, this one has no author null check: this message
                    // must carry an author. A question without an author shows no asker name.
                    String titleName = "  \t" + livesInteractivesBean.getAuthor().getNickname();
                    // The asker part starts with a space and ends with a full-width colon. It is
                    // empty when the question has no author, so the reply label runs straight into
                    // the content.
                    String quesName = questionsBean.getAuthor() != null ? " " + questionsBean.getAuthor().getNickname() + "：" : "";
                    String content = livesInteractivesBean.getContent();
                    VerticalImageSpan userImg = null;
                    SpannableString spanStr = null;
                    // Person type 1 gets the host icon and types 2 and 4 the guest icon. Any other
                    // value leaves userImg null.
                    if (livesInteractivesBean.getPerson_type() == 1) {//主播
                        userImg = new VerticalImageSpan(mContext, R.drawable.icon_lives_author);
                    } else if (livesInteractivesBean.getPerson_type() == 2 || livesInteractivesBean.getPerson_type() == 4) {//嘉宾
                        userImg = new VerticalImageSpan(mContext, R.drawable.icon_lives_guest);
                    }

                    // The text is the replier's prefix, the four-character label (space, two
                    // characters, space), the asker part and the content. With titleName "  \tBo"
                    // (length 5) and quesName " Ann：" (length 5), the label covers 5..9, the asker
                    // 9..14 and the content starts at 14.
                    spanStr = new SpannableString(titleName + " 回复 " + quesName + content);
                    spanStr.setSpan(userImg, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    //用户昵称
                    spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_theme)), 1, titleName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    //回复问题
                    spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_content)), titleName.length(), titleName.length() + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    //问题提问人
                    spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_jinbang_tab)), titleName.length() + 4, titleName.length() + 4 + quesName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    //内容
                    spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_content)), titleName.length() + 4 + quesName.length(), titleName.length() + 4 + quesName.length() + content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    //表情匹配
                    Matcher localMatcherInputContent = EmojiManager.getPattern().matcher(titleName + " 回复 " + quesName + content);
                    // Matches are found in a string built the same way as spanStr, so k and m line
                    // up with its characters.
                    while (localMatcherInputContent.find()) {
                        int k = localMatcherInputContent.start();
                        int m = localMatcherInputContent.end();
                        String str = (titleName + " 回复 " + quesName + content).substring(k, m);
                        Drawable d = MoonUtil.getEmotDrawable(mContext, str, 0.35f);
                        if (d != null) {
                            VerticalImageDrawableSpan span = new VerticalImageDrawableSpan(d, ImageSpan.ALIGN_BOTTOM);
                            spanStr.setSpan(span, k, m, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    holder.textView.setText(spanStr);
                }
                break;

            // Gift row: the gift icon goes in the image, the gift text in orange in the label, and
            // the giver's nickname with an ASCII colon in the main text.
            case 2://礼物
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.VISIBLE);
                holder.item_tv_3.setVisibility(View.VISIBLE);
                holder.textView.setVisibility(View.VISIBLE);
                GlideUtils.loadImageView(mContext, livesInteractivesBean.getGift().getIcon(), holder.img_lives_type);
                holder.item_tv_3.setTextColor(mContext.getResources().getColor(R.color.color_FFAA00));
                // Only this case sets the main text's colour directly; the styled cases colour
                // their text through spans.
                holder.textView.setTextColor(mContext.getResources().getColor(R.color.color_jinbang_tab));
                holder.item_tv_3.setText(livesInteractivesBean.getGift().getContent());
                // Nicknames longer than 8 UTF-16 units are cut to their first 8. For example,
                // "ABCDEFGHIJ" shows as "ABCDEFGH:".
                if (livesInteractivesBean.getGift().getGive_person().getNickname().length() > 8) {
                    holder.textView.setText(livesInteractivesBean.getGift().getGive_person().getNickname().substring(0, 8) + ":");
                } else {
                    holder.textView.setText(livesInteractivesBean.getGift().getGive_person().getNickname() + ":");
                }
                break;

            // Share row: the author's avatar, a fixed label and a nickname cut to 8 characters,
            // the same pattern as the entry and content-share rows.
            case 3://分享
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.VISIBLE);
                holder.item_tv_3.setVisibility(View.VISIBLE);
                GlideUtils.loadImageView(mContext, livesInteractivesBean.getAuthor().getIcon(), holder.img_lives_type);
                holder.item_tv_3.setTextColor(mContext.getResources().getColor(R.color.color_content));
                holder.item_tv_3.setText("分享了直播间");
                if (livesInteractivesBean.getAuthor().getNickname().length() > 8) {
                    holder.textView.setText(livesInteractivesBean.getAuthor().getNickname().substring(0, 8) + ":");
                } else {
                    holder.textView.setText(livesInteractivesBean.getAuthor().getNickname() + ":");
                }
                break;

            // Entry row: the same layout as the share row, with a different fixed label.
            case 4://进入直播间
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.VISIBLE);
                holder.item_tv_3.setVisibility(View.VISIBLE);
                GlideUtils.loadImageView(mContext, livesInteractivesBean.getAuthor().getIcon(), holder.img_lives_type);
                holder.item_tv_3.setTextColor(mContext.getResources().getColor(R.color.color_content));
                holder.item_tv_3.setText("进入直播间");
                if (livesInteractivesBean.getAuthor().getNickname().length() > 8) {
                    holder.textView.setText(livesInteractivesBean.getAuthor().getNickname().substring(0, 8) + ":");
                } else {
                    holder.textView.setText(livesInteractivesBean.getAuthor().getNickname() + ":");
                }
                break;

            // Like row: no image or label, just one styled line built from the author's name.
            case 30://点赞
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.GONE);
                holder.item_tv_3.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);
                String name = "  \t" + livesInteractivesBean.getAuthor().getNickname() + "：";
                String text;
                // Person type 1 gives the text for liking the host; every other value gives the
                // text for liking a guest.
                if (livesInteractivesBean.getPerson_type() == 1) {
                    text = name + "为播主点了个赞";
                } else {
                    text = name + "为嘉宾点了个赞";
                }
                VerticalImageSpan userImg = new VerticalImageSpan(mContext, R.drawable.icon_lives_praise_q);
                SpannableString spanStr = new SpannableString(text);
                // For "Ann" the name part has length 7, so the name colour covers 1..7 and the
                // message colour covers 7..14.
                spanStr.setSpan(userImg, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                //用户昵称
                spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_theme)), 1, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                //提示内容
                spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_content)), name.length(), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.textView.setText(spanStr);
                break;

            // Content-share row: the same layout as the share row, with its own label.
            case 31://分享直播间内容
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.VISIBLE);
                holder.item_tv_3.setVisibility(View.VISIBLE);
                GlideUtils.loadImageView(mContext, livesInteractivesBean.getAuthor().getIcon(), holder.img_lives_type);
                holder.item_tv_3.setTextColor(mContext.getResources().getColor(R.color.color_content));
                holder.item_tv_3.setText("分享了直播间内容");
                if (livesInteractivesBean.getAuthor().getNickname().length() > 8) {
                    holder.textView.setText(livesInteractivesBean.getAuthor().getNickname().substring(0, 8) + ":");
                } else {
                    holder.textView.setText(livesInteractivesBean.getAuthor().getNickname() + ":");
                }
                break;

            // Follow row: like the like row, but with a follow icon and one fixed message.
            case 32://关注
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.GONE);
                holder.item_tv_3.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);
                // For "Ann" the name is length 7 and text2 is length 12, so the message colour
                // covers 7..12.
                String nickName = "  \t" + livesInteractivesBean.getAuthor().getNickname() + "：";
                String text2 = nickName + "关注了播主";
                VerticalImageSpan userImg2 = new VerticalImageSpan(mContext, R.drawable.icon_lives_attention);
                SpannableString spanStr2 = new SpannableString(text2);
                spanStr2.setSpan(userImg2, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                //用户昵称
                spanStr2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_theme)), 1, nickName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                //提示内容
                spanStr2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_content)), nickName.length(), text2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.textView.setText(spanStr2);
                break;

            // Statement row: only the record's content is shown, behind the statement icon, with
            // no nickname.
            case 100://声明
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.GONE);
                holder.item_tv_3.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);
                String ccc = livesInteractivesBean.getContent();
                VerticalImageSpan userImg100 = new VerticalImageSpan(mContext, R.drawable.icon_lives_statement);
                // The head color span covers 1..8, which is the second space, the tab and the
                // first five characters of ccc, clipped to the length of sStr when ccc is shorter.
                String sStr = "  \t" + ccc;
                // For ccc "Hi", sStr has length 5, so headEnd is 5; the head colour covers 1..5
                // and the content colour covers the empty range 5..5. For a content of 9
                // characters, headEnd stays 8.
                int headEnd = Math.min(8, sStr.length());
                SpannableString spanStr100 = new SpannableString(sStr);
                spanStr100.setSpan(userImg100, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                //开头几个字符
                spanStr100.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_theme)), 1, headEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                //提示内容
                spanStr100.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_content)), headEnd, sStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.textView.setText(spanStr100);

                break;
        }

        //主播或嘉宾才显示功能按钮
        if (isMe || isGuest) {
            // Share, entry, like, content-share, follow and statement rows never get the button,
            // whoever is viewing.
            if (livesInteractivesBean.getType() == 3 || livesInteractivesBean.getType() == 4 || livesInteractivesBean.getType() == 30
                    || livesInteractivesBean.getType() == 31 || livesInteractivesBean.getType() == 32 || livesInteractivesBean.getType() == 100) {//分享、进入直播间、点赞、分享直播间内容、关注播主、播主声明  隐藏回复按钮
                holder.btn_lives_fun.setVisibility(View.GONE);
            } else if (livesInteractivesBean.getType() == 1) {//普通互动
                // Reply rows: a host sees the button on every reply. A guest sees it only on a
                // reply written by a guest (type 2 or 4) whose author id matches the logged-in
                // user's id from UserUtils.
                if (livesInteractivesBean.getQuestion() != null) {//回复消息

                    if (isGuest) {//嘉宾只显示自己的回复
                        if (livesInteractivesBean.getPerson_type() == 2 || livesInteractivesBean.getPerson_type() == 4  ) {
                            if (livesInteractivesBean.getAuthor().getId() == UserUtils.getQuarefenUserId(mContext)) {
                                holder.btn_lives_fun.setVisibility(View.VISIBLE);
                            } else {
                                holder.btn_lives_fun.setVisibility(View.GONE);
                            }
                        } else {
                            holder.btn_lives_fun.setVisibility(View.GONE);
                        }
                    } else if (isMe) {
                        holder.btn_lives_fun.setVisibility(View.VISIBLE);
                    }
                } else {
                    //普通互动消息
                    holder.btn_lives_fun.setVisibility(View.VISIBLE);
                }
            }
            // A separate check after the chain: gift rows show the button to the host and hide it
            // from a guest.
            if (livesInteractivesBean.getType() == 2) {//礼物, 只有播主显示按钮
                if (isGuest) {
                    holder.btn_lives_fun.setVisibility(View.GONE);
                } else{
                    holder.btn_lives_fun.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Viewers who are neither host nor guest never see the button.
            holder.btn_lives_fun.setVisibility(View.GONE);
        }
        // Both listeners are set again on every bind, so they carry the current record. The
        // listener field is read at click time, so one set after the rows were bound still
        // receives clicks.
        holder.btn_lives_fun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onActionBtnClickListener != null) {
                    onActionBtnClickListener.onActionClickListener(livesInteractivesBean);
                }
            }
        });

        // A tap on the row body reports to the same callback as the button, with the same record.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onActionBtnClickListener != null) {
                    onActionBtnClickListener.onActionClickListener(livesInteractivesBean);
                }
            }
        });
        // The holder's tag was stored when the row was first inflated, so the next recycle finds
        // it again.
        return view;
    }

    /**
     * Caches the six view lookups, done once per inflated row and reused each time that row is
     * recycled.
     */
    static class ViewHolder {
        TextView textView;
        TextView item_tv_3;
        ImageView img_lives_type;
        LivesInteractiveQuoteView view_quote;
        //回复，等按钮
        ImageView btn_lives_fun;
        LinearLayout ll_content;

        public ViewHolder(View itemView) {
            // The main text view has layout id item_tv_2 and carries the nickname or styled line
            // for every type.
            this.textView = (TextView) itemView.findViewById(R.id.item_tv_2);
            this.item_tv_3 = (TextView) itemView.findViewById(R.id.item_tv_3);
            this.img_lives_type = (ImageView) itemView.findViewById(R.id.img_lives_type);
            this.view_quote = (LivesInteractiveQuoteView) itemView.findViewById(R.id.view_quote);
            this.btn_lives_fun = (ImageView) itemView.findViewById(R.id.btn_lives_fun);
            this.ll_content = (LinearLayout) itemView.findViewById(R.id.ll_content);
        }
    }

    /**
     * Null until set; each click handler checks for null before calling it.
     */
    private OnActionBtnClickListener onActionBtnClickListener;

    /**
     * One listener serves every row; a new call replaces the old one.
     */
    public void setOnActionBtnClickListener(OnActionBtnClickListener onActionBtnClickListener) {
        this.onActionBtnClickListener = onActionBtnClickListener;
    }

    /**
     * 点击评论功能按钮， 或者点击快讯内容
     */
    public interface OnActionBtnClickListener {
        /**
         * Called with the row's record when its action button or content area is tapped.
         */
        void onActionClickListener(LivesInteractivesBean livesInteractivesBean);
        /**
         * Called only from the quote view, which is shown just on type-1 rows that quote a news
         * item.
         */
        void onQuoteClickListener(LivesInteractivesBean livesInteractivesBean);
    }

}
