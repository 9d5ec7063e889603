// Stand-in for the device's window extensions library (androidx.window.extensions, shipped by the
// device maker on the device, not served by a registry): the embedding component interface.
package androidx.window.extensions.embedding;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public interface ActivityEmbeddingComponent {
    void setEmbeddingRules(Set<EmbeddingRule> splitRules);

    void setSplitInfoCallback(Consumer<List<SplitInfo>> consumer);
}
