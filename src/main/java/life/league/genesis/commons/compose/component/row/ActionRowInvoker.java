/*
 * Holds fifteen action row settings and passes them in a fixed order to
 * ActionRowKt.ActionRowIconAlignment when invoked with a Composer and an Integer. The settings
 * include the title, subtitle and label texts, the enabled flag, the container color, the click
 * handler, the leading and main content, and the size values. Every field is final and set only in
 * the constructor, so repeated calls redraw with identical inputs.
 */
package life.league.genesis.commons.compose.component.row;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionRowInvoker implements Function2 {
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final BorderStroke border;
    public final Shape shape;
    public final Function3 content;
    public final String title;
    public final String subtitle;
    public final String label;
    public final boolean enabled;
    public final long containerColor;
    public final Function0 onClick;
    public final Function3 leadingContent;
    public final int minHeight;
    public final int horizontalSpacing;
    public final int verticalSpacing;

    /**
     * When adding or moving a setting, keep this order in line with the call in invoke. minHeight,
     * horizontalSpacing and verticalSpacing are all ints, so swapping any two of them still
     * compiles.
     */
    public ActionRowInvoker(Modifier modifier, PaddingValues contentPadding, BorderStroke border, Shape shape, Function3 content, String title, String subtitle, String label, boolean enabled, long containerColor, Function0 onClick, Function3 leadingContent, int minHeight, int horizontalSpacing, int verticalSpacing) {
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.border = border;
        this.shape = shape;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.minHeight = minHeight;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ActionRowKt.ActionRowIconAlignment(this.modifier, this.contentPadding, this.border, this.shape, this.content, this.title, this.subtitle, this.label, this.enabled, this.containerColor, this.onClick, this.leadingContent, this.minHeight, this.horizontalSpacing, this.verticalSpacing, (Composer) p1, (Integer) p2);
    }
}
