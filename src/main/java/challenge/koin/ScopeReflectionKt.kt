/*
 * Fails if the receiver scope or params is null, naming the failure with key or instanceName, and
 * otherwise returns rawClass as a KClass.
 */
package challenge.koin

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun Scope?.resolveKClass(key: String, params: ParametersHolder?, instanceName: String?, rawClass: Class<*>): KClass<*> {
    Intrinsics.checkNotNullParameter(this, key)
    Intrinsics.checkNotNullParameter(params, instanceName)
    return rawClass.kotlin
}
