/*
 * A plain holder; both fields stay null or 0 until they are set.
 */
package app.cli.adnum

/**
 * A search word of the search history.
 */
class CacheEntryJ {
    var content: String? = null
    var netCineVarcreateTime: Long = 0
}
