package com.glia.androidsdk.comms;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Written from its subclass (VisitorVideoView): the view that shows a video stream, with the
 * rendering controls the subclass overrides and the scaling types it passes to its surface.
 */
public abstract class VideoView extends FrameLayout {

    /** How the video fills the view; the names of WebRTC's own scaling types. */
    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }

    public VideoView(Context context) {
        super(context);
    }

    public abstract void pauseRendering();

    public abstract void release();

    public abstract void resumeRendering();

    public abstract void setGravity(int gravity);

    public abstract void setScalingType(ScalingType scalingType);

    public abstract void setZOrderMediaOverlay(boolean isMediaOverlay);
}
