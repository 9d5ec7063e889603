/*
 * Renders four sample benefit actions through ActionsButtonsContainer with a click handler that
 * does nothing.
 */
package life.league.wallet.components.actions.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import life.league.wallet.carddetails.domain.model.BenefitAction

@Composable
internal fun ActionsButtonsContainerLambda() {
    // The first name is much longer than the rest, so the sample shows how an overlong label sits
    // beside short ones.
    val actions = listOf(
        BenefitAction(
            name = "Action with a very very very very very long name",
        ),
        BenefitAction(
            name = "Action 1",
        ),
        BenefitAction(
            name = "Action 2",
        ),
        BenefitAction(
            name = "Action 3",
        ),
    )

    ActionsButtonsContainer(
        benefitActions = actions,
        onActionClick = remember<(BenefitAction) -> Unit> { {} },
    )
}
