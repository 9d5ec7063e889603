/*
 * Adapts StringExtensionKt.snakeMatchToUpperCase to Kotlin's Function1; an argument that is not a
 * MatchResult throws ClassCastException.
 */
package life.league.genesis.commons.extension;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class SnakeMatchToUpperCaseFunction implements Function1 {
    public SnakeMatchToUpperCaseFunction() {}

    @Override
    public final Object invoke(Object it) {
        return StringExtensionKt.snakeMatchToUpperCase((MatchResult) it);
    }

    public SnakeMatchToUpperCaseFunction(int i) {}
}
