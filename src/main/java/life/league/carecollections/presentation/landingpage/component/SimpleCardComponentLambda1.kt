/*
 * Composable object that, when invoked, renders only a CarouselComponent with default arguments.
 */
package life.league.carecollections.presentation.landingpage.component

import androidx.compose.runtime.Composable

internal object SimpleCardComponentLambda1 {
    @Composable
    operator fun invoke() {
        CarouselComponent()
    }
}
