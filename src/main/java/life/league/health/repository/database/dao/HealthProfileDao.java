/*
 * Declares Room access to the health profile table: a read that returns the first stored row, or
 * null when there is none, and a delete of every row.
 */
package life.league.health.repository.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import life.league.core.cache.dao.RootDao;
import life.league.health.repository.database.table.HealthProfileTable;

import org.jetbrains.annotations.Nullable;

@Dao
public interface HealthProfileDao extends RootDao<HealthProfileTable> {

  @Query("SELECT * FROM healthprofile LIMIT 1")
  @Nullable
  HealthProfileTable getTable();

  @Override
  @Query("DELETE FROM healthprofile")
  void deleteAll();
}
