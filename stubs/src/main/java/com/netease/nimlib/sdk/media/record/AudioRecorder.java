// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.media.record.AudioRecorder): voice recorder; no audio here, so it never records.
package com.netease.nimlib.sdk.media.record;

public class AudioRecorder {
    private boolean recording;

    public boolean isRecording() {
        return recording;
    }

    public void handleEndRecord(boolean send, int duration) {
        recording = false;
    }

    public void destroyAudioRecorder() {
        recording = false;
    }
}
