/*
 * Stores every argument of ClaimsScreenKt.ClaimsContent in final fields so that the same call can
 * be repeated later through a two-argument Kotlin function. The constructor sets all fields once.
 * Each invoke then supplies only a Composer and an Integer, which are passed after all the stored
 * values. No field changes after construction, so repeated invokes always pass identical captured
 * arguments.
 */
package life.league.claims.presentation.claims;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.claims.configuration.ClaimsDrawables;
import life.league.claims.configuration.ClaimsExtensions;

/**
 * Recomposition callback that re-invokes the claims screen content with the captured arguments.
 */
public final class ClaimsScreenContent implements Function2 {
    public final ClaimsState state;
    public final ClaimsDrawables drawables;
    public final ClaimsExtensions extensions;
    public final boolean firstFlag;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final Function1 sixthHandler;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function2 pairHandler;
    public final Function1 seventhHandler;
    public final Function1 eighthHandler;
    public final Function1 ninthHandler;
    public final Function0 fifthAction;
    public final boolean thirdFlag;
    /**
     * These three ints are separate from the Integer given to invoke. Both reach ClaimsContent,
     * with the stored ints first, and this class neither reads nor changes them.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Parameters come in the same order as the fields they fill. Several share the Function1 or
     * Function0 type, so a swapped argument here still compiles.
     */
    public ClaimsScreenContent(ClaimsState state, ClaimsDrawables drawables, ClaimsExtensions extensions,
            boolean firstFlag, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler,
            boolean secondFlag, Function0 firstAction, Function1 fourthHandler, Function1 fifthHandler,
            Function1 sixthHandler, Function0 secondAction, Function0 thirdAction, Function0 fourthAction,
            Function2 pairHandler, Function1 seventhHandler, Function1 eighthHandler, Function1 ninthHandler,
            Function0 fifthAction, boolean thirdFlag, int changed, int changed1, int changed2) {
        this.state = state;
        this.drawables = drawables;
        this.extensions = extensions;
        this.firstFlag = firstFlag;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.pairHandler = pairHandler;
        this.seventhHandler = seventhHandler;
        this.eighthHandler = eighthHandler;
        this.ninthHandler = ninthHandler;
        this.fifthAction = fifthAction;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        // The argument order must match ClaimsContent exactly. Many handlers share a function
        // type, so swapping two of them would still compile but invoke the wrong callback. A first
        // argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException.
        return ClaimsScreenKt.ClaimsContent(state, drawables, extensions, firstFlag, firstHandler, secondHandler,
                thirdHandler, secondFlag, firstAction, fourthHandler, fifthHandler, sixthHandler, secondAction,
                thirdAction, fourthAction, pairHandler, seventhHandler, eighthHandler, ninthHandler, fifthAction,
                thirdFlag, changed, changed1, changed2, (Composer) composer, (Integer) changedValue);
    }
}
