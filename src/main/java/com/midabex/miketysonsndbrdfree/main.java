/*
 * Runs a single-screen soundboard. It shows a list of sound clips as the full set, the saved
 * favorites, or a search result, and a tap plays the clip through one shared MediaPlayer. onCreate
 * builds the SndBrdController and starts an async favorites load. LoadFavorites and SearchSounds
 * report back through the handler, which forwards results to OnFavoritesLoaded or SearchCompleted.
 * CURRENT_LIST_E picks which list load_listview draws and which toolbar button is highlighted, and
 * it survives recreation through the saved-state bundle. onResume creates the player and redraws,
 * and onPause releases it, so playback works only between those calls.
 */
package com.midabex.miketysonsndbrdfree;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class main extends ListActivity {
	
	/**
	 * Values held in CURRENT_LIST_E. They are written to the instance-state bundle, so renumbering
	 * them changes what a restored activity shows.
	 */
	private static final int CURRENT_LIST_ALL = 1;
	private static final int CURRENT_LIST_FAVORITES = 2;
	private static final int CURRENT_LIST_SEARCH = 3;
	/**
	 * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
	 */
	static final String LISTVIEW_LAST_POS_KEY = "listview_pos";
	static final String LAST_TAB_KEY = "last_tab";
	static final String LAST_SEARCH_KEY = "last_search";
	
	private AudioManager 				audio;
	/**
	 * Created in onResume and released in onPause. playClip does nothing while this is null.
	 */
	private MediaPlayer					mp;
	private SndBrdController 			sndbrd_controller = null;
	/**
	 * Selects the list load_listview renders and the tab that is highlighted. It starts on the
	 * full list.
	 */
	private int 						CURRENT_LIST_E = CURRENT_LIST_ALL;
	/**
	 * First visible row restored from the bundle. -1 means no position was saved.
	 */
	private int 						LISTVIEW_LAST_POS = -1;
	/**
	 * Set when the async favorites load reports back. Until then the favorites view draws nothing.
	 */
	private boolean 					favorites_loaded = false;	
	/**
	 * The search results last shown, which the search tab draws. They are saved as sound ids.
	 */
	private List<Sound> 				search_result = null;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
//=============================================		
		try {
			Debugger.log("onCreate()");
			setContentView(R.layout.main);
			
	        if (sndbrd_controller == null) {
	        	sndbrd_controller = new SndBrdController(getApplicationContext());
	        }
			// onKeyDown needs this service to handle the volume keys.
			audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
			// Registering the list makes a long press on a row open the menu built in
			// onCreateContextMenu.
			registerForContextMenu(this.getListView());

			// The favorites load runs off the UI thread. onResume draws the list first, and
			// OnFavoritesLoaded redraws it when the handler delivers the favorites.
			LoadFavorites();
			// Covers the case where a search intent launched the activity.
			handleIntent(this.getIntent());
		} catch (Exception e) {
			Debugger.log(e.getMessage());
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Replacing the stored intent makes later getIntent calls see this search rather than the
		// launching intent.
		setIntent(intent);
		handleIntent(intent);
	}
	
	private void handleIntent(Intent intent) {
		try {
			if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
				String query = intent.getStringExtra(SearchManager.QUERY);
				doMySearch(query);
			}
		} catch (Exception e) {
			Debugger.log(e.getMessage());
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		Debugger.log("onSaveInstanceState()");
		try {
			// Saves the index of the top visible row, not a selected row.
			outState.putInt(LISTVIEW_LAST_POS_KEY, this.getListView().getFirstVisiblePosition());
			outState.putInt(LAST_TAB_KEY, this.CURRENT_LIST_E);
			if (search_result != null) {
				ArrayList<Integer> search_ids = new ArrayList<Integer>();
				for (Sound sound : search_result)
					search_ids.add(sound.get_id());
				outState.putIntegerArrayList(LAST_SEARCH_KEY, search_ids);
			}
		} catch (Exception e) {
			Debugger.log(e.getMessage());
		}
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle state) {
		Debugger.log("onRestoreInstanceState()");
		if (state != null) {
			try {
				// This runs before onResume, so the restored list type is what onResume's
				// load_listview draws.
				if (state.containsKey(LAST_TAB_KEY))
					this.CURRENT_LIST_E = state.getInt(LAST_TAB_KEY);
				ArrayList<Integer> search_ids = state.getIntegerArrayList(LAST_SEARCH_KEY);
				if (search_ids != null) {
					search_result = new ArrayList<Sound>();
					for (Sound sound : StaticFactory.Sounds)
						if (search_ids.contains(sound.get_id()))
							search_result.add(sound);
				}
				
				if (state.containsKey(LISTVIEW_LAST_POS_KEY)) {
					LISTVIEW_LAST_POS = state.getInt(LISTVIEW_LAST_POS_KEY);
					Debugger.log("last listview index: " + LISTVIEW_LAST_POS);
					this.getListView().setSelection(LISTVIEW_LAST_POS);
					this.getListView().requestFocusFromTouch();
				}
			} catch (Exception e) {
				Debugger.log(e.getMessage());
			}
		}
		super.onRestoreInstanceState(state);
	}

	/**
	 * The query runs in a SearchSounds AsyncTask, and its result comes back on the handler with
	 * what equal to 1.
	 */
	private void doMySearch(String query) {
		try {
			Debugger.log("doMySearch()");
			AsyncTask.Status search_status = new SearchSounds(handler).execute(query).getStatus();
			if( search_status == AsyncTask.Status.PENDING) {
				new SearchSounds(handler).execute(query);
			}
		} catch (Exception e) {
			Debugger.log(e.getMessage());
		}
	}

	@SuppressLint("HandlerLeak")
	public final Handler handler = new Handler() {
		// The handler was built on the main thread, so the callbacks it dispatches may touch
		// views.
		@Override
        public void handleMessage(Message msg) {
			/*
			 *Process incoming messages here 
			 */
			try {
			    // 1: search finished, 2: favorites loaded
			    if(msg.what == 1){
				    // msg.obj is cast unchecked. A sender that puts another type there raises a
				    // ClassCastException, which the catch below logs.
				    SearchCompleted((List<Sound>) msg.obj);
			    } else if (msg.what == 2) {
			    	Debugger.log("favorites msg..");
			    	if( msg.getData() != null) {
			    		OnFavoritesLoaded((List<Sound>) msg.obj);
			    	} else {
			    		Debugger.log("message data is empty..");
			    	}
			    } // else if
    		} catch (Exception e) {
		    	Debugger.log(e.getMessage());
		    } // try-catch
		    super.handleMessage(msg);
        } // method
	}; // handler

	private void SearchCompleted(List<Sound> search_result) {
		try {
			Debugger.log("SearchCompleted()");
			// An empty result keeps the current list and tab and only shows a toast. A non-empty
			// one replaces the list and switches to the search tab.
			if( search_result.size() != 0 ) {
				this.search_result = search_result;
				this.sndbrd_controller.show_search_result(this, this.getListView(), search_result);
				CURRENT_LIST_E = CURRENT_LIST_SEARCH;
				this.set_button_bg_selected(R.id.main_search_btn);
			} else
				Toast.makeText(this, R.string.help_search_not_found, Toast.LENGTH_LONG).show();
		} catch (Resources.NotFoundException e) {
			Debugger.log(e.getMessage());
		} // try-catch
	} // SearchCompleted()
	
	private void LoadFavorites() {
		try {
			Debugger.log("main::LoadFavorites()");
			AsyncTask.Status load_fav_status = new LoadFavorites(handler).execute(this.getApplicationContext()).getStatus();
			if( load_fav_status == AsyncTask.Status.PENDING) {
				new LoadFavorites(handler).execute(this.getApplicationContext());
			}
		} catch (Exception e) {
			Debugger.log(e.getMessage());
		}
	}
	
	/**
	 * The favorites go to the controller first so that load_listview sees them, and then whichever
	 * list is current is redrawn.
	 */
	private void OnFavoritesLoaded(List<Sound> data) {
		try {
			Debugger.log("main::OnFavoritesLoaded()");
			sndbrd_controller.OnFavoritesLoaded(data);
			this.favorites_loaded = true;
			load_listview();
		} catch (Exception e) {
			Debugger.log(e.getMessage());
		} // try-catch
	} // OnFavoritesLoaded()	
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		try {
			// The position is resolved against the adapter currently on the list. The same row
			// index therefore maps to different sounds in the all, favorites and search views.
			Sound my_sound = (Sound) l.getItemAtPosition(position);
			Debugger.log("sound res id: " + my_sound.get_res_id());
			playClip(my_sound);
			
			super.onListItemClick(l, v, position, id);
		} catch (Exception e) {
			Debugger.log(e.getMessage());
		}
	}
	
	public void sound_row_context_OnClick( View view ) {
		// Opens the same menu a long press would, for the view passed in.
		this.openContextMenu(view);
	}
	
	public void sound_row_context_menu_fav_OnClick(View view) {
		try {
			CheckBox favorites_cb = (CheckBox) view;
			// The checkbox tag must hold the row's Integer position. A missing tag fails on
			// unboxing, and the catch logs it.
			int sound_position = (Integer) view.getTag();
			if( favorites_cb.isChecked() )
				add_clip_to_favorites(sound_position);
			else
				remove_clip_from_favorites(sound_position);
		} catch (Exception e) {
			Debugger.log("main::sound_row_context_menu_fav_OnClick() " + e.getMessage());
		}
	} // sound_row_context_menu_fav_OnClick()
	
	//---------------------------------------------------------
	private void playClip(Sound my_sound) {
		try {
			// A resource id of 0 means the row has no clip. A null player, before the first
			// onResume, also skips playback.
			if( my_sound.get_res_id() != 0 && mp != null ) {
				if( !mp.isPlaying() ) {

					// reset returns the player to its idle state so a new data source can be set,
					// whatever it held before.
					mp.reset();
					AssetFileDescriptor afd = getResources().openRawResourceFd(my_sound.get_res_id());
					// A raw resource is a slice of the package file, so the offset and length
					// select just this clip.
					mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());				
					afd.close();
					// The synchronous prepare blocks the UI thread until the clip is ready.
					mp.prepare();
					mp.start();
				} else {
					// A tap during playback stops the current clip and calls this method again.
					// After stop, isPlaying is false, so the second call takes the first branch
					// and starts the new clip, recursing only one level.
					mp.stop();
					this.playClip(my_sound);
				}
			}
		} catch (Resources.NotFoundException e) {
			Debugger.log(e.getMessage());
		} catch (IllegalArgumentException e) {
			Debugger.log(e.getMessage());
		} catch (IllegalStateException e) {
			Debugger.log(e.getMessage());
		} catch (IOException e) {
			Debugger.log(e.getMessage());
		}
	}
	
	//---------------------------------------------------------
	private void load_listview() {
		try {
			// Captured before the adapter is replaced, so the redrawn list keeps its scroll
			// position. The first draw after recreation has no adapter yet and takes the
			// position restored from the bundle.
			int last_listview_pos = this.getListView().getAdapter() == null ? LISTVIEW_LAST_POS : this.getListView().getFirstVisiblePosition();
			switch( CURRENT_LIST_E ) {
				case CURRENT_LIST_FAVORITES:	
					// Until favorites arrive this case draws nothing; OnFavoritesLoaded calls back
					// here once they do.
					if (favorites_loaded) {
						sndbrd_controller.show_favorites(this, this.getListView());
						// An empty favorites list falls back to the full list. For example, the
						// star tab with zero favorites shows a toast, sets CURRENT_LIST_ALL, and
						// recurses once into the ALL case.
						if( this.getListView().getAdapter().isEmpty() && favorites_loaded ) {
							Toast.makeText(this, R.string.help_no_favories, Toast.LENGTH_LONG).show();
							CURRENT_LIST_E = CURRENT_LIST_ALL;
							set_button_bg_selected(R.id.main_home_btn);
							load_listview();
						} else {
							set_button_bg_selected(R.id.main_star_btn);
							this.getListView().setSelection(last_listview_pos);
							this.getListView().requestFocusFromTouch();
						}
					}
					break;
				case CURRENT_LIST_ALL:					
					sndbrd_controller.show_all_sounds(this, this.getListView());
					set_button_bg_selected(R.id.main_home_btn);
					this.getListView().setSelection(last_listview_pos);
					this.getListView().requestFocusFromTouch();
					break;
				case CURRENT_LIST_SEARCH:
					sndbrd_controller.show_search_result(this, this.getListView(), search_result);
					set_button_bg_selected(R.id.main_search_btn);
					this.getListView().setSelection(last_listview_pos);
					this.getListView().requestFocusFromTouch();
					break;
				default:
					break;
			}
		} catch (Exception e) {
			Debugger.log("Exception: " + e.getMessage());
		}
	}
	
	private void set_button_bg_selected(int resid) {
		try {
			// Exactly one of the three toolbar buttons gets the pressed background, and passing 0
			// clears the other two. Any unknown id highlights home.
			switch (resid) {
				case R.id.main_home_btn:
					findViewById(R.id.main_home_btn).setBackgroundResource(R.drawable.btn_press_bg);
					findViewById(R.id.main_star_btn).setBackgroundResource(0);
					findViewById(R.id.main_search_btn).setBackgroundResource(0);
					break;
				case R.id.main_star_btn:
					findViewById(R.id.main_home_btn).setBackgroundResource(0);
					findViewById(R.id.main_star_btn).setBackgroundResource(R.drawable.btn_press_bg);
					findViewById(R.id.main_search_btn).setBackgroundResource(0);
					break;
				case R.id.main_search_btn:
					findViewById(R.id.main_home_btn).setBackgroundResource(0);
					findViewById(R.id.main_star_btn).setBackgroundResource(0);
					findViewById(R.id.main_search_btn).setBackgroundResource(R.drawable.btn_press_bg);
					break;
				default:
					findViewById(R.id.main_home_btn).setBackgroundResource(R.drawable.btn_press_bg);
					findViewById(R.id.main_star_btn).setBackgroundResource(0);
					findViewById(R.id.main_search_btn).setBackgroundResource(0);
					break;
			}
		} catch (Exception e) {
			Debugger.log(e.getMessage());
		}
	}
	
	public void main_home_btn_onclick(View v) {
		// Re-selecting the active tab does nothing. The View argument is never read, which is why
		// onOptionsItemSelected passes null.
		if (this.CURRENT_LIST_E != CURRENT_LIST_ALL ) {
			CURRENT_LIST_E = CURRENT_LIST_ALL;
			set_button_bg_selected(R.id.main_home_btn);
			load_listview();
		}
	}
	
	public void main_star_btn_onclick(View v) {
		if (this.CURRENT_LIST_E != CURRENT_LIST_FAVORITES ) {
			CURRENT_LIST_E = CURRENT_LIST_FAVORITES;
			set_button_bg_selected(R.id.main_star_btn);
			this.load_listview();
		}
	}

	public void main_search_btn_onclick(View v) {
		// Opens the system search UI. The query comes back as an ACTION_SEARCH intent, which
		// handleIntent handles.
		this.onSearchRequested();
	}
	
	public void main_help_btn_OnClick(View v) {
		try {
			HelpDialog help_dialog = new HelpDialog(this, this.help_dialog_soundboard_btn_listener);
			help_dialog.show();
		} catch (Exception e) { 
			Debugger.log(e.getMessage());
		}
	}
	
	final View.OnClickListener help_dialog_soundboard_btn_listener = new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			/*
			 * Check which button was pushed
			 */
			if( view.getId() == R.id.extra_soundboard1_Button ) {
				Debugger.log("soundboard_1");
				//open links....
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(StaticFactory.getSndBrdsURIs()[0]));
				view.getContext().startActivity(i);
			} else {
				Debugger.log("soundboard_2");
				//open link 2
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(StaticFactory.getSndBrdsURIs()[1]));
				view.getContext().startActivity(i);
			}
		}
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
		switch(keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP:
				// Volume keys always adjust the music stream, which MediaPlayer uses by default,
				// and report the key as handled. FLAG_SHOW_UI shows the system volume bar.
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);			
				break;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				break;
			default:
				handled = super.onKeyDown(keyCode, event);
				break;
		}
		return handled; 
	}

	//---------------------------------------------------------
	private void add_clip_to_favorites(int listview_position) {
		try {
			Sound my_sound = (Sound)this.getListView().getItemAtPosition(listview_position);
			// The list is redrawn only when the controller reports success, so the favorites view
			// reflects the change at once.
			if( sndbrd_controller.favories_add_clip(my_sound, this) ){
				Toast.makeText(this, "Clip added to favorites.", Toast.LENGTH_LONG).show();
				this.load_listview();
			}
		} catch (Exception e) {
			Debugger.log("main::add_clip_to_favorites() "+e.getMessage());
		}
	}
	
	private void remove_clip_from_favorites(int listview_position) {
		try {
			Sound my_sound = (Sound)this.getListView().getItemAtPosition(listview_position);
			// Same as adding: the toast and the redraw happen only when the controller reports
			// that it removed the clip.
			if( sndbrd_controller.favories_remove_clip(my_sound, this) ){
				Toast.makeText(this, "Clip removed from favorites.", Toast.LENGTH_LONG).show();
				this.load_listview();
			}
		} catch (Exception e) {
			Debugger.log("main::remove_clip_from_favorites() "+e.getMessage());
		}
	} // remove_clip_from_favorites() 	
	
	//---------------------------------------------------------
	private void set_as_ringtone(int resid, int TYPE) {
		SetSoundAsRingtone setRingtone = null;
		try {
			Debugger.log("set_as_ringtone()");
			String type_name = "Ringtone";
			// TYPE is passed on unchanged. This switch only picks the wording of the toast, and
			// unknown types keep the "Ringtone" wording.
			switch (TYPE) {
				case RingtoneManager.TYPE_RINGTONE:
					type_name = "Ringtone";
					break;
				case RingtoneManager.TYPE_NOTIFICATION:
					type_name = "Notification";					
					break;
				case RingtoneManager.TYPE_ALARM:
					type_name = "Alarm";
					break;
				default: 
					break;
			} // switch
			

			setRingtone = new SetSoundAsRingtone(this);
			try {
				// The title is the resource's text with its first 8 characters dropped. Text
				// shorter than 8 characters throws and gets the fixed title, and a missing
				// resource leaves the title SetSoundAsRingtone already holds.
				String res_file_name = (String) this.getResources().getText(resid);
				setRingtone.TITLE = res_file_name.substring(8, res_file_name.length());
			} catch (IndexOutOfBoundsException e) {
				setRingtone.TITLE = "Towelie ringtone";
			} catch (Resources.NotFoundException e) {
				//use default ringtone data.
			}
			setRingtone.ARTIST = "towelie";
			
			if(setRingtone.set_ringtone(resid, TYPE))
				Toast.makeText(this, "Sound set as " + type_name + ".", Toast.LENGTH_LONG).show();
			else
				Toast.makeText(this, "Set as " + type_name + " fail.", Toast.LENGTH_LONG).show();
		} catch (SecurityException e) {
			// Every failure, including the storage exceptions, ends in a toast that shows the
			// exception's message.
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		} catch (Resources.NotFoundException e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		} catch (SetSoundAsRingtone.ExternalStorageNotAvailable e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		} catch (SetSoundAsRingtone.ExternalStorageNotWriteable e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The menu info carries the adapter position of the long-pressed row. Each item resolves
		// it to a Sound against the list currently shown.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
		switch (item.getItemId()) {
			case R.id.ContextMenu_save_ringtone:
				Sound my_ringtone_sound = (Sound) this.getListView().getItemAtPosition(info.position);
				set_as_ringtone(my_ringtone_sound.get_res_id(), RingtoneManager.TYPE_RINGTONE);
				break;
			case R.id.ContextMenu_save_notification:
				Sound my_notification_sound = (Sound) this.getListView().getItemAtPosition(info.position);
				set_as_ringtone(my_notification_sound.get_res_id(), RingtoneManager.TYPE_NOTIFICATION);
				break;
			case R.id.ContextMenu_save_alarm:
				Sound my_alarm_sound = (Sound) this.getListView().getItemAtPosition(info.position);
				set_as_ringtone(my_alarm_sound.get_res_id(), RingtoneManager.TYPE_ALARM);
				break;
			default:
				break;
		}
		return super.onContextItemSelected(item);
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		try {
			menu.setHeaderTitle("Action:").setHeaderIcon(R.drawable.ic_menu_home);
			MenuInflater menu_inflater = this.getMenuInflater();
			// All rows share the one menu resource, so every long press offers the same three
			// export actions.
			menu_inflater.inflate(R.menu.context_menu_home, menu);
		} catch (Exception e) {
			Debugger.log(e.getMessage());
		}
		super.onCreateContextMenu(menu, v, menuInfo);
	} // onCreateContextMenu()
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menu_inflater = this.getMenuInflater();
		menu_inflater.inflate(R.menu.menu, menu);
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Options-menu entries reuse the toolbar handlers, so the tab rules and highlighting stay
		// the same.
		switch (item.getItemId()) {
			case R.id.menu_home:
				this.main_home_btn_onclick(null);
				break;
			case R.id.menu_favories:				
				this.main_star_btn_onclick(null);
				break;
			case R.id.menu_search:
				this.main_search_btn_onclick(null);
				break;
			case R.id.menu_help:
				this.main_help_btn_OnClick(null);
				break;
			case R.id.menu_share_app:
				this.share_app();
				break;
			case R.id.menu_about:
				this.about_app_dialog();
				break;
			default: 
				break;
		} // switch
		return super.onOptionsItemSelected(item);
	}
	
