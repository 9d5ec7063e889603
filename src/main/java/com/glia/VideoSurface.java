package com.glia;

import android.content.Context;

import com.glia.androidsdk.comms.VideoView;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

/**
 * Written from its caller (VisitorVideoView): WebRTC's surface renderer, which also takes the
 * SDK's scaling types.
 */
public class VideoSurface extends SurfaceViewRenderer {

    public VideoSurface(Context context) {
        super(context);
    }

    public void setScalingType(VideoView.ScalingType scalingType) {
        setScalingType(RendererCommon.ScalingType.valueOf(scalingType.name()));
    }
}
