/*
 * Zero-argument function whose invoke calls noOpAction of
 * ComposableSingletons$DevicesGenericConsentViewKt$2 and returns its result; the int constructor
 * ignores its argument.
 */
package life.league.devices.devicesconsent;

import kotlin.jvm.functions.Function0;

public final class GenericConsentSecondaryAction implements Function0 {
    public GenericConsentSecondaryAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$DevicesGenericConsentViewKt$2.noOpAction();
    }

    public GenericConsentSecondaryAction(int i) {}
}
