/*
 * Receives a state plus its previous and new non-null maps of states to float anchors.
 */
package life.league.genesis.core.component.modal.params;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface AnchorChangeHandler<T> {
    void onAnchorsChanged(T state, @NotNull Map<T, Float> previousAnchors, @NotNull Map<T, Float> newAnchors);
}
