/*
 * Copies a raw clip into the public folder for its sound type, registers the copy with the
 * MediaStore and makes the URI it gets back the system default for that type. TITLE and ARTIST are
 * read during the call, so callers set them first.
 */
package com.midabex.miketysonsndbrdfree;

import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Makes a raw clip the phone's default ringtone, notification or alarm sound: it copies the clip
 * to external storage under TITLE, registers the file in the MediaStore and sets it as the default
 * of that type.
 */
public class SetSoundAsRingtone {
	/**
	 * Used both as the file name and as the MediaStore title, so the same TITLE in the same folder
	 * overwrites the earlier copy.
	 */
	public String TITLE = "Soundboard ringtone";
	public String ARTIST = "";
	private final Context context;

	public static class ExternalStorageNotAvailable extends Exception {
		public ExternalStorageNotAvailable() {
			super("External storage is not available.");
		}
	}

	public static class ExternalStorageNotWriteable extends Exception {
		public ExternalStorageNotWriteable() {
			super("External storage is read-only.");
		}
	}

	public SetSoundAsRingtone(Context context) {
		this.context = context;
	}

	/**
	 * TYPE is one of RingtoneManager's TYPE_RINGTONE, TYPE_NOTIFICATION and TYPE_ALARM. Storage
	 * is checked before anything is written.
	 */
	public boolean set_ringtone(int resid, int TYPE) throws ExternalStorageNotAvailable, ExternalStorageNotWriteable, IOException {
		// Read-only is tested first because MEDIA_MOUNTED_READ_ONLY differs from MEDIA_MOUNTED and
		// would otherwise be reported as not available.
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state))
			throw new ExternalStorageNotWriteable();
		if (!Environment.MEDIA_MOUNTED.equals(state))
			throw new ExternalStorageNotAvailable();

		// Any TYPE other than notification or alarm goes to the ringtones folder; TYPE_ALARM, for
		// example, picks the alarms folder.
		String folder = Environment.DIRECTORY_RINGTONES;
		if (TYPE == RingtoneManager.TYPE_NOTIFICATION)
			folder = Environment.DIRECTORY_NOTIFICATIONS;
		else if (TYPE == RingtoneManager.TYPE_ALARM)
			folder = Environment.DIRECTORY_ALARMS;
		File dir = Environment.getExternalStoragePublicDirectory(folder);
		dir.mkdirs();
		File file = new File(dir, TITLE);

		InputStream in = context.getResources().openRawResource(resid);
		OutputStream out = new FileOutputStream(file);
		try {
			byte[] buffer = new byte[4096];
			// read returns -1 at the end of the stream, which ends the loop; a 4044-byte clip is
			// copied in one read of 4044 bytes.
			for (int n; (n = in.read(buffer)) > 0; )
				out.write(buffer, 0, n);
		} finally {
			in.close();
			out.close();
		}

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, TITLE);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
		values.put(MediaStore.Audio.AudioColumns.ARTIST, ARTIST);
		// For each of the three known types exactly one flag is true; TYPE_NOTIFICATION gives
		// false, true, false.
		values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, TYPE == RingtoneManager.TYPE_RINGTONE);
		values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, TYPE == RingtoneManager.TYPE_NOTIFICATION);
		values.put(MediaStore.Audio.AudioColumns.IS_ALARM, TYPE == RingtoneManager.TYPE_ALARM);
		Uri uri = context.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);
		// A failed insert leaves the copied file in place and the default unchanged.
		if (uri == null)
			return false;
		RingtoneManager.setActualDefaultRingtoneUri(context, TYPE, uri);
		return true;
	}
}
