// Stand-in for the ads SDK's interstitial load callback: c() on a load error, d() with the loaded ad.
package x2;

import n2.j_2;

public abstract class b_2 {
    public void c(j_2 adError) {
    }

    public void d(a_2 interstitialAd) {
    }
}
