/*
 * Captures every argument of a text action call so the call can be replayed later through a
 * two-argument Kotlin function. The constructor stores ten values unchanged. invoke passes them in
 * the same order to GenesisTextActionKt.recomposeGenesisTextAction, followed by the composer and
 * the integer it receives at call time. All fields are final, so repeated invocations reuse
 * identical inputs.
 */
package life.league.genesis.core.component.action;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.action.params.GenesisTextActionIndicator;
import life.league.genesis.core.component.action.params.GenesisTextActionProperties;
import life.league.genesis.core.component.action.params.GenesisTextActionSize;

public final class TextActionComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final GenesisTextActionSize size;
    public final Integer iconResId;
    public final GenesisTextActionIndicator indicator;
    public final GenesisTextActionProperties properties;
    public final MutableInteractionSource interactionSource;
    public final Function0 onClick;
    /**
     * changed and changed2 are integers fixed at construction, separate from the changed argument
     * supplied to invoke.
     */
    public final int changed;
    public final int changed2;

    public TextActionComposable(String text, Modifier modifier, GenesisTextActionSize size, Integer iconResId, GenesisTextActionIndicator indicator, GenesisTextActionProperties properties, MutableInteractionSource interactionSource, Function0 onClick, int changed, int changed2) {
        this.text = text;
        this.modifier = modifier;
        this.size = size;
        this.iconResId = iconResId;
        this.indicator = indicator;
        this.properties = properties;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return GenesisTextActionKt.recomposeGenesisTextAction(this.text, this.modifier, this.size, this.iconResId, this.indicator, this.properties, this.interactionSource, this.onClick, this.changed, this.changed2, (Composer) composer, (Integer) changed);
    }
}
