package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

internal object ExpandableTextLambda4 {
    @Composable
    operator fun invoke() {
        // Same titles as ExpandableTextLambda2, but initiallyExpanded = true makes it start
        // expanded; toggles are ignored.
        ExpandableText(
            collapsedTitleText = "Claims Status Definitions",
            expandedTitleText = "Expanded Title",
            initiallyExpanded = true,
            onExpandedChange = { },
            content = ExpandableTextLambda3.lambda1
        )
    }
}
