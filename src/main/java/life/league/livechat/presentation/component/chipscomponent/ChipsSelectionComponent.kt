/*
 * Shows a list of suggestion chips as secondary buttons that wrap across lines, and reports the
 * tapped chip's model to the caller. The preview renders five sample chips once for each theme the
 * provider supplies.
 */
package life.league.livechat.presentation.component.chipscomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.livechat.presentation.livechat.model.ChipUIModel
import life.league.livechat.presentation.livechat.model.ChipsList
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ChipsChoiceGroup(
    options: ChipsList,
    modifier: Modifier = Modifier,
    verticalSpacing: Dp = GenesisTheme.spacing.quarter,
    horizontalSpacing: Dp = GenesisTheme.spacing.none,
    onClickSuggestion: (ChipUIModel) -> Unit,
) {
    // FlowRow moves chips to a new line when the width runs out. The gap between chips is the
    // arrangement spacing plus each button's own quarter padding, so chips stay apart even with
    // the default horizontal spacing of none.
    FlowRow(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
    ) {
        // Chips appear in list order, and an empty list gives an empty row. Each click lambda
        // captures its own chipModel, so the callback gets the chip that was tapped. Every chip
        // has the same test tag, so tests find them as a group.
        options.items.forEach { chipModel ->
            GenesisButton(
                text = chipModel.label,
                style = GenesisButtonStyle.SECONDARY,
                modifier = Modifier
                    .padding(GenesisTheme.spacing.quarter)
                    .testTag("MessageChip"),
                size = GenesisButtonSize.Medium,
                onClick = { onClickSuggestion.invoke(chipModel) },
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
internal fun ChipsSelectionComponentPreviews(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    val chipModels: List<ChipUIModel> = listOf(
        ChipUIModel("Alex B."),
        ChipUIModel("Sam K."),
        ChipUIModel("Robin L."),
        ChipUIModel("Jordan Lee"),
        ChipUIModel("Jordan Lee 2"),
    )

    GenesisTheme(theme) {
        // Clicks are ignored here because the preview only shows the layout.
        ChipsChoiceGroup(
            options = ChipsList(items = chipModels),
            onClickSuggestion = {},
        )
    }
}
