package com.fenvario.athleticcalculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import java.util.List;

/**
 * Calculator screen for the outdoor decathlon. Each score field recomputes its event's points as
 * the user types, and every edit refreshes both day subtotals and the overall total.
 */
public class MenOutdoor extends Activity implements GestureDetector.OnGestureListener {
	
	int x = 0;
	String first = "1st day: ";
	String second = "2nd day: ";
	String total = "Total: ";
	/**
	 * Times are in seconds, and the 400 m and 1500 m take minutes and seconds in separate fields.
	 * Throws are in metres, and jumps and pole vault are entered in metres but scored in
	 * centimetres.
	 */
	EditText moc100Score, mocLongJumpScore, mocShotPutScore, mocHighJumpScore, moc400ScoreMin, moc400ScoreSec;
	EditText moc110HScore, mocDiscusScore, mocPoleVaultScore, mocJavelinScore, moc1500ScoreMin, moc1500ScoreSec;
	/**
	 * The points views double as stored state: the sum methods read their text back with parseInt,
	 * so each must always hold plain integer text.
	 */
	TextView moc100Points, mocLongJumpPoints, mocShotPutPoints, mocHighJumpPoints, moc400Points;
	TextView moc110HPoints, mocDiscusPoints, mocPoleVaultPoints, mocJavelinPoints, moc1500Points;
	TextView mocDay1, mocDay2, mocTotal;
	
	GestureDetector detector;
	
	/**
	 * Null until checkConnectivity runs; unboxing it earlier throws NullPointerException.
	 */
	Boolean isOnline;

	private UiLifecycleHelper uiHelper;
	/**
	 * Copies a non-empty string to the clipboard, using the old text clipboard before Honeycomb
	 * and ClipData from then on. Selector 1 to 4 picks the toast text; any other selector copies
	 * silently, and an empty string does nothing.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public void copyToClip(String stringSum, int selector) {
		int sdk = Build.VERSION.SDK_INT;
		
		if (stringSum.length() != 0) {
			if(sdk < Build.VERSION_CODES.HONEYCOMB) {
				ClipboardManager clipboard = 
						(ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(stringSum);
				if(selector == 1) {
					Toast.makeText(getApplicationContext(), stringSum + " copied.", 
							Toast.LENGTH_SHORT).show();
				}
				if(selector == 2) {
					Toast.makeText(getApplicationContext(), "Paste on Facebook:\n" + stringSum, 
							Toast.LENGTH_LONG).show();
				}
				if(selector == 3) {
					Toast.makeText(getApplicationContext(), "Paste on Twitter:\n" + stringSum, 
							Toast.LENGTH_LONG).show();
				}
				if(selector == 4) {
					Toast.makeText(getApplicationContext(), "Paste on Google +:\n" + stringSum, 
							Toast.LENGTH_LONG).show();
				}
			} else {
				android.content.ClipboardManager clipboard = 
						(android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("Clip",
						stringSum);
				if(selector == 1) {
					Toast.makeText(getApplicationContext(), stringSum + " copied.", 
							Toast.LENGTH_SHORT).show();
				}
				if(selector == 2) {
					Toast.makeText(getApplicationContext(), "Paste on Facebook:\n" + stringSum, 
							Toast.LENGTH_LONG).show();
				}
				if(selector == 3) {
					Toast.makeText(getApplicationContext(), "Paste on Twitter:\n" + stringSum, 
							Toast.LENGTH_LONG).show();
				}
				if(selector == 4) {
					Toast.makeText(getApplicationContext(), "Paste on Google +:\n" + stringSum, 
							Toast.LENGTH_LONG).show();
				}
				clipboard.setPrimaryClip(clip);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);

	    // Forwarding here lets UiLifecycleHelper match the result to its pending Facebook dialog;
	    // without it neither callback fires. Errors are only logged.
	    uiHelper.onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
	        @Override
	        public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
	            Log.e("Activity", String.format("Error: %s", error.toString()));
	        }

	        @Override
	        public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
	            Log.i("Activity", "Success!");
	        }
	    });
	}

	/**
	 * Sends the text to the first plain-text share target whose package or activity name contains
	 * type. Names are lowercased before matching, so type must be lowercase to match. If nothing
	 * matches, or no target exists, no chooser appears.
	 */
	private void initShareIntent(String type, String sumString, String appLinkUrl) {
	    boolean found = false;
	    Intent share = new Intent(android.content.Intent.ACTION_SEND);
	    share.setType("text/plain");

	    PackageManager packageManager  = getPackageManager();

	    List<ResolveInfo> resInfo = packageManager.queryIntentActivities(share, 0);

	    if (!resInfo.isEmpty()){
	        for (ResolveInfo info : resInfo) {
	        	
	            if (info.activityInfo.packageName.toLowerCase().contains(type) || 
	                    info.activityInfo.name.toLowerCase().contains(type) ) {
	                // The text and link are joined by a newline, e.g. "Total: 7800\n" followed by
	                // the link.
	                share.putExtra(Intent.EXTRA_TEXT, sumString + "\n" + appLinkUrl);
	                share.setPackage(info.activityInfo.packageName);
	                found = true;
	                break;
	            }
	        }
	        if (!found) {
	           return;
	        }

	        startActivity(Intent.createChooser(share, "Select"));
	    }
	}
	
