/*
 * Captures every argument of one modal bottom sheet call so it can be run again later with
 * identical inputs. invoke forwards the seventeen stored values, in constructor order, plus the
 * composer and flags it receives, to GenesisModalBottomSheetKt.recomposeModalBottomSheet and
 * returns its result. All fields are final and set only in the constructor.
 */
package life.league.genesis.core.component.modal;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import life.league.genesis.core.component.modal.params.SheetLayout;
import life.league.genesis.core.component.modal.params.SheetState;

public final class SheetComposableLambda implements Function2 {
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final SheetLayout sheetLayout;
    public final SheetState sheetState;
    public final Shape shape;
    /**
     * containerColor, contentColor and scrimColor are kept as raw long values and passed on
     * unchanged; no conversion happens here.
     */
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final long scrimColor;
    public final boolean showDragHandle;
    public final boolean dismissOnScrimClick;
    public final Function2 dragHandle;
    public final PaddingValues contentPadding;
    public final Function3 bodyContent;
    /**
     * changed, changed1 and defaults are forwarded as given; their bit meanings are defined by
     * recomposeModalBottomSheet and are not read here.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Keep parameter order identical to the argument order in invoke, since both lists are
     * positional and several parameters share a type, so a swap between the long colors would
     * still compile.
     */
    public SheetComposableLambda(Function0 onDismissRequest, Modifier modifier, SheetLayout sheetLayout,
            SheetState sheetState, Shape shape, long containerColor, long contentColor, float tonalElevation,
            long scrimColor, boolean showDragHandle, boolean dismissOnScrimClick, Function2 dragHandle,
            PaddingValues contentPadding, Function3 bodyContent, int changed, int changed1, int defaults) {
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.sheetLayout = sheetLayout;
        this.sheetState = sheetState;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.scrimColor = scrimColor;
        this.showDragHandle = showDragHandle;
        this.dismissOnScrimClick = dismissOnScrimClick;
        this.dragHandle = dragHandle;
        this.contentPadding = contentPadding;
        this.bodyContent = bodyContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Casts composer to Composer and flags to Integer; an argument of any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        return GenesisModalBottomSheetKt.recomposeModalBottomSheet(onDismissRequest, modifier, sheetLayout,
                sheetState, shape, containerColor, contentColor, tonalElevation, scrimColor, showDragHandle,
                dismissOnScrimClick, dragHandle, contentPadding, bodyContent, changed, changed1, defaults,
                (Composer) composer, (Integer) flags);
    }
}
