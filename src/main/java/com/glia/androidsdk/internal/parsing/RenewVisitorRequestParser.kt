/*
 * Serializes AuthRequest with its own plain Gson instance and ignores the passed context, so
 * adapters registered on the calling Gson are not applied.
 */
package com.glia.androidsdk.internal.parsing

import com.glia.AuthRequest
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class RenewVisitorRequestParser :
    JsonSerializer<AuthRequest> {

    private val gson = Gson()

    override fun serialize(
        src: AuthRequest?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // A null request becomes a JSON null element rather than an exception.
        return gson.toJsonTree(src)
    }
}
