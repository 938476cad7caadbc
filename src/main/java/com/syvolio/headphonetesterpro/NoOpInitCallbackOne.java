package com.syvolio.headphonetesterpro;

import s2.b_2;

/**
 * Initialization callback that ignores completion.
 */
public final class NoOpInitCallbackOne implements b_2 {
    NoOpInitCallbackOne() {
    }

    @Override
    public final void a() {
    }
}
