/*
 * Wraps DropDownSectionedInputRow.ignoreItemClick as a Kotlin Function1 from DropdownItem to
 * Object. invoke hands the item straight to that method and returns whatever it returns.
 */
package life.league.genesis.commons.widget.input;

import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.compose.component.input.DropdownItem;

public final class DropdownItemSecondaryMapper implements Function1<DropdownItem,
        Object> {

    public DropdownItemSecondaryMapper() {}

    public DropdownItemSecondaryMapper(int ignored) {}

    @Override
    public Object invoke(DropdownItem ignored) {
        return DropDownSectionedInputRow.ignoreItemClick(ignored);
    }
}
