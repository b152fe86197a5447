// Stand-in for Google Mobile Ads (play-services-ads): ResponseInfo.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        // Always null here.
        return null;
    }
}
