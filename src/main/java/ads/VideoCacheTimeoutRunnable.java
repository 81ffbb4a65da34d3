/*
 * Fails a MintegralLoader's video cache wait when run while its state is still 0, cancelling the
 * timeout first.
 */
package ads;

public final class VideoCacheTimeoutRunnable implements Runnable {

	public final MintegralLoader adapter;

	public VideoCacheTimeoutRunnable(MintegralLoader adapter) {
		this.adapter = adapter;
	}
	@Override
	public final void run() {
		synchronized (adapter) {
			if (adapter.state != 0) {
				return;
			}
		}
		MintegralLoader.cancelTimeout(adapter);
		adapter.loadFailed("视频缓冲超时");
	}
}
