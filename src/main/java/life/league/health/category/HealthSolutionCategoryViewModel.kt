/*
 * Sends one request per initialize call and exposes its result and its failure as two separate
 * LiveData streams. Both callbacks post rather than set, so they may arrive on any thread.
 */
package life.league.health.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import life.league.health.api.getHealthSolutionCategory
import life.league.health.model.profile.HealthSolutionCategory
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API

/**
 * Loads one health solution category by its url slug for HealthSolutionFragment.
 */
class HealthSolutionCategoryViewModel(private val api: API) : ViewModel() {
    private val mutableHealthSolutionCategory = MutableLiveData<HealthSolutionCategory>()
    private val mutableErrorMessage = MutableLiveData<String>()

    val healthSolutionCategory: LiveData<HealthSolutionCategory> = mutableHealthSolutionCategory
    val errorMessage: LiveData<String> = mutableErrorMessage

    fun initialize(slug: String) {
        // An empty slug sends no request, so neither stream gets a value.
        if (slug.isEmpty()) return
        api.getHealthSolutionCategory(slug, object : RequestCallback<HealthSolutionCategory>() {
            override fun onSuccess(response: HealthSolutionCategory?) {
                // A success with a null body posts nothing, so observers see neither a category
                // nor an error.
                response?.let { mutableHealthSolutionCategory.postValue(it) }
            }

            override fun onFailure(errorMessage: String?) {
                // A failure with no message still posts, as an empty string, so observers still
                // learn that the load failed.
                mutableErrorMessage.postValue(errorMessage.orEmpty())
            }
        })
    }
}
