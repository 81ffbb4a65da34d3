/*
 * Splits a paged, editable list of VodItem2 into two contracts. ViewListener carries user input
 * from the view to the logic, keyed by movieId and position. PageListener sends data, deletions,
 * the empty state, header text and icon, and the end of refresh or paging back to the view.
 */
package ve.cli.tc.pagecallback

import ve.cli.model.VodItem2

interface PageCallbacks {
    interface ViewListener {
        fun onItemClick(movieId: String, position: Int)
        fun toggleSelect(movieId: String, position: Int)
        fun isSelected(movieId: String): Boolean
        fun isEditing(): Boolean
        fun toggleEdit()
        fun selectAll()
        fun deleteSelected()
        fun loadInitial()
        fun refresh()
        fun loadMore()
    }

    interface PageListener {
        fun openVideo(movieId: String, pid: Int)
        fun onDataLoaded(items: List<VodItem2>)
        fun refreshItems(position: Int)
        fun onDeleted()
        fun showEmpty(visible: Boolean)
        fun setAddText(str: String)
        fun setRightIcon(enabledId: Int)
        fun finishRefresh()
        fun finishLoadMore()
        fun finishLoadMoreNoData()
    }
}
