/*
 * Zero-argument function whose invoke calls onSecondaryAction of
 * ComposableSingletons$DevicesGenericConsentViewKt$1 and returns its result; the int constructor
 * ignores its argument.
 */
package life.league.devices.devicesconsent;

import kotlin.jvm.functions.Function0;

public final class GenericConsentOnDeclineAction implements Function0 {
    public GenericConsentOnDeclineAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$DevicesGenericConsentViewKt$1.onSecondaryAction();
    }

    public GenericConsentOnDeclineAction(int i) {}
}
