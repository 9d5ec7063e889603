/*
 * Renders five ConfigurableHeadlineCard variants stacked top to bottom in one Column, separated by
 * OneVerticalSpacer. Each slot argument is a lambda field of
 * ComposableSingletonsConfigurableHeadlineCardKt, taken in sequence from lambda-1 to lambda-19, so
 * no field is passed to two cards. Parameters that a call leaves out fall back to whatever
 * defaults ConfigurableHeadlineCard declares.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsConfigurableHeadlineCardKt13 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.dividerColors(GenesisTheme),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The first card fills five slots: top graphic, label, bottom graphic, end graphic and
            // supporting content.
            ConfigurableHeadlineCard(
                supportingGraphicsContentTop = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-1`,
                supportingLabel = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-2`,
                supportingGraphicsContentBottom = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-3`,
                supportingGraphicsContentEnd = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-4`,
                supportingContent = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-5`,
            )
            // One spacer sits between each pair of cards, so four in total, with none after the
            // last card.
            OneVerticalSpacer()
            // Same five slots as the first card, plus supportingGraphicsAlignNearLabel set to
            // Alignment.Start, so this parameter is the only difference between the two calls.
            ConfigurableHeadlineCard(
                supportingGraphicsContentTop = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-6`,
                supportingGraphicsAlignNearLabel = Alignment.Start,
                supportingLabel = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-7`,
                supportingGraphicsContentBottom = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-8`,
                supportingGraphicsContentEnd = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-9`,
                supportingContent = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-10`,
            )
            OneVerticalSpacer()
            // Only the top graphic is given; every other slot keeps its default.
            ConfigurableHeadlineCard(
                supportingGraphicsContentTop = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-11`,
            )
            OneVerticalSpacer()
            // Adds supportingLabelContent next to supportingLabel and leaves out both the bottom
            // graphic and the supporting content.
            ConfigurableHeadlineCard(
                supportingGraphicsContentTop = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-12`,
                supportingLabel = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-13`,
                supportingLabelContent = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-14`,
                supportingGraphicsContentEnd = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-15`,
            )
            OneVerticalSpacer()
            // The only card that passes a footer; it also omits the label and the bottom graphic.
            ConfigurableHeadlineCard(
                supportingGraphicsContentTop = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-16`,
                supportingGraphicsContentEnd = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-17`,
                footer = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-18`,
                supportingContent = ComposableSingletonsConfigurableHeadlineCardKt.`lambda-19`,
            )
        }
    }
}
