/*
 * Maps a button node's string and flag settings onto Genesis button values and Compose text
 * alignment. Each mapper is a `when` over fixed strings, so null or unknown input falls to a
 * default instead of failing.
 */
@file:JvmName("MasonryButtonRendererPropertiesKt")

package life.league.home.engine.node.button

import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle

/**
 * The match is exact and case-sensitive, so "Toolbar" gives false.
 */
public fun MasonryButtonRendererProperties.isToolbarButton(): Boolean = size == "toolbar"

/**
 * Unlike the size and alignment mappers, this one is case-sensitive: null and "ExternalLink" both
 * give NONE.
 */
public fun String?.toGenesisButtonIndicator(): GenesisButtonIndicator = when (this) {
    "externalLink" -> GenesisButtonIndicator.EXTERNAL_LINK
    "disclosure" -> GenesisButtonIndicator.DISCLOSURE
    "newWindowInternal" -> GenesisButtonIndicator.NEW_WINDOW_INTERNAL
    else -> GenesisButtonIndicator.NONE
}

/**
 * Lowercases first, so "MEDIUM" gives Medium; null and unmatched values give Large.
 */
public fun String?.toGenesisButtonSize(): GenesisButtonSize = when (this?.lowercase()) {
    "medium" -> GenesisButtonSize.Medium
    "large" -> GenesisButtonSize.Large
    "small" -> GenesisButtonSize.Small
    else -> GenesisButtonSize.Large
}

/**
 * Branches are checked in order and priority is case-sensitive. Unlisted combinations, such as
 * tertiary with destructive true or a null priority, fall to PRIMARY.
 */
public fun MasonryButtonRendererProperties.toGenesisButtonStyle(): GenesisButtonStyle {
    return when {
        priority == "primary" && !destructive && !quiet -> GenesisButtonStyle.PRIMARY
        priority == "primary" && destructive && !quiet -> GenesisButtonStyle.PRIMARY_DESTRUCTIVE
        priority == "secondary" && !destructive && !quiet -> GenesisButtonStyle.SECONDARY
        priority == "secondary" && destructive && !quiet -> GenesisButtonStyle.SECONDARY_DESTRUCTIVE
        priority == "secondary" && !destructive && quiet -> GenesisButtonStyle.SECONDARY_QUIET
        priority == "secondary" && destructive && quiet -> GenesisButtonStyle.SECONDARY_QUIET_DESTRUCTIVE
        priority == "tertiary" && !destructive && !quiet -> GenesisButtonStyle.TERTIARY
        priority == "tertiary" && !destructive && quiet -> GenesisButtonStyle.TERTIARY_QUIET
        else -> GenesisButtonStyle.PRIMARY
    }
}

/**
 * Null or unknown values give Center.
 */
public fun String?.toTextAlign(): TextAlign = when (this?.lowercase()) {
    "center" -> TextAlign.Center
    "justify" -> TextAlign.Justify
    "leading" -> TextAlign.Start
    "trailing" -> TextAlign.End
    else -> TextAlign.Center
}
