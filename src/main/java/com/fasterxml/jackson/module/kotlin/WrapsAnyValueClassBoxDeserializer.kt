/*
 * Deserializes a JSON value of type D by reading it as inputType, passing that to a creator method
 * and boxing the creator's result with the converter's box handle.
 */
package com.fasterxml.jackson.module.kotlin

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.reflect.Method

internal class WrapsAnyValueClassBoxDeserializer<S : Any, D : Any>(
        creator: Method,
        private val inputType: Class<*>,
        converter: GenericValueClassBoxConverter<S, D>) :
        WrapsNullableValueClassDeserializer<D>(converter.boxedClass) {

    /**
     * The creator and the box handle are joined into one handle, so a single invokeExact call both
     * creates and boxes.
     */
    private val handle: MethodHandle =
            MethodHandles.filterReturnValue(unreflectAsType(creator, ANY_TO_ANY_METHOD_TYPE), converter.boxHandle)

    @get:JvmName("boxedNullValue")
    private val boxedNullValue: D by lazy { instantiate(null) }

    private fun instantiate(input: Any?): D {
        @Suppress("UNCHECKED_CAST")
        return handle.invokeExact(input) as D
    }

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): D =
            instantiate(p.readValueAs(inputType))

    override fun getBoxedNullValue(): D = boxedNullValue
}
