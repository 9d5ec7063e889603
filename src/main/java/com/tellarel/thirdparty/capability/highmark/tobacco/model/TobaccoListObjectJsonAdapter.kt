/*
 * Turns a JSON object into a TobaccoListObject and back with Moshi. fromJson reads names in any
 * order, skips unknown ones, and records in the bit mask mask0 which of five string properties
 * were seen. If all five were seen, it calls the constructor directly. Otherwise it calls a
 * constructor found by reflection that takes the mask, so the unseen ones fall back to their
 * defaults. member and isOverTobaccoAgeLimit must be present and non-null or reading fails, and
 * toJson writes all seven names in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/** Moshi adapter for [TobaccoListObject]. */
class TobaccoListObjectJsonAdapter constructor(moshi: Moshi) : JsonAdapter<TobaccoListObject>() {
	/**
	 * The index of each name here is the case number selectName returns in fromJson, so reordering
	 * this list means renumbering those cases.
	 */
	private val options = JsonReader.Options.of(
		"member",
		"isOverTobaccoAgeLimit",
		"tobaccoIndicator",
		"tobaccoUseEffectiveBeginDate",
		"tobaccoUseEffectiveEndDate",
		"tobaccoUseLastReportDate",
		"tobaccoFreeStatus",
	)

	private val memberDetailAdapter = moshi.adapter<MemberDetail>(MemberDetail::class.java, emptySet(), "member")

	private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isOverTobaccoAgeLimit")

	/**
	 * Shared by the four non-null string properties; a JSON null from it is turned into an error
	 * in fromJson.
	 */
	private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "tobaccoIndicator")

	/**
	 * Accepts JSON null, so tobaccoFreeStatus may be read as null.
	 */
	private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "tobaccoFreeStatus")

	/**
	 * Constructor cached on first use of the defaults path; volatile so other threads see it once
	 * set, and a race on first use only repeats the same lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<TobaccoListObject>? = null

	override fun toString(): String {
		return buildString(capacity = 39) {
			append("GeneratedJsonAdapter(")
			append("TobaccoListObject")
			append(')')
		}
	}

	/**
	 * Each property starts null and bits 2 to 6 of mask0 start set; reading a property clears its
	 * bit, as tobaccoIndicator clears 0x04.
	 */
	override fun fromJson(reader: JsonReader): TobaccoListObject {
		var tobaccoIndicator: String? = null
		var tobaccoFreeStatus: String? = null
		var tobaccoUseEffectiveBeginDate: String? = null
		var tobaccoUseEffectiveEndDate: String? = null
		var tobaccoUseLastReportDate: String? = null
		var member: MemberDetail? = null
		var isOverTobaccoAgeLimit: Boolean? = null
		// -1 sets every bit: a bit still set after the loop means that property was absent and
		// should take its default.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
				-1 -> {
					// Names not in options are skipped together with their value, so extra fields
					// in the payload are ignored.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					member = this.memberDetailAdapter.fromJson(reader) ?: throw unexpectedNull("member", "member", reader)
				}
				1 -> {
					isOverTobaccoAgeLimit =
						this.booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isOverTobaccoAgeLimit",
							"isOverTobaccoAgeLimit", reader)
				}
				2 -> {
					tobaccoIndicator = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("tobaccoIndicator", "tobaccoIndicator", reader)
					mask0 = mask0 and 0x00000004.inv()
				}
				3 -> {
					tobaccoUseEffectiveBeginDate = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("tobaccoUseEffectiveBeginDate", "tobaccoUseEffectiveBeginDate", reader)
					mask0 = mask0 and 0x00000008.inv()
				}
				4 -> {
					tobaccoUseEffectiveEndDate = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("tobaccoUseEffectiveEndDate", "tobaccoUseEffectiveEndDate", reader)
					mask0 = mask0 and 0x00000010.inv()
				}
				5 -> {
					tobaccoUseLastReportDate = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("tobaccoUseLastReportDate", "tobaccoUseLastReportDate", reader)
					mask0 = mask0 and 0x00000020.inv()
				}
				6 -> {
					// An explicit JSON null still clears bit 0x40, so null is passed rather than
					// the default.
					tobaccoFreeStatus = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000040.inv()
				}
            }
        }

		reader.endObject()

		// 0xFFFFFF83 has bits 2 to 6 cleared and all others set, which is reached only when all
		// five of those properties were read. For example, with tobaccoUseLastReportDate absent,
		// mask0 stays 0xFFFFFFA3 and the reflective path below is taken.
		if (mask0 == 0xFFFFFF83.toInt()) {
			// All properties with default values were present
			@Suppress("UNCHECKED_CAST")
			return TobaccoListObject(
				member = member ?: throw missingProperty("member", "member", reader),
				isOverTobaccoAgeLimit = isOverTobaccoAgeLimit ?: throw
			        missingProperty("isOverTobaccoAgeLimit", "isOverTobaccoAgeLimit", reader),
				tobaccoIndicator = tobaccoIndicator as String,
				tobaccoUseEffectiveBeginDate = tobaccoUseEffectiveBeginDate as String,
				tobaccoUseEffectiveEndDate = tobaccoUseEffectiveEndDate as String,
				tobaccoUseLastReportDate = tobaccoUseLastReportDate as String,
				tobaccoFreeStatus = tobaccoFreeStatus
			)
		}

		// Looks up the constructor taking the seven properties plus an int mask and a marker,
		// stores it in constructorRef, and reuses it on later calls.
		val localConstructor: Constructor<TobaccoListObject> =
            this.constructorRef ?: TobaccoListObject::class.java
				.getDeclaredConstructor(MemberDetail::class.java, Boolean::class.javaPrimitiveType,
					String::class.java, String::class.java, String::class.java, String::class.java,
					String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
				.also { this.constructorRef = it }
		// Passes mask0 so that bits still set pick defaults; the final null fills the marker slot.
		return localConstructor.newInstance(
			member ?: throw missingProperty("member", "member", reader),
			isOverTobaccoAgeLimit ?: throw
			        missingProperty("isOverTobaccoAgeLimit", "isOverTobaccoAgeLimit", reader),
			tobaccoIndicator,
			tobaccoUseEffectiveBeginDate,
			tobaccoUseEffectiveEndDate,
			tobaccoUseLastReportDate,
			tobaccoFreeStatus,
			mask0,
			null
		)
	}

	/**
	 * A null value throws instead of being written as JSON null; callers that need nulls must wrap
	 * this adapter with nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value_: TobaccoListObject?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("member")
		this.memberDetailAdapter.toJson(writer, value_.member)
		writer.name("isOverTobaccoAgeLimit")
		this.booleanAdapter.toJson(writer, value_.isOverTobaccoAgeLimit)
		writer.name("tobaccoIndicator")
		this.stringAdapter.toJson(writer, value_.tobaccoIndicator)
		writer.name("tobaccoUseEffectiveBeginDate")
		this.stringAdapter.toJson(writer, value_.tobaccoUseEffectiveBeginDate)
		writer.name("tobaccoUseEffectiveEndDate")
		this.stringAdapter.toJson(writer, value_.tobaccoUseEffectiveEndDate)
		writer.name("tobaccoUseLastReportDate")
		this.stringAdapter.toJson(writer, value_.tobaccoUseLastReportDate)
		writer.name("tobaccoFreeStatus")
		this.nullableStringAdapter.toJson(writer, value_.tobaccoFreeStatus)
		writer.endObject()
	}
}
