// Stand-in for SQLCipher's Room open helper factory (net.zetetic:sqlcipher-android). The served
// library is Android's SQLite Java layer over its own native SQLite with an encryption codec
// (libsqlcipher), which has no build for the JVM host: its first open fails there
// (UnsatisfiedLinkError in nativeOpen). This hands the open to what the host has instead,
// androidx.sqlite's framework helper, i.e. android.database.sqlite over the host's SQLite
// (Robolectric's native runtime). That SQLite has no codec, so the passphrase is kept but not
// applied: the database file is not encrypted on this host. The app calls no other class of the
// library, so the served jar is left out of the build (build-support/deps/health-profile.txt)
// and this class is the only one of its name on the class path.
package net.zetetic.database.sqlcipher

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportOpenHelperFactory(private val password: ByteArray) : SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)
}
