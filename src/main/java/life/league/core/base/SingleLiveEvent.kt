package life.league.core.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private var observer: Observer<in T>? = null

    // Set on each new value, cleared once the value has been delivered
    private val pending = AtomicBoolean(false)

    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        // Check if there is already an observer
        this.observer?.let {
            // Remove previous observer
            removeObserver(it)
        }

        val wrapper = Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }

        // Remember new observer
        this.observer = wrapper

        super.observe(owner, wrapper)
    }

    fun observe(
        owner: LifecycleOwner,
        observer: (T) -> Unit
    ) {
        observe(owner, Observer { observer.invoke(it) })
    }

    override fun setValue(t: T?) {
        // The flag is raised before super because setValue dispatches synchronously, and the
        // wrapper must already see it.
        pending.set(true)
        super.setValue(t)
    }

    override fun postValue(value: T?) {
        // The flag is set at once, even though delivery happens later on the main thread.
        pending.set(true)
        super.postValue(value)
    }
}
