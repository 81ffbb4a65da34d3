package ve.cli.tc.pagecallback

interface PageCallbacks {
    interface ViewListener {
        fun onPageProgress(url: String, progress: Int)
        fun onLoadStart()
        fun onLoadFinish()
        fun onRetry()
        fun showEmpty()
        fun showLoading()
        fun hideLoading()
        fun isValidUrl(url: String): Boolean
        fun isLoaded(): Boolean
        fun onPageError(requestUrl: String, errorCode: Int)
    }

    interface PageListener {
        fun onPageChanged(newTitle: String, pos: Int)
        fun onRefresh()
        fun onItemsLoaded(items: List<*>)
        fun onPageSelected(currentPage: Int)
        fun onEmpty()
        fun onLoadingChanged(show: Boolean)
        fun onLoadMore()
        fun onItemCountChanged(getItemCount: Int)
        fun onFailure()
        fun onMessage(message: String)
    }
}
