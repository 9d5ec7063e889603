/*
 * Function1 adapter whose invoke casts its argument to String and returns the result of
 * LicensesScreenKt$PreviewLicensesScreens$1.discardLicense.
 */
package life.league.core.internal.osslicenses;

import kotlin.jvm.functions.Function1;

public final class PreviewLicenseNameAdapter implements Function1 {
    public PreviewLicenseNameAdapter() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LicensesScreenKt$PreviewLicensesScreens$1.discardLicense((String) obj);
    }

    /**
     * Its int argument is ignored.
     */
    public PreviewLicenseNameAdapter(int i) {}
}