//============================================
private void share_app() {
	try {
		// Sends a plain-text message through a chooser, with the app name as the subject and a
		// store address built from this package name.
		final Intent i = new Intent(android.content.Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
		String sAux = "\nCheck out this App\n\n";
		sAux = sAux + "https://play.google.com/store/apps/details?id=" + this.getPackageName() + "\n\n";
		i.putExtra(Intent.EXTRA_TEXT, sAux);
		startActivity(Intent.createChooser(i, "Share App using:"));
	} catch(Exception e) {
		Debugger.log(e.toString());
	}
}

//============================================
private void about_app_dialog() {
	try {
		AlertDialog.Builder about_dialog = new AlertDialog.Builder(this);
		about_dialog.setIcon(R.drawable.ic_menu_info_details);
		// The title appends the versionName read from the package manager. A NameNotFoundException
		// stops the dialog from showing.
		about_dialog.setTitle(getResources().getString(R.string.app_name)	+ " Ver: " + this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName);
		about_dialog.setMessage(R.string.about_dialog);
		about_dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		about_dialog.show();
	} catch (Resources.NotFoundException e) {
		Debugger.log(e.getMessage());
		e.printStackTrace();
	} catch (PackageManager.NameNotFoundException e) {
		Debugger.log(e.getMessage());
	}
}	
	
//============================================	
	@Override
    protected void onPause() {
		Debugger.log("onPause()");
		try {
	        // Releasing frees the native player. onResume creates a new one, so each resume/pause
	        // pair owns exactly one instance.
	        if( mp != null )
	        	mp.release();
		} catch (Exception e) {
			Debugger.log("onPause() e=" + e.getMessage() );
		}
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	

	@Override
    protected void onResume() {
        Debugger.log("onResume()");
		try {
			// MediaPlayer.create returns a player already prepared with a fixed raw clip, and
			// playClip resets it before loading the tapped sound. The redraw that follows runs on
			// every resume, so returning from another screen refreshes the current list.
			mp = MediaPlayer.create(this, R.raw.aumm);
			load_listview();
		} catch (Exception e) {
			Debugger.log("onResume() e=" + e.getMessage() );
		}
		super.onResume();
	}
} // activity
