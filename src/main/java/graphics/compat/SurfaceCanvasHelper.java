/*
 * Returns the hardware-accelerated Canvas from Surface.lockHardwareCanvas through the shared
 * INSTANCE, behaving the same as HardwareSurfaceCanvasHelper; the class is marked as needing API
 * 23.
 */
package graphics.compat;

import android.graphics.Canvas;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

@RequiresApi(23)
public final class SurfaceCanvasHelper {

    @NotNull
    public static final SurfaceCanvasHelper INSTANCE = new SurfaceCanvasHelper(0);

    public SurfaceCanvasHelper() {
    }

    @NotNull
    public final Canvas lockHardwareCanvas(@NotNull Surface surface) {
        return surface.lockHardwareCanvas();
    }

    public SurfaceCanvasHelper(int i) {
    }
}