	/**
	 * Counts mobile or Wi-Fi as online while still connecting, not only once connected. A missing
	 * ConnectivityManager counts as offline.
	 */
	private void checkConnectivity() {
		ConnectivityManager connManager = 
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if(connManager != null) {
			NetworkInfo mEthernet = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if ((mEthernet != null && mEthernet.isConnectedOrConnecting()) 
				|| (mWifi != null && mWifi.isConnectedOrConnecting())){
				isOnline = true;
			} else {
				isOnline = false;
			}
		} else {
			isOnline = false;
		}
	}
	
	/**
	 * Day one covers 100 m, long jump, shot put, high jump and 400 m. parseInt throws
	 * NumberFormatException if any of these views holds non-integer text.
	 */
	public void dayOneSum() {
		int T1 = 
		Integer.parseInt(moc100Points.getText().toString()) + 
		Integer.parseInt(mocLongJumpPoints.getText().toString()) + 
		Integer.parseInt(mocShotPutPoints.getText().toString()) +
		Integer.parseInt(mocHighJumpPoints.getText().toString()) + 
		Integer.parseInt(moc400Points.getText().toString());
	
		mocDay1.setText(first + String.valueOf(T1));
	}
	
	/**
	 * Day two covers 110 m hurdles, discus, javelin, pole vault and 1500 m.
	 */
	public void dayTwoSum() {
		int T2 = 
		Integer.parseInt(moc110HPoints.getText().toString()) + 
		Integer.parseInt(mocDiscusPoints.getText().toString()) + 
		Integer.parseInt(mocJavelinPoints.getText().toString()) + 
		Integer.parseInt(mocPoleVaultPoints.getText().toString()) + 
		Integer.parseInt(moc1500Points.getText().toString());
	
		mocDay2.setText(second + String.valueOf(T2));
	}
		
	/**
	 * The grand total re-reads all ten views instead of reusing the day sums, since those are only
	 * kept as labelled text. Keep both lists in step when events change.
	 */
	public void totalSum() {
		dayOneSum();
		dayTwoSum();
		int T3 = 
		Integer.parseInt(moc100Points.getText().toString()) + 
		Integer.parseInt(mocLongJumpPoints.getText().toString()) + 
		Integer.parseInt(mocShotPutPoints.getText().toString()) +
		Integer.parseInt(mocHighJumpPoints.getText().toString()) + 
		Integer.parseInt(moc400Points.getText().toString()) + 
		Integer.parseInt(moc110HPoints.getText().toString()) + 
		Integer.parseInt(mocDiscusPoints.getText().toString()) + 
		Integer.parseInt(mocJavelinPoints.getText().toString()) + 
		Integer.parseInt(mocPoleVaultPoints.getText().toString()) + 
		Integer.parseInt(moc1500Points.getText().toString());
	
		mocTotal.setText(total + String.valueOf(T3));
	}
	
	/**
	 * Attaches one watcher per input field. Track events go through TrackFuncCombine and field
	 * events through FieldFuncCombine, each with its own a, b, c. An empty field scores "0", and
	 * every watcher ends with totalSum so the totals never lag behind.
	 */
	public void resiDecathlon() {
		moc100Score.addTextChangedListener(new TextWatcher() {
						
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable s) {
				double a = 25.4347;
				double b = 18;
				double c = 1.81;
				String inputString = moc100Score.getText().toString();
				if(inputString.matches("")) {
					moc100Points.setText("0");
				} else {
					double input = Double.parseDouble(inputString);
					// The cast truncates toward zero, e.g. 812.9 points shows as 812.
					int x = (int) Formulas.TrackFuncCombine(input, a, b, c);
					moc100Points.setText(String.valueOf(x));
				}
				totalSum();
			}
		});
		
