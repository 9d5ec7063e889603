/*
 * Lays out a centered, padded column with an optional illustration, a centered extra-large
 * heading, a centered body description, and an optional caller-supplied slot. CallToActionPrompt
 * fixes the order and spacing of these parts. It hands the image to
 * CallToActionIllustrationSource, which picks a remote or local image from the ImageSource
 * subtype. The placeholder drawable only reaches RemoteImage for URL sources.
 */
package life.league.benefits.presentation.ordernewcard.components.calltoactionprompt

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The caller's modifier comes before fillMaxWidth and padding, so callers can add to it but cannot
 * drop the full width or the spacing.one inset.
 */
@Composable
fun CallToActionPrompt(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    source: ImageSource? = null,
    @DrawableRes placeholder: Int? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null source no image is drawn, but the spacer below still runs, so the title
        // still sits one spacer unit down.
        if (source != null) {
            CallToActionIllustrationSource(
                source = source,
                placeholder = placeholder
            )
        }
        OneVerticalSpacer()
        GenesisHeadingText(
            text = title,
            style = GenesisHeadingTextStyle.X_LARGE,
            modifier = Modifier.testTag("CALL_TO_ACTION_PROMPT_TITLE__TAG"),
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )
        TwoVerticalSpacer()
        GenesisText(
            text = description,
            modifier = Modifier.testTag("CALL_TO_ACTION_PROMPT_DESCRIPTION_TAG"),
            style = GenesisTextStyle.BASE,
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )
        ThreeVerticalSpacer()
        // The slot gets its own inner Column aligned to Start, so its items do not inherit the
        // outer centering. The three-unit spacer above is emitted even when content is null.
        if (content != null) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = content
            )
        }
    }
}

@Composable
private fun CallToActionIllustrationSource(
    source: ImageSource,
    @DrawableRes placeholder: Int?
) {
    // Only UrlSource and DrawableResSource draw anything. Any other subtype falls to else and
    // renders nothing.
    when (source) {
        is ImageSource.UrlSource -> {
            // An empty URL skips RemoteImage entirely, so even a supplied placeholder is not
            // shown.
            if (source.url.isNotEmpty()) {
                RemoteImage(
                    url = source.url,
                    contentDescription = null,
                    modifier = Modifier.testTag("CALL_TO_ACTION_PROMPT_REMOTE_IMAGE_TAG"),
                    placeholder = placeholder?.let { painterResource(it) }
                )
            }
        }
        is ImageSource.DrawableResSource -> {
            // Local drawables ignore placeholder. Passing a null contentDescription marks both
            // image kinds as decorative to accessibility services.
            Image(
                modifier = Modifier.testTag("CALL_TO_ACTION_PROMPT_LOCAL_IMAGE_TAG"),
                painter = painterResource(source.drawableRes),
                contentDescription = null
            )
        }
        else -> {}
    }
}
