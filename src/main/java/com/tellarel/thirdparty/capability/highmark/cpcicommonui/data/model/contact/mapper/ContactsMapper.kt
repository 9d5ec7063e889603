/*
 * Converts contact data between the member contact response, the domain models the UI uses and the
 * update payload. On the way in, toContactOption classifies each contact point from its type and
 * use strings. Each point is mapped twice, once to UserContactInfo and once to a domain
 * ContactPoints, so the two lists keep the same order and length. On the way out, getValueType
 * turns a ContactOption back into a type/use pair for UpdateContactPoints.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.mapper

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain.ContactInformation
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain.UserAddress
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain.UserContactInfo
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info.AddressData
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info.ContactPoints
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info.MemberContactResponse
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.update.UpdateContactPoints

/**
 * These type and use strings are compared ignoring case in toContactOption, and are written
 * exactly as given when an update is built.
 */
const val emailType = "Email"
const val homeType = "Home"
const val workType = "Work"
const val mobileType = "Mobile"
const val phoneType = "Phone"
const val textType = "Text"
const val memberSuppliedSource = "Member Supplied"
const val exchangeSuppliedSource = "Exchange Supplied"
const val emptyValue = ""

internal fun UserContactInfo.toContactPoint(): UpdateContactPoints {
    val (contactType, contactUse) = getValueType(type)
    return UpdateContactPoints(
        contactType,
        contactUse,
        value
    )
}

/**
 * Returns (type, use). MobilePhone and TextMessage both become (Text, Mobile), and PersonalMail
 * and SecondaryMail both become (Email, Member Supplied). An Unknown option sends its raw string
 * as the type. USMail, DoNotContact and IDCard reach else and yield two empty strings.
 */
internal fun getValueType(value: ContactOption): Pair<String, String> = when (value) {
    ContactOption.MobilePhone -> Pair(textType, mobileType)
    ContactOption.HomePhone -> Pair(phoneType, homeType)
    ContactOption.PersonalMail -> Pair(emailType, memberSuppliedSource)
    ContactOption.SecondaryMail -> Pair(emailType, memberSuppliedSource)
    ContactOption.TextMessage -> Pair(textType, mobileType)
    ContactOption.WorkPhone -> Pair(phoneType, workType)
    is ContactOption.Unknown -> Pair(value.long(), memberSuppliedSource)
    else -> Pair(emptyValue, emptyValue)
}

/**
 * address stays null when the response has no address list. contactInfo and contactPoints are
 * built from the same source list, so index i in one matches index i in the other.
 */
internal fun MemberContactResponse.toContactInformation(): ContactInformation {
    return ContactInformation(
        address = this.addressData?.map { addressData -> addressData.toUserAddress() },
        contactInfo = this.contactPoints.map { contactPoints -> contactPoints.toUserContactInfo() },
        contactPoints = this.contactPoints.map { it.toContactPoints() }
    )
}
/**
 * Keeps the raw type and use strings. A value of "cancel" in any letter case becomes empty.
 * authenticated is true only for a PersonalMail point whose authentication reads "Authenticated",
 * ignoring case.
 */
internal fun ContactPoints.toContactPoints(): com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain.ContactPoints {
    val option = toContactOption(this.type, this.use)
    return com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain.ContactPoints(
        type = this.type,
        use = this.use,
        value = if (this.value.equals("cancel", true)) emptyValue else this.value,
        authenticated = option == ContactOption.PersonalMail && this.authentication.equals("Authenticated", true),
        authentication = this.authentication,
        authenticationDate = this.authDate,
        marketingStatus = this.mktStatus
    )
}

// Email options depend on the source; phone and text options are matched on both type and use.
private fun toContactOption(type: String, use: String): ContactOption {
    // The branches run in order and the first match wins. For example, type "Text" with use
    // "Mobile" gives TextMessage here, while type "Phone" with use "Mobile" matches no branch and
    // goes to findOption("Mobile"), which gives MobilePhone.
    return when {
        type.equals(emailType, true) && use.equals(memberSuppliedSource, true) -> ContactOption.PersonalMail
        type.equals(emailType, true) && use.equals(exchangeSuppliedSource, true) -> ContactOption.SecondaryMail
        Pair(type.lowercase(), use.lowercase()) == Pair(
            phoneType.lowercase(),
            ContactOption.HomePhone.long().toLowerCase(Locale.current)
        ) -> ContactOption.HomePhone
        Pair(type.lowercase(), use.lowercase()) == Pair(
            phoneType.lowercase(),
            ContactOption.WorkPhone.long().toLowerCase(Locale.current)
        ) -> ContactOption.WorkPhone
        // Any pair not matched above goes to findOption(use), which matches exactly. So a use of
        // "mobile" in lower case, with type "Phone", ends up as Unknown("mobile").
        Pair(type.lowercase(), use.lowercase()) == Pair(
            textType.lowercase(),
            ContactOption.MobilePhone.long().toLowerCase(Locale.current)
        ) -> ContactOption.TextMessage
        else ->  ContactOption.findOption(use)
    }
}

/**
 * Classifies the point on its own, separately from toContactPoints, but with the same "cancel" and
 * authentication rules.
 */
internal fun ContactPoints.toUserContactInfo(): UserContactInfo {
    val option = toContactOption(this.type, this.use)
    return UserContactInfo(
        value = if (this.value.equals("cancel", true)) emptyValue else this.value,
        type = option,
        isAuthenticated = option == ContactOption.PersonalMail && this.authentication.equals("Authenticated", true)
    )
}

/**
 * Copies each address field one to one, without checking or changing any value.
 */
internal fun AddressData.toUserAddress(): UserAddress {
    return UserAddress(
        type = this.type,
        addressLine1 = this.line1,
        addressLine2 = this.line2,
        addressLine3 = this.line3,
        addressLine4 = this.line4,
        city = this.city,
        state = this.state,
        postalCode = this.postalCode,
        countryCode = this.countryCode
    )
}
