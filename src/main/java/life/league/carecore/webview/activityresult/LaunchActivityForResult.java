/*
 * Declares a single-method callback that receives accepted content types and a WebView file-path
 * ValueCallback.
 */
package life.league.carecore.webview.activityresult;

import android.net.Uri;
import android.webkit.ValueCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LaunchActivityForResult {
    /**
     * ValueCallback delivers the chosen Uri array back to its owner through onReceiveValue.
     */
    void invoke(@NotNull List<String> acceptTypes, @NotNull ValueCallback<Uri[]> filePathCallback);
}
