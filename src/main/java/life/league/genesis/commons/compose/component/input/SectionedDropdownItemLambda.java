/*
 * Stateless one-argument function that casts its input to DropdownItem and returns
 * ComposableSingletons$GenesisSectionedDropdownKt$2.handleItemSelected of it; any other type
 * throws ClassCastException.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function1;

public final class SectionedDropdownItemLambda implements Function1 {
    public SectionedDropdownItemLambda() {
    }

    @Override
    public final Object invoke(Object value) {
        return ComposableSingletons$GenesisSectionedDropdownKt$2.handleItemSelected((DropdownItem) value);
    }

    public SectionedDropdownItemLambda(int unused) {
    }
}
