/*
 * Drives main under Robolectric the way a user would. The tests launch it, tap rows and stars, use
 * the toolbar, the options menu and the row menu, send search intents and press volume keys. They
 * then check the list, the highlighted tab, toasts, preferences, the player and the intents
 * started. Each step that may queue work is followed by idle, so assertions see finished
 * AsyncTasks and looper messages. MediaStoreProvider receives the ringtone code's inserts for the
 * checks.
 */
package com.midabex.miketysonsndbrdfree;

import static com.midabex.miketysonsndbrdfree.Start.highlighted_tab;
import static com.midabex.miketysonsndbrdfree.Start.idle;
import static com.midabex.miketysonsndbrdfree.Start.launch;
import static com.midabex.miketysonsndbrdfree.Start.row_names;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * ListView holds children only for visible rows, so the adapter position is shifted by the
	 * first visible one: with row 20 at the top, position 22 is child 2, and an off-screen row
	 * gives null.
	 */
	private static View row(main activity, int position) {
		ListView list = activity.getListView();
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	private static void tap_row(main activity, int position) {
		ListView list = activity.getListView();
		// Passes the row view, its position and its adapter id, as a real tap does, so the
		// activity's item click listener gets the same arguments.
		list.performItemClick(row(activity, position), position, list.getItemIdAtPosition(position));
	}

	private static void tap_star(main activity, int position) throws Exception {
		row(activity, position).findViewById(R.id.sound_row_fav_checkBox).performClick();
		idle();
	}

	private static void tap(main activity, int id) throws Exception {
		activity.findViewById(id).performClick();
		idle();
	}

	private static String toast() {
		// Only the latest toast is read, so each assertion must follow the action that shows it;
		// with no toast at all the text is null and toString throws.
		return ShadowToast.getTextOfLatestToast().toString();
	}

	@Test
	public void start_lists_all_clips_on_home() throws Exception {
		main activity = launch().get();
		assertEquals(40, row_names(activity).length);
		assertEquals("Home", highlighted_tab(activity));
	}

	@Test
	public void tap_plays_clip_and_a_second_tap_switches_clip() throws Exception {
		// A clip is told by its offset in the package, whichever descriptor opened it.
		DataSource.setFileDescriptorTransform((fd, offset) -> "package at " + offset);
		main activity = launch().get();
		tap_row(activity, 2);
		// mp is read once, so the second pair of checks requires the activity to switch this same
		// player to the new clip.
		MediaPlayer mp = ReflectionHelpers.getField(activity, "mp");
		assertTrue(mp.isPlaying());
		// The expected source is built from the same raw resource, and with the transform above
		// two sources match when their offsets in the package match.
		assertEquals(clip(activity, R.raw.bigstrong), shadowOf(mp).getDataSource());
		tap_row(activity, 3);
		assertTrue(mp.isPlaying());
		assertEquals(clip(activity, R.raw.caniatleastgeta), shadowOf(mp).getDataSource());
	}

	@Test
	public void star_adds_and_removes_a_favorite() throws Exception {
		main activity = launch().get();
		tap_star(activity, 4);
		assertEquals("Clip added to favorites.", toast());
		assertTrue(activity.getSharedPreferences("favorites", Context.MODE_PRIVATE).contains("5"));
		tap_star(activity, 4);
		assertEquals("Clip removed from favorites.", toast());
		assertFalse(activity.getSharedPreferences("favorites", Context.MODE_PRIVATE).contains("5"));
	}

	@Test
	public void favorites_tab_lists_favorites_kept_across_restart_and_rotation() throws Exception {
		main activity = launch().get();
		tap_star(activity, 1);
		// Positions 1 and 3 are ids 2 and 4, so the favorites tab must list exactly those two.
		tap_star(activity, 3);
		tap(activity, R.id.main_star_btn);
		assertArrayEquals(new String[] { "A what", "Can I at least get a" }, row_names(activity));
		assertEquals("Favorites", highlighted_tab(activity));

		// A second launch builds a fresh activity; its favorites can come only from the
		// preferences written above, which outlast the first activity within this test.
		ActivityController<main> restarted = launch();
		tap(restarted.get(), R.id.main_star_btn);
		assertArrayEquals(new String[] { "A what", "Can I at least get a" }, row_names(restarted.get()));
		// recreate acts as a rotation, and both the tab and its two rows must survive it.
		restarted.recreate();
		idle();
		assertEquals("Favorites", highlighted_tab(restarted.get()));
		assertEquals(2, row_names(restarted.get()).length);

		tap(restarted.get(), R.id.main_home_btn);
		assertEquals(40, row_names(restarted.get()).length);
		assertEquals("Home", highlighted_tab(restarted.get()));
	}

	@Test
	public void favorites_tab_without_favorites_falls_back_to_all() throws Exception {
		main activity = launch().get();
		tap(activity, R.id.main_star_btn);
		// With no favorites, the star button shows the hint and leaves the home list in place.
		assertEquals(activity.getString(R.string.help_no_favories), toast());
		assertEquals(40, row_names(activity).length);
		assertEquals("Home", highlighted_tab(activity));
	}

	@Test
	public void rotation_keeps_the_list_position() throws Exception {
		ActivityController<main> controller = launch();
		// idle after setSelection lets the list lay out, so the position is set before the
		// activity is recreated.
		controller.get().getListView().setSelection(20);
		idle();
		controller.recreate();
		idle();
		assertEquals(20, controller.get().getListView().getFirstVisiblePosition());
	}

	private static void search(ActivityController<main> controller, String query) throws Exception {
		// newIntent hands ACTION_SEARCH to the running activity, as a search does, instead of
		// launching another activity.
		controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
		idle();
	}

	@Test
	public void search_shows_matches_in_any_case_kept_across_rotation() throws Exception {
		ActivityController<main> controller = launch();
		// Upper-case "PROBLEM" matches the mixed-case names, so matching ignores case; both clips
		// that contain the word are listed.
		search(controller, "PROBLEM");
		String[] matches = { "You have a problem", "You have a problem 2" };
		assertArrayEquals(matches, row_names(controller.get()));
		assertEquals("Search", highlighted_tab(controller.get()));
		controller.recreate();
		idle();
		assertArrayEquals(matches, row_names(controller.get()));
		assertEquals("Search", highlighted_tab(controller.get()));
	}

	@Test
	public void search_without_match_toasts_and_keeps_the_list() throws Exception {
		ActivityController<main> controller = launch();
		// No clip name contains "xyz", so the home list and tab stay as they were.
		search(controller, "xyz");
		assertEquals(controller.get().getString(R.string.help_search_not_found), toast());
		assertEquals(40, row_names(controller.get()).length);
		assertEquals("Home", highlighted_tab(controller.get()));
	}

	/**
	 * The host's part: a media provider that keeps what is inserted, as the phone's MediaStore.
	 */
	public static class MediaStoreProvider extends ContentProvider {
		/**
		 * Static so the test can read what the provider instance that Robolectric made received;
		 * each insert replaces the earlier values, and the loop below checks them after every
		 * pass.
		 */
		static ContentValues inserted;
		static Uri inserted_at;

		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return "audio/x-wav"; }
		@Override public Uri insert(Uri uri, ContentValues values) {
			inserted = values;
			// The returned URI is the content URI with "1" appended, and the test expects that
			// same URI to become the default.
			return inserted_at = Uri.withAppendedPath(uri, "1");
		}
		/**
		 * Queries find nothing, and updates and deletes touch no row.
		 */
		@Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
	}

	private static void choose_from_row_menu(main activity, int position, int item) throws Exception {
		row(activity, position).performLongClick();
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		shadowOf(menu).clickOnItem(item);
		idle();
	}

	@Test
	public void row_menu_sets_ringtone_notification_and_alarm() throws Exception {
		// "media" is the MediaStore authority, so the content resolver routes the ringtone code's
		// insert to this provider.
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		main activity = launch().get();
		String[] kinds = { "Ringtone", "Notification", "Alarm" };
		int[] types = { RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM };
		String[] flags = { "is_ringtone", "is_notification", "is_alarm" };
		String[] folders = { Environment.DIRECTORY_RINGTONES, Environment.DIRECTORY_NOTIFICATIONS, Environment.DIRECTORY_ALARMS };
		// Menu items 0, 1 and 2 are ringtone, notification and alarm in that order, matching the
		// arrays above index by index.
		for (int i = 0; i < 3; i++) {
			choose_from_row_menu(activity, 2, i);
			assertEquals("Sound set as " + kinds[i] + ".", toast());
			File file = new File(Environment.getExternalStoragePublicDirectory(folders[i]), "bigstrong.wav");
			// The whole raw clip of 4044 bytes must be copied into the folder for that type.
			assertEquals(4044, file.length());
			assertEquals(file.getAbsolutePath(), MediaStoreProvider.inserted.getAsString("_data"));
			assertTrue(MediaStoreProvider.inserted.getAsBoolean(flags[i]));
			// (i + 1) % 3 picks a different flag on each pass; for i = 2 it checks that
			// is_ringtone is false.
			assertFalse(MediaStoreProvider.inserted.getAsBoolean(flags[(i + 1) % 3]));
			assertEquals(MediaStoreProvider.inserted_at, RingtoneManager.getActualDefaultRingtoneUri(activity, types[i]));
		}
	}

	@Test
	public void row_menu_without_storage_toasts_the_reason() throws Exception {
		// Unmounted storage fails the storage check before any copy is made, so the toast carries
		// the exception's message and no file exists.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		main activity = launch().get();
		// The row's menu button opens the same menu that a long press does, and item 0 asks for a
		// ringtone.
		row(activity, 0).findViewById(R.id.sound_row_context_menu).performClick();
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
		assertEquals(new SetSoundAsRingtone.ExternalStorageNotAvailable().getMessage(), toast());
		assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), "aumm.wav").exists());
	}

	private static void choose_from_menu(main activity, int id) throws Exception {
		// performPanelIdentifierAction runs the options menu item with that id as if the user had
		// chosen it.
		activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, id, 0);
		idle();
	}

	@Test
	public void menu_home_favorites_and_search_work_as_the_toolbar() throws Exception {
		main activity = launch().get();
		tap_star(activity, 0);
		choose_from_menu(activity, R.id.menu_favories);
		assertEquals("Favorites", highlighted_tab(activity));
		assertArrayEquals(new String[] { "Aumm" }, row_names(activity));
		choose_from_menu(activity, R.id.menu_home);
		assertEquals("Home", highlighted_tab(activity));
		// The activity makes its SearchManager when it starts a search; Robolectric shows no search UI.
		choose_from_menu(activity, R.id.menu_search);
		assertNotNull(ReflectionHelpers.getField(activity, "mSearchManager"));
	}

	@Test
	public void menu_help_buttons_open_the_two_store_addresses() throws Exception {
		main activity = launch().get();
		choose_from_menu(activity, R.id.menu_help);
		Dialog help = ShadowDialog.getLatestDialog();
		int[] buttons = { R.id.extra_soundboard1_Button, R.id.extra_soundboard2_Button };
		for (int i = 0; i < 2; i++) {
			help.findViewById(buttons[i]).performClick();
			// getNextStartedActivity takes the oldest unread started intent, so each button's
			// intent is read right after its click.
			Intent opened = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, opened.getAction());
			assertEquals(StaticFactory.getSndBrdsURIs()[i], opened.getDataString());
		}
	}

	@Test
	public void menu_share_sends_the_store_address() throws Exception {
		main activity = launch().get();
		choose_from_menu(activity, R.id.menu_share_app);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent sits in the chooser's EXTRA_INTENT, and its text must carry the app's
		// package name in a store details address.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.midabex.miketysonsndbrdfree"));
	}

	@Test
	public void menu_about_shows_name_and_version() throws Exception {
		main activity = launch().get();
		choose_from_menu(activity, R.id.menu_about);
		assertEquals("Mike Tyson SoundBoard Ver: 1.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void volume_keys_raise_and_lower_the_music_stream() throws Exception {
		main activity = launch().get();
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Volume moves one step per key press: from 5, one press up gives 6 and two presses down
		// give 4.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	/**
	 * Builds the DataSource a player would get from the resource's descriptor, offset and length,
	 * for comparison with the player's source; the descriptor is closed once the values are taken.
	 */
	private static DataSource clip(Context context, int resid) throws Exception {
		AssetFileDescriptor afd = context.getResources().openRawResourceFd(resid);
		DataSource source = DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		afd.close();
		return source;
	}
}
