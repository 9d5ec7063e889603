/*
 * Holds every argument of one call to MasonryMicroCardKt.invokeMasonryMicroCard so that the call
 * can be made again later through the two-argument Function2 interface. The constructor stores
 * fourteen card arguments plus the three ints $$changed, $$changed1 and $$default. invoke passes
 * all of them back in the same order and appends the Composer and the changed value it receives.
 * All fields are final, so every later invoke uses the references and values captured at
 * construction.
 */
package life.league.genesis.recipes.masonry.component;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;

// Re-runs the micro card composable with the captured arguments.
public final class MasonryMicroCardContent implements Function2 {
    public final String $caption;
    public final String $footer;
    public final Alignment.Horizontal $horizontalAlignment;
    public final Painter $image;
    public final Modifier $modifier;
    public final Function1 $onSelect;
    /**
     * Boxed Integer, so it may hold null; it is handed on as it is, with no check here.
     */
    public final Integer $resaleCount;
    public final float $spacing;
    public final String $subtitle;
    public final GenesisTextStyle $textStyle;
    public final String $title;
    public final String $topBanner;
    public final Function0 $onClick;
    public final PaddingValues $contentPadding;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

            /**
             * Parameters follow the argument order invoke uses for invokeMasonryMicroCard, not the
             * field declaration order, so a new argument must go in the matching place in both.
             */
            public MasonryMicroCardContent(String $title, String $subtitle, Modifier $modifier, Alignment.Horizontal $horizontalAlignment, PaddingValues $contentPadding, float $spacing, GenesisTextStyle $textStyle, String $topBanner, String $caption, Painter $image, String $footer, Function0 $onClick, Integer $resaleCount, Function1 $onSelect, int $$changed, int $$changed1, int $$default) {
                this.$title = $title;
                this.$subtitle = $subtitle;
                this.$modifier = $modifier;
                this.$horizontalAlignment = $horizontalAlignment;
                this.$contentPadding = $contentPadding;
                this.$spacing = $spacing;
                this.$textStyle = $textStyle;
                this.$topBanner = $topBanner;
                this.$caption = $caption;
                this.$image = $image;
                this.$footer = $footer;
                this.$onClick = $onClick;
                this.$resaleCount = $resaleCount;
                this.$onSelect = $onSelect;
                this.$$changed = $$changed;
                this.$$changed1 = $$changed1;
                this.$$default = $$default;
            }

    /**
     * The first argument must be a Composer and the second an Integer, or the casts throw
     * ClassCastException; a null second argument passes the cast unchanged. The result is whatever
     * invokeMasonryMicroCard returns.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        return MasonryMicroCardKt.invokeMasonryMicroCard(this.$title, this.$subtitle, this.$modifier, this.$horizontalAlignment, this.$contentPadding, this.$spacing, this.$textStyle, this.$topBanner, this.$caption, this.$image, this.$footer, this.$onClick, this.$resaleCount, this.$onSelect, this.$$changed, this.$$changed1, this.$$default, (Composer) $composer, (Integer) $changed);
    }
}
