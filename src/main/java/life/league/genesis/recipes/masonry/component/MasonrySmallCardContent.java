/*
 * Captures every argument of one call to MasonrySmallCardKt.invokeMasonrySmallCard so that the
 * call can be repeated through the two-argument Function2 interface. The constructor stores eleven
 * card arguments and the ints $$changed, $$changed1 and $$default. invoke passes them back in the
 * same order, followed by the Composer and changed value it receives. All fields are final, so
 * each repeat reuses the references captured at construction.
 */
package life.league.genesis.recipes.masonry.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-runs the small card composable with the captured arguments.
public final class MasonrySmallCardContent implements Function2 {
    public final MasonrySmallCardImageProperties $imageProperties;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final Function1 $onSelect;
    /**
     * A nested two-argument function that is stored and handed on as it is; this class never calls
     * it itself.
     */
    public final Function2 $text;
    public final String $textDescription;
    public final String $textFooter;
    public final String $textHeader;
    public final String $textMonetaryValue;
    public final String $textTimeValue;
    public final Modifier $viewModifier;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

            /**
             * Parameter order matches the argument order invoke uses for invokeMasonrySmallCard,
             * not the field order, so a new argument must go in the matching place in both.
             */
            public MasonrySmallCardContent(String $textHeader, String $textFooter, Modifier $viewModifier, MasonrySmallCardImageProperties $imageProperties, String $textMonetaryValue, String $textTimeValue, String $textDescription, Function0 $onClick, Function0 $onLongClick, Function1 $onSelect, Function2 $text, int $$changed, int $$changed1, int $$default) {
                this.$textHeader = $textHeader;
                this.$textFooter = $textFooter;
                this.$viewModifier = $viewModifier;
                this.$imageProperties = $imageProperties;
                this.$textMonetaryValue = $textMonetaryValue;
                this.$textTimeValue = $textTimeValue;
                this.$textDescription = $textDescription;
                this.$onClick = $onClick;
                this.$onLongClick = $onLongClick;
                this.$onSelect = $onSelect;
                this.$text = $text;
                this.$$changed = $$changed;
                this.$$changed1 = $$changed1;
                this.$$default = $$default;
            }

    /**
     * Casts its arguments to Composer and Integer, so other types throw ClassCastException; a null
     * second argument passes the cast. It returns whatever invokeMasonrySmallCard returns.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        return MasonrySmallCardKt.invokeMasonrySmallCard(this.$textHeader, this.$textFooter, this.$viewModifier, this.$imageProperties, this.$textMonetaryValue, this.$textTimeValue, this.$textDescription, this.$onClick, this.$onLongClick, this.$onSelect, this.$text, this.$$changed, this.$$changed1, this.$$default, (Composer) $composer, (Integer) $changed);
    }
}
