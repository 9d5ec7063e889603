// Stand-ins for the Belnovel device SDK's record parts (a device SDK, not served by any registry,
// not rebuilt): the types the app's InformRecord names for its source, notes, type, user, offset
// origin and tags. Nothing in the build reads their members, so they hold none.
package com.belnovel.mobile.inform.models

import java.io.Serializable

class Source : Serializable
class UserNotes : Serializable
class InformRecordType : Serializable
class UserAttribution : Serializable
class OffsetOrigin : Serializable
class Tag : Serializable
