/*
 * Maps a loosely formatted service name to one of five fixed service singletons, or to null when
 * no rule matches.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

sealed class ServiceType {
  object Amwell : ServiceType()

  object SwordBloom : ServiceType()

  object SwordMsk : ServiceType()

  object SpringHealth : ServiceType()

  object SpringHealthEap : ServiceType()

  companion object {
    fun fromServiceName(serviceName: String?): ServiceType? {
      // Matching ignores case; exact names come first, then prefixes, so "SwordMSK-Plus" gives
      // SwordMsk, and a null name ends at null.
      return when(serviceName?.lowercase()) {
        "amwell" -> Amwell
        "springhealtheap", "springhealtheap-eligible" -> SpringHealthEap
        "springhealth", "springhealth-eligible" -> SpringHealth
        else -> if(serviceName?.lowercase()?.startsWith("swordmsk") == true) {
          SwordMsk
        } else if(serviceName?.lowercase()?.startsWith("swordbloom") == true) {
          SwordBloom
        } else {
          null
        }
      }
    }
  }
}
