package com.quarefen.app.view.live.adapter;

import android.content.Context;

/**
 * Guest list of a live's guest tab: the same rows as the introduction's guest list.
 */
public class LiveGuestListAdapter extends GuestListAdapter {

    public LiveGuestListAdapter(Context context) {
        super(context);
    }
}
