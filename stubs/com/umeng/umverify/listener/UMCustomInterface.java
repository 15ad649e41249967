// Stand-in for Umeng verify's UMCustomInterface: told of a tap on a custom view added to the login page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {

    void onClick(Context context);
}
