/*
 * Wraps Surface.lockHardwareCanvas so callers get a hardware-accelerated Canvas through the shared
 * INSTANCE; the class is marked as needing API 23.
 */
package graphics.compat;

import android.graphics.Canvas;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

@RequiresApi(23)
public final class HardwareSurfaceCanvasHelper {

    @NotNull
    public static final HardwareSurfaceCanvasHelper INSTANCE = new HardwareSurfaceCanvasHelper(0);

    public HardwareSurfaceCanvasHelper() {
    }

    @NotNull
    public final Canvas lockHardwareCanvas(@NotNull Surface surface) {
        // The Canvas must be posted back with unlockCanvasAndPost before this surface can be
        // locked again.
        return surface.lockHardwareCanvas();
    }

    public HardwareSurfaceCanvasHelper(int i) {
    }
}
