/*
 * Shows a completion screen with a close icon in the top-right corner, a vertically scrolling
 * column holding a square image and a paragraph with one bold phrase, and a primary button pinned
 * to the bottom-right. Tapping the icon, tapping the button and pressing system back all call the
 * same onCloseClicked callback, so the caller owns dismissing the screen. The column's 70dp bottom
 * padding leaves space beneath its content for the button that is overlaid at the bottom of the
 * Box.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.component

import helpers.GenesisIconProvider
import helpers.ScrollModifierHelper
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.DpSize
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.commons.GenesisHorizontalAlignment
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme

/**
 * Stateless apart from the remembered scroll position; onCloseClicked may run more than once if
 * the user triggers several exit paths.
 */
@Composable
fun RockStarComponent(onCloseClicked: () -> Unit) {
    // Read once so every spacing token below comes from the same theme object.
    val themeConfig = GenesisTheme
    // The Box stacks its children, so the icon and button sit above the full-size column and are
    // placed by align rather than by flow order.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The clickable area is the icon's 40dp square, marked with Role.Button, and it passes an
        // empty string as the description.
        GenesisIcon(
            GenesisIconProvider.closeIcon(themeConfig),
            "",
            ScrollModifierHelper.themed(themeConfig, Modifier.size(40.dp))
                .align(Alignment.TopEnd)
                .clickable(
                    role = Role.Button,
                    onClick = { onCloseClicked.invoke() }
                ),
        )
        // Screen width in dp, used for both sides of the image; on a 360dp-wide screen the image
        // is 360dp by 360dp, even though the horizontal padding narrows the space it sits in.
        val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
        // Scrolls vertically because a screen-wide square image plus text can be taller than the
        // screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = themeConfig.spacing.three,
                    bottom = 70.dp
                )
                .verticalScroll(
                    rememberScrollState()
                )
        ) {
            // FillBounds stretches the drawable to fill the square size, ignoring its aspect
            // ratio; the trailing content lambda is empty.
            GenesisImageMessage(
                image = COBLibrary.drawables.rockStartIcon,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = themeConfig.spacing.oneAndHalf,
                        end = themeConfig.spacing.oneAndHalf
                    ),
                size = DpSize(screenWidthDp, screenWidthDp),
                spacing = themeConfig.spacing.none,
                scale = ContentScale.FillBounds,
                horizontalAlignment = GenesisHorizontalAlignment.START
            ) {
            }
            // Text
            GenesisParagraphText(
                text = buildAnnotatedString {
                    // The message is built from three string resources joined without added
                    // separators, so any spacing between them must be in the strings.
                    append(
                        stringResource(R.string.cob_library_you_ve_completed_your_other_)
                    )
                    // Only the middle resource is styled, with weight W700.
                    withStyle(style = SpanStyle(fontWeight = FontWeight.W700)) {
                        append(stringResource(R.string.cob_library__24_hours))
                    }
                    append(stringResource(R.string.cob_library_for_the_information_to_be_updated_))
                },
                modifier = Modifier
                    .padding(
                        start = themeConfig.spacing.oneAndHalf,
                        end = themeConfig.spacing.oneAndHalf,
                        top = themeConfig.spacing.oneAndHalf,
                        bottom = 0.dp
                    )
            )
        }
        // Button
        GenesisButton(
            text = stringResource(R.string.cob_library_done),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = themeConfig.spacing.one,
                    bottom = themeConfig.spacing.one
                ),
            size = GenesisButtonSize.Medium
        ) {
            // Same dismissal path as the close icon.
            onCloseClicked.invoke()
        }
        // Close Screen
        BackHandler(onBack = onCloseClicked::invoke)
    }
}

/**
 * Preview passes a no-op callback, so none of the exit paths does anything.
 */
@Preview
@Composable
fun RockStarComponentPreview() {
    GenesisTheme {
        RockStarComponent {

        }
    }
}
