package life.league.zendedex.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.zendedex.R

/**
 * The health journey's Get Inspired articles page, written from its callers: ArticlesComponentImpl
 * builds it with the user repository and the analytics tracker, and ArticlesFragment asks it for the
 * page (as the string resource of its address, which the fragment resolves) and reports the view.
 *
 * The page is for a signed-in member: it is handed out once the member's profile loads, and a
 * profile that fails to load fails the page (the screen then shows its content-unavailable state).
 */
internal class ArticlesViewModel(
    private val userRepository: UserRepository,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    private val _articlesUrlStringRes = MutableLiveData<State<Int>>(Loading())
    val articlesUrlStringRes: LiveData<State<Int>> = _articlesUrlStringRes

    fun fetchArticlesUrl() {
        _articlesUrlStringRes.value = Loading()
        viewModelScope.launch {
            _articlesUrlStringRes.value = when (val outcome = userRepository.getUser().first()) {
                is Success -> Loaded(R.string.zendedex_articles_url)
                is Failure -> Failed(outcome.errorResponse)
            }
        }
    }

    fun viewHealthGetInspired() {
        analyticsTracker.trackEvent(
            category = "Health Journey",
            action = "View Get Inspired",
            label = null,
            parameters = mapOf("product_area" to "health journey"),
        )
    }
}
