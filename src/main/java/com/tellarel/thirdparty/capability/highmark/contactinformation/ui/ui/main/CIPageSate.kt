/*
 * Holds the per-field state of the contact-information form and maps some fields to
 * UpdateContactPoints request models. Each mapper fixes the type and use strings and copies only
 * the field's current value; the address fields have no mapper here. isContactPointsEnabled turns
 * contact points off for two market types.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.MarketTypes
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.update.UpdateContactPoints

/**
 * All properties are var, so a field's state can be replaced in place as well as through copy().
 */
data class CIPageSate(
    var addressLine1State: AddressLine1State = AddressLine1State(),
    var addressLine2State: AddressLine2State = AddressLine2State(),
    var cityState: CityState = CityState(),
    var stateFieldState: StateFieldState = StateFieldState(),
    var zipCodeState: ZipCodeState = ZipCodeState(),
    var homePhoneState: HomePhoneState = HomePhoneState(),
    var workPhoneState: WorkPhoneState = WorkPhoneState(),
    var mobilePhoneState: MobilePhoneState = MobilePhoneState(),
    var emailState: EmailState = EmailState(),
    var userType: UserType = UserType(),
)

fun HomePhoneState.toContactPoints() = UpdateContactPoints(      // UI MODEL TO API MODEL MAPPER
    type = "Phone",
    use = "Home",
    value = homePhone
)

fun WorkPhoneState.toContactPoints() = UpdateContactPoints(      // UI MODEL TO API MODEL MAPPER
    type = "Phone",
    use = "Work",
    value = workPhone
)

fun EmailState.toContactPoints() = UpdateContactPoints(      // UI MODEL TO API MODEL MAPPER
    type = "Email",
    use = "Member Supplied",
    value = email
)

/**
 * False only for ON_EXCHANGE or CMS_MEDICARE; any other value, including an unexpected one,
 * returns true.
 */
fun UserType.isContactPointsEnabled() =
        !(userType == MarketTypes.ON_EXCHANGE || userType == MarketTypes.CMS_MEDICARE)

/**
 * Unlike the home and work mappers, the mobile number is sent with type "Text" rather than
 * "Phone".
 */
fun MobilePhoneState.toMobileContactPoint() =
        UpdateContactPoints(
            type = "Text",
            use = "Mobile",
            value = mobilePhone
        )
