/*
 * Captures a title, two Function3 values named content and body, a background and a content color,
 * an icon label and icon color, a text style and a border. On invoke it hands them, with the
 * supplied Composer and integer, to BasicIconBannerKt.renderBasicIconBannerWithIconContent and
 * returns its result.
 */
package life.league.genesis.commons.compose.component.banner;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BasicIconBannerContentG implements Function2 {
    public final String title;
    /**
     * content and body are separate Function3 values. content goes second in the call and body
     * goes just before the int values, so swapping them at construction swaps them in the render.
     */
    public final Function3 content;
    public final Modifier modifier;
    public final Function0 onClick;
    public final long backgroundColor;
    public final boolean enabled;
    public final long contentColor;
    public final String iconLabel;
    /**
     * Unlike BasicIconBannerContentD, this class has no subtitle, title color or subtitle color,
     * and carries iconColor instead.
     */
    public final long iconColor;
    public final TextStyle textStyle;
    public final BorderStroke border;
    public final Function3 body;
    public final int changed;
    public final int changed1;
    public final int defaultBits;

    public BasicIconBannerContentG(String title, Function3 content, Modifier modifier, Function0 onClick, long backgroundColor, boolean enabled, long contentColor, String iconLabel, long iconColor, TextStyle textStyle, BorderStroke border, Function3 body, int changed, int changed1, int defaultBits) {
        this.title = title;
        this.content = content;
        this.modifier = modifier;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.iconLabel = iconLabel;
        this.iconColor = iconColor;
        this.textStyle = textStyle;
        this.border = border;
        this.body = body;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultBits = defaultBits;
    }

    /**
     * The Composer and the int unboxed from p1 are appended after the three captured ints.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        return BasicIconBannerKt.renderBasicIconBannerWithIconContent(this.title, this.content, this.modifier, this.onClick, this.backgroundColor, this.enabled, this.contentColor, this.iconLabel, this.iconColor, this.textStyle, this.border, this.body, this.changed, this.changed1, this.defaultBits, (Composer)p0, ((Integer)p1).intValue());
    }
}
