// Stand-in for NetEase IM's RecordType: the format of a voice recording.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AAC, AMR
}
