/*
 * Casts the received value to String for AuthenticatedWebViewClient.skipPageStartedLoad; a value
 * that is not a String throws ClassCastException.
 */
package life.league.sharedcommon.ui.webview.authenticated;

import android.webkit.ValueCallback;

/* Forwards a script result to AuthenticatedWebViewClient. */
public final class ValueForwarderE implements ValueCallback {
    public ValueForwarderE() {}

    @Override
    public final void onReceiveValue(Object fileContents) {
        AuthenticatedWebViewClient.skipPageStartedLoad((String) fileContents);
    }

    /**
     * The int argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public ValueForwarderE(int i) {}
}
