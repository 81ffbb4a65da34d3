/*
 * Declares listener contracts for a video list: one only reports a tapped item, the other also
 * toggles loading and no-network views, shows videos and marks when loading ends.
 */
package ve.cli.tc.actioncallback

import ve.cli.model.VideoInfo

interface ActionCallbacks {
    interface ResultListener {
        fun onItemClick(item: VideoInfo?)
    }

    interface ActionListener {
        fun onItemClick(item: VideoInfo?)
        fun setLoadingVisible(visible: Boolean)
        fun setNoNetVisible(visible: Boolean)
        fun showVideos(videos: List<VideoInfo?>)
        fun onLoadFinished()
    }
}
