package life.league.core.cache

/**
 * A store of entity objects, each kept by the DAO of its class.
 */
interface Cache {
    fun <T> insertOrUpdate(obj: T)
    fun <T> delete(obj: T)
    fun <T> insertOrUpdate(objs: List<T>)
    fun <T> delete(objCollection: Collection<T>)
    fun clear()
    fun <T> deleteAll(objClass: Class<T>)
    fun <T> getDao(objClass: Class<*>): T?
}
