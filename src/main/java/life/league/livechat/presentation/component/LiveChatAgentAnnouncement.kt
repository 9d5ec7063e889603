/*
 * Draws an announcement row with a horizontal divider on each side of a text column that holds a
 * title and an optional description. Both texts share one caller-supplied color and Genesis text
 * style, and the three children split the row width by weight.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import bordercolors.borderColor
import pillbutton.themeColor

/**
 * Weights are relative within the row: 0.3 + 1.7 + 0.3 = 2.3, so the text column gets 1.7 / 2.3 ≈
 * 74% of the width and each divider about 13%.
 */
private const val AGENT_WEIGHT = 1.7f
private const val DIVIDER_WEIGHT = 0.3f

@Composable
internal fun LiveChatAgentAnnouncement(
    modifier: Modifier = Modifier,
    color: Color = GenesisTheme.themeColor(),
    style: GenesisTextStyle = GenesisTextStyle.SMALL_EMPHASIZED,
    title: String = "",
    description: String? = null,
) {
    // The row aligns children to the top, so the text column's height sets the row height, and
    // each divider overrides that alignment for itself.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Centering the divider vertically keeps the line at the middle of the text block rather
        // than at its top edge, even when the description adds a second line of text.
        GenesisDivider(
            modifier = Modifier
                .weight(DIVIDER_WEIGHT)
                .align(Alignment.CenterVertically),
            color = GenesisTheme.borderColor,
        )

        Column(
            modifier = Modifier
                .weight(AGENT_WEIGHT)
                .padding(GenesisTheme.spacing.quarter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is always drawn, so with the default empty title the column still takes
            // its weighted width and padding.
            GenesisText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .testTag("AgentAnnouncementMessageTitle"),
                style = style,
                textStyle = TextStyle(
                    color = color,
                    textAlign = TextAlign.Center,
                ),
            )

            // Only null skips the description; an empty string still adds a second text element
            // with its own test tag.
            if (description != null) {
                GenesisText(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .testTag("AgentAnnouncementMessageDescription"),
                    style = style,
                    textStyle = TextStyle(
                        color = color,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }

        GenesisDivider(
            modifier = Modifier
                .weight(DIVIDER_WEIGHT)
                .align(Alignment.CenterVertically),
            color = GenesisTheme.borderColor,
        )
    }
}
