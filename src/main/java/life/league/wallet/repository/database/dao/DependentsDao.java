/*
 * Room DAO for the dependents table. It adds a query that loads every row as Dependent entities,
 * and it overrides RootDao's deleteAll with a DELETE that empties the table.
 */
package life.league.wallet.repository.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import life.league.core.cache.dao.RootDao;
import life.league.wallet.repository.database.table.Dependent;

import org.jetbrains.annotations.NotNull;

@Dao
public interface DependentsDao extends RootDao<Dependent> {

    @Query("SELECT * FROM dependents")
    @NotNull
    List<Dependent> getAllDependents();

    @Override
    @Query("DELETE FROM dependents")
    void deleteAll();

}
