/*
 * Captures the arguments of one ClaimsPaginatedListKt.invokeClaimsPaginatedList call so the call
 * can be replayed later as a two-argument function. The constructor stores eighteen values in
 * final fields. Each invoke passes them back unchanged and in constructor order, followed by the
 * Composer and Integer it receives. Nothing is ever reassigned, so repeated invokes make the same
 * call, and only the last two arguments can differ between them.
 */
package life.league.claims.presentation.claims.list;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.claims.configuration.ClaimsDrawables;
import life.league.claims.configuration.ClaimsExtensions;
import life.league.claims.presentation.claims.ClaimsState;

public final class ClaimsPaginatedListComposableLambda implements Function2 {
    public final ClaimsState state;
    public final ClaimsDrawables drawables;
    public final ClaimsExtensions extensions;
    public final boolean firstFlag;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function1 sixthCallback;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function2 content;
    /**
     * changed and defaults are copied once at construction and forwarded as they are; invoke never
     * recomputes them, so they always reflect the values given when this object was built.
     */
    public final int changed;
    public final int defaults;

    /**
     * Parameters map onto fields by position only. Many of them share the Function0 or Function1
     * type, so swapping two of them at a call site still compiles but silently wires the wrong
     * callback.
     */
    public ClaimsPaginatedListComposableLambda(ClaimsState state, ClaimsDrawables drawables, ClaimsExtensions extensions, boolean firstFlag, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, boolean secondFlag, Function0 firstAction, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function2 content, int changed, int defaults) {
        this.state = state;
        this.drawables = drawables;
        this.extensions = extensions;
        this.firstFlag = firstFlag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException. The
        // argument list must keep the constructor's exact order, because neighbouring callbacks
        // have identical types and a swap would go unnoticed.
        return ClaimsPaginatedListKt.invokeClaimsPaginatedList(this.state, this.drawables, this.extensions, this.firstFlag, this.firstCallback, this.secondCallback, this.thirdCallback, this.secondFlag, this.firstAction, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.secondAction, this.thirdAction, this.fourthAction, this.content, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
