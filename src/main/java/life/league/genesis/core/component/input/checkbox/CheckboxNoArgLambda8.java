/*
 * A stateless Function0 that returns the result of
 * ComposableSingletons$GenesisCheckboxKt$8.onToggle(). The int-taking constructor ignores its
 * argument.
 */
package life.league.genesis.core.component.input.checkbox;

import kotlin.jvm.functions.Function0;

public final class CheckboxNoArgLambda8 implements Function0 {
    public CheckboxNoArgLambda8() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$GenesisCheckboxKt$8.onToggle();
    }

    public CheckboxNoArgLambda8(int i) {}
}
