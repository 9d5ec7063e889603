package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.internal

/**
 * How the library gets a partner token (the platform authentication's fetchPartnerToken, handed
 * in by CILibrary.initialize): a partner id in, the token or the failure out.
 */
typealias FetchPartnerToken = suspend (String) -> Result<String>
