/*
 * Renders ExpandableText with fixed collapsed and expanded titles and content taken from
 * ExpandableTextLambda1.lambda1.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

internal object ExpandableTextLambda2 {
    @Composable
    operator fun invoke() {
        // The toggle callback is empty, so expand changes are not reported anywhere.
        ExpandableText(
            initialTitle = "Claims Status Definitions",
            expandedTitle = "Expanded Title",
            onExpandedStateChanged = { },
            contents = ExpandableTextLambda1.lambda1
        )
    }
}
