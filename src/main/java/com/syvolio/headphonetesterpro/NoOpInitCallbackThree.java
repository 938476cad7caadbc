package com.syvolio.headphonetesterpro;

import s2.b_2;

/**
 * Initialization callback that ignores completion.
 */
public final class NoOpInitCallbackThree implements b_2 {
    NoOpInitCallbackThree() {
    }

    @Override
    public final void a() {
    }
}
