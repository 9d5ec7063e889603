package life.league.genesis.commons.compose.component.input

/** Sample dropdown items for the sectioned dropdown's preview: two sections with their options. */
object GenesisDropDownPreviewProvider {
    val sectionedItems: List<DropdownItem> = listOf(
        DropdownItem.Section("Section one"),
        DropdownItem.Option("Option one", "1"),
        DropdownItem.Option("Option two", "2"),
        DropdownItem.Section("Section two"),
        DropdownItem.Option("Option three", "3"),
    )
}
