/*
 * Casts its single argument to String and passes it to onLinkClick of
 * ComposableSingletons$DevicesGenericConsentViewKt$1, returning whatever that call returns; the
 * int constructor ignores its argument.
 */
package life.league.devices.devicesconsent;

import kotlin.jvm.functions.Function1;

public final class GenericConsentLinkHandler implements Function1 {
    public GenericConsentLinkHandler() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$DevicesGenericConsentViewKt$1.onLinkClick((String) obj);
    }

    public GenericConsentLinkHandler(int i) {}
}
