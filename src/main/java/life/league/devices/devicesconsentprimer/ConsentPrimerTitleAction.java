/*
 * Zero-argument function that calls defaultPrimaryAction and returns its result; the int
 * constructor ignores its argument.
 */
package life.league.devices.devicesconsentprimer;

import kotlin.jvm.functions.Function0;

public final class ConsentPrimerTitleAction implements Function0 {
    public ConsentPrimerTitleAction() {}

    @Override
    public final Object invoke() {
        return DevicesConsentPrimerViewKt.defaultPrimaryAction();
    }

    public ConsentPrimerTitleAction(int i) {}
}
