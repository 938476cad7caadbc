// Stand-in for the ads SDK's entry point: there is nothing to set up, so initialisation reports
// completion to its listener at once.
package com.google.android.gms.ads;

import android.content.Context;

import s2.b_2;

public class MobileAds {
    public static void a(Context context, b_2 listener) {
        listener.a();
    }
}
