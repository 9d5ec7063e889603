/*
 * Stores the sixteen arguments of a stack widget call. When invoked with a Composer and an
 * Integer, it passes them unchanged to StackWidgetKt.restartStackWidget, followed by those two, so
 * the widget can be composed again with the same inputs.
 */
package life.league.home.widgetui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StackWidgetContentLambda
implements Function2 {
    public final Modifier $modifier;
    public final Modifier $contentModifier;
    public final String $title;
    public final String $subtitle;
    public final Function0 $onClick;
    public final PaddingValues $contentPadding;
    public final String $label;
    public final boolean $enabled;
    public final String $hint;
    /**
     * Receives input changes; this class stores it but never calls it.
     */
    public final Function1 $onValueChange;
    public final Function0 $onTrailingClick;
    public final float $elevation;
    /**
     * A composable content slot that is passed through and never called here.
     */
    public final Function3 $content;
    public final int $expectedWidgetWidthDp;
    /**
     * Sits between the two expected-size ints, so callers must keep width, input type and height
     * in this order.
     */
    public final int $inputType;
    public final int $expectedWidgetHeightDp;

    /**
     * Copies each argument into the field of the same name with no checks, so null callbacks or
     * strings reach restartStackWidget unchanged.
     */
    public StackWidgetContentLambda(Modifier $modifier, Modifier $contentModifier, String $title, String $subtitle, Function0 $onClick, PaddingValues $contentPadding, String $label, boolean $enabled, String $hint, Function1 $onValueChange, Function0 $onTrailingClick, float $elevation, Function3 $content, int $expectedWidgetWidthDp, int $inputType, int $expectedWidgetHeightDp) {
        this.$modifier = $modifier;
        this.$contentModifier = $contentModifier;
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$onClick = $onClick;
        this.$contentPadding = $contentPadding;
        this.$label = $label;
        this.$enabled = $enabled;
        this.$hint = $hint;
        this.$onValueChange = $onValueChange;
        this.$onTrailingClick = $onTrailingClick;
        this.$elevation = $elevation;
        this.$content = $content;
        this.$expectedWidgetWidthDp = $expectedWidgetWidthDp;
        this.$inputType = $inputType;
        this.$expectedWidgetHeightDp = $expectedWidgetHeightDp;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if p1 is not a Composer or p2 is not an Integer. The
        // order must match restartStackWidget exactly: title, subtitle, label and hint are all
        // Strings, and the three ints are grouped together, so a swapped pair would compile but
        // pass the wrong values.
        return StackWidgetKt.restartStackWidget(this.$modifier, this.$contentModifier, this.$title, this.$subtitle, this.$onClick, this.$contentPadding, this.$label, this.$enabled, this.$hint, this.$onValueChange, this.$onTrailingClick, this.$elevation, this.$content, this.$expectedWidgetWidthDp, this.$inputType, this.$expectedWidgetHeightDp, (Composer) p1, (Integer) p2);
    }
}
