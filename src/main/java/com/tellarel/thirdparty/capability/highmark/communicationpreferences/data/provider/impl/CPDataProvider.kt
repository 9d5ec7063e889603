/*
 * Combines a member's communication preference with their contact details into one CPData state.
 * fetchData pairs the two upstream flows emission by emission and turns any non-success from
 * either side into an internal-server-error state. Otherwise it passes both values to buildCpData,
 * which derives flags by scanning the contact points. The result is Success even when no CPData
 * can be built, in which case its data is null.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.provider.impl

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.provider.CPData
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.provider.CpUserPreference
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain.ContactInformation
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.provider.DataProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.zip

class CPDataProvider(private val userPreferenceProvider: DataProvider<CpUserPreference>,
                     private val userDetailsProvider: DataProvider<ContactInformation>
) : DataProvider<CPData> {
    /**
     * Returns Success with null data when the preference or its memberDetail is null. A null
     * contactInformation is allowed, and then every field derived from it below is null rather
     * than false.
     */
    fun buildCpData(cpUserPreference: CpUserPreference?,
                    contactInformation: ContactInformation?
    ): DomainDataState.Success<CPData> {
        val cpData =
            if (cpUserPreference?.memberDetail != null) {
                val communicationDetails = contactInformation?.contactInfo

                // Holds the string form of the filtered list, not the list itself. The match is a
                // substring test, so a type such as "TextMessage" is kept. If contactInformation
                // or its contactPoints is null, the chain yields null, and toString turns that
                // into the text "null".
                val contactPoints =
                    contactInformation
                        ?.contactPoints
                        ?.filter { cp ->
                            cp.type.contains("Text")
                        }.toString()

                val preferenceDetail = cpUserPreference
                    .preference
                val emailSelected = cpUserPreference
                    .isEmailSelected
                val textSelected = cpUserPreference
                    .isTextSelected
                val memberDetail = cpUserPreference
                    .memberDetail
                // True when at least one contact point has type exactly "Email", a non-empty value
                // and authentication exactly "Authenticated". The comparisons are case-sensitive,
                // so "email" would not count.
                val isEmailVerificationRequired =
                    contactInformation
                        ?.contactPoints
                        ?.any {
                            it.type == "Email" && it.value.isNotEmpty() &&
                                    (
                                            it.authentication == "Authenticated"
                                    )
                        }
                // Each phone flag needs exact use and type matches plus a non-empty value. For
                // example, use "Home" with type "Phone" and value "" gives false.
                val hasHomePhoneAsContactPoint =
                    contactInformation
                        ?.contactPoints
                        ?.any {
                            it.use == "Home" && it.type == "Phone" && it.value.isNotEmpty()
                        }
                val hasWorkPhoneAsContactPoint =
                    contactInformation
                        ?.contactPoints
                        ?.any {
                            it.use == "Work" && it.type == "Phone" && it.value.isNotEmpty()
                        }
                val hasMobileAsContactPoint =
                    contactInformation
                        ?.contactPoints
                        ?.any {
                            it.use == "Mobile" && it.type == "Text" && it.value.isNotEmpty()
                        }
                val hasMobileAsVerifiedPoint =
                    contactInformation
                        ?.contactPoints
                        ?.any {
                            it.use == "Mobile" && it.type == "Text" && it.value.isNotEmpty()
                        }
                // Arguments are positional, so this order must stay in line with CPData's
                // constructor parameters.
                CPData(
                    communicationDetails,
                    emailSelected,
                    textSelected,
                    preferenceDetail,
                    contactPoints,
                    memberDetail,
                    isEmailVerificationRequired,
                    hasHomePhoneAsContactPoint,
                    hasWorkPhoneAsContactPoint,
                    hasMobileAsContactPoint,
                    hasMobileAsVerifiedPoint
                )
            } else {
                null
            }

        return DomainDataState.Success(cpData)
    }

    /**
     * zip pairs the nth emission of each flow and completes when either flow completes, so an
     * extra emission from one side is dropped.
     */
    override fun fetchData(): Flow<DomainDataState<CPData>> =
        userPreferenceProvider
            .fetchData()
            .zip(userDetailsProvider.fetchData()) { userPreferenceDomainDataState, contactInformationDomainDataState ->
                val userPreference = (userPreferenceDomainDataState as? DomainDataState.Success)?.data
                    ?: return@zip DomainDataState.Error(ThryveErrorState.InternalServerError)

                val userDetail = (contactInformationDomainDataState as? DomainDataState.Success)?.data
                    ?: return@zip DomainDataState.Error(ThryveErrorState.InternalServerError)

                // Both values are non-null here, yet the result can still carry null data if
                // memberDetail is missing.
                buildCpData(userPreference, userDetail)
            }
}
