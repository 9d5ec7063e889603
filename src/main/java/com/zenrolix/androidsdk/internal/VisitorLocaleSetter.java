package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.Glia;
import com.zenrolix.StringCallback;

/**
 * Passes each received string to Glia.setVisitorAppLocale. The int constructor ignores its
 * argument.
 */
public final class VisitorLocaleSetter implements StringCallback {
    public VisitorLocaleSetter() {}

    @Override
    public final void onResult(String t) {
        Glia.setVisitorAppLocale(t);
    }

    public VisitorLocaleSetter(int i) {}
}
