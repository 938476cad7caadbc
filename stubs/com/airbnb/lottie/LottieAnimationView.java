// Stand-in for Lottie's animation view (the real library needs AndroidX): an ImageView whose
// playAnimation() starts a plain repeating pulse of the view and cancelAnimation() cancels it.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playAnimation() {
        Animation pulse = new AlphaAnimation(1f, 0.3f);
        pulse.setDuration(600);
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(Animation.REVERSE);
        startAnimation(pulse);
    }

    public void cancelAnimation() {
        clearAnimation();
    }
}
