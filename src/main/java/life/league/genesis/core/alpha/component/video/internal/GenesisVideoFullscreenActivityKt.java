package life.league.genesis.core.alpha.component.video.internal;

import org.jetbrains.annotations.NotNull;

// Intent constants for passing data to fullscreen activity
public final class GenesisVideoFullscreenActivityKt {
    @NotNull
    private static final String EXTRA_VIDEO_URL = "video_url";
    @NotNull
    private static final String EXTRA_SUBTITLE_FONT_SIZE = "subtitle_fontsize";
}
