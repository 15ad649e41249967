/*
 * A compound view that inflates layout_gift_user into itself and hands the avatar URLs of a list
 * of authors to the ImageOverlapView inside it.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.quarefen.app.R;
import com.quarefen.app.model.live.LiveAuthorBean;

import java.util.ArrayList;

public class TitleUserView extends LinearLayout {

    private ImageOverlapView imageOverlapView;

    private Context mContext;

    public TitleUserView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout and finds imageOverlapView, which setData depends on; the one-argument
     * constructor comes here too.
     */
    public TitleUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_gift_user, this);
        imageOverlapView = (ImageOverlapView) findViewById(R.id.imageOverlapView);
    }

    /**
     * Collects each author's avatar in list order and passes the new list on. An empty list passes
     * an empty list, and null avatars are passed through unchanged.
     */
    public void setData(ArrayList<LiveAuthorBean> array) {
        ArrayList<String> avatars = new ArrayList<String>();
        for (int i = 0; i < array.size(); i++) {
            avatars.add(array.get(i).getAvatar());
        }
        imageOverlapView.setData(avatars);
    }
}
