package life.league.networking.rest.jsonapi

import com.squareup.moshi.Json
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.javaField
import life.league.networking.rest.jsonapi.model.JsonApiObject

private fun <T : Any> getJsonApiType(kc: KClass<T>): String? {
    return kc.annotations.firstOrNull { it is JsonApiObject }
        ?.let { it as JsonApiObject }
        ?.type
}

private fun <T, V> getJsonName(
    property: KProperty1<T, V>,
    kc: KClass<*>
): String {
    val name = property.name
    var value: String? = null
    // A @Json name on a constructor parameter with this name wins; later constructors override
    // earlier ones.
    kc.constructors.forEach { constructor ->
        constructor.parameters.firstOrNull {
            it.name == name
        }?.annotations?.firstOrNull {
            it is Json
        }?.let { it as Json }?.name?.let {
            value = it
        }
    }
    // Otherwise use the backing field's @Json, then the plain property name.
    if (value == null) {
        value = property.javaField?.getDeclaredAnnotation(Json::class.java)?.name
    }
    return value ?: name
}
