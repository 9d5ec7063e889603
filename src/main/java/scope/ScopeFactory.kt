/*
 * A no-argument function that calls Koin's createScope on the held callbacks at each invocation.
 */
package scope

import android.content.ComponentCallbacks

import org.koin.android.scope.createScope

class ScopeFactory(val callbacks: ComponentCallbacks) : () -> Any? {
    override fun invoke(): Any? {
        return callbacks.createScope()
    }
}
