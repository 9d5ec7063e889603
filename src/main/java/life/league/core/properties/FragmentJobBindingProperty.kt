package life.league.core.properties

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Job

/**
 * A [ReadWriteProperty] for binding [Job] object to a fragment's [Lifecycle].
 * The property automatically cancel Job that associated with current fragment's lifecycle.
 */
class FragmentJobBindingProperty : ReadWriteProperty<Fragment, Job?> {

    /**
     * Observers read this field when they fire, so they cancel whatever job was set last, not the
     * one set alongside them.
     */
    private var job: Job? = null

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ) = job

    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: Job?
    ) {
        job = value

        // Every set adds a new observer, and earlier ones stay registered until their matching
        // event fires.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(
            JobLifecycleObserver(
                lifecycle = thisRef.viewLifecycleOwner.lifecycle.currentState
            )
        )

    }

    /**
     * A [LifecycleObserver] that cancel job when the fragment's [Lifecycle] is destroyed.
     */
    inner class JobLifecycleObserver(val lifecycle: Lifecycle.State) :
        DefaultLifecycleObserver {

        /**
         * Called when [FragmentJobBindingProperty]'s ViewLifecycleOwner's [Lifecycle] is destroyed.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)

            // Removing only on a match means a non-matching observer stays registered after the
            // events it ignores.
            if (lifecycle == Lifecycle.State.INITIALIZED) {
                job?.cancel()
                owner.lifecycle.removeObserver(this)
            }
        }

        /**
         * Called when [FragmentJobBindingProperty]'s ViewLifecycleOwner's [Lifecycle] is paused.
         */
        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)

            if (lifecycle == Lifecycle.State.STARTED) {
                job?.cancel()
                owner.lifecycle.removeObserver(this)
            }
        }

        /**
         * Called when [FragmentJobBindingProperty]'s ViewLifecycleOwner's [Lifecycle] is stopped.
         */
        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)

            if (lifecycle == Lifecycle.State.CREATED) {
                job?.cancel()
                owner.lifecycle.removeObserver(this)
            }
        }
    }
}
