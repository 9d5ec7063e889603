/*
 * Wraps DropDownSectionedInputRow.defaultSelection as a Kotlin Function1 from DropdownItem to
 * Object, so Java code can pass it wherever such a function is expected.
 */
package life.league.genesis.commons.widget.input;

import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.compose.component.input.DropdownItem;

public final class DropdownItemMapper implements Function1<DropdownItem, Object> {

    public DropdownItemMapper() {}

    public DropdownItemMapper(int ignored) {}

    @Override
    public Object invoke(DropdownItem ignored) {
        return DropDownSectionedInputRow.defaultSelection(ignored);
    }
}
