/*
 * Casts the value it receives to String and passes it to
 * AuthenticatedWebViewClient.skipPageStartedCheck; a value that is not a String throws
 * ClassCastException.
 */
package life.league.sharedcommon.ui.webview.authenticated;

import android.webkit.ValueCallback;

/* Forwards a script result to AuthenticatedWebViewClient. */
public final class ValueForwarderB implements ValueCallback {
    public ValueForwarderB() {}

    @Override
    public final void onReceiveValue(Object fileContents) {
        AuthenticatedWebViewClient.skipPageStartedCheck((String) fileContents);
    }

    /**
     * The int argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public ValueForwarderB(int i) {}
}
