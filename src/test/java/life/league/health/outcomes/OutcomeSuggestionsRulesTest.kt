package life.league.health.outcomes

import life.league.health.outcomes.data.OutcomesRepository
import life.league.health.outcomes.data.Suggestion
import life.league.health.outcomes.usecases.OutcomeSuggestionsUseCase
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The outcomes screen's split: up to two suggestions are all primary; with more, only the first
 * is primary and the rest are secondary.
 */
class OutcomeSuggestionsRulesTest {

    private val useCase = OutcomeSuggestionsUseCase(java.lang.reflect.Proxy.newProxyInstance(
        OutcomesRepository::class.java.classLoader, arrayOf(OutcomesRepository::class.java)
    ) { _, _, _ -> null } as OutcomesRepository)

    private fun suggestions(n: Int) = (1..n).map { Suggestion(title = "s$it") }

    @Test
    fun twoOrFewerAreAllPrimaryMoreLeaveOnlyTheFirst() {
        assertEquals(suggestions(2) to emptyList<Suggestion>(), useCase.getPrimaryAndSecondarySuggestions(suggestions(2)))
        assertEquals(suggestions(1) to suggestions(3).drop(1), useCase.getPrimaryAndSecondarySuggestions(suggestions(3)))
    }
}
