package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

/**
 * Each field defaults to its own empty state, so CIPageSate() gives a blank form. Fields are var
 * and can change in place.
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
