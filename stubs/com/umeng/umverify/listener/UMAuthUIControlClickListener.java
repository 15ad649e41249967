// Stand-in for Umeng verify's UI click listener: told of taps on the one-tap login page (code, context, JSON details).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
