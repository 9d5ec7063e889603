/*
 * Stores every argument of a basic icon banner, including a click callback, a border and three int
 * values. On invoke it passes them, with the supplied Composer and integer, to
 * BasicIconBannerKt.renderBasicIconBanner and returns whatever that returns. All fields are final,
 * so one instance renders with the same captured settings each time; only the Composer and the
 * integer differ between calls.
 */
package life.league.genesis.commons.compose.component.banner;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BasicIconBannerContentC implements Function2 {
    public final String title;
    public final String subtitle;
    public final String buttonText;
    public final Modifier modifier;
    public final Function0 onClick;
    public final long backgroundColor;
    public final boolean enabled;
    public final long contentColor;
    public final long titleColor;
    public final long subtitleColor;
    public final String iconLabel;
    public final float elevation;
    public final String contentDescription;
    public final BorderStroke border;
    /**
     * changed, changed1 and defaultBits are forwarded untouched in this order, just ahead of the
     * Composer and the integer supplied to invoke.
     */
    public final int changed;
    public final int changed1;
    public final int defaultBits;

    public BasicIconBannerContentC(String title, String subtitle, String buttonText, Modifier modifier, Function0 onClick, long backgroundColor, boolean enabled, long contentColor, long titleColor, long subtitleColor, String iconLabel, float elevation, String contentDescription, BorderStroke border, int changed, int changed1, int defaultBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.modifier = modifier;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.iconLabel = iconLabel;
        this.elevation = elevation;
        this.contentDescription = contentDescription;
        this.border = border;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultBits = defaultBits;
    }

    /**
     * Unboxing p1 throws NullPointerException if it is null, and a p0 that is not a Composer
     * throws ClassCastException before rendering starts.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        return BasicIconBannerKt.renderBasicIconBanner(this.title, this.subtitle, this.buttonText, this.modifier, this.onClick, this.backgroundColor, this.enabled, this.contentColor, this.titleColor, this.subtitleColor, this.iconLabel, this.elevation, this.contentDescription, this.border, this.changed, this.changed1, this.defaultBits, (Composer)p0, ((Integer)p1).intValue());
    }
}
