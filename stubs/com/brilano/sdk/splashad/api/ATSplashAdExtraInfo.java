// Stand-in for TopOn's splash dismiss info.
package com.brilano.sdk.splashad.api;

public class ATSplashAdExtraInfo {
}
