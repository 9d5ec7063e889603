package life.league.sharedcommon.ui.backgroundinfo.ui

import life.league.sharedcommon.ui.backgroundinfo.model.UserWithPin

// Maps a member to the label shown in the member selection
internal val MemberNameSelector: (UserWithPin) -> String? = UserWithPin::name
