/*
 * A stateless RxJava function that maps a SiteToken to a String through
 * VisitorManager.extractSiteToken. Both constructors behave alike.
 */
package com.glia.androidsdk.internal;

import com.glia.SiteToken;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseMapper implements Function<SiteToken, String> {
    public ResponseMapper() {}

    public ResponseMapper(int i) {}

    @Override
    public String apply(SiteToken response) {
        return VisitorManager.extractSiteToken(response);
    }
}
