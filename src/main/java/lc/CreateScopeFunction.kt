package lc

import kotlin.jvm.functions.Function0
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.scope.Scope

/**
 * Wrapper for Koin to call [createScope].
 * @param scopeComponent The [KoinScopeComponent] to make a scope for.
 */
class CreateScopeFunction(
    val scopeComponent: KoinScopeComponent
) : Function0<Scope> {
    /**
     * Implements Function0 so scope creation can be handed over as a no-argument Scope supplier.
     */
    override fun invoke(): Scope = scopeComponent.createScope()
}
