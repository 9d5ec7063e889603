/*
 * Composable lazy-list item content that ignores its index and draws a header above a simple card
 * carousel.
 */
package life.league.carecollections.presentation.landingpage.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object SimpleCardComponentLambda2 {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The header gets fixed strings, and the carousel gets no subtopics and a selection
        // callback that does nothing.
        HeaderTitle(headerTitle = "Title", iconUrl = "iconUrl")
            SimpleCardCarousel(
                subtopics = emptyList(),
                itemSelected = { }
            )
    }
}
