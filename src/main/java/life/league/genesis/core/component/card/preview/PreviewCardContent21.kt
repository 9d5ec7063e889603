/*
 * Renders a preview card with an Arabic heading and subheading and a trailing right-chevron
 * indicator, so right-to-left text appears beside an icon that points one way.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardIndicator

internal object PreviewCardContent21 {
    @Composable
    operator fun invoke() {
        // RightChevron is built with empty parentheses, so it is a class constructed with no
        // explicit arguments, not a singleton object.
        GenesisComposableCard(
            modifier = Modifier.padding(16.dp),
            body = GenesisCardBody(
                headingText = "إعدادات الحساب",
                subheadingText = "قم بمراجعة إعدادات الخصوصية الخاصة بك.",
                trailingIndicator = GenesisCardIndicator.RightChevron()
            ),
        )
    }
}
