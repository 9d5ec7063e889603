package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.squareup.moshi.JsonClass

/**
 * Represents the metadata that is associated with a patient.
 */
@JsonClass(generateAdapter = true)
public data class Demographics(
  val firstName: String,
  val lastName: String,
  val gender: String,
  val dateOfBirth: String,
  val memberId: String,
  val pin: String,
  val relationship: String,
  val ecId: String,
  val address: Address,
  val contactPoints: List<Contact>? = null,
  val dependents: List<Dependent>? = null,
  val csPhoneNumber: String,
)
