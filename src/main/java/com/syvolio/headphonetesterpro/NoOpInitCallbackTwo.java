/*
 * Callback passed to the second MobileAds.initialize call in MainActivity2; it receives the
 * initialization status and ignores it.
 */
package com.syvolio.headphonetesterpro;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpInitCallbackTwo implements OnInitializationCompleteListener {
    NoOpInitCallbackTwo() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
