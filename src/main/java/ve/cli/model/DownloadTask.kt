package ve.cli.model

import com.google.gson.annotations.SerializedName as c_2

class DownloadTask : Comparable<DownloadTask> {
    @c_2("resource")
    var netCineVarResource: String? = null
    @c_2("download_status")
    var netCineVarDownload_status: Int = 0
    @c_2("download_time")
    var netCineVarDownload_time: String? = null
    @c_2("download_size")
    var netCineVarDownload_size: Long = 0
    @c_2("download_percent")
    var netCineVarDownload_percent: Int = 0
    @c_2("download_rate")
    var netCineVarDownload_rate: Long = 0
    @c_2("downloading")
    var netCineVarDownloading: Int = 0

    /**
     * Compares download times as strings, so "9" sorts after "10". Throws NullPointerException
     * when either time is null.
     */
    override fun compareTo(other: DownloadTask): Int {
        return netCineVarDownload_time!!.compareTo(other.netCineVarDownload_time!!)
    }
}
