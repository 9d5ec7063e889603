package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome

/** What [BririBexHomeLibrary.initialize] hands back to the app once the library is set up. */
class BririBexHomeServices
