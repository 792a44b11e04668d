/*
 * Starts the app's launcher activity under Robolectric, as a home screen would, and prints each
 * shown, non-empty text on the screen and then on the latest dialog if it is still showing. Sounds
 * get a length first so media players can prepare, and the main looper is idled before anything is
 * read so that work posted during startup has run.
 */
package com.dalvario.englishletterpairslite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/**
 * Starts the app as a device's launcher would, under Robolectric, and prints what the screen
 * shows. Run only by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		// Robolectric's media player needs info for each data source it prepares; here every
		// source is 250 ms long with no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
		String packageName = RuntimeEnvironment.getApplication().getPackageName();
		// The launcher class comes from the manifest's launch intent rather than being written
		// here; a package with no launcher activity gives a null intent and the run stops with an
		// exception on the next line.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// Runs the tasks posted while the activity was created and resumed, so their results are
		// on screen before the tree is printed.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("Screen: " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
		print(activity.getWindow().getDecorView());
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog:");
			print(dialog.getWindow().getDecorView());
		}
	}

	/**
	 * Depth-first in child order; returning on a hidden view skips its whole subtree.
	 */
	private static void print(View view) {
		if (!view.isShown()) {
			return;
		}
		// Buttons are TextViews too, so their labels print as well.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
