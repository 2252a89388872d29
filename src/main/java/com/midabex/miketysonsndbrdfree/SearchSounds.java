/*
 * Searches every sound in StaticFactory.Sounds for a keyword off the UI thread and posts the
 * matches to a handler as message 1.
 */
package com.midabex.miketysonsndbrdfree;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class SearchSounds extends AsyncTask<String, Void, List<Sound>>{
	private Handler handler;
	
	public SearchSounds(Handler handler){
		this.handler = handler; 
	}
	
	@Override
	protected List<Sound> doInBackground(String... keywords) {
		List<Sound> search_result = new ArrayList<Sound>();
		String keyword;
		try
		{
			// With no keyword passed, keywords[0] throws, and the caught exception leaves the
			// result empty.
			keyword = keywords[0];
			Debugger.log("search keyword = "+keyword);
      
	        Iterator<Sound> sound_iterator = StaticFactory.Sounds.iterator();
	        while (sound_iterator.hasNext()) {
	        	Sound my_sound = sound_iterator.next();
	        	// Both sides are lowercased with Locale.US, so this is a case-insensitive
	        	// substring test. A keyword "Bar" matches a name "crowbar", and an empty keyword
	        	// matches every sound.
	        	if (my_sound.get_name().toLowerCase(Locale.US).contains(keyword.toLowerCase(Locale.US))){
	        		Debugger.log("found match: " + my_sound.get_name());
	        		search_result.add(my_sound);
	        	}
	        }
	        
		}catch(Exception e)
		{
			Debugger.log("SearchSounds. Exception: "+e.getMessage());
		}
        return search_result;
	}
	
	@Override
	protected void onPostExecute(List<Sound> result) {
		 try
		 {
			 
			// uploading results list to main handler
			 Message msg = new Message();
			 msg.what=1; // sounds search 
			 msg.obj=result;
			 handler.sendMessage(msg);			
			 
		} catch(Exception e)
		{
			Debugger.log(e.getMessage());
		}
		 super.onPostExecute(result);
	}

   
}
