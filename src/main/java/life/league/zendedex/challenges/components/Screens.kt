/*
 * Builds full-screen prompt layouts in Compose: a central image with optional confetti behind it,
 * a centered title and message, and action buttons along the bottom. The two PromptActionScreen
 * overloads differ in their footer. One shows primary and secondary buttons through
 * GenesisButtonsFooter and lets the caller set message styling and background. The other shows a
 * single full-width GenesisButton. The two-button layout gets its image from ConfettiImage, while
 * the single-button layout repeats that Box inline but draws the drawable with painterResource
 * instead of an ImageView.
 */
package life.league.zendedex.challenges.components

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.button.GenesisButtonsFooter
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Side length of the central image in both layouts; the confetti drawable is not sized, so it
 * renders at its intrinsic size.
 */
private val IMAGE_SIZE = 140.dp

/**
 * The background colour applies to the whole screen, footer included. The height comes from the
 * caller's modifier, since nothing here fills the height.
 */
@Composable
fun PromptActionScreen(
    @DrawableRes imageDrawableId: Int?,
    remoteAvatarImage: String?,
    title: String,
    message: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    showConfetti: Boolean = false,
    titleTextStyle: TextStyle = GenesisTheme.typography.headingFour,
    messageTextStyle: TextStyle = GenesisTheme.typography.bodyTwo,
    messageTextColor: Color = GenesisTheme.colors.tertiary.textDefault,
    backgroundColor: Color = Color.Transparent,
) {
    Column(
        modifier = modifier.background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this column all height left after the footer is measured, so the
        // buttons stay at the bottom and the image and text are centered in the remaining space.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ConfettiImage(imageDrawableId, remoteAvatarImage, showConfetti)
            OneAndHalfVerticalSpacer()

            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = titleTextStyle
            )

            HalfVerticalSpacer()
            Text(
                text = message,
                textAlign = TextAlign.Center,
                color = messageTextColor,
                style = messageTextStyle
            )
        }

        // Arguments are passed by position, so their order here is what pairs each callback with
        // its label.
        GenesisButtonsFooter(
            primaryButtonText,
            secondaryButtonText,
            onPrimaryButtonClick,
            onSecondaryButtonClick
        )
    }
}

/**
 * The confetti is added to the Box before the icon, so it is drawn underneath it. The confetti is
 * anchored top-left while the icon is centered, and the Box takes the size of its larger child.
 */
@Composable
fun ConfettiImage(
    @DrawableRes imageDrawableId: Int?,
    remoteAvatarImage: String?,
    showConfetti: Boolean = false,
) {
    Box(contentAlignment = Alignment.TopStart) {
        if (showConfetti) {
            Image(
                painter = painterResource(
                    id = life.league.zendedex.R.drawable.health_journey_challenge_ic_confetti
                ),
                contentDescription = null
            )
        }

        val iconModifier = Modifier
            .size(IMAGE_SIZE)
            .align(Alignment.Center)

        // A drawable id takes precedence over a remote avatar. For example, id = null and
        // remoteAvatarImage = "" draws no icon, leaving only the confetti, or an empty Box when
        // showConfetti is false.
        when {
            imageDrawableId != null -> {
                // The resource is set in the factory, which runs once when the view is
                // created, and again in update, so a later change of imageDrawableId reaches
                // the existing ImageView.
                AndroidView(
                    modifier = iconModifier,
                    factory = { context ->
                        val imageView = ImageView(context)
                        imageView.setImageResource(imageDrawableId)

                        imageView
                    },
                    update = { imageView ->
                        imageView.setImageResource(imageDrawableId)
                    },
                )
            }
            // isNullOrEmpty smart-casts remoteAvatarImage to a non-null String for
            // RemoteAvatarImage.
            !remoteAvatarImage.isNullOrEmpty() -> {
                AvatarImage(
                    ChallengeAvatarImage.RemoteAvatarImage(remoteAvatarImage),
                    iconModifier
                )
            }
        }
    }
}

/**
 * onPrimaryButtonClick is the last parameter, so callers can pass it as a trailing lambda, as the
 * preview does.
 */
@Composable
fun PromptActionScreen(
    @DrawableRes imageDrawableId: Int?,
    remoteAvatarImage: String?,
    title: String,
    message: String,
    primaryButtonText: String,
    modifier: Modifier = Modifier,
    showConfetti: Boolean = false,
    titleTextStyle: TextStyle = GenesisTheme.typography.headingTwo,
    onPrimaryButtonClick: () -> Unit,
) {
    // The outer column aligns its children to the start. The inner column fills the width and
    // centers its content, so the image and text are still centered across the screen.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                if (showConfetti) {
                    Image(
                        painter = painterResource(
                            id = life.league.zendedex.R.drawable.health_journey_challenge_ic_confetti
                        ),
                        contentDescription = null
                    )
                }

                val iconModifier = Modifier
                    .size(IMAGE_SIZE)
                    .align(Alignment.Center)

                // This uses the same precedence as ConfettiImage: a drawable first, then a
                // non-empty remote avatar, otherwise no icon.
                when {
                    imageDrawableId != null -> {
                        Image(
                            painter = painterResource(id = imageDrawableId),
                            contentDescription = null,
                            modifier = iconModifier
                        )
                    }

                    !remoteAvatarImage.isNullOrEmpty() -> {
                        AvatarImage(
                            ChallengeAvatarImage.RemoteAvatarImage(remoteAvatarImage),
                            iconModifier
                        )
                    }
                }
            }

            OneAndHalfVerticalSpacer()

            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = titleTextStyle
            )

            HalfVerticalSpacer()
            // The message style is fixed to bodyOne with the default text colour; this overload
            // has no parameters to change it.
            Text(
                text = message,
                textAlign = TextAlign.Center,
                style = GenesisTheme.typography.bodyOne
            )
        }

        // The button spans the full width, and its bottom padding keeps it off the screen edge,
        // since the outer column adds none.
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.oneAndHalf),
            onClick = onPrimaryButtonClick
        ) {
            Text(
                text = primaryButtonText
            )
        }
    }
}

/**
 * ThemePreviewProvider supplies the theme for each preview. The confetti drawable is used as both
 * the icon and the background confetti, and the trailing empty lambda is the button click handler.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun PromptSingleActionScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        PromptActionScreen(
            imageDrawableId = life.league.zendedex.R.drawable.health_journey_challenge_ic_confetti,
            remoteAvatarImage = null,
            title = "Do you really want to join the casino",
            message = "Your UnscrambleIt reward\nis waiting!",
            primaryButtonText = "Take me there",
            showConfetti = true,
        ) {}
    }
}
