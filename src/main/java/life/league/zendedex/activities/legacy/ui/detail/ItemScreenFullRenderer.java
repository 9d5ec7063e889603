/*
 * Keeps the arguments ZendeDexItemScreenUi2 needs apart from its last two, fixed at construction,
 * and calls it with them whenever the Function2 is invoked. Each invoke supplies the missing pair:
 * the first argument is cast to the Compose Composer and the second is unboxed from Integer. Every
 * field is final, so changing any captured value needs a new instance.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;
import life.league.zendedex.activities.legacy.ui.component.MultiStepProgressPlusMinusListener;

/**
 * Captures every argument of ZendeDexItemScreenUi2 and passes them on each invoke, along with
 * the Composer and an int.
 */
public final class ItemScreenFullRenderer implements Function2 {
    public final ZendeDexItemDetail item;
    /**
     * Field names do not follow the constructor's parameter order; for example function1 becomes
     * onOpen and function13 becomes onSelect, so trace a callback through the constructor rather
     * than by its field position.
     */
    public final Function2 onStepChange;
    public final Function2 onCompleteRequest;
    public final Function1 onSelect;
    public final Function1 onOpen;
    public final Function1 onClose;
    public final Function2 onLinkClick;
    public final Function3 onSecondaryAction;
    public final Function4 onProgress;
    public final Function2 onTipAction;
    public final Function1 onValueChange;
    public final Function0 onReset;
    /**
     * Boxed Float, so a null progress is stored and forwarded as is, with no unboxing here.
     */
    public final Float progress;
    public final Modifier modifier;
    public final MultiStepProgressPlusMinusListener plusMinusListener;
    public final String title;
    public final String label;
    public final boolean enabled;
    public final ZendeDexItemViewModel.ZendeDexItemViewState viewState;
    public final LifecycleCoroutineScope lifecycleScope;
    /**
     * The three ints are forwarded after the modifier, in the order changed, changed1, changed2,
     * ahead of the Composer.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Parameters are stored by position, and invoke passes the fields back in this same order.
     * When adding or moving a parameter, change both lists together, because several slots share a
     * Function type and a misplaced one still compiles.
     */
    public ItemScreenFullRenderer(ZendeDexItemViewModel.ZendeDexItemViewState zendeDexItemViewState, boolean bl, LifecycleCoroutineScope lifecycleCoroutineScope, Function1 function1, Function1 function12, Function1 function13, Function2 function2, Function0 function0, Function2 function22, Function1 function14, Function2 function23, Function2 function24, Function4 function4, Function3 function3, Float f2, MultiStepProgressPlusMinusListener multiStepProgressPlusMinusListener, String string, String string2, ZendeDexItemDetail zendeDexItemDetail, Modifier modifier, int n, int n2, int n3) {
        this.viewState = zendeDexItemViewState;
        this.enabled = bl;
        this.lifecycleScope = lifecycleCoroutineScope;
        this.onOpen = function1;
        this.onClose = function12;
        this.onSelect = function13;
        this.onStepChange = function2;
        this.onReset = function0;
        this.onCompleteRequest = function22;
        this.onValueChange = function14;
        this.onTipAction = function23;
        this.onLinkClick = function24;
        this.onProgress = function4;
        this.onSecondaryAction = function3;
        this.progress = f2;
        this.plusMinusListener = multiStepProgressPlusMinusListener;
        this.title = string;
        this.label = string2;
        this.item = zendeDexItemDetail;
        this.modifier = modifier;
        this.changed = n;
        this.changed1 = n2;
        this.changed2 = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Throws NullPointerException if the second argument is null and ClassCastException if it
        // is not an Integer; the cast of the first argument to Composer happens later, in the call
        // itself.
        int n = (Integer)object2;
        ZendeDexItemViewModel.ZendeDexItemViewState zendeDexItemViewState = this.viewState;
        boolean bl = this.enabled;
        LifecycleCoroutineScope lifecycleCoroutineScope = this.lifecycleScope;
        Function1 function1 = this.onOpen;
        Function1 function12 = this.onClose;
        Function1 function13 = this.onSelect;
        Function2 function2 = this.onStepChange;
        Function0 function0 = this.onReset;
        Function2 function22 = this.onCompleteRequest;
        Function1 function14 = this.onValueChange;
        Function2 function23 = this.onTipAction;
        Function2 function24 = this.onLinkClick;
        Function4 function4 = this.onProgress;
        Function3 function3 = this.onSecondaryAction;
        Float f2 = this.progress;
        MultiStepProgressPlusMinusListener multiStepProgressPlusMinusListener = this.plusMinusListener;
        String string = this.title;
        String string2 = this.label;
        ZendeDexItemDetail zendeDexItemDetail = this.item;
        Modifier modifier = this.modifier;
        // The result of ZendeDexItemScreenUi2 is returned as the function's value; the local
        // copies above only rename fields and change nothing.
        return ZendeDexItemScreenKt.ZendeDexItemScreenUi2(zendeDexItemViewState, bl, lifecycleCoroutineScope, function1, function12, function13, function2, function0, function22, function14, function23, function24, function4, function3, f2, multiStepProgressPlusMinusListener, string, string2, zendeDexItemDetail, modifier, this.changed, this.changed1, this.changed2, (Composer)object, n);
    }
}
