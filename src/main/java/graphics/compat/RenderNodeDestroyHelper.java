/*
 * Calls destroyDisplayListData on an android.view.RenderNode through the shared INSTANCE,
 * releasing the node's recorded display list data; the class is marked as needing API 23.
 */
package graphics.compat;

import android.view.RenderNode;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

@RequiresApi(23)
public final class RenderNodeDestroyHelper {

    @NotNull
    public static final RenderNodeDestroyHelper INSTANCE = new RenderNodeDestroyHelper(0);

    public RenderNodeDestroyHelper() {
    }

    public final void destroyDisplayListData(@NotNull RenderNode renderNode) {
        renderNode.destroyDisplayListData();
    }

    public RenderNodeDestroyHelper(int i) {
    }
}
