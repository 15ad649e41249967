/*
 * Text view that applies one of three application typefaces, selected by an integer in its XML
 * attributes. The two-argument constructor reads the value and passes it to the setTypeface(int)
 * overload, which maps 1, 2 or 3 to the matching typeface from the application instance.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.quarefen.app.R;
import com.quarefen.app.view.AppApplication;

public class CustomTextview extends AppCompatTextView {
    private static final int DEFAULT_TYPE=1;
    private int type;
    public CustomTextview(Context context) {
        super(context);
    }

    public CustomTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.CustomTextview);
        // Index 0 is the first attribute of the CustomTextview styleable. Without it the type
        // falls back to 1.
        type=typedArray.getInteger(0,DEFAULT_TYPE);
        typedArray.recycle();
        setTypeface(type);
    }

    public CustomTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
    public void setTypeface(int type){
        // Values other than 1, 2 and 3 leave the current typeface untouched.
        switch (type){
            case 1:
                super.setTypeface(AppApplication.getInstanceApplication().getTypeface(1));
                break;
            case 2:
                super.setTypeface(AppApplication.getInstanceApplication().getTypeface(2));
                break;
            case 3:
                super.setTypeface(AppApplication.getInstanceApplication().getTypeface(3));
                break;
        }
    }
}
