/*
 * Draws an action icon either from a remote URL or from a local painter, and wraps that choice in
 * a BoxScope lambda that uses a default drawable as its placeholder. ActionIcon picks the branch
 * by whether iconUrl is null and tags each branch with its own test tag, so tests can tell which
 * image was drawn. getActionIcon builds the lambda, and the preview invokes it inside a Box with
 * no URL, which shows the local image.
 */
package life.league.wallet.components.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R

@Composable
fun ActionIcon(
    iconUrl: String?,
    placeholder: Painter,
    remoteIconTestTag: String,
    localIconTestTag: String,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
    contentDescription: String? = null,
) {
    // Only null selects the local image. Any non-null URL goes to RemoteImage, and the placeholder
    // painter is passed along with it.
    if (iconUrl != null) {
        RemoteImage(
            url = iconUrl,
            contentDescription = contentDescription,
            modifier = modifier.testTag(remoteIconTestTag),
            placeholder = placeholder,
            colorFilter = colorFilter
        )
    } else {
        // This branch passes no content description, so the contentDescription argument only
        // reaches the remote image.
        Image(
            painter = placeholder,
            contentDescription = null,
            modifier = modifier.testTag(localIconTestTag),
            colorFilter = colorFilter
        )
    }
}

/**
 * Returns a lambda instead of drawing right away, so callers can use it as a BoxScope slot. The
 * painter is resolved only when the lambda runs inside composition. Null test tags become empty
 * strings.
 */
@Composable
fun getActionIcon(
    iconUrl: String?,
    modifier: Modifier = Modifier,
    remoteIconTestTag: String? = null,
    localIconTestTag: String? = null,
    colorFilter: ColorFilter? = null
): @Composable BoxScope.() -> Unit = {
    val painter = painterResource(R.drawable.ic_action_default)

    ActionIcon(
        iconUrl = iconUrl,
        placeholder = painter,
        remoteIconTestTag = remoteIconTestTag.orEmpty(),
        localIconTestTag = localIconTestTag.orEmpty(),
        modifier = modifier,
        colorFilter = colorFilter,
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "ActionIcon")
@Composable
private fun GetActionIconPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        Box {
            // invoke(this) runs the returned lambda with the Box's scope as its receiver.
            getActionIcon(
                iconUrl = null
            ).invoke(this)
        }
    }
}
