/*
 * Abstract gift display: subclasses build the view once, fill it from a model, and expose the root
 * view and its image and number children to animations.
 */
package com.quarefen.app.view.widget.livegiftview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbsGiftViewHolder {

    public abstract void initGiftView(Context context);

    public abstract void loadGiftModelToView(Context context, GiftModel model);

    public abstract View getGiftView();

    public abstract ImageView getGiftImageView();

    public abstract TextView getGiftNumberView();
}
