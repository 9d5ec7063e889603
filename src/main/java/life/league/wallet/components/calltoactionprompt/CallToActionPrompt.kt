/*
 * Renders a centered prompt made of an optional illustration, a large heading, a body text, and
 * optional caller-supplied actions, stacked top to bottom. CallToActionPrompt lays out the outer
 * column and hands the illustration to CallToActionIllustrationSource, which chooses a remote or
 * local image from the ImageSource variant. The separate drawable resource is used only as the
 * placeholder for the remote image. A themed preview shows the prompt with a local drawable and
 * one button.
 */
package life.league.wallet.components.calltoactionprompt

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import app.datetime.paddingOne

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R

@Composable
fun CallToActionPrompt(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    source: ImageSource? = null,
    @DrawableRes imageDrawableRes: Int? = null,
    actions: @Composable (ColumnScope.() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .paddingOne(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The illustration appears only when source is non-null, so passing imageDrawableRes
        // without a source shows nothing.
        source?.let {
            CallToActionIllustrationSource(
                source = source,
                imageDrawableRes = imageDrawableRes
            )
        }
        // The spacers are emitted unconditionally, so the gaps stay even when there is no
        // illustration or no actions.
        OneVerticalSpacer()
        GenesisHeadingText(
            modifier = Modifier
                .testTag("CALL_TO_ACTION_PROMPT_TITLE__TAG"),
            text = title,
            style = GenesisHeadingTextStyle.X_LARGE,
            textStyle = TextStyle(
                textAlign = TextAlign.Center
            )
        )
        TwoVerticalSpacer()
        GenesisText(
            modifier = Modifier
                .testTag("CALL_TO_ACTION_PROMPT_DESCRIPTION_TAG"),
            text = description,
            textStyle = GenesisTextStyle.BASE,
            style = TextStyle(
                textAlign = TextAlign.Center
            ),
        )
        ThreeVerticalSpacer()
        // The actions get their own column with Start alignment, so their children are not
        // centered by the outer column.
        actions?.let {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Passing this gives the actions the inner ColumnScope, so scope modifiers they
                // use refer to this column rather than the outer one.
                actions.invoke(this)
            }
        }
    }
}

@Composable
private fun CallToActionIllustrationSource(source: ImageSource, @DrawableRes imageDrawableRes: Int?) {
    // Only UrlSource and DrawableResSource draw anything; any other ImageSource subtype falls to
    // the empty branch and renders nothing.
    when (source) {
        is ImageSource.UrlSource -> if (source.url.isNotEmpty()) {
            RemoteImage(
                modifier = Modifier.testTag("CALL_TO_ACTION_PROMPT_REMOTE_IMAGE_TAG"),
                url = source.url,
                contentDescription = null,
                placeholder = imageDrawableRes?.let {
                    painterResource(it)
                },
            )
        }
        is ImageSource.DrawableResSource -> Image(
            modifier = Modifier.testTag("CALL_TO_ACTION_PROMPT_LOCAL_IMAGE_TAG"),
            painter = painterResource(source.drawableRes),
            contentDescription = null
        )
        else -> {}
    }
}

/**
 * PreviewParameter makes one preview for each theme that ThemePreviewProvider supplies, and each
 * preview is wrapped in GenesisTheme.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
@Preview
private fun CallToActionPromptPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // A DrawableResSource is drawn directly with Image, so this preview needs no
        // imageDrawableRes, and the button's empty onClick does nothing.
        CallToActionPrompt(
            title = "This is a Title",
            description = "This is a description of something that was scripted",
            source = ImageSource.DrawableResSource(
                R.drawable.ic_error_rubiks_unthemed
            ),
            actions = {
                GenesisButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "This is a Button",
                    style = GenesisButtonStyle.PRIMARY,
                    onClick = {
                    }
                )
            }
        )
    }
}
