/*
 * Calls discardDisplayList on an android.view.RenderNode through the shared INSTANCE, dropping the
 * drawing the node has recorded; the class is marked as needing API 24.
 */
package graphics.compat;

import android.view.RenderNode;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

@RequiresApi(24)
public final class RenderNodeDiscardHelper {

    @NotNull
    public static final RenderNodeDiscardHelper INSTANCE = new RenderNodeDiscardHelper(0);

    public RenderNodeDiscardHelper() {
    }

    public final void discardDisplayList(@NotNull RenderNode renderNode) {
        renderNode.discardDisplayList();
    }

    public RenderNodeDiscardHelper(int i) {
    }
}
