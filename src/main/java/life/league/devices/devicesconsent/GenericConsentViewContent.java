/*
 * Captures the arguments of one consent view call so they can be replayed later as a two-argument
 * function of a Composer and an Integer. The constructor only assigns final fields. Each invoke
 * therefore passes the same captured values to recomposeDevicesConsentView, followed by the two
 * call arguments.
 */
package life.league.devices.devicesconsent;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenericConsentViewContent implements Function2 {
    public final boolean $enabled;
    public final String $linkText;
    public final Function0 $onAcceptClick;
    public final Function0 $onDeclineClick;
    public final Function1 $onLinkClick;
    public final String $text;
    public final String $title;
    public final int $titleRes;
    public final int $$changed;

    public GenericConsentViewContent(boolean enabled, String title, String text, String linkText, int titleRes, Function0 onAcceptClick, Function0 onDeclineClick, Function1 onLinkClick, int changed) {
        this.$enabled = enabled;
        this.$title = title;
        this.$text = text;
        this.$linkText = linkText;
        this.$titleRes = titleRes;
        this.$onAcceptClick = onAcceptClick;
        this.$onDeclineClick = onDeclineClick;
        this.$onLinkClick = onLinkClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is cast to Integer rather than unboxed here, so a null passes the
        // cast. A first argument that is not a Composer throws ClassCastException.
        return DevicesGenericConsentViewKt.recomposeDevicesConsentView(this.$enabled, this.$title, this.$text, this.$linkText, this.$titleRes, this.$onAcceptClick, this.$onDeclineClick, this.$onLinkClick, this.$$changed, composer, (Integer) obj2);
    }
}
