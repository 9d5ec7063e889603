/*
 * Zero-argument function whose invoke calls noOpAction of
 * ComposableSingletons$DevicesGenericConsentViewKt$1 and returns its result; neither constructor
 * stores any state.
 */
package life.league.devices.devicesconsent;

import kotlin.jvm.functions.Function0;

public final class GenericConsentOnAcceptAction implements Function0 {
    public GenericConsentOnAcceptAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$DevicesGenericConsentViewKt$1.noOpAction();
    }

    public GenericConsentOnAcceptAction(int i) {}
}
