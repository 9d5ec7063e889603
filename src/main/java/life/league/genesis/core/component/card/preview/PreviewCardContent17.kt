/*
 * Renders one preview card whose body has a heading and a call-to-action section holding two
 * actions in different styles: a primary button and a text action, with the full-width stacked
 * placement. Both actions point at private functions of this object that do nothing, so tapping
 * them in the preview has no effect.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardCTA
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement
import life.league.genesis.core.component.card.params.GenesisCardCTASection
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle

/**
 * Callers use the object like a function through the invoke operator, writing
 * PreviewCardContent17() inside a composable scope.
 */
internal object PreviewCardContent17 {
    @Composable
    operator fun invoke() {
        GenesisComposableCard(
            modifier = Modifier.padding(16.dp),
            body = GenesisCardBody(
                headingText = "Multiple CTA Types",
                ctaSection = GenesisCardCTASection(
                    first = GenesisCardCTA(
                        label = "Confirm",
                        style = GenesisCardCTAStyle.PrimaryButton,
                        onClick = ::onConfirmClick
                    ),
                    second = GenesisCardCTA(
                        label = "Details",
                        style = GenesisCardCTAStyle.TextAction,
                        onClick = ::onDetailsClick
                    ),
                    placement = GenesisCardCTAPlacement.FullWidthStacked
                )
            ),
        )
    }

    /**
     * Passed by function reference as the first action's click handler, so it keeps the
     * no-argument shape that reference needs.
     */
    private fun onConfirmClick() {
        // No-op in the preview.
    }

    /**
     * Handler for the text action; kept apart from the confirm handler so each action has its own
     * reference.
     */
    private fun onDetailsClick() {
        // No-op in the preview.
    }
}
