// Stand-in for NetEase IM's NIMAntiSpamOption: the anti-spam settings of a message (only passed around by the code).
package com.netease.nimlib.sdk.msg.model;

public class NIMAntiSpamOption {
}
