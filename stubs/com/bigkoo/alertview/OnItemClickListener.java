// Stand-in for com.bigkoo.alertview's OnItemClickListener: told the AlertView and the position chosen (-1 for cancel).
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
