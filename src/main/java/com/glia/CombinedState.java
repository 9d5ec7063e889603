package com.glia;

import androidx.annotation.Nullable;

import com.glia.androidsdk.comms.Audio;
import com.glia.androidsdk.comms.Video;

/**
 * Written from its caller (EngagementManager.combineMediaStates): one side's media in an
 * engagement, the audio conference and the video session at one moment, each wrapped in the SDK's
 * Audio (AudioImpl) and Video (VideoImpl); null where that medium is absent.
 */
public abstract class CombinedState {
    @Nullable
    private final Audio audio;
    @Nullable
    private final Video video;

    protected CombinedState(@Nullable CallController audio, @Nullable VideoSession video) {
        this.audio = audio == null ? null : new AudioImpl(audio);
        this.video = video == null ? null : new VideoImpl(video);
    }

    @Nullable
    public Audio getAudio() {
        return audio;
    }

    @Nullable
    public Video getVideo() {
        return video;
    }
}
