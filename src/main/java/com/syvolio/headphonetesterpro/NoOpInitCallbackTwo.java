package com.syvolio.headphonetesterpro;

import s2.b_2;

/**
 * Initialization callback that ignores completion.
 */
public final class NoOpInitCallbackTwo implements b_2 {
    NoOpInitCallbackTwo() {
    }

    @Override
    public final void a() {
    }
}
