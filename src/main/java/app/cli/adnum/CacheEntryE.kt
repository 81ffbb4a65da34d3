/*
 * Serializable so it can travel as an Intent extra, as DownloadDetailActivity reads it. All fields
 * stay null or 0 until they are set.
 */
package app.cli.adnum

import java.io.Serializable

/**
 * A download: its stream id at the loopback downloader, source url, video name and completion.
 */
class CacheEntryE : Serializable {
    var netCineVarStreamid: String? = null
    var netCineVarUrl: String? = null
    var netCineVarName: String? = null
    var netCineVarCoverUrl: String? = null
    var netCineVarComplete_name: String? = null
    var netCineVarComplete: Int = 0
    var netCineVarSize: Long = 0
    var netCineVarVideo_position: Int = 0
}
