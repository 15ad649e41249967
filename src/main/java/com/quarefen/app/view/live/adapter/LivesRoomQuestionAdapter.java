/*
 * Shows a live room's questions in a RecyclerView, each row giving either an unanswered question
 * or an answer with its question quoted beneath. Positions split into optional header rows, one
 * row per LivesQuestionsBean in list, and optional bottom rows; getItemViewType picks the kind and
 * onCreateDataViewHolder inflates the matching layout. onBindDataViewHolder fills question rows
 * and hands their clicks to two listeners set from outside, one for quote, delete and reply
 * actions and one for taps on a quoted parent. Room ownership and login state decide which action
 * views appear.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.emoji.MoonUtil;
import com.quarefen.app.listener.LivesQuestionFuntionsItemListener;
import com.quarefen.app.model.live.LivesContentsBean;
import com.quarefen.app.model.live.LivesQuestionsBean;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.LivesMultiImageView;
import com.quarefen.app.view.widget.LivesQuoteView;

import java.util.ArrayList;
import java.util.List;

public class LivesRoomQuestionAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateDataViewHolder; they
     * must stay distinct.
     */
    public static final int ITEM_TYPE_BOTTOM = 2;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_HEADER = 0;
    private LivesQuestionFuntionsItemListener livesQuestionFuntionsItemListener;
    private OnQuoteClickListener onQuoteClickListener;
    /**
     * Starts empty, but setList may replace it with null; getContentItemCount treats null as zero
     * rows.
     */
    private List<LivesQuestionsBean> list = new ArrayList();
    /**
     * Number of rows before and after the questions; mHeaderCount stays 0 in this class, and
     * mBottomCount changes only through setmBottomCount.
     */
    private int mHeaderCount = 0;
    private int mBottomCount = 0;
    private Context context;
    /**
     * True when the viewer owns this live room; only then is the rl_function block shown on each
     * question row.
     */
    private boolean isMySelfLives;
    private LayoutInflater inflater;

    public LivesRoomQuestionAdapter(Context context, boolean isMySelfLives) {
        this.context = context;
        this.isMySelfLives = isMySelfLives;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Takes effect only on the next refresh, since this setter does not notify the RecyclerView;
     * the caller has to trigger one after changing the count.
     */
    public void setmBottomCount(int mBottomCount) {
        this.mBottomCount = mBottomCount;
    }

    public boolean isHeaderView(int i) {
        return (this.mHeaderCount == 0 || i >= this.mHeaderCount) ? false : true;
    }

    /**
     * Bottom rows start right after the questions: with no headers, 5 questions and one bottom
     * row, positions 0 to 4 are content and position 5 returns true.
     */
    public boolean isBottomView(int i) {
        return (this.mBottomCount == 0 || i < this.mHeaderCount + getContentItemCount()) ? false : true;
    }

    public int getContentItemCount() {
        return this.list == null ? 0 : this.list.size();
    }

    @Override
    public int getItemCount() {
        return this.mHeaderCount + getContentItemCount() + this.mBottomCount;
    }

    public void setList(List<LivesQuestionsBean> list) {
        // Keeps the caller's list itself, so later changes the caller makes to it show up on the
        // next refresh.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setMySelfLives(boolean isMySelfLives) {
        this.isMySelfLives = isMySelfLives;
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one; the refresh runs on a later pass of that loop, not within this call.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                LivesRoomQuestionAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public void setLivesQuestionFuntionsItemListener(LivesQuestionFuntionsItemListener livesQuestionFuntionsItemListener) {
        this.livesQuestionFuntionsItemListener = livesQuestionFuntionsItemListener;
    }

    @Override
    public int getItemViewType(int i) {
        int contentItemCount = getContentItemCount();
        // Same tests as isHeaderView and isBottomView, in the same order: header first, then any
        // position before the bottom range counts as content.
        if (this.mHeaderCount != 0 && i < this.mHeaderCount) {
            return ITEM_TYPE_HEADER;
        }
        if (this.mBottomCount == 0 || i < this.mHeaderCount + contentItemCount) {
            return ITEM_TYPE_CONTENT;
        }
        return ITEM_TYPE_BOTTOM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int i) {
        // Each layout is inflated against viewGroup without attaching it, because RecyclerView
        // adds the row view itself; an unknown type yields null.
        if (i == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(this.context).inflate(R.layout.view_recycleview_head, viewGroup, false));
        }
        if (i == ITEM_TYPE_CONTENT) {
            return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_lives_room_question, viewGroup, false));
        }
        if (i == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(LayoutInflater.from(this.context).inflate(R.layout.view_recycleview_bottom, viewGroup, false));
        }
        return null;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HeaderViewHolder) {
            return;
        }
        // Rows are recycled, so a view shown for one item
        // stays shown unless it is set again.
        if (viewHolder instanceof ViewHolder) {
            final ViewHolder questionHolder = (ViewHolder) viewHolder;
            // Position i is used directly as the list index, which lines up with the questions
            // only while there are no header rows.
            final LivesQuestionsBean livesQuestionsBean = this.list.get(i);
            // An answered question shows the answerer on the main line and the original question
            // in rl_lives_question; an unanswered one shows the asker alone.
            if (livesQuestionsBean.getAnswer() != null) {
                if (livesQuestionsBean.getAnswer().getAuthor() != null) {
                    GlideUtils.avatarImage(this.context, livesQuestionsBean.getAnswer().getAuthor().getAvatar(), questionHolder.circleImageView);
                    questionHolder.item_lives_name.setText(livesQuestionsBean.getAnswer().getAuthor().getNickname());
                    questionHolder.item_lives_name_type.setVisibility(View.VISIBLE);
                    // person_type 1 selects the first badge text in color_theme; every other value
                    // selects the second text in chart_search_line.
                    if (livesQuestionsBean.getAnswer().getPerson_type() == 1) {
                        questionHolder.item_lives_name_type.setTextColor(this.context.getResources().getColor(R.color.color_theme));
                        questionHolder.item_lives_name_type.setText("播主");
                    } else {
                        questionHolder.item_lives_name_type.setTextColor(this.context.getResources().getColor(R.color.chart_search_line));
                        questionHolder.item_lives_name_type.setText("嘉宾");
                    }
                }
                MoonUtil.identifyFaceExpression(this.context, questionHolder.item_lives_content, livesQuestionsBean.getAnswer().getContent(), ImageSpan.ALIGN_BOTTOM);
                // The time shown is the answer's creation time, not the question's.
                questionHolder.item_lives_time.setText(DateSyncUtil.formatDateStringMessage(livesQuestionsBean.getAnswer().getCreated_at()));
                questionHolder.rl_lives_question.setVisibility(View.VISIBLE);
                // The quoted question is prefixed with the asker's nickname and a full-width
                // colon: nickname "abc" and content "why?" give "abc：why?"; with no author only
                // the content appears.
                MoonUtil.identifyFaceExpression(this.context, questionHolder.tv_question_content, (livesQuestionsBean.getAuthor() != null ? livesQuestionsBean.getAuthor().getNickname() + "：" : "") + livesQuestionsBean.getContent(), ImageSpan.ALIGN_BOTTOM);
            } else {
                questionHolder.rl_lives_question.setVisibility(View.GONE);
                questionHolder.item_lives_name_type.setVisibility(View.GONE);
                if (livesQuestionsBean.getAuthor() != null) {
                    GlideUtils.avatarImage(this.context, livesQuestionsBean.getAuthor().getAvatar(), questionHolder.circleImageView);
                    questionHolder.item_lives_name.setText(livesQuestionsBean.getAuthor().getNickname());
                }
                MoonUtil.identifyFaceExpression(this.context, questionHolder.item_lives_content, livesQuestionsBean.getContent(), ImageSpan.ALIGN_BOTTOM);
                questionHolder.item_lives_time.setText(DateSyncUtil.formatDateStringMessage(livesQuestionsBean.getCreated_at()));
            }
            // A non-null parent is the content item this question refers to; it is drawn in list
            // mode, and tapping it reports that parent.
            if (livesQuestionsBean.getParent() != null) {
                questionHolder.view_quote.setVisibility(View.VISIBLE);
                questionHolder.view_quote.setIsList(true);
                questionHolder.view_quote.setData(livesQuestionsBean.getParent());
                questionHolder.view_quote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is read at click time, so one set after binding still
                        // receives taps.
                        if (onQuoteClickListener != null) {
                            onQuoteClickListener.onQuoteClickListener(livesQuestionsBean.getParent());
                        }
                    }
                });
            } else {
                questionHolder.view_quote.setVisibility(View.GONE);
            }
            questionHolder.circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An answered row opens a profile only when the answerer has person_type 1 and
                    // an author; any other answered case does nothing. An unanswered row opens the
                    // asker's profile when the author is present.
                    if (livesQuestionsBean.getAnswer() != null) {
                        if (livesQuestionsBean.getAnswer().getPerson_type() == 1 && livesQuestionsBean.getAnswer().getAuthor() != null) {
                            UserUtils.jumpMemberColumn(context, livesQuestionsBean.getAnswer().getAuthor().getId());
                            return;
                        }
                        return;
                    }
                    if (livesQuestionsBean.getAuthor() != null) {
                        UserUtils.jumpMemberColumn(context, livesQuestionsBean.getAuthor().getId());
                    }
                }
            });
            // A change made through setMySelfLives reaches rows already on screen at its posted
            // refresh.
            if (this.isMySelfLives) {
                questionHolder.rl_function.setVisibility(View.VISIBLE);
            } else {
                questionHolder.rl_function.setVisibility(View.GONE);
            }
            // For a logged-in user, an answered question offers quote and delete and an unanswered
            // one offers reply and delete; the third action is hidden.
            if (!UserUtils.isNotLogin(this.context)) {
                if (livesQuestionsBean.getAnswer() != null) {
                    questionHolder.tv_quote_question.setVisibility(View.VISIBLE);
                    questionHolder.tv_delete_question.setVisibility(View.VISIBLE);
                    questionHolder.tv_reply_question.setVisibility(View.GONE);
                } else {
                    questionHolder.tv_reply_question.setVisibility(View.VISIBLE);
                    questionHolder.tv_delete_question.setVisibility(View.VISIBLE);
                    questionHolder.tv_quote_question.setVisibility(View.GONE);
                }
                questionHolder.tv_quote_question.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (LivesRoomQuestionAdapter.this.livesQuestionFuntionsItemListener != null) {
                            // Each action passes a fixed label string and the row's bean to the
                            // same livesFuntions callback, so the receiver tells the actions apart
                            // by that label.
                            LivesRoomQuestionAdapter.this.livesQuestionFuntionsItemListener.livesFuntions("引用到直播", livesQuestionsBean);
                        }
                    }
                });
                questionHolder.tv_delete_question.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (LivesRoomQuestionAdapter.this.livesQuestionFuntionsItemListener != null) {
                            LivesRoomQuestionAdapter.this.livesQuestionFuntionsItemListener.livesFuntions("删除", livesQuestionsBean);
                        }
                    }
                });
                questionHolder.tv_reply_question.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (LivesRoomQuestionAdapter.this.livesQuestionFuntionsItemListener != null) {
                            LivesRoomQuestionAdapter.this.livesQuestionFuntionsItemListener.livesFuntions("回复", livesQuestionsBean);
                        }
                    }
                });
            } else {
                // Logged-out users see none of the three actions, and this branch sets no click
                // listeners on them.
                questionHolder.tv_reply_question.setVisibility(View.GONE);
                questionHolder.tv_delete_question.setVisibility(View.GONE);
                questionHolder.tv_quote_question.setVisibility(View.GONE);
            }
        } else if (!(viewHolder instanceof BottomViewHolder)) {
        }
    }

    public void setOnQuoteClickListener(OnQuoteClickListener onQuoteClickListener) {
        this.onQuoteClickListener = onQuoteClickListener;
    }

    /**
     * Header and bottom rows are plain holders over their inflated layouts and receive no data in
     * onBindDataViewHolder.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the parent LivesContentsBean of the tapped question row.
     */
    public interface OnQuoteClickListener {
        void onQuoteClickListener(LivesContentsBean livesContentsBean);
    }

    /**
     * Fields are package-private so the binding class in this package can assign them;
     * ButterKnife.bind in the constructor fills all of them from the row view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_lives_content;
        CircleImageView circleImageView;
        TextView item_lives_name;
        TextView item_lives_name_type;
        TextView item_lives_time;
        TextView btn_lives_function;
        LivesMultiImageView mMultiImageViewLives;
        LivesQuoteView view_quote;
        LinearLayout rl_lives_question;
        TextView tv_question_content;
        TextView tv_quote_question;
        TextView tv_delete_question;
        TextView tv_reply_question;
        RelativeLayout rl_function;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
