/*
 * A plain holder; all three values start at 0 until they are set.
 */
package app.cli.adnum

/**
 * Intro and outro lengths to skip for one video.
 */
class CacheEntryL {
    var netCineVarId: Int = 0
    var netCineVarProgress_head: Int = 0
    var netCineVarProgress_end: Int = 0
}
