/*
 * Renders an activity toolbox video inside a column aligned to the top and start. It converts the
 * domain subtitle models into the video library's subtitle type and passes the URL, title, caption
 * and analytics on to GenesisVideo.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.alpha.component.video.GenesisVideo
import life.league.genesis.core.alpha.component.video.GenesisVideoAnalytics
import life.league.genesis.core.alpha.component.video.GenesisVideoSubtitle
import life.league.zendedex.activities.activityToolbox.domain.models.components.VideoComponent

@Composable
fun ActivityToolboxVideoComponent(
    videoUrl: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitles: List<VideoComponent.VideoSubtitle>? = emptyList(),
    caption: String? = null,
    analytics: GenesisVideoAnalytics? = null,
    posterUrl: String? = null
) {
    // The caller's modifier is applied to this wrapping column, not to the video itself.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each subtitle is mapped one-to-one, keeping its label and URL. A null list is passed on
        // as null, while the default empty list yields an empty list.
        GenesisVideo(
            url = videoUrl,
            subtitles = subtitles?.map{ cloudSubtitle ->
                GenesisVideoSubtitle(
                    label = cloudSubtitle.label,
                    url = cloudSubtitle.url
                )
            },
            title = title,
            caption = caption,
            analytics = analytics,
        )
    }
}
