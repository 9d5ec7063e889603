/*
 * Adapts StringExtensionKt.matchStartIndex to Kotlin's Function1, casting each argument to
 * MatchResult; the int constructor ignores its value.
 */
package life.league.genesis.commons.extension;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MatchStartIndexFunction implements Function1 {
    public MatchStartIndexFunction() {}

    @Override
    public final Object invoke(Object it) {
        return StringExtensionKt.matchStartIndex((MatchResult) it);
    }

    public MatchStartIndexFunction(int i) {}
}
