/*
 * Applies a Compose RenderEffect to a View by converting it to the platform effect first; the
 * class is marked as needing API 31.
 */
package graphics.compat;

import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.compose.ui.graphics.RenderEffect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RequiresApi(31)
public final class ViewRenderEffectHelper {

    @NotNull
    public static final ViewRenderEffectHelper INSTANCE = new ViewRenderEffectHelper(0);

    public ViewRenderEffectHelper() {
    }

    public final void setRenderEffect(@NotNull View view, @Nullable RenderEffect renderEffect) {
        // A null effect is passed on as null, which clears any effect already set on the view.
        view.setRenderEffect(renderEffect != null ? renderEffect.asAndroidRenderEffect() : null);
    }

    public ViewRenderEffectHelper(int i) {
    }
}
