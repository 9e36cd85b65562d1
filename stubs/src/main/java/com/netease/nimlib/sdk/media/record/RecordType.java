// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.media.record.RecordType): audio format of a voice message.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AAC
}
