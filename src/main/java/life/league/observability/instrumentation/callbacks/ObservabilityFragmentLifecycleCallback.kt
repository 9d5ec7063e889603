/*
 * Traces how long matching fragments take to appear: a transaction starts when a fragment is
 * attached and finishes just after the first layout change of its view following resume. A
 * fragment qualifies when it has a nonzero id, its class name starts with one of the configured
 * tracing prefixes, and its TransactionMapping entry carries no IGNORE action. The open token is
 * held per fragment between the two callbacks.
 */
package life.league.observability.instrumentation.callbacks

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import life.league.observability.constant.ObservabilityConstants
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.mapping.domain.DomainMapper
import life.league.observability.mapping.transaction.TransactionMapAction
import life.league.observability.mapping.transaction.TransactionMapping
import life.league.observability.mapping.transaction.containsType
import life.league.observability.tracer.ObservabilityTracerService
import life.league.observability.transactions.ObservabilityTransactionToken
import java.util.WeakHashMap

internal class ObservabilityFragmentLifecycleCallback(
    internal val observabilityTracer: ObservabilityTracerService
) : FragmentManager.FragmentLifecycleCallbacks() {
    /** Open transactions keyed by the fragment that started them. */
    private val fragmentTokens = WeakHashMap<Fragment, ObservabilityTransactionToken>()

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        super.onFragmentAttached(fm, f, context)
        val fragmentPackage = f.javaClass.name

        // Don't intercept fragments without ids
        if (f.id != 0) {
            ObservabilityConstants.INSTANCE.`getFragmentTracingPackages$league_observability_release`().forEach { key ->
                if (fragmentPackage.startsWith(key)) {
                    val fragmentName = f.javaClass.simpleName
                    // The mapping turns the class's simple name, the fragment operation and the
                    // class's domain into the transaction name, operation, scope flag, tags and
                    // extras used below.
                    val mapValue = TransactionMapping.getMapValue(
                        fragmentName,
                        ObservabilityOperation.OPERATION_TRANSACTION_FRAGMENT.operation,
                        true,
                        DomainMapper.getDomainFromClass(f.javaClass)
                    )

                    // Check to determine if fragment should be skipped
                    val actions = mapValue.actions
                    val shouldIgnore =
                        actions.containsType(
                            TransactionMapAction.ActionType.IGNORE
                        )
                    // Start fragment transaction if shouldIgnore = false
                    if (!shouldIgnore) {
                        // Each fragment's own token is kept in fragmentTokens until that
                        // fragment resumes.
                        fragmentTokens[f] = observabilityTracer.startTransaction(
                            mapValue.transactionName,
                            mapValue.operation,
                            mapValue.attachToGlobalScope,
                            mapValue.transactionTags,
                            mapValue.eventExtras
                        )
                    }

                    return
                }
            }
        }
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)
        // Wait for the fragment's next layout before posting its finishing runnable
        val fragmentView = f.view
        // A fragment with no view never schedules the finish, so its token stays in the map.
        if (fragmentView != null) {
            fragmentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, oright: Int, ob: Int) {
                    // The listener removes itself at once, so only the first layout change after
                    // this resume schedules a finish.
                    v.removeOnLayoutChangeListener(this)
                    // Posting runs the finish after the current layout pass has returned.
                    v.post {
                        // Only the token started for this fragment is finished, and only once.
                        fragmentTokens.remove(f)?.let { token ->
                            observabilityTracer.finishTransaction(token)
                        }
                    }
                }
            })
        }
    }
}
