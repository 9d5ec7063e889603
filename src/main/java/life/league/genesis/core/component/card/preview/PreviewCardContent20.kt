/*
 * Renders a preview card whose heading, subheading and caption are all Arabic text, a
 * right-to-left script. No media, actions or dismiss control are passed.
 */
package life.league.genesis.core.component.card.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody

internal object PreviewCardContent20 {
    @Composable
    operator fun invoke() {
        // The caption is the only text slot set here that the other text-only previews leave out.
        GenesisComposableCard(
            modifier = Modifier.padding(16.dp),
            body = GenesisCardBody(
                headingText = "عنوان البطاقة",
                subheadingText = "هذا نص فرعي طويل لاختبار دعم اتجاه النص من اليمين إلى اليسار.",
                captionText = "إشعار"
            ),
        )
    }
}
