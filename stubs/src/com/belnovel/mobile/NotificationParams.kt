// Stand-in for the Belnovel device SDK's notification settings for its background refresh (a
// device SDK, not served by any registry, not rebuilt). The app's code reads none of its members.
package com.belnovel.mobile

class NotificationParams
