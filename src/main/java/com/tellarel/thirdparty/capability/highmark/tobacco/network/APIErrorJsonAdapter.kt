/*
 * Reads and writes APIError as a JSON object of three strings. fromJson clears bit 0, 1 or 2 of
 * mask0 as status, errorType or errorMessage is read. When all three were seen it calls the
 * constructor directly. Otherwise it calls a constructor found by reflection that gets the mask
 * and fills each missing field with the empty-string default from APIError. A JSON null for any
 * field is an error rather than a default.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/** Moshi adapter for [APIError]. */
class APIErrorJsonAdapter constructor(moshi: Moshi) : JsonAdapter<APIError>() {
	/**
	 * Positions 0 to 2 match the case numbers in fromJson.
	 */
	private val options = JsonReader.Options.of("status",
			"errorType",
			"errorMessage")

	private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "status")

	@Volatile
	private var constructorRef: Constructor<APIError>? = null

	override fun toString(): String {
		return buildString(capacity = 30) {
			append("GeneratedJsonAdapter(")
			append("APIError")
			append(')')
		}
	}

	override fun fromJson(reader: JsonReader): APIError {
		var status: String? = null
		var errorType: String? = null
		var errorMessage: String? = null
		// Starts with every bit set, meaning every field counts as absent until it is read.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					status = this.stringAdapter.fromJson(reader)
							?: throw unexpectedNull("status", "status", reader)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					errorType = this.stringAdapter.fromJson(reader)
							?: throw unexpectedNull("errorType", "errorType", reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					errorMessage = this.stringAdapter.fromJson(reader)
							?: throw unexpectedNull("errorMessage", "errorMessage", reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
            }
        }
		reader.endObject()

		// 0xfffffff8 means bits 0 to 2 are all cleared. For example, a body with only status
		// leaves 0xfffffffe, so errorType and errorMessage come out as empty strings.
		if (mask0 == 0xfffffff8.toInt()) {
			// All properties with default values were present
			@Suppress("UNCHECKED_CAST")
			return APIError(
					status = status as String,
					errorType = errorType as String,
					errorMessage = errorMessage as String
            )
		}

		// Found once and cached; the trailing int and marker parameters select the constructor
		// that applies defaults by mask.
		val localConstructor: Constructor<APIError> =
            this.constructorRef ?: APIError::class.java.getDeclaredConstructor(
					String::class.java,
					String::class.java,
					String::class.java,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		return localConstructor.newInstance(
						status,
						errorType,
						errorMessage,
						mask0,
						null)
	}

	override fun toJson(writer: JsonWriter, value_: APIError?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("status")
		this.stringAdapter.toJson(writer, value_.status)
		writer.name("errorType")
		this.stringAdapter.toJson(writer, value_.errorType)
		writer.name("errorMessage")
		this.stringAdapter.toJson(writer, value_.errorMessage)
		writer.endObject()
	}
}
