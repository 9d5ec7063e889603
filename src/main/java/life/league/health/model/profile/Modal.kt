package life.league.health.model.profile

import java.io.Serializable

/** An info modal on the health profile (content provider, disclaimer): its entry button and its info. */
data class Modal(
    val id: String = "",
    val info: Info = Info(),
    val button: Button = Button()
) : Serializable
