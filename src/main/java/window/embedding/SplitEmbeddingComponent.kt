/*
 * Implements the activity embedding component with both methods doing nothing. Embedding rules are
 * discarded, and the split-info consumer is never called.
 */
package window.embedding

import androidx.window.extensions.embedding.ActivityEmbeddingComponent
import androidx.window.extensions.embedding.EmbeddingRule
import androidx.window.extensions.embedding.SplitInfo
import java.util.function.Consumer

class SplitEmbeddingComponent : ActivityEmbeddingComponent {
    override fun setEmbeddingRules(splitRules: Set<EmbeddingRule>) {
        // No-op
    }

    override fun setSplitInfoCallback(consumer: Consumer<List<SplitInfo>>) {
        // No-op
    }
}
