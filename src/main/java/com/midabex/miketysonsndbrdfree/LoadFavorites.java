/*
 * Loads the saved favorite sounds off the UI thread and hands them to a handler. doInBackground
 * reads the keys of the "favorites" preferences file and keeps each sound from
 * StaticFactory.Sounds whose id, written as a decimal string, is a key. onPostExecute then posts
 * the list as message 2.
 */
package com.midabex.miketysonsndbrdfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LoadFavorites extends AsyncTask<Context, Void, List<Sound>>{
		private final Handler handler;
		
		public LoadFavorites(Handler my_handler){
			handler = my_handler;
		}
		   
		@Override
		protected List<Sound> doInBackground(Context... mCtx) {
			 List<Sound> favsounds = new ArrayList<Sound>();
			 try
			 {
				 
				 SharedPreferences pref_favsounds = mCtx[0].getSharedPreferences("favorites", Context.MODE_PRIVATE); 
				 // Only the keys are read, so the Integer value type in this cast is never
				 // checked.
				 Map<String,Integer> favsounds_ids = (Map<String,Integer>) pref_favsounds.getAll();
			     if (!favsounds_ids.isEmpty()){
			    	 Iterator<Sound> sounds = StaticFactory.Sounds.iterator();
				     // Results follow the order of StaticFactory.Sounds, not the order of the
				     // saved keys; a key "7" adds the sound with id 7 wherever it sits in that
				     // list.
				     while (sounds.hasNext()) {
				    	 Sound my_sound = sounds.next();
				    	 if (favsounds_ids.containsKey(Integer.toString(my_sound.get_id()))) {
				    		 	favsounds.add(my_sound);
				    	 }
				     }
				    
				     Debugger.log("favorites found: " + favsounds.size());
				     
				     
			     }else {
			    	 Debugger.log("no favories to load.");
			     }
			 }catch(Exception e)
			 {
				 Debugger.log(e.getMessage());
			 }
			 
			 // If anything throws, the sounds gathered so far are still returned, possibly none.
			 return favsounds;
		}


       
		 
		@Override
		protected void onPostExecute(List<Sound> result) {
			 try
			 {
				 
				// uploading results list to main handler
				 Message msg = new Message();
				 msg.what=2; // favorites loaded
				 msg.obj=result;
				 handler.sendMessage(msg);			
				 
			} catch(Exception e)
			{
				Debugger.log(e.getMessage());
			}
			 super.onPostExecute(result);
		}

	}
