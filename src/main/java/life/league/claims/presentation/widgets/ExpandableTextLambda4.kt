package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

internal object ExpandableTextLambda4 {
    @Composable
    operator fun invoke() {
        // Same titles as ExpandableTextLambda2, but initialExpandedState = true makes it start
        // expanded; toggles are ignored.
        ExpandableText(
            initialTitle = "Claims Status Definitions",
            expandedTitle = "Expanded Title",
            initialExpandedState = true,
            onExpandedStateChanged = { },
            contents = ExpandableTextLambda3.lambda1
        )
    }
}
