/*
 * Draws a small badge: a line of text with an optional leading image, on a shaped, colored
 * background. The two public overloads differ only in where the image comes from, a drawable
 * resource id or a URL. Each one wraps the image in a composable lambda only when its source is
 * non-null, then hands it to the one private layout function. That function styles the row and
 * places the image, a spacer and the text in order.
 */
package life.league.genesis.core.component.badge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GenesisTheme

@Composable
public fun GenesisBadge(
    text: String,
    badgeProperties: GenesisBadgeProperties,
    modifier: Modifier = Modifier,
    imageProperties: GenesisImageProperties = GenesisImageProperties(),
    @DrawableRes iconRes: Int? = null
) {
    BaseGenesisBadge(
        text = text,
        badgeProperties = badgeProperties,
        modifier = modifier,
        content = iconRes?.let { icon ->
            @Composable {
                GenesisImage(
                    resId = icon,
                    properties = imageProperties
                )
            }
        }
    )
}

@Composable
public fun GenesisBadge(
    text: String,
    badgeProperties: GenesisBadgeProperties,
    modifier: Modifier = Modifier,
    imageProperties: GenesisImageProperties = GenesisImageProperties(),
    imageUrl: String? = null
) {
    BaseGenesisBadge(
        text = text,
        badgeProperties = badgeProperties,
        modifier = modifier,
        content = imageUrl?.let { url ->
            @Composable {
                GenesisImage(imageUrl = url, properties = imageProperties)
            }
        }
    )
}

@Composable
private fun BaseGenesisBadge(
    text: String,
    badgeProperties: GenesisBadgeProperties,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .setTestTagId(GENESIS_BADGE_TAG)
            .debugWithGenesisCoreInspector(name = "GenesisBadge")
            .background(badgeProperties.backgroundColor, badgeProperties.shape)
            .clip(badgeProperties.shape)
            .padding(
                horizontal = GenesisTheme.spacing.half,
                vertical = GenesisTheme.spacing.quarter
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The quarter spacer is added only along with the image, so a text-only badge has no
        // leading gap before its text.
        content?.run {
            content.invoke()
            QuarterHorizontalSpacer()
        }
        GenesisText(
            text = text,
            style = badgeProperties.textStyle,
        )
    }
}

/**
 * Test tag applied to every badge row, so UI tests can find badges by this id.
 */
private const val GENESIS_BADGE_TAG = "GenesisBadge"
