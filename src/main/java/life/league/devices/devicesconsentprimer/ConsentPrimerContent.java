/*
 * Holds every argument of one consent primer view call and replays them when invoked as a
 * two-argument function of a Composer and an Integer. The constructor only assigns final fields,
 * so each invoke hands the very same list, map and callback objects the caller supplied to
 * invokeDevicesConsentPrimerView. The fields go in constructor order, followed by the Composer and
 * the Integer.
 */
package life.league.devices.devicesconsentprimer;

import androidx.compose.runtime.Composer;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConsentPrimerContent implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final List $abstractItems;
    public final int $emphasisTitleRes;
    public final Function0 $onDismissClick;
    public final Function0 $onPrimaryClick;
    public final Function0 $onSecondaryClick;
    public final List $privacyLinks;
    public final boolean $showDismissButton;
    public final String $subtitle;
    public final int $titleRes;
    public final String $value;
    public final LinkedHashMap $vibeIconEnumMapper;
    public final int $vibeIconRes;

    /**
     * Parameter order differs from ConsentPrimerDetailContent. Here showDismissButton comes before
     * abstractItems, and privacyLinks follows the three callbacks, so positional arguments must
     * match this exact order.
     */
    public ConsentPrimerContent(int titleRes, String value, String subtitle, LinkedHashMap vibeIconEnumMapper, int vibeIconRes, boolean showDismissButton, List abstractItems, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismissClick, List privacyLinks, int emphasisTitleRes, int changed, int changed1) {
        this.$titleRes = titleRes;
        this.$value = value;
        this.$subtitle = subtitle;
        this.$vibeIconEnumMapper = vibeIconEnumMapper;
        this.$vibeIconRes = vibeIconRes;
        this.$showDismissButton = showDismissButton;
        this.$abstractItems = abstractItems;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$onDismissClick = onDismissClick;
        this.$privacyLinks = privacyLinks;
        this.$emphasisTitleRes = emphasisTitleRes;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both casts run on every call, so a first argument that is not a Composer throws
        // ClassCastException, while a null second argument passes the Integer cast.
        return DevicesConsentPrimerViewKt.invokeDevicesConsentPrimerView(this.$titleRes, this.$value, this.$subtitle, this.$vibeIconEnumMapper, this.$vibeIconRes, this.$showDismissButton, this.$abstractItems, this.$onPrimaryClick, this.$onSecondaryClick, this.$onDismissClick, this.$privacyLinks, this.$emphasisTitleRes, this.$$changed, this.$$changed1, composer, (Integer) obj2);
    }
}
