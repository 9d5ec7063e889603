/*
 * Captures the fourteen arguments of a page header so the header can be re-run later through
 * Kotlin's two-argument function shape, which supplies a Composer and an Integer. The constructor
 * only stores values. invoke casts its inputs and hands every stored field to
 * PageHeaderKt.pageHeaderWithBadgeIcon in constructor order, then the composer, then the integer,
 * and returns that call's result.
 */
package life.league.genesis.commons.compose.component.header;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class PageHeaderInvoker implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final long titleColor;
    public final String actionLabel;
    public final long actionColor;
    public final long backgroundColor;
    public final long iconColor;
    public final boolean showDivider;
    public final String contentDescription;
    public final Function2 action;
    /**
     * flags, changed and changedExtra are kept exactly as given and forwarded untouched; nothing
     * in this class reads them.
     */
    public final int flags;
    public final int changed;
    public final int changedExtra;

    public PageHeaderInvoker(String title, Modifier modifier, String subtitle, long titleColor, String actionLabel, long actionColor, long backgroundColor, long iconColor, boolean showDivider, String contentDescription, Function2 action, int flags, int changed, int changedExtra) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.titleColor = titleColor;
        this.actionLabel = actionLabel;
        this.actionColor = actionColor;
        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
        this.showDivider = showDivider;
        this.contentDescription = contentDescription;
        this.action = action;
        this.flags = flags;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Passing anything other than a Composer and an Integer makes these casts throw
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        return PageHeaderKt.pageHeaderWithBadgeIcon(this.title, this.modifier, this.subtitle, this.titleColor, this.actionLabel, this.actionColor, this.backgroundColor, this.iconColor, this.showDivider, this.contentDescription, this.action, this.flags, this.changed, this.changedExtra, composer, changedValue);
    }
}
