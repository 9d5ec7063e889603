/*
 * Forwards each ImageReader image-available callback to the static LayerManager.a, passing the
 * reader itself, so the listener keeps no state of its own.
 */
package graphics.compat;

import android.media.ImageReader;

import androidx.compose.ui.graphics.layer.LayerManager;

public final class LayerImageListener implements ImageReader.OnImageAvailableListener {
    public LayerImageListener() {
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        LayerManager.a(imageReader);
    }

    public LayerImageListener(int i) {
    }
}
