/*
 * Captures every argument of one popover call so the call can be run again later with the same
 * inputs. invoke forwards the fifteen stored values, in constructor order, plus the composer and
 * flags it is given, to GenesisPopoverKt.recomposeGenesisPopover and returns what that call
 * returns. Every field is final and set only in the constructor, so repeated invocations all see
 * the same captured values.
 */
package life.league.genesis.core.component.modal;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import life.league.genesis.core.component.modal.params.SheetState;

public final class PopoverComposableLambda implements Function2 {
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final SheetState sheetState;
    public final String title;
    public final boolean showCloseButton;
    public final Function2 header;
    public final PaddingValues contentPadding;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Horizontal horizontalAlignment;
    public final Function3 bodyContent;
    /**
     * changed, changed1 and defaults are carried through untouched; this class never reads their
     * bits, so their meaning belongs to recomposeGenesisPopover.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Parameter order here mirrors the order in which invoke passes the fields on, so a new
     * parameter must be added to both at the same position.
     */
    public PopoverComposableLambda(Function0 onDismissRequest, Modifier modifier, boolean dismissOnBackPress,
            boolean dismissOnClickOutside, SheetState sheetState, String title, boolean showCloseButton,
            Function2 header, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Function3 bodyContent, int changed, int changed1,
            int defaults) {
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.sheetState = sheetState;
        this.title = title;
        this.showCloseButton = showCloseButton;
        this.header = header;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.bodyContent = bodyContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * composer must be a Composer and flags an Integer, or the casts throw ClassCastException
     * before the popover call starts.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        return GenesisPopoverKt.recomposeGenesisPopover(onDismissRequest, modifier, dismissOnBackPress,
                dismissOnClickOutside, sheetState, title, showCloseButton, header, contentPadding,
                verticalArrangement, horizontalAlignment, bodyContent, changed, changed1, defaults,
                (Composer) composer, (Integer) flags);
    }
}
