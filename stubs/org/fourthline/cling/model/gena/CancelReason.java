// Stands in for cling (org.fourthline.cling, not served): why a subscription ended.
package org.fourthline.cling.model.gena;

public enum CancelReason {
    EXPIRED, RENEWAL_FAILED, DEVICE_WAS_REMOVED
}
