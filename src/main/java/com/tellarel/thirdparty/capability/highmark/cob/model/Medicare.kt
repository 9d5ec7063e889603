/*
 * Holds one Medicare record: a nested Member, plus claim, disability income, Part A through D
 * dates, coverage, carrier and policy fields, and bin and pcn, all kept as strings. Moshi reads
 * and writes it through a generated adapter. Every property has a default, so a key missing from
 * the JSON leaves an empty string or a fresh Member.
 */
package com.tellarel.thirdparty.capability.highmark.cob.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Medicare(

		var member: Member = Member(),

		var claimNumber: String = "",
		var eligibilityCriteria: String = "",
		var disabilityBeginDate: String = "",
		var socialSecurityDisabilityIncome: String = "",
		var socialSecurityDisabilityIncomeStartDate: String = "",
		var socialSecurityDisabilityIncomeEndDate: String = "",
		var partAEffectiveDate: String = "",
		var partACancelDate: String = "",
		var partBEffectiveDate: String = "",
		var partBCancelDate: String = "",
		var partCCarrierName: String = "",
		var partCPolicyNumber: String = "",
		var partCGroupNumber: String = "",
		var partCEffectiveDate: String = "",
		var partCCancelDate: String = "",
		var partDCarrierName: String = "",
		var partDPolicyNumber: String = "",
		var partDGroupNumber: String = "",
		var partDEffectiveDate: String = "",
		var partDCancelDate: String = "",
		var bin: String = "",
		var pcn: String = "",


		var partACoverage: String  = "",
		var partBCoverage: String  = "",
		var partCCoverage: String  = "",
		var partDCoverage: String  = "",

		var hasMedicare: String  = "",

		@Transient
		var isLoggedInUser: Boolean = false
)
