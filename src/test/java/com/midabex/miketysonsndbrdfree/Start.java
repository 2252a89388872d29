/*
 * The start: Robolectric stands in for the Android device here. This runner launches main as the
 * launcher does and prints what the screen shows. The README's start command runs it.
 */
package com.midabex.miketysonsndbrdfree;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Start {

	/**
	 * The host's part: Robolectric's MediaPlayer plays only sources it has media info for, so
	 * every clip gets one. main is launched by the launcher's intent.
	 */
	static ActivityController<main> launch() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.midabex.miketysonsndbrdfree");
		ActivityController<main> controller = Robolectric.buildActivity(main.class, launcher).setup();
		idle();
		return controller;
	}

	/**
	 * Waits for the AsyncTasks queued so far, then lets the main looper deliver their results.
	 */
	static void idle() throws Exception {
		FutureTask<Void> queued_so_far = new FutureTask<Void>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(queued_so_far);
		queued_so_far.get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The tab whose toolbar button has the selected background.
	 */
	static String highlighted_tab(main activity) {
		for (int id : new int[] { R.id.main_home_btn, R.id.main_star_btn, R.id.main_search_btn }) {
			Button button = activity.findViewById(id);
			if (button.getBackground() != null && shadowOf(button.getBackground()).getCreatedFromResId() == R.drawable.btn_press_bg)
				return button.getText().toString();
		}
		return "none";
	}

	/**
	 * The name each row of the list shows.
	 */
	static String[] row_names(main activity) {
		ListView list = activity.getListView();
		ListAdapter adapter = list.getAdapter();
		String[] names = new String[adapter.getCount()];
		for (int i = 0; i < names.length; i++)
			names[i] = ((TextView) adapter.getView(i, null, list).findViewById(R.id.sound_row_name)).getText().toString();
		return names;
	}

	@Test
	public void start() throws Exception {
		main activity = launch().get();
		System.out.println("Tab: " + highlighted_tab(activity));
		for (String name : row_names(activity))
			System.out.println("  " + name);
	}
}
