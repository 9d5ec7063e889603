/*
 * Captures fourteen values and replays them into ClaimsPaginatedListKt.invokeBeforeContent once a
 * LazyListScope is supplied. Unlike ClaimsPaginatedListComposableLambda, it holds no
 * sixthCallback, fourthAction, changed or defaults, so those never reach this call. All fields are
 * final and are set only in the constructor, which makes every invoke forward the same captured
 * values.
 */
package life.league.claims.presentation.claims.list;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.claims.configuration.ClaimsDrawables;
import life.league.claims.configuration.ClaimsExtensions;
import life.league.claims.presentation.claims.ClaimsState;

public final class ClaimsPaginatedListContentLambda implements Function1 {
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
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function2 content;

    /**
     * Arguments are stored by position. Several parameters share the Function0 or Function1 type,
     * so a reordered call site still compiles but wires the wrong callback into the wrong slot.
     */
    public ClaimsPaginatedListContentLambda(ClaimsState state, ClaimsDrawables drawables, ClaimsExtensions extensions, boolean firstFlag, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, boolean secondFlag, Function0 firstAction, Function1 fourthCallback, Function1 fifthCallback, Function0 secondAction, Function0 thirdAction, Function2 content) {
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
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException unless obj is a LazyListScope. The captured values are
        // forwarded in constructor order, with the scope as the last argument.
        return ClaimsPaginatedListKt.invokeBeforeContent(this.state, this.drawables, this.extensions, this.firstFlag, this.firstCallback, this.secondCallback, this.thirdCallback, this.secondFlag, this.firstAction, this.fourthCallback, this.fifthCallback, this.secondAction, this.thirdAction, this.content, (LazyListScope) obj);
    }
}
