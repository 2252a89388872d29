/*
 * Supplies the rows of a list view showing favorite sounds only. Each row comes from the sound_row
 * layout, with its child views cached in a ViewHolder kept as the row's tag. The star checkbox is
 * always shown checked, and count, item and id all read the list handed in at construction.
 */
package com.midabex.miketysonsndbrdfree;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class FavoritesSearchAdapter extends BaseAdapter {   
	
	
    /**
     * Holds a row's child views so findViewById runs once per inflated row, not on every bind.
     */
    static class ViewHolder {
        TextView sound_name; 
        ImageView action_img;
        CheckBox favorite_checkbox;
    }
    
    private List<Sound> favorites = null; // contains the list of all favorite sounds
    private LayoutInflater mInflater; 
    
  
    public FavoritesSearchAdapter(Context context, List<Sound> my_favorites) {   

        mInflater = LayoutInflater.from(context);
        favorites=my_favorites;
    } 
     
    
    public View getView(int position, View convertView, ViewGroup parent) {
        
    try { 
    	
        ViewHolder viewHolder;
         
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder attached; otherwise the saved holder is reused.
        if (convertView == null) { 
            convertView = mInflater.inflate(R.layout.sound_row, null);
            viewHolder = new ViewHolder();
            viewHolder.sound_name = convertView.findViewById(R.id.sound_row_name);
            viewHolder.action_img = convertView.findViewById(R.id.sound_row_context_menu);
            viewHolder.favorite_checkbox = convertView.findViewById(R.id.sound_row_fav_checkBox);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        
        // grabbing the sound in the list for this position.
        Sound sound = favorites.get(position);
        viewHolder.sound_name.setText(sound.get_name());
	    // The name and the checkbox both carry the row position as their tag, an index into this
	    // favorites list.
	    viewHolder.sound_name.setTag(position);
	    viewHolder.favorite_checkbox.setTag(position);
	    viewHolder.favorite_checkbox.setChecked(true);
	    // we know this search is for favories only, so this must already be part of the fav list.
	    

        
 
    } catch (Resources.NotFoundException e)
    {
    	Debugger.log(e.getMessage());
    	 
    }   catch (Exception e)
    {
    	Debugger.log(e.getMessage());
    }
    return convertView;
    }
     
    public int getCount() { 
        return  favorites.size();
    }
     
    public Object getItem(int position) {
        return  favorites.get(position);
    }
     
    /**
     * Returns the sound's own id, not the position: position 0 holding a sound with id 12 yields
     * 12.
     */
    public long getItemId(int position) {
        return  favorites.get(position).get_id();
    }
 
}
