/*
 * Download entry bound from JSON by Gson and ordered by its download_time text.
 */
package ve.cli.model

import com.google.gson.annotations.SerializedName

class DownloadTask : Comparable<DownloadTask> {
    @SerializedName("resource")
    var netCineVarResource: String? = null
    @SerializedName("download_status")
    var netCineVarDownload_status: Int = 0
    @SerializedName("download_time")
    var netCineVarDownload_time: String? = null
    @SerializedName("download_size")
    var netCineVarDownload_size: Long = 0
    @SerializedName("download_percent")
    var netCineVarDownload_percent: Int = 0
    @SerializedName("download_rate")
    var netCineVarDownload_rate: Long = 0
    @SerializedName("downloading")
    var netCineVarDownloading: Int = 0

    /**
     * Compares download_time as plain strings, so "10:00" sorts before "9:00". If either side's
     * time is null, the !! throws NullPointerException, so sorting needs every entry to have a
     * time.
     */
    override fun compareTo(other: DownloadTask): Int {
        return netCineVarDownload_time!!.compareTo(other.netCineVarDownload_time!!)
    }
}
