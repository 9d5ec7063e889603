/*
 * Holds the arguments of one progress card call so that ProgressCardKt.recomposeProgressCard can
 * be re-run with them. The stored arguments include two modifiers, corner radius, shape, grid
 * columns and rows, spacing, colors, a placeholder callback, header and footer slots, and flag
 * ints. The object acts as a two-argument function: the caller supplies a Composer and an Integer,
 * and invoke forwards them with every field.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProgressCardComposable implements Function2 {
    public final long $background;
    public final long $border;
    public final Function3 $footer;
    public final Function3 $header;
    public final Modifier $modifier;
    public final Modifier $contentModifier;
    public final Function0 $placeholder;
    /**
     * Both a corner radius and a shape are stored and passed on unchanged. This class does not
     * decide which one the card uses.
     */
    public final float $cornerRadius;
    public final int $changed;
    public final int $changed1;
    /**
     * The column and row counts are forwarded as given, with no check here for zero or negative
     * values.
     */
    public final int $columns;
    public final int $default;
    public final int $rows;
    public final float $spacing;
    public final Shape $shape;

    public ProgressCardComposable(Modifier modifier, Modifier contentModifier, float cornerRadius, Shape shape, int columns, int rows, float spacing, long background, long border, Function0 placeholder, Function3 header, Function3 footer, int changed, int changed1, int defaultFlags) {
        this.$modifier = modifier;
        this.$contentModifier = contentModifier;
        this.$cornerRadius = cornerRadius;
        this.$shape = shape;
        this.$columns = columns;
        this.$rows = rows;
        this.$spacing = spacing;
        this.$background = background;
        this.$border = border;
        this.$placeholder = placeholder;
        this.$header = header;
        this.$footer = footer;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Both arguments are cast, which throws for a non-Composer or non-Integer argument. The
        // field order must match recomposeProgressCard's parameter list exactly.
        return ProgressCardKt.recomposeProgressCard(this.$modifier, this.$contentModifier, this.$cornerRadius, this.$shape, this.$columns, this.$rows, this.$spacing, this.$background, this.$border, this.$placeholder, this.$header, this.$footer, this.$changed, this.$changed1, this.$default, (Composer) composer, (Integer) num);
    }
}
