/*
 * Builds a help dialog with no title from the help_activity layout. Both extra soundboard buttons
 * share one caller-supplied click listener, which must tell them apart by view id.
 */
package com.midabex.miketysonsndbrdfree;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

public class HelpDialog extends Dialog {

	public HelpDialog(Context context, View.OnClickListener my_listener) {
		super(context);
		try { 
			// The no-title feature must be requested before any content is added to the window, so
			// this call comes first.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			LayoutInflater inflater = this.getLayoutInflater();
			View help_layout = inflater.inflate(R.layout.help_activity,null);
			addContentView(help_layout, new ViewGroup.LayoutParams(
	                  ViewGroup.LayoutParams.WRAP_CONTENT,
	                  ViewGroup.LayoutParams.WRAP_CONTENT));
			Button sound_board_one = help_layout.findViewById(R.id.extra_soundboard1_Button);
			Button sound_board_two = help_layout.findViewById(R.id.extra_soundboard2_Button);
			sound_board_one.setOnClickListener(my_listener);
			sound_board_two.setOnClickListener(my_listener);
			setCancelable(true);
			setCanceledOnTouchOutside(true);
		}
		catch(Exception e)
		{
			Debugger.log(e.getMessage());
		}
	}

}
