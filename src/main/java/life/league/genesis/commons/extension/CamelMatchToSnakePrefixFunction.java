/*
 * Adapts StringExtensionKt.camelMatchToSnakePrefix to Kotlin's Function1, casting each argument to
 * MatchResult; the int constructor ignores its value.
 */
package life.league.genesis.commons.extension;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class CamelMatchToSnakePrefixFunction implements Function1 {
    public CamelMatchToSnakePrefixFunction() {}

    @Override
    public final Object invoke(Object it) {
        return StringExtensionKt.camelMatchToSnakePrefix((MatchResult) it);
    }

    public CamelMatchToSnakePrefixFunction(int i) {}
}
