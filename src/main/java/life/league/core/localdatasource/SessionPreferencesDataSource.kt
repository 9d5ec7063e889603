/*
 * Preference storage that registers itself with SessionUtils as a sign-out listener when
 * constructed; when called, it ignores both arguments and deletes its cache and preference files.
 */
package life.league.core.localdatasource

import android.content.Context

import life.league.core.model.SignOutReason
import life.league.core.util.SessionUtils

class SessionPreferencesDataSource(
    context: Context,
    filename: String,
    sessionUtils: SessionUtils,
) : SharedPreferencesDataSource(
    context = context,
    filename = filename,
), suspend (Context?, SignOutReason?) -> Unit {

    override suspend operator fun invoke(context: Context?, reason: SignOutReason?) {
        delete()
    }

    init {
        sessionUtils.addSignOutListener(this)
    }
}
