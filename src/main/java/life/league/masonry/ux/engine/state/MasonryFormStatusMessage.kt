/*
 * Models a form status message as a sealed set of four kinds, so a `when` over them can be
 * exhaustive without else.
 */
package life.league.masonry.ux.engine.state

public sealed interface MasonryFormStatusMessage {
    /**
     * Each kind exposes its message text through this shared property.
     */
    public val text: String

    public data class Neutral(
        override val text: String,
    ) : MasonryFormStatusMessage

    public data class Success(
        override val text: String,
    ) : MasonryFormStatusMessage

    public data class Warning(
        override val text: String,
    ) : MasonryFormStatusMessage

    public data class Error(
        override val text: String,
    ) : MasonryFormStatusMessage
}
