/*
 * Builds an activity banner on BasicIconBanner from optional strings. Null or empty URLs and
 * descriptions are left out, so the matching slot gets no content. The title is passed through as
 * given.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import life.league.dashboard.masonry2.components.intervalswitcher.brandPrimaryPastelColor
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.text.ExpandableText
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Each string parameter is nullable and defaults to an empty string, and both cases are treated as
 * absent. For example, iconUrl = "" makes takeIf return null, so headerIcon is null.
 */
@Composable
fun ActivityBanner(
    modifier: Modifier = Modifier,
    iconUrl: String? = "",
    descriptionIconUrl: String? = "",
    title: String? = "",
    description: String? = "",
    color: Color = GenesisTheme.brandPrimaryPastelColor,
) {
    // Only title skips the emptiness check and reaches headerText even when null or empty.
    BasicIconBanner(
        modifier = modifier,
        headerText = title,
        backgroundColor = color,
        headerIcon = iconUrl.takeIf { it.isNotNullOrEmpty() }?.let {
            {
                // The outer let returns a composable lambda rather than drawing the image, so
                // headerIcon is non-null only when a URL exists.
                RemoteImage(it, null, Modifier.size(20.dp))
            }
        },
        body = {
            description.takeIf { it.isNotNullOrEmpty() }?.let {
                // animateContentSize animates the height change when the text expands or
                // collapses. The expand label comes from a string resource.
                ExpandableText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    text = it,
                    expandText = stringResource(id = R.string.genesis_see_more),
                )
            }
            descriptionIconUrl.takeIf { it.isNotNullOrEmpty() }?.let {
                // The larger image is placed after the text and is drawn only when its URL is
                // non-empty.
                RemoteImage(it, null, Modifier.size(60.dp))
            }
        }
    )
}

//region Previews
@Composable
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Activity banner", group = "Banner")
fun ActivityBannerWithIconTitlePreview() = GenesisTheme {
    // All four strings are filled, so every optional slot is shown, and color uses the theme
    // default.
    ActivityBanner(
        iconUrl = "https://demo.docs.imgproxy.net/s7w-hptiWd1duNSaRmVUAGF-qT2uZNRZ_fK1sx8i6co/w:110/EZS2ZJWheJ6E_4npW7lmI5eTapQLkJ735Ye8sJnc1Tw.jpg",
        descriptionIconUrl = "https://demo.docs.imgproxy.net/s7w-hptiWd1duNSaRmVUAGF-qT2uZNRZ_fK1sx8i6co/w:110/EZS2ZJWheJ6E_4npW7lmI5eTapQLkJ735Ye8sJnc1Tw.jpg",
        title = "Your Week",
        description = "Thanks for all your hard work. Keep it going and soon you’ll be crushing even harder. If there’s something specific you’re working on, let me know how I can help.",
    )
}
//endregion
