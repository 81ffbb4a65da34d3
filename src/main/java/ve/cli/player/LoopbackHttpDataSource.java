package ve.cli.player;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;

import ve.cli.util.P2pDiagnostics;

public final class LoopbackHttpDataSource implements HttpDataSource {

    public static final class LoopbackDataSourceFactory implements Factory {
        public final Factory upstreamFactory;

        public LoopbackDataSourceFactory(Factory upstreamFactory) {
            this.upstreamFactory = upstreamFactory;
        }

        @Override
        public HttpDataSource createDataSource() {
            return new LoopbackHttpDataSource(upstreamFactory.createDataSource());
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> properties) {
            // Forwards the properties to the upstream factory but returns this wrapper, so a
            // chained call still yields the reporting factory.
            upstreamFactory.setDefaultRequestProperties(properties);
            return this;
        }
    }

    private final HttpDataSource upstream;

    public LoopbackHttpDataSource(HttpDataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        // Only requests to the local loopback host are reported
        boolean loopback = dataSpec.uri != null && "127.0.0.1".equals(dataSpec.uri.getHost());
        try {
            long result = upstream.open(dataSpec);
            if (loopback) {
                try {
                    // Reporting runs only after a successful open, and any exception it throws is
                    // swallowed so that a diagnostics failure does not fail the open.
                    P2pDiagnostics.recordResponse(dataSpec, upstream.getResponseCode(), upstream.getResponseHeaders());
                } catch (Exception ignored) {
                }
            }
            return result;
        } catch (HttpDataSourceException e) {
            if (loopback) {
                try {
                    P2pDiagnostics.recordError(dataSpec, e);
                } catch (Exception ignored) {
                }
            }
            // The original exception is rethrown after recording, so callers see the same failure
            // they would see without the wrapper.
            throw e;
        }
    }

    @Override
    public int getResponseCode() {
        return upstream.getResponseCode();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public void clearAllRequestProperties() {
        upstream.clearAllRequestProperties();
    }

    @Override
    public void clearRequestProperty(String name) {
        upstream.clearRequestProperty(name);
    }

    @Override
    public void close() throws HttpDataSourceException {
        upstream.close();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
        return upstream.read(buffer, offset, length);
    }

    @Override
    public void setRequestProperty(String name, String value) {
        upstream.setRequestProperty(name, value);
    }
}
