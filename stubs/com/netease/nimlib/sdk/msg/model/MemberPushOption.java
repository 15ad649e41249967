// Stand-in for NetEase IM's MemberPushOption: the push settings for chosen members (only passed around by the code).
package com.netease.nimlib.sdk.msg.model;

public class MemberPushOption {
}