		mocLongJumpScore.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
	
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
	
			public void afterTextChanged(Editable s) {
				double a = 0.14354;
				double b = 220;
				double c = 1.4;
				String inputString = mocLongJumpScore.getText().toString();
				if(inputString.matches("")) {
					mocLongJumpPoints.setText("0");
				} else {
					// Metres to centimetres before scoring, e.g. 7.45 m becomes 745.
					double input = Double.parseDouble(inputString) * 100;
					int x = (int) Formulas.FieldFuncCombine(input, a, b, c);
					mocLongJumpPoints.setText(String.valueOf(x));
				}
				totalSum();
			}
		});
		
		mocShotPutScore.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
	
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
	
			public void afterTextChanged(Editable s) {
				double a = 51.39;
				double b = 1.5;
				double c = 1.05;
				String inputString = mocShotPutScore.getText().toString();
				if(inputString.matches("")) {
					mocShotPutPoints.setText("0");
				} else {
					// Shot put stays in metres; only the jumps are scaled by 100.
					double input = Double.parseDouble(inputString);
					int x = (int) Formulas.FieldFuncCombine(input, a, b, c);
					mocShotPutPoints.setText(String.valueOf(x));
				}
				totalSum();
			}
		});
		
		mocHighJumpScore.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
	
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
	
			public void afterTextChanged(Editable s) {
				double a = 0.8465;
				double b = 75;
				double c = 1.42;
				String inputString = mocHighJumpScore.getText().toString();
				if(inputString.matches("")) {
					mocHighJumpPoints.setText("0");
				} else {
					double input = Double.parseDouble(inputString) * 100;
					int x = (int) Formulas.FieldFuncCombine(input, a, b, c);
					mocHighJumpPoints.setText(String.valueOf(x));
				}
				totalSum();
			}
		});
		
		// The 400 m has watchers on both the minutes and seconds fields. Each one reads both
		// fields, so editing either recomputes the same combined time.
		moc400ScoreSec.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
	
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
	
			public void afterTextChanged(Editable s) {
				double a = 1.53775;
				double b = 82;
				double c = 1.81;
				double minuti, sekunde;
				String inputMin = moc400ScoreMin.getText().toString();
				String inputSec = moc400ScoreSec.getText().toString();
				if(inputMin.matches("")) {
					minuti = 0.0;
				} else {
					minuti = Double.parseDouble(inputMin) * 60;
				}
				if(inputSec.matches("")) {
					moc400Points.setText("0");
				} else {
					sekunde = Double.parseDouble(inputSec);
					// Total seconds, e.g. 0 min and 48.5 s gives 48.5, and 1 min and 2.3 s gives
					// 62.3.
					double input = minuti + sekunde;
					int x = (int) Formulas.TrackFuncCombine(input, a, b, c);
					moc400Points.setText(String.valueOf(x));
				}
				totalSum();
			}
		});
		
		moc400ScoreMin.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
	
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
	
			public void afterTextChanged(Editable s) {
				double a = 1.53775;
				double b = 82;
				double c = 1.81;
				String inputMin = moc400ScoreMin.getText().toString();
				if(inputMin.matches("")) {
					moc400Points.setText("0");
				} else {
					// Seconds are optional here, so "1" alone scores as 60 s.
					double input = Double.parseDouble(inputMin) * 60;
					String inputSec = moc400ScoreSec.getText().toString();
					if(!inputSec.matches("")) {
						input += Double.parseDouble(inputSec);
					}
					int x = (int) Formulas.TrackFuncCombine(input, a, b, c);
					moc400Points.setText(String.valueOf(x));
				}
				totalSum();
			}
		});
		moc110HScore.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
	
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
	
			public void afterTextChanged(Editable s) {
				double a = 5.74352;
				double b = 28.5;
				double c = 1.92;
				String inputString = moc110HScore.getText().toString();
				if(inputString.matches("")) {
					moc110HPoints.setText("0");
				} else {
					double input = Double.parseDouble(inputString);
					int x = (int) Formulas.TrackFuncCombine(input, a, b, c);
					moc110HPoints.setText(String.valueOf(x));
				}
				totalSum();
			}
		});
		
		mocDiscusScore.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
	
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
	
			public void afterTextChanged(Editable s) {
				double a = 12.91;
				double b = 4;
				double c = 1.1;
				String inputString = mocDiscusScore.getText().toString();
				if(inputString.matches("")) {
					mocDiscusPoints.setText("0");
				} else {
					double input = Double.parseDouble(inputString);
					int x = (int) Formulas.FieldFuncCombine(input, a, b, c);
					mocDiscusPoints.setText(String.valueOf(x));
				}
				totalSum();
			}
		});
		
		mocPoleVaultScore.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
	
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
	
			public void afterTextChanged(Editable s) {
				double a = 0.2797;
				double b = 100;
				double c = 1.35;
				String inputString = mocPoleVaultScore.getText().toString();
				if(inputString.matches("")) {
					mocPoleVaultPoints.setText("0");
				} else {
					// Pole vault is scaled to centimetres like the other jumps, e.g. 5.10 m
					// becomes 510.
					double input = Double.parseDouble(inputString) * 100;
					int x = (int) Formulas.FieldFuncCombine(input, a, b, c);
					mocPoleVaultPoints.setText(String.valueOf(x));
				}
				totalSum();
			}
		});
		
		mocJavelinScore.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
	
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
	
			public void afterTextChanged(Editable s) {
				double a = 10.14;
				double b = 7;
				double c = 1.08;
				String inputString = mocJavelinScore.getText().toString();
				if(inputString.matches("")) {
					mocJavelinPoints.setText("0");
				} else {
					double input = Double.parseDouble(inputString);
					int x = (int) Formulas.FieldFuncCombine(input, a, b, c);
					mocJavelinPoints.setText(String.valueOf(x));
				}
				totalSum();
			}
		});
		
		moc1500ScoreSec.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
	
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
	
			public void afterTextChanged(Editable s) {
				double a = 0.03768;
				double b = 480;
				double c = 1.85;
				double minuti, sekunde;
				String inputMin = moc1500ScoreMin.getText().toString();
				String inputSec = moc1500ScoreSec.getText().toString();
				if(inputMin.matches("")) {
					minuti = 0.0;
				} else {
					minuti = Double.parseDouble(inputMin) * 60;
				}
				if(inputSec.matches("")) {
					moc1500Points.setText("0");
				} else {
					sekunde = Double.parseDouble(inputSec);
					// E.g. 4 min and 30 s gives 270 s.
					double input = minuti + sekunde;
					int x = (int) Formulas.TrackFuncCombine(input, a, b, c);
					moc1500Points.setText(String.valueOf(x));
				}
				totalSum();
			}
		});
		
		moc1500ScoreMin.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
	
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
	
			public void afterTextChanged(Editable s) {
				double a = 0.03768;
				double b = 480;
				double c = 1.85;
				String inputMin = moc1500ScoreMin.getText().toString();
				
				if(inputMin.matches("")) {
					moc1500Points.setText("0");
				} else {
					double input = Double.parseDouble(inputMin) * 60;
					String inputSec = moc1500ScoreSec.getText().toString();
					if(!inputSec.matches("")) {
						input += Double.parseDouble(inputSec);
					}
					int x = (int) Formulas.TrackFuncCombine(input, a, b, c);
					moc1500Points.setText(String.valueOf(x));
				}
				totalSum();
			}
		});
	}
	
	/**
	 * Reports whether a package with this name is installed; a missing package shows up only as
	 * NameNotFoundException.
	 */
	private boolean appInstalledOrNot(String uri) {
	    PackageManager pm = getPackageManager();
	    boolean app_installed = false;
	    try {
	        pm.getPackageInfo(uri,PackageManager.GET_ACTIVITIES);
	        app_installed = true;
	    } catch(PackageManager.NameNotFoundException e) {
	        app_installed = false;
	    }
	    return app_installed;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// All screen touches go to the gesture detector, so detector must be assigned before the
		// first touch or this throws NullPointerException.
		return detector.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		try {
			float diffY = e2.getY() - e1.getY();
			float diffX = e2.getX() - e1.getX();
			// A horizontal swipe to the right closes the screen
			if (Math.abs(diffX) > Math.abs(diffY)) {
				// Both the distance and the velocity must exceed 50 to count as a swipe, so slow
				// drags and short flicks are ignored.
				if (Math.abs(diffX) > 50 && Math.abs(velocityX) > 50) {
					if (diffX > 0) {
						zavrsi();
					}
				}
			} else {
				if (Math.abs(diffY) > 50 && Math.abs(velocityY) > 50) {
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		// The fling is always reported as consumed, even when it is too short or the exception
		// path runs.
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return true;
	}
}
