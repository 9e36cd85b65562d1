// Stand-in for the Agora RTC SDK (io.agora.rtc.RtcEngine): a voice engine without audio. Channel, role, mute,
// volume and music calls are kept as state and answered through the event handler on the main thread, as the
// engine answers them (join success, connection state, role changed, leave).
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class RtcEngine {
    /** Connection states and reasons reported by onConnectionStateChanged. */
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTING = 2;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int CONNECTION_CHANGED_JOIN_SUCCESS = 1;
    public static final int CONNECTION_CHANGED_LEAVE_CHANNEL = 5;

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid;
    private int role = IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE;
    private int channelProfile;
    private int recordingVolume = 100;
    private int playbackVolume = 100;
    private String mixingPath;
    private boolean mixingPaused;
    private int mixingPosition;
    private int mixingVolume = 100;
    private int mixingPlayoutVolume = 100;
    private int mixingPublishVolume = 100;
    private String token;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        return new RtcEngine(handler);
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    /** A uid of 0 lets the engine pick one, as Agora does. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        if (channel != null) {
            return -17;
        }
        this.token = token;
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : (int) (SystemClock.uptimeMillis() & 0x7fffffff);
        final String joined = channel;
        final int joinedUid = uid;
        main.post(() -> {
            handler.onConnectionStateChanged(CONNECTION_STATE_CONNECTING, 0);
            handler.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGED_JOIN_SUCCESS);
            handler.onJoinChannelSuccess(joined, joinedUid, 0);
        });
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        channel = null;
        stopAudioMixing();
        main.post(() -> {
            handler.onLeaveChannel();
            handler.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGED_LEAVE_CHANNEL);
        });
        return 0;
    }

    public int renewToken(String token) {
        this.token = token;
        return 0;
    }

    /** In a channel a change of role is reported through onClientRoleChanged; before joining it is only kept. */
    public int setClientRole(int newRole) {
        final int oldRole = role;
        role = newRole;
        if (channel != null && oldRole != newRole) {
            main.post(() -> handler.onClientRoleChanged(oldRole, newRole));
        }
        return 0;
    }

    /**
     * Returns 0 but never calls onAudioVolumeIndication, unlike Agora's engine, which reports the
     * speakers' volumes every interval milliseconds once this is enabled.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        recordingVolume = volume;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        playbackVolume = volume;
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos) {
        mixingPath = filePath;
        mixingPaused = false;
        mixingPosition = startPos;
        return 0;
    }

    public int stopAudioMixing() {
        mixingPath = null;
        mixingPosition = 0;
        return 0;
    }

    public int pauseAudioMixing() {
        mixingPaused = mixingPath != null;
        return 0;
    }

    public int resumeAudioMixing() {
        mixingPaused = false;
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
        mixingPlayoutVolume = volume;
        mixingPublishVolume = volume;
        return 0;
    }

    public int adjustAudioMixingPublishVolume(int volume) {
        mixingPublishVolume = volume;
        return 0;
    }

    public int adjustAudioMixingPlayoutVolume(int volume) {
        mixingPlayoutVolume = volume;
        return 0;
    }

    public int getAudioMixingPlayoutVolume() {
        return mixingPlayoutVolume;
    }

    public int getAudioMixingPublishVolume() {
        return mixingPublishVolume;
    }

    /** No file is decoded, so the length is unknown (0). */
    public int getAudioMixingDuration() {
        return 0;
    }

    /**
     * The position stays where startAudioMixing or setAudioMixingPosition left it because nothing
     * plays, while in Agora's engine it advances as the file plays.
     */
    public int getAudioMixingCurrentPosition() {
        return mixingPath == null ? 0 : mixingPosition;
    }

    public int setAudioMixingPosition(int pos) {
        mixingPosition = pos;
        return 0;
    }
}
