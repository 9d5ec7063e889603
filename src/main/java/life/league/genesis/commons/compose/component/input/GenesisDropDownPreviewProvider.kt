package life.league.genesis.commons.compose.component.input

/**
 * Sample items for the sectioned drop-down's preview (`GenesisSectionedDropDownPreview` names it;
 * no file declared it): two sections, each with its options.
 */
object GenesisDropDownPreviewProvider {
    val sectionedItems: List<DropdownItem> = listOf(
        DropdownItem.Section("Section one"),
        DropdownItem.Option("Option one", "1"),
        DropdownItem.Option("Option two", "2"),
        DropdownItem.Section("Section two"),
        DropdownItem.Option("Option three", "3"),
    )
}
