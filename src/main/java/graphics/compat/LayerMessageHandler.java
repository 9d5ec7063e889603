/*
 * Routes every Handler message to the static LayerManager.b, together with the LayerManager given
 * at construction.
 */
package graphics.compat;

import android.os.Handler;
import android.os.Message;

import androidx.compose.ui.graphics.layer.LayerManager;

public final class LayerMessageHandler implements Handler.Callback {
    public final LayerManager layerManager;

    public LayerMessageHandler(LayerManager layerManager) {
        this.layerManager = layerManager;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        LayerManager.b(layerManager, message);
        // Returning true tells the Handler the message is handled, so the Handler's own
        // handleMessage is skipped.
        return true;
    }
}
