/*
 * Contract for drawing a MasonryEngine node in Compose, given the node and its controller.
 */
package life.league.masonry.ux.engine.renderer;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import life.league.masonry.ux.engine.controller.MasonryEngineController;
import life.league.masonry.ux.engine.node.MasonryEngineNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Renders a MasonryEngine node with its controller.
 */
public interface MasonryEngineRenderer {

    /**
     * The trailing $composer and $changed are Compose runtime parameters: the active composition,
     * and bit flags telling which arguments changed since the last call.
     */
    @Composable
    void Render(@NotNull MasonryEngineNode node, @NotNull MasonryEngineController controller, @NotNull Modifier modifier, @Nullable Composer $composer, int $changed);

}
