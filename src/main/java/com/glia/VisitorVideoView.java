/*
 * Android view that shows a VideoSession's first video track on a VideoSurface that fills the
 * frame and is centered. renderStream must come first: it stores the session, initializes the
 * surface with the session's EGL context and attaches the surface as a sink. release later
 * detaches the surface from the stored session's first track, then releases the surface. The
 * remaining overrides pass layout and playback settings straight to the surface.
 */
package com.glia;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.glia.androidsdk.comms.VideoView;
import org.webrtc.VideoTrack;

public class VisitorVideoView extends VideoView {
    private final VideoSurface renderer;
    private VideoSession videoStream;

    public VisitorVideoView(final Context context) {
        this(context, new VideoSurface(context));
    }

    public VisitorVideoView(final Context context, VideoSurface videoSurfaceView) {
        super(context);
        renderer = videoSurfaceView;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        layoutParams.gravity = Gravity.CENTER;
        addView(renderer, layoutParams);
    }

    @Nullable
    private VideoTrack findVideoTrack(VideoSession stream) {
        // Returns null for a stream without video tracks. In that case renderStream shows nothing
        // and release skips detaching.
        return stream.getMediaStream().videoTracks.isEmpty() ?
                null : stream.getMediaStream().videoTracks.get(0);
    }

    public void renderStream(VideoSession stream) {
        this.videoStream = stream;
        // The surface must be initialized with the session's EGL context before it is attached as
        // a sink below.
        renderer.init(stream.getEglContext(), null);
        VideoTrack videoTrack = findVideoTrack(stream);
        if (videoTrack != null) {
            videoTrack.addSink(renderer);
        }
    }

    @Override
    public void pauseRendering() {
        renderer.pauseVideo();
    }

    @Override
    public void release() {
        // videoStream is null when renderStream was never called; then only the surface is
        // released.
        VideoTrack existingTrack = videoStream == null ? null : findVideoTrack(videoStream);
        if (existingTrack != null) {
            existingTrack.removeSink(renderer);
        }
        renderer.release();
    }

    @Override
    public void resumeRendering() {
        renderer.disableFpsReduction();
    }

    /**
     * The cast relies on the FrameLayout.LayoutParams set in the constructor, and requestLayout
     * applies the new gravity.
     */
    @Override
    public void setGravity(int gravity) {
        ((FrameLayout.LayoutParams) renderer.getLayoutParams()).gravity = gravity;
        renderer.requestLayout();
    }

    public void setMirror(boolean mirror) {
        renderer.setMirror(mirror);
    }

    @Override
    public void setScalingType(VideoView.ScalingType scalingType) {
        renderer.setScalingType(scalingType);
    }

    @Override
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        renderer.setZOrderMediaOverlay(isMediaOverlay);
    }
}
