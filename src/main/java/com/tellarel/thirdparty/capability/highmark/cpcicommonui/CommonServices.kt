package com.tellarel.thirdparty.capability.highmark.cpcicommonui

/** What [CommonLibrary.initialize] hands back to the app once the library is set up. */
class CommonServices
