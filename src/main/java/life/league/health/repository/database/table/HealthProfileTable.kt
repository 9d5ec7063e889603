/*
 * Declares the Room entity "healthprofile", a single-row table that caches one HealthProfile.
 */
package life.league.health.repository.database.table

import androidx.room.Entity
import life.league.core.cache.table.SingleRowTable
import life.league.health.model.profile.HealthProfile

@Entity(tableName = "healthprofile")
internal class HealthProfileTable(val healthProfile: HealthProfile) : SingleRowTable()
