/*
 * Stacks one VoteMultiSubView per entry of a vote map, in the map's insertion order, and acts as
 * the subject those rows observe. initVote builds the rows, tags each with its index, sums the
 * counts into a shared total and hands that total to every row; updateVote later replaces the
 * counts and the total. A row click is forwarded to the VoteListener with the row index and the
 * opposite of its current selection. The caller then applies state through the notify methods.
 */
package com.quarefen.app.view.widget.vote;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.quarefen.app.model.live.VoteActionOptionBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class VoteMultiView extends LinearLayout implements View.OnClickListener {

    private VoteListener mVoteListener;
    /**
     * Static, so one rate is shared by every instance in the process.
     */
    static long mAnimationRate = 650;
    /**
     * Counts and count texts captured by initVote. resetNumbers restores rows from them, and
     * updateVote leaves them unchanged.
     */
    private List<Integer> currentNumbers = new ArrayList<>();
    private List<String> currentTotal = new ArrayList<>();
    private List<VoteObserver> voteObservers = new ArrayList<>();
    private int mTotal;

    public VoteMultiView(Context context) {
        this(context, null);
    }

    public VoteMultiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteMultiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Needs at least two options. Everything from a previous call is cleared first, so the view
     * can be rebuilt.
     */
    public void initVote(LinkedHashMap<String, VoteActionOptionBean> voteList) {
        Objects.requireNonNull(voteList, "Vote data can not be empty~!");
        if (voteList.size() <= 1) {
            throw new IllegalArgumentException("Vote size error~!");
        }
        removeAllViews();
        voteObservers.clear();
        currentNumbers.clear();
        currentTotal.clear();
        mTotal = 0;
        // Starts at -1 and is bumped before use, so the first row's tag is 0.
        int index = -1;
        for (Map.Entry<String, VoteActionOptionBean> entry : voteList.entrySet()) {
            mTotal += entry.getValue().getCount();

            VoteMultiSubView voteView = new VoteMultiSubView(getContext());
            index += 1;
            voteView.setContent(entry.getValue().getTitle());
            voteView.setNumber(entry.getValue().getCount(), entry.getValue().getTotal());
            
            currentNumbers.add(entry.getValue().getCount());
            currentTotal.add(entry.getValue().getTotal());
            voteView.setTag(index);
            voteView.setOnClickListener(this);
            register(voteView);
            addView(voteView);
        }

        // With counts 3 and 5 the total becomes 8, and every row receives 8 as its denominator.
        notifyTotalNumbers(mTotal);

        // Margins are applied after addView because a row has no layout params until it is added,
        // and LinearLayout gives it default params there.
        for (VoteObserver voteObserver : voteObservers) {
            VoteMultiSubView tem = (VoteMultiSubView) voteObserver;
            LayoutParams params1 = (LayoutParams) tem.getLayoutParams();
            params1.setMargins(0, 10, 0, 10);
            tem.setLayoutParams(params1);
        }
    }


    /**
     * Accepts only values above 100 and up to 5000; other values are ignored.
     */
    public void setAnimationRate(long rate) {
        if (rate > 100 && rate <= 5000) {
            mAnimationRate = rate;
        }
    }

    public void resetNumbers() {
        // Runs only when the snapshot matches the row count, and it does not change the total sent
        // to the rows.
        if (voteObservers.size() == currentNumbers.size()) {
            for (int index = 0; index < voteObservers.size(); index++) {
                VoteMultiSubView tem = (VoteMultiSubView) voteObservers.get(index);
                tem.setNumber(currentNumbers.get(index), currentTotal.get(index));
            }
        }
    }

    public void notifyUpdateChildren(View view, boolean isSelected) {
        for (VoteObserver voteObserver : voteObservers) {
            voteObserver.update(view, isSelected);
        }
    }

    /**
     * position must be a valid row index.
     */
    public void notifyUpdateSingleChildren(View view, int position, boolean selected, boolean isResult) {
        voteObservers.get(position).updateSingle(view, selected, isResult);
    }

    public void notifyUpdateEndChildren() {
        for (VoteObserver voteObserver : voteObservers) {
            voteObserver.updateEnd();
        }
    }

    public void setVoteListener(VoteListener voteListener) {
        mVoteListener = voteListener;
    }

    /**
     * total is read at the same indices, so it must be at least as long as number. For example,
     * [2, 6] sets each row's denominator to 8.
     */
    public void updateVote(List<Integer> number, List<String> total) {
        if (number.size() != voteObservers.size()) {
            throw new IllegalArgumentException("Vote size error~!");
        }
        mTotal = 0;
        for (int index = 0; index < number.size(); index++) {
            VoteMultiSubView tem = (VoteMultiSubView) voteObservers.get(index);
            mTotal += number.get(index);
            tem.setNumber(number.get(index), total.get(index));
        }
        notifyTotalNumbers(mTotal);
    }

    @Override
    public void onClick(View view) {
        if (mVoteListener != null) {
            mVoteListener.onItemClick(view, (Integer) view.getTag(), !view.isSelected());
        }
    }

    private void notifyTotalNumbers(int total) {
        for (VoteObserver voteObserver : voteObservers) {
            voteObserver.setTotalNumber(total);
        }
    }

    /**
     * Duplicates are skipped, with contains comparing by equals.
     */
    private void register(VoteObserver observer) {
        if (voteObservers.contains(observer)) {
            return;
        }
        voteObservers.add(observer);
    }
}
