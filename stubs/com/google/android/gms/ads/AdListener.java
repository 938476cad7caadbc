// Stand-in for the ads SDK's banner ad listener: onAdFailedToLoad() on a load error, onAdLoaded()
// once loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
