/*
 * Runs the app's launch as a device host would and prints what is on screen: it resolves the
 * manifest's launcher through the package manager, builds that activity with setup(), then taps
 * each view id listed in the taps system property in order. After the start and after each tap,
 * print idles the main looper and writes the visible app views, any showing dialog, the latest
 * toast and the next started intent. Names that match no view on the activity or on the latest
 * showing dialog are reported and skipped.
 */
package com.syvolio.headphonetesterpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: does the host's part under Robolectric. It asks the package manager for the
 * manifest's launch intent, starts that activity, and prints what the screen shows; the id names
 * in -Dtaps=a,b,... are tapped in turn, printing the screen after each tap.
 * Run: mvn test -Dtest=StartApp -Dtaps=buttonleft,button1
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Same default media info as the tests, so any raw clip the activity plays is accepted.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class is taken from the launch intent rather than named here, so whatever
        // launcher the manifest declares is followed.
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        print(activity, "start");
        // With no property the default "" splits to one empty name, which the check below skips;
        // an entry list such as "a,,b" likewise skips its empty entry.
        for (String name : System.getProperty("taps", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            // getIdentifier returns 0 for a name that is not an id resource of the app.
            int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
            View view = activity.findViewById(id);
            // Popups are dialogs with their own view tree, so a view missing from the activity is
            // looked up in the latest dialog while it is showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (view == null && dialog != null && dialog.isShowing()) {
                view = dialog.findViewById(id);
            }
            if (view == null) {
                System.out.println("no view " + name + " on the screen");
                continue;
            }
            view.performClick();
            print(activity, "tap " + name);
        }
    }

    private static void print(Activity activity, String step) {
        // idle() runs only tasks due now without moving the clock, so posted callbacks show up in
        // the print but timed events such as a clip's end are not reached.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== after " + step + ": " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        printViews(activity.findViewById(android.R.id.content), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog showing:");
            printViews(dialog.getWindow().getDecorView(), "    ");
        }
        System.out.println("  latest toast: " + ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes the intent it returns, so each started intent is printed
        // once, after the step that started it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("  started: " + started);
        }
    }

    private static void printViews(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with app resource ids, whose top byte is the app package id 0x7f, are
        // printed; framework ids and views without an id are passed over, but their children are
        // still searched.
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            // getCreatedFromResId gives 0 for a drawable not inflated from a resource, so only
            // resource backgrounds get named.
            int background = view.getBackground() == null ? 0
                    : shadowOf(view.getBackground()).getCreatedFromResId();
            if (background > 0) {
                text += " on " + view.getResources().getResourceEntryName(background);
            }
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + " "
                    + view.getClass().getSimpleName() + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children keep the parent's indent, so the output is a flat list in tree order.
                printViews(group.getChildAt(i), indent);
            }
        }
    }
}
