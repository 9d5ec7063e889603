/*
 * Shows a Qualtrics chat intercept each time the live chat repository reports an Ended chat while
 * the owner is at least STARTED. Nothing happens until this observer is added to a lifecycle.
 * onCreate then starts collection in the owner's lifecycleScope. repeatOnLifecycle cancels
 * collection when the owner drops below STARTED and begins it again on the next start.
 */
package life.league.sharedcommon.features.qualtrics

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import life.league.core.util.Log
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.contract.LiveChatStatus
import life.league.sharedcommon.application.BuildConfigProvider

class ChatQualtricsLifecycleObserver @Inject constructor(
    private val repository: LiveChatRepository,
    private val qualtricsUtils: QualtricsUtils,
    private val activity: FragmentActivity,
    private val buildConfigProvider: BuildConfigProvider
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels work still in progress for an older state once a newer
                // state arrives.
                repository.chatState.collectLatest { state ->
                    if (state.status != LiveChatStatus.Ended) return@collectLatest
                    val interceptId = buildConfigProvider.qualtricsConfig.chatInterceptId
                    val result = qualtricsUtils.intercept(activity, interceptId)
                    Log.d(TAG, "Qualtrics Chat Intercept Result: $result")
                }
            }
        }
    }

    companion object {
        private const val TAG = "ChatQualtricsLifecycleObserver"
    }
}
