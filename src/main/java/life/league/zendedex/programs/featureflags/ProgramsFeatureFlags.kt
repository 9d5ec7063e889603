package life.league.zendedex.programs.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

/**
 * The programs flags, added by Programs.initialize and read by the program details screen (the
 * manual flow lets a member add a wearable program without connecting an app or device first).
 */
object ProgramsFeatureFlags : FeatureFlags {
    val wearableProgramManualFlow = FeatureFlag.BooleanFeatureFlag(
        "wearable_program_manual_flow",
        "Wearable Program Manual Flow",
        "Lets a wearable program be added without connecting an app or device",
        false,
    )
}
