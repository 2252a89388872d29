/*
 * Supplies the rows of a list view showing search results and marks which of them are favorites.
 * Rows come from the sound_row layout, with child views cached in a ViewHolder tag for reuse.
 * Count, item and id read the results list, while the favorites list is only consulted to set each
 * row's star checkbox.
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

public class SearchResultAdapter extends BaseAdapter {  
	
	
    static class ViewHolder {
        TextView sound_name; 
        ImageView action_img;
        CheckBox favorite_checkbox;
    }
    
    private List<Sound> favorites = null; // contains the list of all favorite sounds
    private List<Sound> results = null;   
    private LayoutInflater mInflater;
    
    
     
    public SearchResultAdapter(Context context, List<Sound> my_result, List<Sound> my_favorites) {  
        mInflater = LayoutInflater.from(context);
        favorites=my_favorites;
        results=my_result;
    } 
     
    public View getView(int position, View convertView, ViewGroup parent) {
        
    	
        ViewHolder viewHolder;
        
    // Debugger.log has an empty body, so any exception while binding is dropped and the possibly
    // half-filled convertView is still returned.
    try { 
        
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
        Sound sound = results.get(position);
        viewHolder.sound_name.setText(sound.get_name());
	    // The row position is stored as the tag of the name and the checkbox, and it indexes into
	    // results, not favorites.
	    viewHolder.sound_name.setTag(position);
        viewHolder.favorite_checkbox.setTag(position);
        // The checked state comes from favorites.contains, which relies on Sound's equals. When
        // favorites is null, setChecked is skipped and the checkbox keeps the state of the
        // inflated or reused row.
        if (null!=favorites){
       		if (favorites.contains(sound)){
       			viewHolder.favorite_checkbox.setChecked(true);
       			      			
       		} else
       		{
       			viewHolder.favorite_checkbox.setChecked(false);  
       			
       		}
        }
       
        
       
    }  catch (Resources.NotFoundException e)
    {
    	Debugger.log(e.getMessage());
    	 
    }   catch (Exception e)
    {
    	Debugger.log(e.getMessage());
    }
        return convertView;
    }
     
    public int getCount() { 
        return  results.size();
    }
     
    public Object getItem(int position) {
        return  results.get(position);
    }
     
    /**
     * Returns the sound's own id rather than the position.
     */
    public long getItemId(int position) {
        return  results.get(position).get_id();
    }
 
}
