/*
 * Reads and writes GetProviderServicesResponse as a JSON object with keys metadata and
 * provider_services. Reading tracks seen keys in a bit mask and refuses an explicit null metadata.
 * If both keys were seen it calls the constructor directly; if a key was absent it uses a cached
 * reflective constructor that supplies defaults. Writing always emits both keys.
 */
package life.league.wallet.coverage.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class GetProviderServicesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetProviderServicesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("metadata", "provider_services")

    private val metadataResponseAdapter: JsonAdapter<MetadataResponse> = moshi.adapter(MetadataResponse::class.java, emptySet(), "metadata")

    private val nullableProviderServicesResponseAdapter: JsonAdapter<ProviderServicesResponse?> = moshi.adapter(ProviderServicesResponse::class.java, emptySet(), "providerServices")

    @Volatile
    private var constructorRef: Constructor<GetProviderServicesResponse>? = null

    override fun fromJson(reader: JsonReader): GetProviderServicesResponse {
        var metadata: MetadataResponse? = null
        var providerServices: ProviderServicesResponse? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    metadata = metadataResponseAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                    // The metadata key may be missing, which yields the default, but a null value
                    // that is present throws.
                    if (metadata == null) {
                        throw Util.unexpectedNull("metadata", "metadata", reader)
                    }
                }
                1 -> {
                    providerServices = nullableProviderServicesResponseAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared. Metadata is non-null at that point, since a
        // null read would already have thrown.
        return if (mask == -4) {
            GetProviderServicesResponse(metadata as MetadataResponse, providerServices)
        } else {
            // With only provider_services read, the mask is -2. Bit 0 stays set, so metadata
            // becomes MetadataResponse() and providerServices keeps the parsed value.
            val localConstructor: Constructor<GetProviderServicesResponse> = this.constructorRef ?: GetProviderServicesResponse::class.java.getDeclaredConstructor(MetadataResponse::class.java, ProviderServicesResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(metadata, providerServices, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GetProviderServicesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metadata")
        metadataResponseAdapter.toJson(writer, value.metadata)
        writer.name("provider_services")
        // A null providerServices is passed to the nullable adapter; its key is not skipped.
        nullableProviderServicesResponseAdapter.toJson(writer, value.providerServices)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetProviderServicesResponse)"
}
