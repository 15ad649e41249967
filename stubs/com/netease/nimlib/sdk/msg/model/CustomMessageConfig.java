// Stand-in for NetEase IM's CustomMessageConfig: the custom settings of a message (only passed around by the code).
package com.netease.nimlib.sdk.msg.model;

public class CustomMessageConfig {
}
