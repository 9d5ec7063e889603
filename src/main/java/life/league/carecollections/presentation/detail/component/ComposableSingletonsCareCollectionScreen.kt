/*
 * Defines two composable lambdas: one empty, and one that renders CareCollectionScreenContent with
 * fixed diabetes text, careCollectionSolutions, recommendedSolutionUiModel and the resource
 * library turned off.
 */
package life.league.carecollections.presentation.detail.component

import androidx.compose.runtime.Composable

// Empty composable content.
val lambda1: @Composable () -> Unit = {}

/**
 * The four trailing empty lambdas follow the named arguments and bind by position to the next
 * parameters, so every callback they fill does nothing.
 */
val lambda2: @Composable () -> Unit = {
    CareCollectionScreenContent(
        isResourceLibraryEnabled = false,
        title = "Managing Diabetes",
        description = "Doing small things every day, like eating nutritious meals, checking your blood " +
                "sugar regularly, and exercising will go a long way in helping you manage your diabetes.",
        solutions = careCollectionSolutions,
        recommendedSolution = recommendedSolutionUiModel,
        {},
        {},
        {},
        {},
    )
}
