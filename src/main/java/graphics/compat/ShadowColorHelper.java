/*
 * Passes ambient and spot shadow colors straight through to a RenderNode's own setters and
 * getters, with no conversion or caching; the class is marked as needing API 28.
 */
package graphics.compat;

import android.view.RenderNode;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

/**
 * Helper for reading and setting the shadow colors of a `RenderNode`.
 */
@RequiresApi(28)
public final class ShadowColorHelper {

    @NotNull
    public static final ShadowColorHelper INSTANCE = new ShadowColorHelper(0);

    public ShadowColorHelper() {
    }

    public final void setAmbientShadowColor(@NotNull RenderNode renderNode, int color) {
        // color is a packed ARGB int and is handed to the node unchanged.
        renderNode.setAmbientShadowColor(color);
    }

    public final int getAmbientShadowColor(@NotNull RenderNode renderNode) {
        return renderNode.getAmbientShadowColor();
    }

    public final void setSpotShadowColor(@NotNull RenderNode renderNode, int color) {
        // The spot shadow color is kept apart from the ambient one, so each has its own setter and
        // getter.
        renderNode.setSpotShadowColor(color);
    }

    public final int getSpotShadowColor(@NotNull RenderNode renderNode) {
        return renderNode.getSpotShadowColor();
    }

    public ShadowColorHelper(int i) {
    }
}
