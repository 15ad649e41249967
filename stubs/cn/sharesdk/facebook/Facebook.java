// Stand-in for ShareSDK's Facebook: the platform's name and its share parameters.
package cn.sharesdk.facebook;

import cn.sharesdk.framework.Platform;

public class Facebook {

    public static final String NAME = "Facebook";

    public static class ShareParams extends Platform.ShareParams {
    }
}
