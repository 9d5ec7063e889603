// Stand-in for the Belnovel device SDK's error for a call made without a session user (a device
// SDK, not served by any registry, not rebuilt).
package com.belnovel.mobile

class InvalidUserException(message: String) : Exception(message)
