/*
 * Backs an editable list of vote options, one row per VoteSettingListBean, each with a text input,
 * a length counter against a 35-unit limit and a remove icon. update installs the list and decides
 * whether rows may be removed. Binding writes each row's title into its input and attaches a
 * watcher that trims over-long text and writes the result back into the same bean, so getAllData
 * returns the edited titles. Remove clicks are only forwarded to the registered listener; the
 * adapter does not remove the row itself.
 */
package com.quarefen.app.view.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quotes.VoteSettingListBean;

import java.util.ArrayList;

public class VoteSettingAdapter extends BaseAdapter<String, VoteSettingAdapter.ViewHolder>{

    private Context context;
    private boolean canDel;
    private ArrayList<VoteSettingListBean> voteSettingListBeans;
    /**
     * Limit in the units counted by calculateLength, so it allows 70 ASCII characters or 35 CJK
     * characters.
     */
    private final static int MAX_COUNT = 35;



    public VoteSettingAdapter(Context context) {
        this.context = context;
    }

    //观察者模式观察值的改变
    public void update(ArrayList<VoteSettingListBean> voteSettingListBeans){
        this.voteSettingListBeans = voteSettingListBeans;
        // More than two options enable removal and exactly two disable it; a smaller list keeps
        // whatever canDel value was set before.
        if (voteSettingListBeans.size()>2){
            canDel = true;
        }else if (voteSettingListBeans.size()==2){
            canDel = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the same list given to update, whose beans carry the titles typed so far.
     */
    public ArrayList<VoteSettingListBean> getAllData(){
        return voteSettingListBeans;
    }

    @Override
    public int getItemCount() {
        return voteSettingListBeans == null ? 0 : voteSettingListBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title_limit;
        EditText ed_vote_select;
        ImageView iv_remove;
        /**
         * The listener now attached to ed_vote_select, kept so that a rebind can detach it before
         * the row is reused.
         */
        TextWatcher watcher;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vote_setting, parent, false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        VoteSettingListBean bean = voteSettingListBeans.get(position);
        // With two options the first row takes focus; with more, the last row does, and every
        // other row requests focus and then clears it.
        if (voteSettingListBeans.size()==2){
            if (position==0){
                holder.ed_vote_select.setFocusable(true);
                holder.ed_vote_select.setFocusableInTouchMode(true);
                holder.ed_vote_select.requestFocus();
                holder.ed_vote_select.requestFocus();
            }
        }else {
            if (position==voteSettingListBeans.size()-1){
                holder.ed_vote_select.setFocusable(true);
                holder.ed_vote_select.setFocusableInTouchMode(true);
                holder.ed_vote_select.requestFocus();
                holder.ed_vote_select.requestFocus();
            }else {
                holder.ed_vote_select.setFocusable(true);
                holder.ed_vote_select.setFocusableInTouchMode(true);
                holder.ed_vote_select.requestFocus();
                holder.ed_vote_select.clearFocus();
            }
        }

        // The old watcher still points at the bean this recycled row showed before, so detaching
        // it stops the next setText from overwriting that bean's title.
        if (holder.watcher != null) {
            holder.ed_vote_select.removeTextChangedListener(holder.watcher);
        }
        holder.ed_vote_select.setText(bean.getTitle());

        holder.tv_title_limit.setText(getInputCount(holder.ed_vote_select.getText().toString()) + "/" +
                String.valueOf(MAX_COUNT));
        holder.watcher = new TextWatcher() {
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The cursor is recorded before editing, and the listener removes itself so that
                // its own deletions do not re-enter afterTextChanged.
                editStart = holder.ed_vote_select.getSelectionStart();
                editEnd = holder.ed_vote_select.getSelectionEnd();
                holder.ed_vote_select.removeTextChangedListener(this);
                // Deletes the character before the cursor until the text fits: 71 ASCII characters
                // count 35.5, which rounds to 36, so one character is removed to reach 35.
                while (calculateLength(editable.toString()) > MAX_COUNT) {
                    editable.delete(editStart - 1, editEnd);
                    editStart--;
                    editEnd--;
                }
                holder.ed_vote_select.setSelection(editStart);
                // The row's bean keeps the text as cut to the limit, so a rebind shows it and
                // getAllData returns it.
                bean.setTitle(editable.toString());
                holder.ed_vote_select.addTextChangedListener(this);
                holder.tv_title_limit.setText(getInputCount(holder.ed_vote_select.getText().toString()) + "/" +
                        String.valueOf(MAX_COUNT));
            }
        };
        holder.ed_vote_select.addTextChangedListener(holder.watcher);
        if (canDel) {
            holder.iv_remove.setImageResource(R.drawable.icon_vote_can_remove);
            holder.iv_remove.setClickable(true);
            holder.iv_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onDeleteBtnClickListener!=null){
                        // The position is the one captured at bind time; the listener receives it
                        // together with the whole list and handles the removal.
                        onDeleteBtnClickListener.onDeleteBtnClickListener(position,voteSettingListBeans);
                    }
                }
            });
        } else {
            holder.iv_remove.setImageResource(R.drawable.icon_vote_remove);
            holder.iv_remove.setClickable(false);
        }
    }
    private long getInputCount(String text) {
        return calculateLength(text);
    }

    /**
     * 计算输入字数：一个英文字母、数字、标点等半角字符算半个字数，
     * 一个汉字、全角字符算一个字数，结果四舍五入。
     */
    private long calculateLength(CharSequence c) {
        // Characters from 1 to 126 add half a unit and every other char adds one. Math.round
        // rounds halves up, so "abc" gives 1.5 and then 2, "中a" gives 2, and an empty string gives
        // 0.
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len += 1;
            }
        }
        return Math.round(len);
    }

    private OnDeleteBtnClickListener onDeleteBtnClickListener;

    public void setOnDeleteBtnClickListener(OnDeleteBtnClickListener onDeleteBtnClickListener){
        this.onDeleteBtnClickListener = onDeleteBtnClickListener;
    }

    /**
     * Callback for clicks on the remove icon, wired only while canDel is true.
     */
    public interface OnDeleteBtnClickListener{
        void onDeleteBtnClickListener(int position, ArrayList<VoteSettingListBean> voteSettingListBeans);
    }

}
