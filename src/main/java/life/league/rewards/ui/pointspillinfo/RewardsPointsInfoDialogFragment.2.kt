package life.league.rewards.ui.pointspillinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.rewards.core.R

/**
 * Bottom sheet with an optional title and body text; link taps are passed to onLinkClick as the
 * link's URL.
 */
@Composable
private fun RewardsPointsInfoDialog(
    onDismiss: () -> Unit,
    onLinkClick: (String) -> Unit,
    title: String?,
    body: String?,
) {
    GenesisModalBottomSheet(
        onDismiss = onDismiss,
        showCloseButton = false,
        title = title,
        isDraggableSheetState = true,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(GenesisTheme.shapes.extraLarge.squareBottom())
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = GenesisTheme.spacing.oneAndHalf),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                GenesisParagraphText(
                    text = body ?: stringResource(R.string.rewards_points_pill_info_dialog_description),
                    style = TextStyle(textAlign = TextAlign.Start),
                    onLinkClick = { link: GenesisHtmlLink? -> link?.let { onLinkClick(it.url) } },
                )
            }
        }
    }
}
