/*
 * Freezes fifteen expandable row settings and passes them to ExpandableRowKt.invokeExpandableRow
 * when invoked with a Composer and an Integer. The settings include the title and style, the
 * height bounds, the expanded flag with its toggle handler, the expanded and collapsed content,
 * the spacing and the animation duration. All fields are final and set once, so each invocation
 * renders the same inputs.
 */
package life.league.genesis.commons.compose.component.row;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ExpandableRowInvoker implements Function2 {
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final BorderStroke border;
    public final Shape shape;
    public final String title;
    public final TextStyle textStyle;
    public final int minHeight;
    public final int maxHeight;
    /**
     * Fixed at construction, so a different expanded value needs a new invoker. This call never
     * updates it in place.
     */
    public final boolean expanded;
    public final Function3 expandedContent;
    public final Function0 onToggle;
    public final Function3 collapsedContent;
    public final int horizontalSpacing;
    public final int verticalSpacing;
    public final int animationDuration;

    /**
     * No checks run here, for example that minHeight is at most maxHeight or that
     * animationDuration is non-negative. Those limits are up to the callee.
     */
    public ExpandableRowInvoker(Modifier modifier, PaddingValues contentPadding, BorderStroke border, Shape shape, String title, TextStyle textStyle, int minHeight, int maxHeight, boolean expanded, Function3 expandedContent, Function0 onToggle, Function3 collapsedContent, int horizontalSpacing, int verticalSpacing, int animationDuration) {
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.border = border;
        this.shape = shape;
        this.title = title;
        this.textStyle = textStyle;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.expanded = expanded;
        this.expandedContent = expandedContent;
        this.onToggle = onToggle;
        this.collapsedContent = collapsedContent;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.animationDuration = animationDuration;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ExpandableRowKt.invokeExpandableRow(this.modifier, this.contentPadding, this.border, this.shape, this.title, this.textStyle, this.minHeight, this.maxHeight, this.expanded, this.expandedContent, this.onToggle, this.collapsedContent, this.horizontalSpacing, this.verticalSpacing, this.animationDuration, (Composer) p1, (Integer) p2);
    }
}
