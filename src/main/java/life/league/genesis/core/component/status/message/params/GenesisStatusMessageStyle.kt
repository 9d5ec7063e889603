/*
 * Sealed set of three message styles, each holding only its text; the subclass itself carries the
 * severity.
 */
package life.league.genesis.core.component.status.message.params

sealed class GenesisStatusMessageStyle(val text: String) {
    class Error(text: String) : GenesisStatusMessageStyle(text)
    class Warning(text: String) : GenesisStatusMessageStyle(text)
    class Success(text: String) : GenesisStatusMessageStyle(text)
}
