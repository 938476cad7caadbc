/*
 * Drives the launcher activity under Robolectric and checks, through its public fields and views,
 * what each control does. Channel and sound-test buttons play raw clips and swap button states,
 * and the two popups pair a sound with an animation. The ad button gates the mic section, and the
 * speech, policy and back actions start or end activities. Each test begins from start(), which
 * also asserts that the manifest's launcher is this activity, and reaches a sound's end by moving
 * the main looper's clock with idleFor.
 */
package com.syvolio.headphonetesterpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    @Before
    public void knowAllMedia() {
        // Gives every data source a default MediaInfo so the player shadow accepts whatever clip
        // the activity opens; the two-second idles below outlast that default clip length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Starts the manifest's launcher activity as the app's start does. */
    private static MainActivity2 start() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, as a device start would, so the
        // assertion below fails if the manifest names another launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity2.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and runs the main looper
        // tasks these leave, so the ad load callbacks posted during startup have run and
        // interstitialAd is set when it returns.
        return Robolectric.buildActivity(MainActivity2.class, launch).setup().get();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int background(View view) {
        // Returns the resource id the view's background drawable was inflated from, so tests
        // compare drawables by resource rather than by instance.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Checks a swap pair: the first view must be visible and the second gone, not merely
     * invisible.
     */
    private static void assertShows(View shown, View hidden) {
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.GONE, hidden.getVisibility());
    }

    /**
     * Checks both the clip the player was created from and that it is playing now.
     */
    private static void assertPlays(int sound, MediaPlayer player) {
        assertEquals(sound, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
    }

    @Test
    public void startShowsMainScreenAndLoadsBothAds() {
        MainActivity2 activity = start();
        assertNotNull(activity.findViewById(R.id.buttonleft));
        assertEquals(Color.BLACK, activity.getWindow().getStatusBarColor());
        assertEquals(Color.BLACK, activity.getWindow().getNavigationBarColor());
        assertEquals("Banner Ad will show below", ShadowToast.getTextOfLatestToast());
        assertNotNull(activity.interstitialAd);
        assertNotNull(activity.hzAnimation);
        assertNotNull(activity.waterAnimation);
    }

    @Test
    public void channelButtonsLightUpUntilTheirSoundCompletes() {
        MainActivity2 activity = start();
        activity.leftChannelButton.performClick();
        MediaPlayer left = activity.leftPlayer;
        assertPlays(R.raw.left, left);
        assertEquals(R.drawable.gradientactive, background(activity.leftChannelButton));

        // Two seconds of looper time pass the clip's end, so the completion handling must stop
        // playback and put the normal background back.
        idleFor(2000);
        assertFalse(left.isPlaying());
        assertEquals(R.drawable.gradient, background(activity.leftChannelButton));

        // A second click reuses the finished player instead of creating one, and plays it again.
        activity.leftChannelButton.performClick();
        assertSame(left, activity.leftPlayer);
        assertTrue(left.isPlaying());

        // The right button behaves the same with its own player and clip.
        activity.rightChannelButton.performClick();
        assertPlays(R.raw.right, activity.rightPlayer);
        assertEquals(R.drawable.gradientactive, background(activity.rightChannelButton));
    }

    @Test
    public void soundTestSwapsToStopAndStopReleasesThePlayer() {
        MainActivity2 activity = start();
        activity.playBassOneButton.performClick();
        MediaPlayer first = activity.bassOnePlayer;
        assertPlays(R.raw.bassoneog, first);
        // Starting the test hides its play button and shows its stop button.
        assertShows(activity.stopBassOneButton, activity.playBassOneButton);

        // Once the clip completes, the buttons swap back without any stop click.
        idleFor(2000);
        assertShows(activity.playBassOneButton, activity.stopBassOneButton);

        // Play after completion reuses the player, then stop releases it to the END state and
        // clears the field.
        activity.playBassOneButton.performClick();
        assertSame(first, activity.bassOnePlayer);
        activity.stopBassOneButton.performClick();
        assertNull(activity.bassOnePlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertShows(activity.playBassOneButton, activity.stopBassOneButton);

        // With the field cleared, the next play must create a fresh player for the same clip.
        activity.playBassOneButton.performClick();
        assertNotSame(first, activity.bassOnePlayer);
        assertPlays(R.raw.bassoneog, activity.bassOnePlayer);
    }

    @Test
    public void frequencyPopupPlaysWithAnimationUntilStoppedOrClosed() {
        MainActivity2 activity = start();
        activity.openHzPopupButton.performClick();
        assertTrue(activity.hzPopup.isShowing());
        // The popup window's background is read through its decor view and must be a transparent
        // color drawable.
        ColorDrawable window = (ColorDrawable) activity.hzPopup.getWindow().getDecorView().getBackground();
        assertEquals(Color.TRANSPARENT, window.getColor());

        activity.startHzButton.performClick();
        MediaPlayer player = activity.hzPlayer;
        assertPlays(R.raw.ghzsoundfasttolast, player);
        assertShows(activity.stopHzButton, activity.startHzButton);
        // Starting sets an animation on the animation view; stopping or closing must clear it
        // again.
        assertNotNull(activity.hzAnimation.getAnimation());

        activity.stopHzButton.performClick();
        assertNull(activity.hzPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertShows(activity.startHzButton, activity.stopHzButton);
        assertNull(activity.hzAnimation.getAnimation());

        activity.startHzButton.performClick();
        player = activity.hzPlayer;
        // Closing while playing does the same cleanup as stop and also dismisses the popup.
        activity.closeHzButton.performClick();
        assertNull(activity.hzPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertShows(activity.startHzButton, activity.stopHzButton);
        assertNull(activity.hzAnimation.getAnimation());
        assertFalse(activity.hzPopup.isShowing());
    }

    @Test
    public void waterPopupIsJoinedToItsOwnViewsAndSound() {
        MainActivity2 activity = start();
        activity.openWaterPopupButton.performClick();
        assertTrue(activity.waterPopup.isShowing());

        activity.startWaterButton.performClick();
        assertPlays(R.raw.waterclear, activity.waterPlayer);
        assertShows(activity.stopWaterButton, activity.startWaterButton);
        assertNotNull(activity.waterAnimation.getAnimation());

        activity.closeWaterButton.performClick();
        assertNull(activity.waterPlayer);
        assertNull(activity.waterAnimation.getAnimation());
        assertFalse(activity.waterPopup.isShowing());
    }

    @Test
    public void watchAdRevealsTheMicOnlyWithALoadedAd() {
        MainActivity2 activity = start();
        InterstitialAd loaded = activity.interstitialAd;
        // Clearing the field makes the ad look not yet loaded; the click then changes nothing.
        activity.interstitialAd = null;
        activity.watchAdButton.performClick();
        assertShows(activity.watchAdButton, activity.micLayout);

        // Restoring the loaded ad makes the same click hide the button and show the mic section.
        activity.interstitialAd = loaded;
        activity.watchAdButton.performClick();
        assertShows(activity.micLayout, activity.watchAdButton);
    }

    @Test
    public void speechInputShowsTheFirstCandidateOfASuccessfulResult() {
        MainActivity2 activity = start();
        activity.speakImage.performClick();
        // The click must start the recognizer for a result with request code 1234 and the
        // free-form language model.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1234, started.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                started.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));

        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("left ear", "left year")));
        // receiveResult routes the reply back through onActivityResult as the framework would.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        // Only the first of the returned candidates is shown.
        assertEquals("left ear", activity.resultText.getText().toString());

        Intent other = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("right ear")));
        // A cancelled result and a result for another request code are both ignored, so the text
        // stays as it was.
        activity.onActivityResult(1234, Activity.RESULT_CANCELED, other);
        activity.onActivityResult(99, Activity.RESULT_OK, other);
        assertEquals("left ear", activity.resultText.getText().toString());
    }

    @Test
    public void speechInputWithoutARecognizerShowsTheErrorAsAToast() {
        MainActivity2 activity = start();
        // With activity checking on, starting an intent that nothing resolves throws instead of
        // being recorded, as on a device without a recognizer.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.speakImage.performClick();
        // No activity is recorded, and a toast whose text includes the intent action shows the
        // failure was caught and reported.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
    }

    @Test
    public void policyButtonOpensThePolicyPage() {
        MainActivity2 activity = start();
        activity.policyButton.performClick();
        // The policy button must start a view intent for the policy page address.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://policy.example/p/headphone-tester.html", started.getDataString());
    }

    @Test
    public void backReleasesLivePlayersAndFinishesTheActivity() {
        MainActivity2 activity = start();
        activity.leftChannelButton.performClick();
        activity.playBassOneButton.performClick();
        MediaPlayer left = activity.leftPlayer;
        MediaPlayer bass = activity.bassOnePlayer;
        // Back with two live players must release both and finish; the left field must also be
        // cleared.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(left).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(bass).getState());
        assertNull(activity.leftPlayer);
    }
}
