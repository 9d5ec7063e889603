/*
 * Holds two supplied functions, one for providers and one taking three strings, each returning a
 * flow of outcomes.
 */
package life.league.carehome.data.service

import kotlinx.coroutines.flow.Flow
import life.league.carehome.model.ChatProviders
import life.league.networking.callback.Outcome

class CareHomeService(

    val getProviders: ()->Flow<Outcome<ChatProviders>>,
    val getLandingUrls: (
        String,
        String,
        String
    )-> Flow<Outcome<String>>

)
