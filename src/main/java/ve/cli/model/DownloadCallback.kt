/*
 * Lets a download read its URL, local path and length, then report progress and how it ended.
 */
package ve.cli.model

interface DownloadCallback {
    fun onSuccess()
    fun getLength(): Long
    fun getUrl(): String
    fun getLocalPath(): String
    fun setProgress(progress: Int)
    fun setLength(length: Long)
    fun onFailed()
    fun onPaused()
    fun onCanceled()
}
