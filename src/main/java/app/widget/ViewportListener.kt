/*
 * Callback interface taking a scroll view plus its new and old left and top coordinates.
 */
package app.widget

interface ViewportListener {
    fun onRectChanged(scrollView: ObservableScrollView, left: Int, top: Int, oldLeft: Int, oldTop: Int)
}
