/*
 * Zero-argument function whose invoke calls onSecondaryAction of
 * ComposableSingletons$DevicesGenericConsentViewKt$2 and returns its result; the int constructor
 * ignores its argument.
 */
package life.league.devices.devicesconsent;

import kotlin.jvm.functions.Function0;

public final class GenericConsentTertiaryAction implements Function0 {
    public GenericConsentTertiaryAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$DevicesGenericConsentViewKt$2.onSecondaryAction();
    }

    public GenericConsentTertiaryAction(int i) {}
}
