/*
 * Receives row clicks from VoteMultiView with the row index and the requested selection.
 */
package com.quarefen.app.view.widget.vote;

import android.view.View;

public interface VoteListener {

    boolean onItemClick(View view, int position, boolean b);
}
