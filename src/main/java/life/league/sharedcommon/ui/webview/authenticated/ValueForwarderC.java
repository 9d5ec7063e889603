/*
 * Casts the received value to String for AuthenticatedWebViewClient.skipPageStartedStep; a value
 * that is not a String throws ClassCastException.
 */
package life.league.sharedcommon.ui.webview.authenticated;

import android.webkit.ValueCallback;

/* Forwards a script result to AuthenticatedWebViewClient. */
public final class ValueForwarderC implements ValueCallback {
    public ValueForwarderC() {}

    @Override
    public final void onReceiveValue(Object fileContents) {
        AuthenticatedWebViewClient.skipPageStartedStep((String) fileContents);
    }

    /**
     * The int argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public ValueForwarderC(int i) {}
}
