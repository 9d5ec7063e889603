/*
 * Wraps one ActivityToolboxBlockquoteComponent call with fixed quote text in a composable object.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsActivityToolboxBlockquoteComponent1 {
    /**
     * As an operator invoke, it runs when the object is called like a function.
     */
    @Composable
    operator fun invoke() {
        ActivityToolboxBlockquoteComponent(
            """
            This is a long and beautiful quote to be shown on the blockquote component.<br><br>Delightful some might say.<br><br><i>The author</i>
            """.trimIndent(),
        )
    }
}
