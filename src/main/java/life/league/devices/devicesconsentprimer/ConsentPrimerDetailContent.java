/*
 * Captures the arguments of a consent primer view call that also takes a Modifier, and replays
 * them as a two-argument function of a Composer and an Integer. The fields are final and assigned
 * once. Repeated invokes therefore forward identical values, including the same lists, map,
 * Modifier and callback objects, to invokeDevicesConsentPrimerViewWithModifier.
 */
package life.league.devices.devicesconsentprimer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConsentPrimerDetailContent implements Function2 {
    public final List $abstractItems;
    public final int $emphasisTitleRes;
    public final Modifier $modifier;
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
    public final int $$changed;
    public final int $$changed1;

    /**
     * Arguments run titleRes, value, subtitle, mapper, icon, both lists, showDismissButton,
     * modifier, then the three callbacks. That is exactly the order invoke forwards them in, and
     * it differs from ConsentPrimerContent, so reusing one class's argument list for the other
     * would misplace values of matching types.
     */
    public ConsentPrimerDetailContent(int titleRes, String value, String subtitle, LinkedHashMap vibeIconEnumMapper, int vibeIconRes, List abstractItems, List privacyLinks, boolean showDismissButton, Modifier modifier, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismissClick, int emphasisTitleRes, int changed, int changed1) {
        this.$titleRes = titleRes;
        this.$value = value;
        this.$subtitle = subtitle;
        this.$vibeIconEnumMapper = vibeIconEnumMapper;
        this.$vibeIconRes = vibeIconRes;
        this.$abstractItems = abstractItems;
        this.$privacyLinks = privacyLinks;
        this.$showDismissButton = showDismissButton;
        this.$modifier = modifier;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$onDismissClick = onDismissClick;
        this.$emphasisTitleRes = emphasisTitleRes;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Composer and the Integer go last, after both changed values; a wrong first argument
        // type throws ClassCastException.
        return DevicesConsentPrimerViewKt.invokeDevicesConsentPrimerViewWithModifier(this.$titleRes, this.$value, this.$subtitle, this.$vibeIconEnumMapper, this.$vibeIconRes, this.$abstractItems, this.$privacyLinks, this.$showDismissButton, this.$modifier, this.$onPrimaryClick, this.$onSecondaryClick, this.$onDismissClick, this.$emphasisTitleRes, this.$$changed, this.$$changed1, composer, (Integer) obj2);
    }
}
