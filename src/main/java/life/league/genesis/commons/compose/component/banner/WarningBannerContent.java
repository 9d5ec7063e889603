/*
 * Captures a warning banner's modifier, message, icon resource id, title, subtitle, action text, a
 * Function1 action and two int values. On invoke it forwards them, with the Composer and int, to
 * WarningBannerKt.updateWarningBannerScope and returns its result.
 */
package life.league.genesis.commons.compose.component.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WarningBannerContent implements Function2 {
    public final Modifier modifier;
    public final String message;
    /**
     * iconRes is passed through unchanged, with no lookup or check here.
     */
    public final int iconRes;
    public final String title;
    public final String subtitle;
    public final String actionText;
    public final Function1 onAction;
    public final int changed;
    public final int changed1;

    public WarningBannerContent(Modifier modifier, String message, int iconRes, String title, String subtitle, String actionText, Function1 onAction, int changed, int changed1) {
        this.modifier = modifier;
        this.message = message;
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * p0 must be a Composer and p1 a non-null Integer, or the casts throw before the call is made.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        return WarningBannerKt.updateWarningBannerScope(this.modifier, this.message, this.iconRes, this.title, this.subtitle, this.actionText, this.onAction, this.changed, this.changed1, (Composer)p0, ((Integer)p1).intValue());
    }
}
