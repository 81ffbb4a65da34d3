// Stand-in for the yk ad SDK's creative download listener.
package com.yk.e.pl;

import download.DownloadRequest;

public class PreloadDownloadHandler {
    public abstract static class OktFileDownloadListener {
        public void completed(DownloadRequest request) {
        }

        public void error(DownloadRequest request, Throwable e) {
        }

        public void fileExists() {
        }
    }
}
