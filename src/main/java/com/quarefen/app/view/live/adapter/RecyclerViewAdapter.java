/*
 * Binds a list of live-room interaction records to RecyclerView rows built from one item layout,
 * whose views are shown, hidden and filled according to each record's numeric type. setList
 * replaces the list and redraws everything, and until it is called the count is zero. Type 1
 * builds a styled text line: either a plain comment with an optional quoted block, or a reply to
 * another user's question with an icon and several colors. Types 2 to 4 show an image beside a
 * gift text or a fixed text. Each row's action button hands its record to the listener set through
 * setOnActionBtnClickListener.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.live.LivesContentsBean;
import com.quarefen.app.model.live.LivesInteractivesBean;
import com.quarefen.app.model.live.LivesQuestionsBean;
import com.quarefen.app.span.VerticalImageSpan;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.widget.LivesInteractiveQuoteView;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Null until setList runs. The caller's list object itself is stored, so later edits to it
     * appear only after another notify call.
     */
    private List<LivesInteractivesBean> belowList;
    /**
     * Optional. It is read when the button is tapped, not when the row is bound, so a listener set
     * after binding still takes effect.
     */
    private OnActionBtnClickListener onActionBtnClickListener;

    public void setList(List<LivesInteractivesBean> list) {
        this.belowList = list;
        notifyDataSetChanged();
    }

    public RecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout_ attributes yield no layout params
        // here.
        View view = View.inflate(mContext, R.layout.item_listview, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter.ViewHolder holder, int position) {
        final LivesInteractivesBean livesInteractivesBean = belowList.get(position);
        // Holders are recycled, so each case sets the visibility of the views it uses. A type
        // outside 1 to 4 matches no case and leaves whatever an earlier row set on this holder.
        switch (livesInteractivesBean.getType()) {
            case 1:
                //type=1  消息里是一问一答，或者回复
                holder.img_lives_type.setVisibility(View.GONE);
                holder.item_tv_3.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);
                LivesQuestionsBean questionsBean = livesInteractivesBean.getQuestion();
                LivesContentsBean quote = livesInteractivesBean.getQuote();
                // Without a question the record is a plain comment: the nickname plus a full-width
                // colon gets one color and the content another. Example: nickname "Ann" gives
                // author_name "Ann：" of length 4, so the name span covers 0 to 4 and the content
                // span starts at 4.
                if (questionsBean == null) {
                    String author_name = livesInteractivesBean.getAuthor().getNickname() + "：";
                    String replyContent = livesInteractivesBean.getContent();
                    SpannableString s = new SpannableString(author_name + replyContent);
                    ForegroundColorSpan f = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_jinbang_tab));
                    s.setSpan(f, 0, author_name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    ForegroundColorSpan f1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_content));
                    s.setSpan(f1, author_name.length(), author_name.length() + replyContent.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.textView.setText(s);

                    // The quote block appears only for plain comments that carry a quote, and it
                    // is hidden in every other branch so recycled rows do not keep a stale quote.
                    if (quote != null) {
                        holder.view_quote.setVisibility(View.VISIBLE);
                        holder.view_quote.setData(quote);
                        holder.view_quote.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    } else {
                        holder.view_quote.setVisibility(View.GONE);
                    }
                } else {
                    // A question is present, so the line reads as this author replying to the
                    // question's author.
                    holder.view_quote.setVisibility(View.GONE);
                    String is_askman_icon = livesInteractivesBean.getAuthor().getNickname();
                    String quesionAuthor = questionsBean.getAuthor().getNickname();
                    String replyContent = livesInteractivesBean.getContent();
                    // The two leading spaces and the tab give the image span a character to
                    // replace at index 0 and leave a gap before the nickname.
                    String author_name = "  \t" + is_askman_icon;
                    String content_ = " " + quesionAuthor + " ";
                    VerticalImageSpan imageSpan = new VerticalImageSpan(mContext, R.drawable.icon_lives_author);
                    int start = 0;
                    int end = 1;
                    // The offsets below assume " 回复 " is 4 characters long. Trace with nickname
                    // "Bo" and questioner "Cy": author_name "  \tBo" has length 5, so the icon
                    // covers 0 to 1, the theme color 1 to 5, " 回复 " 5 to 9, " Cy " 9 to 13, and
                    // the reply starts at 13.
                    SpannableString s = new SpannableString(author_name + " 回复 " + content_ + replyContent);
                    // Only the first space is covered, so that single character is drawn as the
                    // icon_lives_author drawable instead.
                    s.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    ForegroundColorSpan f1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_theme));
                    s.setSpan(f1, end, author_name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); //author_name长

                    ForegroundColorSpan f = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_content));
                    s.setSpan(f, author_name.length(), author_name.length() + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE); //" 回复 "

                    ForegroundColorSpan f_ = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_jinbang_tab));
                    s.setSpan(f_, author_name.length() + 4, author_name.length() + 4 + content_.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); //" quesionAuthor "

                    ForegroundColorSpan other = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_content));
                    s.setSpan(other, author_name.length() + 4 + content_.length(), author_name.length() + 4 + content_.length() + replyContent.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//replyContent
                    holder.textView.setText(s);
                }
                break;
            case 2:
                // Gift record: the gift icon fills the type image, item_tv_3 shows the gift
                // content in the gift color, and the main text shows the giver's nickname.
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.VISIBLE);
                holder.item_tv_3.setVisibility(View.VISIBLE);
                holder.textView.setVisibility(View.VISIBLE);
                GlideUtils.loadImageView(mContext, livesInteractivesBean.getGift().getIcon(), holder.img_lives_type);
                holder.item_tv_3.setTextColor(mContext.getResources().getColor(R.color.color_FFAA00));//礼物颜色
                // This base color stays on the recycled view; a later type 1 bind covers its text
                // with spans but does not reset it.
                holder.textView.setTextColor(mContext.getResources().getColor(R.color.color_jinbang_tab));
                holder.item_tv_3.setText(livesInteractivesBean.getGift().getContent());
                holder.textView.setText(livesInteractivesBean.getGift().getGive_person().getNickname());
                break;
            // Types 3 and 4 differ only in the fixed text. Both show the author's icon and
            // nickname.
            case 3:
                //type=3 分享了直播间
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.VISIBLE);
                holder.item_tv_3.setVisibility(View.VISIBLE);
                GlideUtils.loadImageView(mContext, livesInteractivesBean.getAuthor().getIcon(), holder.img_lives_type);
                holder.item_tv_3.setTextColor(mContext.getResources().getColor(R.color.color_content));
                holder.item_tv_3.setText("分享了直播间");
                holder.textView.setText(livesInteractivesBean.getAuthor().getNickname());
                break;
            case 4:
                //type=4 进入了直播间
                holder.view_quote.setVisibility(View.GONE);
                holder.img_lives_type.setVisibility(View.VISIBLE);
                holder.item_tv_3.setVisibility(View.VISIBLE);
                GlideUtils.loadImageView(mContext, livesInteractivesBean.getAuthor().getIcon(), holder.img_lives_type);
                holder.item_tv_3.setTextColor(mContext.getResources().getColor(R.color.color_content));
                holder.item_tv_3.setText("进入了直播间");
                holder.textView.setText(livesInteractivesBean.getAuthor().getNickname());
                break;
        }

        // A new listener is set on every bind and captures this row's record, replacing any
        // listener left by an earlier binding of the holder.
        holder.btn_lives_fun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (onActionBtnClickListener!=null){
                   onActionBtnClickListener.onActionClickListener(livesInteractivesBean);
               }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero while no list has been set, so the RecyclerView asks for no rows.
        return belowList == null ? 0 : belowList.size();
    }

    /**
     * Looks up the row's views once per inflated item so that binding does not search the view
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        TextView item_tv_3;
        ImageView img_lives_type;
        LivesInteractiveQuoteView view_quote;
        ImageView btn_lives_fun;

        public ViewHolder(View itemView) {
            super(itemView);

            // The main text view comes from id item_tv_2, even though its field is called
            // textView.
            textView = (TextView) itemView.findViewById(R.id.item_tv_2);
            item_tv_3 = (TextView) itemView.findViewById(R.id.item_tv_3);
            img_lives_type = (ImageView) itemView.findViewById(R.id.img_lives_type);
            view_quote = (LivesInteractiveQuoteView) itemView.findViewById(R.id.view_quote);
            btn_lives_fun= (ImageView) itemView.findViewById(R.id.btn_lives_fun);
        }
    }
    public void setOnActionBtnClickListener(OnActionBtnClickListener onActionBtnClickListener) {
        this.onActionBtnClickListener = onActionBtnClickListener;
    }

    /**
     * Implemented by the host to act on the record whose action button was tapped.
     */
    public interface OnActionBtnClickListener {
        void onActionClickListener( LivesInteractivesBean bean );
    }

}
