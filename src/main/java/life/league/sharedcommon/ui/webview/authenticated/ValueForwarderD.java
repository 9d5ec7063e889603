/*
 * Casts the received value to String and hands it to
 * AuthenticatedWebViewClient.skipPageStartedNotice; a value that is not a String throws
 * ClassCastException.
 */
package life.league.sharedcommon.ui.webview.authenticated;

import android.webkit.ValueCallback;

/* Forwards a script result to AuthenticatedWebViewClient. */
public final class ValueForwarderD implements ValueCallback {
    public ValueForwarderD() {}

    @Override
    public final void onReceiveValue(Object fileContents) {
        AuthenticatedWebViewClient.skipPageStartedNotice((String) fileContents);
    }

    /**
     * The int argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public ValueForwarderD(int i) {}
}
