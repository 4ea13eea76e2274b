/*
 * Wraps clipboard access for both the pre-Honeycomb text clipboard and the ClipData clipboard,
 * choosing between them by the running SDK level on each call. Writing stores plain text and
 * reports success as a boolean. Reading takes the first clip item and turns it into a string
 * through coerceToText, which falls back from the item's text to its URI content and then to its
 * intent.
 */
package com.fenvario.athleticcalculator;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class CopyToClipboard {
		
	/**
	 * Returns true only when the clipboard write finishes without throwing; any exception is
	 * swallowed and leaves the result false.
	 */
	@SuppressLint("NewApi")
	public boolean copyToClipboard(Context con, String RezultatRW) {
		boolean result = false;
		try {
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
				android.text.ClipboardManager cb = (android.text.ClipboardManager)con.getSystemService(Context.CLIPBOARD_SERVICE);
				cb.setText(RezultatRW);
			} else {
				android.content.ClipboardManager cb = (android.content.ClipboardManager)con.getSystemService(Context.CLIPBOARD_SERVICE);
				// The label "Athletic" only describes the clip; the stored data is the plain text
				// alone.
				ClipData clip = ClipData.newPlainText("Athletic", RezultatRW);
				cb.setPrimaryClip(clip);
			}
			result = true;
		} catch (Exception e) {
			
		}
		return result;
	}
	
	@SuppressLint("NewApi")
	public String readFromClipboard(Context context) {
		String resultReadFromClipboard = "";
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
			android.text.ClipboardManager cb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			resultReadFromClipboard = cb.getText() != null ? cb.getText().toString() : "";
		} else {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			ContentResolver cr = context.getContentResolver();
			ClipData clipdata = clipboard.getPrimaryClip();
			
			if (clipdata != null) {
				String text = null;
				// Only the first item of the clip is read, and because text starts as null it is
				// always produced by coerceToText.
				ClipData.Item item = clipdata.getItemAt(0);
				Uri uri = item.getUri();
				
				if (text == null) {
					text = coerceToText(context, item).toString();
				}
				resultReadFromClipboard = text;
				
			}
			else {
				resultReadFromClipboard = "";
			}
		}
		
		return resultReadFromClipboard;
	}
	
	@SuppressLint("NewApi")
	public CharSequence coerceToText(Context context, ClipData.Item item) {
		CharSequence text = item.getText();
		if (text != null) {
			return text;
		}
		
		Uri uri = item.getUri();
		if (uri != null) {
			FileInputStream stream = null;
			try {
				AssetFileDescriptor descr = context.getContentResolver().openTypedAssetFileDescriptor(uri, "text/*", null);
				stream = descr.createInputStream();
				InputStreamReader reader = new InputStreamReader(stream, "UTF-8");
				
				StringBuilder builder = new StringBuilder(128);
				char[] buffer = new char[8192];
				int len;
				// read returns -1 at the end of the stream, which ends the loop.
				while ((len = reader.read(buffer)) > 0) {
					builder.append(buffer, 0, len);
				}
				
				return builder.toString();
				
			} catch (FileNotFoundException e) {
				
			} catch (IOException e) {
				Log.w("ClippedData", "Failure loading text", e);
				return e.toString();
			} finally {
				// Runs on every path out of the try, including the returns inside it, so the
				// stream is closed whenever it was opened.
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
						
					}
				}
			}
			return uri.toString();
		}
		
		Intent intent = item.getIntent();
		if (intent != null) {
			return intent.toUri(Intent.URI_INTENT_SCHEME);
		}
		
		return "";
	}
	
}
