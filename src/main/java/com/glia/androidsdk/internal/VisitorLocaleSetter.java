/*
 * StringCallback that forwards each received string to Glia.setVisitorAppLocale; the int
 * constructor ignores its argument.
 */
package com.glia.androidsdk.internal;

import com.glia.androidsdk.Glia;
import com.glia.StringCallback;

public final class VisitorLocaleSetter implements StringCallback {
    public VisitorLocaleSetter() {}

    @Override
    public final void onResult(String t) {
        Glia.setVisitorAppLocale(t);
    }

    public VisitorLocaleSetter(int i) {}
}
