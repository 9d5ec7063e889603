/*
 * Casts the received value to String and hands it to
 * AuthenticatedWebViewClient.skipPageFinishedStep; a value that is not a String throws
 * ClassCastException.
 */
package life.league.sharedcommon.ui.webview.authenticated;

import android.webkit.ValueCallback;

/* Forwards a script result to AuthenticatedWebViewClient. */
public final class ValueForwarderF implements ValueCallback {
    public ValueForwarderF() {}

    @Override
    public final void onReceiveValue(Object fileContents) {
        AuthenticatedWebViewClient.skipPageFinishedStep((String) fileContents);
    }

    /**
     * The int argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public ValueForwarderF(int i) {}
}
