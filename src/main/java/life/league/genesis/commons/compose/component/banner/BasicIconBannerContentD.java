/*
 * Holds the settings of a basic icon banner that takes a content Function3 and a TextStyle. On
 * invoke it forwards them, followed by the given Composer and integer, to
 * BasicIconBannerKt.renderBasicIconBannerWithContent and returns its result. Unlike
 * BasicIconBannerContentC, it carries no button text, elevation or content description.
 */
package life.league.genesis.commons.compose.component.banner;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BasicIconBannerContentD implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final Function0 onClick;
    public final long backgroundColor;
    public final boolean enabled;
    public final long contentColor;
    public final long titleColor;
    public final long subtitleColor;
    public final TextStyle textStyle;
    public final String iconLabel;
    public final BorderStroke border;
    /**
     * content is stored as a raw Function3 and handed on without being called here.
     */
    public final Function3 content;
    /**
     * The three int values keep their order of changed, changed1 and then defaultBits, and all of
     * them are placed before the Composer in the call.
     */
    public final int changed;
    public final int changed1;
    public final int defaultBits;

    public BasicIconBannerContentD(String title, String subtitle, Modifier modifier, Function0 onClick, long backgroundColor, boolean enabled, long contentColor, long titleColor, long subtitleColor, TextStyle textStyle, String iconLabel, BorderStroke border, Function3 content, int changed, int changed1, int defaultBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.textStyle = textStyle;
        this.iconLabel = iconLabel;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultBits = defaultBits;
    }

    /**
     * p0 is cast to Composer and p1 is unboxed from Integer, so a wrong type or a null p1 throws
     * before the render call is made.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        return BasicIconBannerKt.renderBasicIconBannerWithContent(this.title, this.subtitle, this.modifier, this.onClick, this.backgroundColor, this.enabled, this.contentColor, this.titleColor, this.subtitleColor, this.textStyle, this.iconLabel, this.border, this.content, this.changed, this.changed1, this.defaultBits, (Composer)p0, ((Integer)p1).intValue());
    }
}
