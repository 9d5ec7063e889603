// Stand-in for the Belnovel device SDK's answer to a media upload (a device SDK, not served by any
// registry, not rebuilt): the body type of InformMobileApi.postMedia's 201 reply. No code of the
// first commit reads a field of it, so it holds none.
package com.belnovel.mobile.inform.models

class PostMedia201Response
