/*
 * Builds the single screen of a headphone test tool. It loads banner and interstitial ads, gives
 * each play and stop button its own MediaPlayer field, and runs two sound tests inside reusable
 * popup dialogs. Each player field is null until its play button creates it and is reused while
 * non-null. Its stop button, its popup's close button or the back key releases it and sets it back
 * to null. Play and stop buttons swap visibility, and on the main screen a completion listener
 * swaps them back when a clip ends. A speech recognizer started from the mic image returns its
 * text through onActivityResult with request code 1234.
 */
package com.syvolio.headphonetesterpro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Locale;

public class MainActivity2 extends Activity {

    public AdView bannerAd;
    /**
     * Play buttons and their matching stop buttons come in pairs, and within a pair only one is
     * visible at a time. The left and right channel buttons have no stop partner; they show
     * playback by switching their background drawable instead.
     */
    public Button playBassOneButton, playBassTwoButton,playBassFourButton,stopBassOneButton, stopBassTwoButton, stopBassFourButton,leftChannelButton,rightChannelButton,playBitOneButton, playBitTwoButton, playBitThreeButton, stopBitOneButton, stopBitTwoButton, stopBitThreeButton,threeDTestButton,stopThreeDTestButton,fiveOneTestButton,stopFiveOneTestButton;
    public TextView resultText;
    public Button watchAdButton;
    /**
     * Shown only after the ad button finds a loaded interstitial; otherwise that button sets it to
     * GONE.
     */
    public LinearLayout micLayout;
    public ImageView speakImage;
    public Button policyButton, openHzPopupButton, openWaterPopupButton,startHzButton,stopHzButton,startWaterButton,stopWaterButton, closeHzButton, closeWaterButton;
    /**
     * Built once in onCreate and reused on every open, so their buttons, animations and listeners
     * are looked up and attached a single time.
     */
    public Dialog hzPopup, waterPopup;
    public LottieAnimationView hzAnimation,waterAnimation;
    /**
     * Each player is null until its first play and then reused. The stop paths call release and
     * set the field back to null, because a released MediaPlayer cannot be started again; the null
     * check in each play handler is what creates a fresh one.
     */
    public MediaPlayer bassOnePlayer,bassTwoPlayer,bassFourPlayer,leftPlayer,rightPlayer,bitOnePlayer, bitTwoPlayer, bitThreePlayer, threeDPlayer, fiveOnePlayer, hzPlayer, waterPlayer;
    public static final int MIC_PERMISSION_REQUEST_CODE = 0;
    /**
     * Holds the interstitial once loading succeeds and is null after a failed load; the ad button
     * reads it to decide whether to show the ad.
     */
    public InterstitialAd interstitialAd;
    public final String tag = "MainActivity2";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main2);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");




        // Each initialize call passes a callback whose completion method does nothing, so nothing
        // in this activity waits on or reads the initialization status, and the ad requests below
        // go ahead without it.
        MobileAds.initialize(this, new NoOpInitCallbackOne());
        MobileAds.initialize(this, new NoOpInitCallbackTwo());


            // Requests an interstitial asynchronously. The outcome arrives later on one of the two
            // callbacks below, which write the interstitialAd field that the ad button reads.
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {


            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(tag, adError.toString());
                // Clearing the field on failure sends the ad button into its not-ready branch,
                // which keeps the mic layout hidden.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The parameter shadows the field, so the qualified this is needed to store the ad
                // in the activity rather than in the parameter.
                MainActivity2.this.interstitialAd = interstitialAd;
                Log.i(tag, "onAdLoaded");
                if (interstitialAd != null) {
                    // The ad is shown as soon as it loads. The field keeps the reference
                    // afterwards, so the ad button still sees a non-null ad later.
                    interstitialAd.show(MainActivity2.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        MobileAds.initialize(this, new NoOpInitCallbackThree());

        // Load an ad into the AdView
        bannerAd = findViewById(R.id.adView);
        // The banner comes from the layout's adView. loadAd starts an asynchronous request, and
        // the listener below reports its outcome with a short toast.
        bannerAd.loadAd(new AdRequest.Builder().build());

        bannerAd.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Toast.makeText(MainActivity2.this, "Banner Ad Failed to Load", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAdLoaded() {
                Toast.makeText(MainActivity2.this, "Banner Ad will show below", Toast.LENGTH_SHORT).show();
            }
        });

        // nav bar color
        Window window = this.getWindow();
        // Both system bars use the same black color resource.
        window.setNavigationBarColor(this.getResources().getColor(R.color.black));

        // status bar color
        window.setStatusBarColor(getResources().getColor(R.color.black));
        resultText = findViewById(R.id.textViewResult);

        // initialize hz meter and water cleaner popups
        hzPopup = new Dialog(this);
        // The popup layout is inflated into the dialog, so its child views must be found through
        // the dialog rather than through the activity.
        hzPopup.setContentView(R.layout.popupsoundhearhzmeter);
        waterPopup = new Dialog(this);
        waterPopup.setContentView(R.layout.popupwatercleaner);

        // initialize main screen views
        playBassOneButton = findViewById(R.id.button1);
        playBassTwoButton = findViewById(R.id.button2);
        playBassFourButton = findViewById(R.id.button3);
        stopBassOneButton = findViewById(R.id.button1Stop);
        stopBassTwoButton = findViewById(R.id.button2Stop);
        stopBassFourButton = findViewById(R.id.button3Stop);
        leftChannelButton= findViewById(R.id.buttonleft);
        rightChannelButton= findViewById(R.id.buttonright);
        playBitOneButton = findViewById(R.id.buttondrm1);
        playBitTwoButton = findViewById(R.id.buttondrm2);
        playBitThreeButton = findViewById(R.id.buttondrm3);
        stopBitOneButton = findViewById(R.id.buttondrm1Stop);
        stopBitTwoButton = findViewById(R.id.buttondrm2Stop);
        stopBitThreeButton = findViewById(R.id.buttondrm3Stop);
        threeDTestButton = findViewById(R.id.button3dtest);
        stopThreeDTestButton = findViewById(R.id.button3dtestStop);
        fiveOneTestButton = findViewById(R.id.button5o11test);
        stopFiveOneTestButton = findViewById(R.id.button5o11testStop);
        watchAdButton = findViewById(R.id.buttonwatchad);
        micLayout = findViewById(R.id.linerlayoutMic);
        speakImage =  findViewById(R.id.btnSpeak);
        policyButton = findViewById(R.id.buttonpolicy);


        // initialize popup views
        openHzPopupButton = findViewById(R.id.buttonPopupFQtest);
        openWaterPopupButton = findViewById(R.id.buttonpopupwaterclr);
        // Found through the dialogs because these buttons and animations live in the popup
        // layouts, where the activity's findViewById would not see them.
        startHzButton = hzPopup.findViewById(R.id.buttonStartFQtest);
        stopHzButton = hzPopup.findViewById(R.id.buttonStopFQtest);
        startWaterButton = waterPopup.findViewById(R.id.buttonStartFQtest1);
        stopWaterButton = waterPopup.findViewById(R.id.buttonStopFQtest1);
        hzAnimation = hzPopup.findViewById(R.id.animationViewSpd);
        waterAnimation = waterPopup.findViewById(R.id.animationViewSpd1);
        closeHzButton = hzPopup.findViewById(R.id.buttonExitPopup);
        closeWaterButton = waterPopup.findViewById(R.id.buttonExitPopup1);


        // policy button implementation
        policyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the policy page in whatever app handles a view intent for a web link.
                Uri uri = Uri.parse("https://policy.example/p/headphone-tester.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });

        // speech button implementation
        speakImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Asks the system speech recognizer for free-form dictation in the device's
                // default language, passed as a language tag.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());



                    try {
                        // Request code 1234 must match the check in onActivityResult. The catch
                        // turns a failure to start, such as no app handling the recognizer intent,
                        // into a toast instead of a crash.
                        startActivityForResult(intent, 1234);
                    }
                    catch (Exception e){
                        // Concatenating with an empty string turns a null exception message into
                        // the text null, so the toast is always given a string.
                        Toast.makeText(MainActivity2.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();


                    }



            }
        });
        // speech and ad button implementation
        watchAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The interstitial field decides the outcome. With a loaded ad, the ad is shown
                // and the mic layout replaces the ad button. With no ad, the mic layout stays
                // hidden and the button remains for another try.
                if (interstitialAd != null) {

                    interstitialAd.show(MainActivity2.this);
                    micLayout.setVisibility(View.VISIBLE);
                    watchAdButton.setVisibility(View.GONE);

                } else {

                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        micLayout.setVisibility(View.GONE);
                        watchAdButton.setVisibility(View.VISIBLE);

                }

            }
        });

        // left channel implementation
        leftChannelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is created on the first tap and kept, so later taps replay the same
                // clip. A start after the clip has finished plays it again from its beginning.
                if (leftPlayer == null) {
                    leftPlayer = MediaPlayer.create(getApplicationContext(), R.raw.left);

                }
                leftPlayer.start();
                // The active gradient marks that the clip is playing, and the completion listener
                // set below restores the normal gradient when it ends. Setting the listener again
                // on each tap simply replaces the previous one.
                leftChannelButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientactive));

                leftPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        leftChannelButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient));
                    }
                });

            }
        });

        // right channel implementation
        rightChannelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightPlayer == null) {
                    // Follows the same pattern as the left channel with its own player and clip.
                    // The two players are independent, so both channels can sound at once.
                    rightPlayer = MediaPlayer.create(getApplicationContext(), R.raw.right);

                }
                rightPlayer.start();
                rightChannelButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientactive));

                rightPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        rightChannelButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient));
                    }
                });
            }
        });
        // open popup hz button implementation
        openHzPopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A transparent window background lets the popup layout's own shape show instead
                // of the dialog's default frame.
                hzPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                hzPopup.show();
            }
        });

        // open popup water button implementation
        openWaterPopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waterPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                waterPopup.show();
            }
        });
        // close popup hz button implementation
        closeHzButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing releases the running sound and resets the buttons and animation, so the
                // next open starts from the idle state.
                if (hzPlayer != null) {
                    hzPlayer.release();
                    hzPlayer = null;
                }
                startHzButton.setVisibility(View.VISIBLE);
                stopHzButton.setVisibility(View.GONE);
                // Stop the animation
                hzAnimation.cancelAnimation();
                // Dismissing last means the popup goes away only after its sound and animation
                // have been stopped.
                hzPopup.dismiss();
            }
        });

        // close popup water button implementation
        closeWaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (waterPlayer != null) {
                    waterPlayer.release();
                    waterPlayer = null;
                }

                startWaterButton.setVisibility(View.VISIBLE);
                stopWaterButton.setVisibility(View.GONE);
                // Stop the animation
                waterAnimation.cancelAnimation();
                waterPopup.dismiss();
            }
        });

        // start popup hz button implementation
        startHzButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hzPlayer == null) {
                    // Unlike the main-screen clips, no completion listener is set here. The start
                    // and stop buttons stay swapped after the sound ends until stop or close is
                    // pressed.
                    hzPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ghzsoundfasttolast);

                }
                hzPlayer.start();

                startHzButton.setVisibility(View.GONE);
                stopHzButton.setVisibility(View.VISIBLE);
                hzAnimation.playAnimation();

            }
        });

        // stop popup hz button implementation
        stopHzButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hzPlayer != null) {
                    // Stopping releases the player rather than pausing it. The field goes back to
                    // null, so the next start creates a new player that plays the clip from its
                    // beginning.
                    hzPlayer.release();
                    hzPlayer = null;
                }
                startHzButton.setVisibility(View.VISIBLE);
                stopHzButton.setVisibility(View.GONE);
                hzAnimation.cancelAnimation();

            }
        });

        // start popup water button implementation
        startWaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (waterPlayer == null) {
                    // Mirrors the hz test with its own player and animation; the two popups share
                    // no state.
                    waterPlayer = MediaPlayer.create(getApplicationContext(), R.raw.waterclear);

                }
                waterPlayer.start();

                startWaterButton.setVisibility(View.GONE);
                stopWaterButton.setVisibility(View.VISIBLE);
                waterAnimation.playAnimation();

            }
        });
        // stop popup water button implementation
        stopWaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (waterPlayer != null) {
                    waterPlayer.release();
                    waterPlayer = null;
                }

                startWaterButton.setVisibility(View.VISIBLE);
                stopWaterButton.setVisibility(View.GONE);
                waterAnimation.cancelAnimation();

            }
        });

        // play bass one button implementation
        playBassOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bassOnePlayer == null) {
                    // Play handler for the first bass clip. The bass, bit, threeD and fiveOne
                    // handlers below repeat this pattern, each with its own player field and
                    // button pair.
                    bassOnePlayer = MediaPlayer.create(getApplicationContext(), R.raw.bassoneog);

                }
                bassOnePlayer.start();
                // The play button is hidden while its clip runs, so start is only called on a
                // fresh or finished player, never on one that is already playing.
                playBassOneButton.setVisibility(View.GONE);
                stopBassOneButton.setVisibility(View.VISIBLE);


                // The listener swaps the buttons back when the clip ends on its own, while a stop
                // tap does the same swap at once.
                bassOnePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        playBassOneButton.setVisibility(View.VISIBLE);
                        stopBassOneButton.setVisibility(View.GONE);
                    }
                });


            }
        });

        // stop bass one button implementation
        stopBassOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bassOnePlayer != null) {
                    // Releasing and nulling together keep the rule the play handler relies on: a
                    // null field means there is no player to reuse. A released player no longer
                    // reports completion, so the listener does not fire for a stopped clip.
                    bassOnePlayer.release();
                    bassOnePlayer = null;
                }
                playBassOneButton.setVisibility(View.VISIBLE);
                stopBassOneButton.setVisibility(View.GONE);
            }
        });

        // play bass two button implementation
        playBassTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bassTwoPlayer == null) {
                    bassTwoPlayer = MediaPlayer.create(getApplicationContext(), R.raw.basstwo);

                }
                bassTwoPlayer.start();
                playBassTwoButton.setVisibility(View.GONE);
                stopBassTwoButton.setVisibility(View.VISIBLE);


                bassTwoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        playBassTwoButton.setVisibility(View.VISIBLE);
                        stopBassTwoButton.setVisibility(View.GONE);
                    }
                });


            }
        });
        // stop bass two button implementation
        stopBassTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bassTwoPlayer != null) {
                    bassTwoPlayer.release();
                    bassTwoPlayer = null;
                }
                playBassTwoButton.setVisibility(View.VISIBLE);
                stopBassTwoButton.setVisibility(View.GONE);
            }
        });

        // play bass three button implementation
        playBassFourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bassFourPlayer == null) {
                    // Uses its own player and clip but has the same lifecycle as the other bass
                    // handlers: created on the first tap, released and nulled on stop.
                    bassFourPlayer = MediaPlayer.create(getApplicationContext(), R.raw.bassfourog);

                }
                bassFourPlayer.start();
                playBassFourButton.setVisibility(View.GONE);
                stopBassFourButton.setVisibility(View.VISIBLE);


                bassFourPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        playBassFourButton.setVisibility(View.VISIBLE);
                        stopBassFourButton.setVisibility(View.GONE);
                    }
                });


            }
        });

        // stop bass three button implementation
        stopBassFourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bassFourPlayer != null) {
                    bassFourPlayer.release();
                    bassFourPlayer = null;
                }
                playBassFourButton.setVisibility(View.VISIBLE);
                stopBassFourButton.setVisibility(View.GONE);
            }

        });
        // play bit one button implementation
        playBitOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitOnePlayer == null) {
                    bitOnePlayer = MediaPlayer.create(getApplicationContext(), R.raw.bitone);

                }
                bitOnePlayer.start();
                playBitOneButton.setVisibility(View.GONE);
                stopBitOneButton.setVisibility(View.VISIBLE);

                bitOnePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        playBitOneButton.setVisibility(View.VISIBLE);
                        stopBitOneButton.setVisibility(View.GONE);
                    }
                });
            }
        });

        // stop bit one button implementation
        stopBitOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitOnePlayer != null) {
                    bitOnePlayer.release();
                    bitOnePlayer = null;
                }
                playBitOneButton.setVisibility(View.VISIBLE);
                stopBitOneButton.setVisibility(View.GONE);
            }

        });

        // play bit two button implementation
        playBitTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitTwoPlayer == null) {
                    bitTwoPlayer = MediaPlayer.create(getApplicationContext(), R.raw.bittwo);

                }
                bitTwoPlayer.start();
                playBitTwoButton.setVisibility(View.GONE);
                stopBitTwoButton.setVisibility(View.VISIBLE);


                bitTwoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        playBitTwoButton.setVisibility(View.VISIBLE);
                        stopBitTwoButton.setVisibility(View.GONE);
                    }
                });
            }
        });

        // stop bit two button implementation
        stopBitTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitTwoPlayer != null) {
                    bitTwoPlayer.release();
                    bitTwoPlayer = null;
                }
                playBitTwoButton.setVisibility(View.VISIBLE);
                stopBitTwoButton.setVisibility(View.GONE);
            }

        });

        // play bit three button implementation
        playBitThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitThreePlayer == null) {
                    bitThreePlayer = MediaPlayer.create(getApplicationContext(), R.raw.bitthree);

                }
                bitThreePlayer.start();
                playBitThreeButton.setVisibility(View.GONE);
                stopBitThreeButton.setVisibility(View.VISIBLE);


                bitThreePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        playBitThreeButton.setVisibility(View.VISIBLE);
                        stopBitThreeButton.setVisibility(View.GONE);
                    }
                });
            }
        });
        // stop bit three button implementation
        stopBitThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitThreePlayer != null) {
                    bitThreePlayer.release();
                    bitThreePlayer = null;
                }
                playBitThreeButton.setVisibility(View.VISIBLE);
                stopBitThreeButton.setVisibility(View.GONE);
            }
        });

        // play 3d test button implementation
        threeDTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (threeDPlayer == null) {
                    // The threeD clip follows the same create-once, release-on-stop cycle as the
                    // bass and bit clips.
                    threeDPlayer = MediaPlayer.create(getApplicationContext(), R.raw.threedsound);

                }
                threeDPlayer.start();
                threeDTestButton.setVisibility(View.GONE);
                stopThreeDTestButton.setVisibility(View.VISIBLE);


                threeDPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        threeDTestButton.setVisibility(View.VISIBLE);
                        stopThreeDTestButton.setVisibility(View.GONE);
                    }
                });
            }
        });
        // stop 3d test button implementation
        stopThreeDTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (threeDPlayer != null) {
                    threeDPlayer.release();
                    threeDPlayer = null;
                }
                threeDTestButton.setVisibility(View.VISIBLE);
                stopThreeDTestButton.setVisibility(View.GONE);
            }
        });


        // play five one button implementation
        fiveOneTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fiveOnePlayer == null) {
                    // The fiveOne clip is handled the same way, with fiveOnePlayer as the only
                    // state it touches.
                    fiveOnePlayer = MediaPlayer.create(getApplicationContext(), R.raw.fiveonespeakertest);

                }
                fiveOnePlayer.start();
                fiveOneTestButton.setVisibility(View.GONE);
                stopFiveOneTestButton.setVisibility(View.VISIBLE);


                // Restores the play button when the fiveOne clip ends without a stop tap.
                fiveOnePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        fiveOneTestButton.setVisibility(View.VISIBLE);
                        stopFiveOneTestButton.setVisibility(View.GONE);
                    }
                });
            }
        });
        // stop five one button implementation
        stopFiveOneTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fiveOnePlayer != null) {
                    fiveOnePlayer.release();
                    fiveOnePlayer = null;
                }
                fiveOneTestButton.setVisibility(View.VISIBLE);
                stopFiveOneTestButton.setVisibility(View.GONE);
            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){

        super.onActivityResult(requestCode, resultCode, data);

        // All three conditions must hold. Code 1234 ties the result to the speech request,
        // RESULT_OK rules out a cancelled recognizer, and the null check covers a result delivered
        // with no data.
        if(requestCode == 1234 && resultCode == RESULT_OK && data!=null) {

            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first candidate transcription is displayed; any further alternatives in the
            // list are ignored.
            resultText.setText(result.get(0));

        }
    }

        /**
         * Each back press tears down the sounds before finishing, whether or not anything is
         * playing.
         */
        @Override
        public void onBackPressed(){
            // Releases and nulls every player that is still alive, so no sound outlasts the activity.
            for (MediaPlayer player : new MediaPlayer[]{bassOnePlayer, bassTwoPlayer, bassFourPlayer, leftPlayer, rightPlayer, bitOnePlayer, bitTwoPlayer, bitThreePlayer, threeDPlayer, fiveOnePlayer, hzPlayer, waterPlayer}) {
                if (player != null) {
                    player.release();
                }
            }
            // Nulling every field after the loop keeps the null-means-no-player rule that the play
            // and stop handlers depend on.
            bassOnePlayer = bassTwoPlayer = bassFourPlayer = leftPlayer = rightPlayer = bitOnePlayer = bitTwoPlayer = bitThreePlayer = threeDPlayer = fiveOnePlayer = hzPlayer = waterPlayer = null;
            finish();
        }
    }
