// Stand-in for the yk ad SDK's ad view listener.
package ad.ui;

public interface AdViewListener {
}
