/*
 * Asks a View to rebuild its outline through the shared INSTANCE by calling invalidateOutline.
 */
package graphics.compat;

import android.view.View;

import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OutlineHelper {

    @Nullable
    public static Method outlineMethod;

    public static boolean outlineMethodAvailable;

    @NotNull
    public static final OutlineHelper INSTANCE = new OutlineHelper(0);

    public OutlineHelper() {
    }

    public final boolean rebuildOutline(@NotNull View view) {
        view.invalidateOutline();
        // The result is always true, because invalidateOutline returns nothing that could signal
        // failure.
        return true;
    }

    public OutlineHelper(int i) {
    }
}
