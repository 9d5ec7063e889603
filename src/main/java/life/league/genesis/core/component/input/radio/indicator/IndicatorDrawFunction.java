/*
 * Turns one draw call into a one-argument function. The constructor captures the checked, enabled,
 * focused and loading flags and four State holders. Each invoke casts its argument to DrawScope
 * and passes all nine values to GenesisRadioIndicatorKt.radioCanvasModifier$lambda$3$lambda$0,
 * returning that method's result.
 */
package life.league.genesis.core.component.input.radio.indicator;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class IndicatorDrawFunction implements Function1 {
    public IndicatorDrawFunction(boolean $checked, boolean $enabled, boolean $focused, State $backgroundColor, State $dotColor, State $loaderColor, boolean $loading, State $radioColor) {
        this.checked = $checked;
        this.enabled = $enabled;
        this.focused = $focused;
        this.backgroundState = $backgroundColor;
        this.dotState = $dotColor;
        this.loaderState = $loaderColor;
        this.loading = $loading;
        this.radioState = $radioColor;
    }

    public final boolean checked;
    public final boolean enabled;
    public final boolean focused;
    /**
     * These fields keep the State holders, not their values. A callee that reads them gets the
     * value current at draw time, not the value at construction.
     */
    public final State backgroundState;
    public final State dotState;
    public final State loaderState;
    public final boolean loading;
    public final State radioState;

    @Override
    public final Object invoke(Object scope) {
        boolean checked = this.checked;
        boolean enabled = this.enabled;
        boolean focused = this.focused;
        State $backgroundColor = this.backgroundState;
        State $dotColor = this.dotState;
        State $loaderColor = this.loaderState;
        boolean loading = this.loading;
        State $radioColor = this.radioState;
        DrawScope drawScope = (DrawScope) scope;
        // The callee matches arguments by position, so loading must stay between the loader and
        // radio States here, as it does in the constructor. The cast above throws
        // ClassCastException for anything that is not a DrawScope.
        return GenesisRadioIndicatorKt.radioCanvasModifier$lambda$3$lambda$0(checked, enabled, focused, $backgroundColor, $dotColor, $loaderColor, loading, $radioColor, drawScope);
    }
}
