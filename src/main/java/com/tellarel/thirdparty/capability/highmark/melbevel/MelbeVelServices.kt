package com.tellarel.thirdparty.capability.highmark.melbevel

/** What [MelbeVelLibrary.initialize] hands back to the app once the library is set up. */
class MelbeVelServices
