package life.league.genesis.core.component.button.preview

import life.league.genesis.core.component.button.params.GenesisButtonStyle

class ComposableSingletonsPreviewGenesisToolbarButtonKt3SortedBy<T>() : Any(), Comparator<T> {
    // Orders button styles by their enum name.
    override fun compare(a: T, b: T): Int {
        // Casts both arguments to GenesisButtonStyle, so any other type throws ClassCastException.
        // Names compare in String order, where uppercase letters precede lowercase ones.
        return compareValues((a as GenesisButtonStyle).name, (b as GenesisButtonStyle).name)
    }
}
