/*
 * Shows a list of strings as an endless list. getItemCount reports Integer.MAX_VALUE whenever
 * there is data, and binding wraps each position back onto the data with a modulo. update replaces
 * the list and redraws; a null or empty list gives zero items.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class TestAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    private List<String> mList;
    private WindowManager wm;
    private DisplayMetrics outMetrics;

    public TestAdapter(Context context) {
        this.context = context;
        // Metrics of the default display are read once, when the adapter is created.
        wm = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mList = new ArrayList<>();
    }

    public void update(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_test, parent, false);
        return new ViewHolderSpecial(view);
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderSpecial viewHolderSpecial = (ViewHolderSpecial) holder;

        // The title comes from position modulo size, so with three strings, position 7 gives 7 % 3
        // = 1, the second string. Since getItemCount is 0 for an empty list, binding never divides
        // by zero.
        String title;
        Log.d("fuwei", " mList.size() = " + mList.size());

        // Endless list: positions wrap around the data
        title = mList.get(position % mList.size());

        viewHolderSpecial.tv_title.setText(title);
    }

    @Override
    public int getItemCount() {
        return mList == null || mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    class ViewHolderSpecial extends RecyclerView.ViewHolder {

        TextView tv_title;

        public ViewHolderSpecial(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
