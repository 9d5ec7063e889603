/*
 * Stores the eighteen arguments of ZendeDexItemBody other than the Composer and its trailing int,
 * then calls it with them on each invoke. The first invoke argument is cast to Composer and the
 * second is unboxed from Integer; the fields are final, so a changed value needs a new instance.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;
import life.league.zendedex.activities.legacy.ui.component.MultiStepProgressPlusMinusListener;

/**
 * Holds every argument of ZendeDexItemBody and passes them on, plus the Composer and an int,
 * each time it is invoked.
 */
public final class ItemScreenLayoutRenderer implements Function2 {
    public final ZendeDexItemDetail item;
    /**
     * Field order differs from the constructor's: function1 fills onOpen and function12 fills
     * onClose, so follow the constructor when tracing a callback.
     */
    public final Function1 onClose;
    public final Function1 onOpen;
    public final Function2 onStepChange;
    public final Function2 onCompleteRequest;
    public final Function4 onProgress;
    public final Function3 onLinkClick;
    public final Function1 onValueChange;
    /**
     * Boxed Float, so null is kept and passed on without unboxing.
     */
    public final Float progress;
    public final MultiStepProgressPlusMinusListener plusMinusListener;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final LifecycleCoroutineScope lifecycleScope;
    /**
     * The three ints go out after the modifier, as changed, changed1, changed2, just before the
     * Composer.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final ZendeDexItemViewModel.ZendeDexItemViewState viewState;

    /**
     * Invoke hands the fields back in exactly this parameter order, in which the Float sits
     * between the Function4 and a Function1. Edit both lists together, since a swap between two
     * slots of the same Function type would compile unnoticed.
     */
    public ItemScreenLayoutRenderer(ZendeDexItemDetail zendeDexItemDetail, ZendeDexItemViewModel.ZendeDexItemViewState zendeDexItemViewState, boolean bl, LifecycleCoroutineScope lifecycleCoroutineScope, Function1 function1, Function1 function12, Function2 function2, Function2 function22, Function4 function4, Float f2, Function1 function13, Function3 function3, MultiStepProgressPlusMinusListener multiStepProgressPlusMinusListener, String string, Modifier modifier, int n, int n2, int n3) {
        this.item = zendeDexItemDetail;
        this.viewState = zendeDexItemViewState;
        this.enabled = bl;
        this.lifecycleScope = lifecycleCoroutineScope;
        this.onOpen = function1;
        this.onClose = function12;
        this.onStepChange = function2;
        this.onCompleteRequest = function22;
        this.onProgress = function4;
        this.progress = f2;
        this.onValueChange = function13;
        this.onLinkClick = function3;
        this.plusMinusListener = multiStepProgressPlusMinusListener;
        this.label = string;
        this.modifier = modifier;
        this.changed = n;
        this.changed1 = n2;
        this.changed2 = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A null here throws NullPointerException during unboxing, and a non-Integer throws
        // ClassCastException, before ZendeDexItemBody is reached.
        int n = (Integer)object2;
        ZendeDexItemDetail zendeDexItemDetail = this.item;
        ZendeDexItemViewModel.ZendeDexItemViewState zendeDexItemViewState = this.viewState;
        boolean bl = this.enabled;
        LifecycleCoroutineScope lifecycleCoroutineScope = this.lifecycleScope;
        Function1 function1 = this.onOpen;
        Function1 function12 = this.onClose;
        Function2 function2 = this.onStepChange;
        Function2 function22 = this.onCompleteRequest;
        Function4 function4 = this.onProgress;
        Float f2 = this.progress;
        Function1 function13 = this.onValueChange;
        Function3 function3 = this.onLinkClick;
        MultiStepProgressPlusMinusListener multiStepProgressPlusMinusListener = this.plusMinusListener;
        String string = this.label;
        Modifier modifier = this.modifier;
        // Returns whatever ZendeDexItemBody returns; the locals above are plain copies of the
        // fields.
        return ZendeDexItemScreenKt.ZendeDexItemBody(zendeDexItemDetail, zendeDexItemViewState, bl, lifecycleCoroutineScope, function1, function12, function2, function22, function4, f2, function13, function3, multiStepProgressPlusMinusListener, string, modifier, this.changed, this.changed1, this.changed2, (Composer)object, n);
    }
}
