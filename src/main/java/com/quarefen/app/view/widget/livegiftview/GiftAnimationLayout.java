/*
 * A subtype of ActivitiesAnimationLayout that only forwards both constructors, so it can be
 * inflated from XML as well as built in code.
 */
package com.quarefen.app.view.widget.livegiftview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 礼物动画条（直播间左侧的送礼提示）
 */
public class GiftAnimationLayout extends ActivitiesAnimationLayout {

    public GiftAnimationLayout(Context context) {
        super(context);
    }

    public GiftAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
