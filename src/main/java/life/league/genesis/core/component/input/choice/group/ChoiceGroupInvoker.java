/*
 * Forwards a two-argument Kotlin function call to GenesisChoiceGroupKt.ignoreSelectionChange,
 * casting the arguments to Integer and List; any other argument type throws ClassCastException.
 */
package life.league.genesis.core.component.input.choice.group;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ChoiceGroupInvoker implements Function2 {
    public ChoiceGroupInvoker() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        return GenesisChoiceGroupKt.ignoreSelectionChange((Integer) o, (List) o1);
    }

    /**
     * The int argument is never read, so this builds the same stateless invoker as the no-argument
     * constructor.
     */
    public ChoiceGroupInvoker(int i) {
    }
}
