// Stand-in for Google Mobile Ads' AdapterStatus: not served here; no adapter ever reports one.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {

    String getDescription();

    int getLatency();
}
