package ve.cli.tc.actioncallback

import ve.cli.model.VideoInfo

interface ActionCallbacks {
    interface ResultListener {
        fun onResult(video: VideoInfo)
    }

    interface ActionListener {
        fun onVideoClick(video: VideoInfo)
        fun onDismiss()
        fun onEnabledChanged(isEnable: Boolean)
        fun onVisibleChanged(isVisible: Boolean)
        fun onListUpdated(list: List<*>)
    }
}
