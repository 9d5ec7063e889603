/*
 * Zero-argument function that calls defaultSecondaryAction and returns its result; the int
 * constructor ignores its argument.
 */
package life.league.devices.devicesconsentprimer;

import kotlin.jvm.functions.Function0;

public final class ConsentPrimerButtonAction implements Function0 {
    public ConsentPrimerButtonAction() {}

    @Override
    public final Object invoke() {
        return DevicesConsentPrimerViewKt.defaultSecondaryAction();
    }

    public ConsentPrimerButtonAction(int i) {}
}
