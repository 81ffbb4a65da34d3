// Stand-in for TopOn's download-confirm info.
package com.brilano.sdk.core.api;

public class ATNetworkConfirmInfo {
}
