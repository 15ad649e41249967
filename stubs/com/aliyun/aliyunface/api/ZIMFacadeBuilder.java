// Stand-in for Aliyun's ZIMFacadeBuilder: makes a ZIMFacade that shows its popup on the given context.
package com.aliyun.aliyunface.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
