/*
 * Captures the arguments for ZendeDexItemScreenKt.renderFooter once, at construction, and replays
 * them on every invoke. Each call supplies the two remaining arguments: a Compose Composer as the
 * first invoke argument, and an Integer as the second, which is unboxed before the call.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;

public final class ItemScreenContentRenderer implements Function2 {
    public final ZendeDexItemDetail item;
    public final Function2 onAction;
    public final Function1 onItemSelected;
    public final Function0 onBack;
    public final Function2 onTipAction;
    public final Modifier modifier;
    public final String tag;
    public final int changed;
    public final int changedDefault;
    public final ZendeDexItemViewModel.ZendeDexItemViewState viewState;

    /**
     * Parameter order differs from the field declaration order, and invoke passes the values back
     * in this parameter order; swapping two arguments of the same Function type would still
     * compile but would route the callbacks wrongly.
     */
    public ItemScreenContentRenderer(ZendeDexItemDetail zendeDexItemDetail, ZendeDexItemViewModel.ZendeDexItemViewState zendeDexItemViewState, Function2 function2, Function0 function0, Function2 function22, Function1 function1, String string, Modifier modifier, int n, int n2) {
        this.item = zendeDexItemDetail;
        this.viewState = zendeDexItemViewState;
        this.onAction = function2;
        this.onBack = function0;
        this.onTipAction = function22;
        this.onItemSelected = function1;
        this.tag = string;
        this.modifier = modifier;
        this.changed = n;
        this.changedDefault = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Unboxing throws NullPointerException if the second argument is null, and
        // ClassCastException if it is not an Integer.
        int n = (Integer)object2;
        Function2 function2 = this.onAction;
        Function0 function0 = this.onBack;
        Function2 function22 = this.onTipAction;
        Function1 function1 = this.onItemSelected;
        Modifier modifier = this.modifier;
        return ZendeDexItemScreenKt.renderFooter(this.item, this.viewState, function2, function0, function22, function1, this.tag, modifier, this.changed, this.changedDefault, (Composer)object, n);
    }
}
