/*
 * Adapts a collector of screen models so it can take raw suggestion outcomes. Each success is
 * rebuilt into an OutcomesScreenDataModel and forwarded, and each failure is forwarded unchanged.
 * The use case decides which suggestions are primary and which are secondary.
 */
package life.league.health.outcomes.usecases

import kotlinx.coroutines.flow.FlowCollector
import life.league.health.outcomes.data.OutcomesScreenDataModel
import life.league.health.outcomes.data.OutcomesSuggestions
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class MappedOutcomeCollector(
    private val collector: FlowCollector<Outcome<OutcomesScreenDataModel>>,
    private val useCase: OutcomeSuggestionsUseCase,
) : FlowCollector<Outcome<OutcomesSuggestions>> {
    override suspend fun emit(value: Outcome<OutcomesSuggestions>) {
        collector.emit(
            when (value) {
                is Success -> {
                    // run lets the payload's fields be read by name below. A null description
                    // becomes an empty profile text.
                    val model = value().run {
                        // Three suggestions give one primary and two secondary. Two or fewer all
                        // become primary.
                        val (main, others) = useCase.getPrimaryAndSecondarySuggestions(suggestions)
                        OutcomesScreenDataModel(
                            toolbarText = screenTitle,
                            profileText = description.orEmpty(),
                            title = title,
                            subtitle = subtitle,
                            primaryCtaText = primaryCta,
                            secondaryCtaText = secondaryCta,
                            primarySuggestions = main,
                            secondarySuggestions = others,
                            secondarySuggestionText = suggestionsTitle,
                            primaryCtaDeeplink = primaryActionUrl
                        )
                    }
                    Success(model)
                }
                is Failure -> value
            }
        )
    }
}
