package com.midabex.miketysonsndbrdfree;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the full list, the favorites or a search result on main's list view, and keeps the
 * favorites both in memory and in the "favorites" preferences file that LoadFavorites reads.
 * The adapters get the activity, so that the rows' android:onClick handlers resolve on main.
 */
public class SndBrdController {
	private List<Sound> favorites = new ArrayList<Sound>();

	// main passes its application context; each call that writes preferences brings its own.
	public SndBrdController(Context context) {
	}

	public void OnFavoritesLoaded(List<Sound> data) {
		favorites = data;
	}

	public void show_all_sounds(Activity activity, ListView listview) {
		listview.setAdapter(new SearchResultAdapter(activity, StaticFactory.Sounds, favorites));
	}

	public void show_favorites(Activity activity, ListView listview) {
		listview.setAdapter(new FavoritesSearchAdapter(activity, favorites));
	}

	public void show_search_result(Activity activity, ListView listview, List<Sound> results) {
		listview.setAdapter(new SearchResultAdapter(activity, results, favorites));
	}

	/**
	 * Returns false when the sound is a favorite already.
	 */
	public boolean favories_add_clip(Sound sound, Context context) {
		if (favorites.contains(sound))
			return false;
		favorites.add(sound);
		// The key is the sound id in decimal; LoadFavorites reads only the keys.
		context.getSharedPreferences("favorites", Context.MODE_PRIVATE).edit().putInt(Integer.toString(sound.get_id()), sound.get_res_id()).commit();
		return true;
	}

	/**
	 * Returns false when the sound was not a favorite.
	 */
	public boolean favories_remove_clip(Sound sound, Context context) {
		if (!favorites.remove(sound))
			return false;
		context.getSharedPreferences("favorites", Context.MODE_PRIVATE).edit().remove(Integer.toString(sound.get_id())).commit();
		return true;
	}
}
