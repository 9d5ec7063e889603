/*
 * Casts its single argument to String, so a non-String throws ClassCastException, and forwards it
 * to onLinkClick of ComposableSingletons$DevicesGenericConsentViewKt$2, returning that result.
 */
package life.league.devices.devicesconsent;

import kotlin.jvm.functions.Function1;

public final class GenericConsentSecondLinkHandler implements Function1 {
    public GenericConsentSecondLinkHandler() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$DevicesGenericConsentViewKt$2.onLinkClick((String) obj);
    }

    public GenericConsentSecondLinkHandler(int i) {}
}
