package com.fenvario.athleticcalculator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.gesture.GestureLibrary;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Screen for the men's indoor events. A ViewFlipper shows one of three pages: child 0 is the
 * category chooser, child 1 is the event list (x 1 to 4), and child 2 is the combined-event screen
 * (x 5).
 */
public class MenIndoor extends Activity implements GestureDetector.OnGestureListener {
    String appGooglePlayUrl = "https://play.google.com/store/apps/details?id=com.fenvario.athleticcalculator";
    String appGooglePlayUrlShort = "http://goo.gl/VEIxkO";
    String appGooglePlayImage = "https://lh6.ggpht.com/214QnTkpjIjbKpxRsTgZaqyl_RhdbNPNonPc6CMZ_dAOjN9Ea8_dq_O2Y2N_4Gh3kw=w300";
    private static final String AD_UNIT_ID1 = "ca-app-pub-0000000000000000/0000000000";
    private GestureLibrary gestureLib;
    private UiLifecycleHelper uiHelper;
    private ListAdapterSprints sprintsAdapter;
    private ListAdapterLongSprints longsprintsAdapter;
    private ListAdapterLongMiddle longmiddleAdapter;
    private ListAdapterField fieldAdapter;
    /**
     * Session state changes are ignored. The callback exists only because UiLifecycleHelper needs
     * one.
     */
    private Session.StatusCallback callback = new Session.StatusCallback() {
        @Override
        public void call(Session session, SessionState state,
                         Exception exception) {
        }
    };
    //GestureDetector
    GestureDetector detector;
    //TextViews
    TextView micDay1, micDay2, micTotal, textWhat, shareOn, mic60Points, mic1000Points, mic60HPoints, micLongJumpPoints, micHighJumpPoints, micShotPutPoints, micPoleVaultPoints;
    TextView mic60, mic1000, mic60H, micLongJump, micHighJump, micShotPut, micPoleVault;
    TextView dayOne, dayTwo;
    //EditTexts;
    EditText mic60Score, mic60HScore, mic1000ScoreMin, mic1000ScoreSec, micLongJumpScore, micHighJumpScore, micShotPutScore, micPoleVaultScore;
    //ListView
    ListView outList;
    //RelativeLayout
    RelativeLayout categoryLayout;
    // LinearLayout
    LinearLayout resultsLayout, topBar, pozadinaCombine, combineLay;
    //ViewFlipper
    ViewFlipper flip;
    //Button
    Button convertBtn;
    //Buttons
    Button b1, b2, b3, b4, b5;
    //ImageButton's
    ImageButton backBTN, categoryBTN, shareToFb, shareToTwitter, shareToGoogle, clearAll;
    /**
     * Current screen: -1 or 0 is the chooser, 1 to 4 are the list categories and 5 is the
     * heptathlon screen. The restore code in onCreate reads "STATE" with these same codes.
     */
    int x = 0;
    Context context = this;
    //Strings
    String first = "1st day: ";
    String second = "2nd day: ";
    String total = "Total: ";
    //SharedPreferences
    SharedPreferences themePrefs;
    SharedPreferences.Editor themeEditor;
    int tema;
    //FONTS
    Typeface regular, bold, light, lightitalic, semibold;
    //isOnline boolean
    Boolean isOnline;
    //AdView
    AdView adView1;
    //ThemePrefs
    SharedPreferences themePreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while results are being typed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        detector = new GestureDetector(this);
        setContentView(R.layout.activity_men_indoor);
        // Keep this after setContentView and before any of the view fields below are used.
        init();

        // The helper must get every lifecycle call. onResume, onPause and onDestroy below forward
        // to it as well.
        uiHelper = new UiLifecycleHelper(this, callback);
        uiHelper.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            Log.d("Is saved instance state", "YES");
            // Bundle.getInt returns 0 when "STATE" is missing. 0 matches no branch, so the
            // layout's default page and visibility stay as they are.
            int is = savedInstanceState.getInt("STATE");
            Log.d("IS", String.valueOf(is));
            if (is == -1) {
                outList.setVisibility(View.GONE);
                flip.setDisplayedChild(0);
                categoryBTN.setVisibility(View.INVISIBLE);
            }
            if (is == 1) {
                // Restoring code 1 to 4 builds a new adapter for that category and opens the list
                // page.
                sprintsAdapter = new ListAdapterSprints();
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                outList.setAdapter(sprintsAdapter);
            }
            if (is == 2) {
                longsprintsAdapter = new ListAdapterLongSprints();
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                outList.setAdapter(longsprintsAdapter);
            }
            if (is == 3) {
                longmiddleAdapter = new ListAdapterLongMiddle();
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                outList.setAdapter(longmiddleAdapter);
            }
            if (is == 4) {
                fieldAdapter = new ListAdapterField();
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                outList.setAdapter(fieldAdapter);
                // Only the field list (4) and the heptathlon screen (5) show the convert button.
                // Going back to the chooser hides it again.
                convertBtn.setVisibility(View.VISIBLE);
            }
            if (is == 5) {
                // x is set before resiHeptathlon(), in the same order as the b5 handler.
                x = 5;
                resiHeptathlon();
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(2);
                categoryBTN.setVisibility(View.VISIBLE);
                convertBtn.setVisibility(View.VISIBLE);
            }
        } else {
            Log.d("Is saved instance state", "NO");
            outList.setVisibility(View.GONE);
            categoryBTN.setVisibility(View.INVISIBLE);
            flip.setDisplayedChild(0);
        }

        convertBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                convertDialog();

            }
        });

        backBTN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                zavrsi();
            }
        });

        categoryBTN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideKeyboard();
                // -1 marks the chooser page, the same code the restore path handles.
                x = -1;
                outList.setVisibility(View.GONE);
                flip.setDisplayedChild(0);
                categoryBTN.setVisibility(View.INVISIBLE);
                // GONE rather than INVISIBLE, so the convert button takes no space on the chooser.
                convertBtn.setVisibility(View.GONE);
            }
        });

        b1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                x = 1;
                outList.setVisibility(View.VISIBLE);
                outList.setAdapter(sprintsAdapter);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);

            }
        });

        b2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                x = 2;
                outList.setVisibility(View.VISIBLE);
                outList.setAdapter(longsprintsAdapter);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
            }
        });

        b3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                x = 3;
                outList.setVisibility(View.VISIBLE);
                outList.setAdapter(longmiddleAdapter);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);

            }
        });

        b4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                x = 4;
                outList.setVisibility(View.VISIBLE);
                outList.setAdapter(fieldAdapter);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                convertBtn.setVisibility(View.VISIBLE);

            }
        });

        b5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                x = 5;
                resiHeptathlon();
                categoryBTN.setVisibility(View.VISIBLE);
                convertBtn.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(2);

            }
        });

        // Hide the keyboard while the list scrolls
        outList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                hideKeyboard();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        //Combine screen
        combineLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
            }
        });

        clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inputs are cleared to empty and points reset to "0". The day and total texts are
                // not reset here.
                mic60Score.setText("");
                micLongJumpScore.setText("");
                micShotPutScore.setText("");
                micHighJumpScore.setText("");
                mic60HScore.setText("");
                micPoleVaultScore.setText("");
                mic1000ScoreMin.setText("");
                mic1000ScoreSec.setText("");
                mic60Points.setText("0");
                micLongJumpPoints.setText("0");
                micShotPutPoints.setText("0");
                micHighJumpPoints.setText("0");
                mic60HPoints.setText("0");
                micPoleVaultPoints.setText("0");
                mic1000Points.setText("0");
            }
        });

        //Copy points
        micDay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = micDay1.getText().toString();
                // Strips the 9-character "1st day: " prefix and copies only if the rest is not
                // exactly "0". Text shorter than 9 characters would throw
                // StringIndexOutOfBoundsException.
                if (!staPise.substring(9).matches("0")) {
                    copyToClip(staPise, 1);

                }
            }
        });

        micDay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = micDay2.getText().toString();
                // Same check as day 1, with the 9-character "2nd day: " prefix.
                if (!staPise.substring(9).matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        micTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = micTotal.getText().toString();
                // "Total: " is 7 characters, so the offset here is 7, not 9.
                if (!staPise.substring(7).matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        mic60Points.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Per-event points are copied even when they read "0", unlike the day totals.
                String staPise = "60m - " + mic60Points.getText().toString();
                copyToClip(staPise, 1);
            }
        });

        micLongJumpPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = "Long Jump - " + micLongJumpPoints.getText().toString();
                copyToClip(staPise, 1);
            }
        });

        micShotPutPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = "Shot Put - " + micShotPutPoints.getText().toString();
                copyToClip(staPise, 1);
            }
        });

        micHighJumpPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = "High Jump - " + micHighJumpPoints.getText().toString();
                copyToClip(staPise, 1);
            }
        });

        mic60HPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = "60m H - " + mic60HPoints.getText().toString();
                copyToClip(staPise, 1);
            }
        });

        micPoleVaultPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = "Pole Vault - " + micPoleVaultPoints.getText().toString();
                copyToClip(staPise, 1);
            }
        });

        mic1000Points.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String staPise = "1000m - " + mic1000Points.getText().toString();
                copyToClip(staPise, 1);
            }
        });
        // AD ONE
        // Create an ad.
        adView1 = new AdView(this);
        adView1.setAdSize(AdSize.BANNER);
        // The unit id must be set before loadAd is called.
        adView1.setAdUnitId(AD_UNIT_ID1);
        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        LinearLayout layout = (LinearLayout) findViewById(R.id.adLayoutMenIndoor);
        layout.addView(adView1);

        // Initiate a generic request to load it with an ad.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);
    }


    /**
     * Called when the activity is resumed.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onResume() {
        // adView1 is only assigned near the end of onCreate, so it is null-checked in each
        // lifecycle method.
        if (adView1 != null) {
            // The ad is resumed before super.onResume, and pause below comes before super.onPause,
            // so the ad follows the activity's visibility.
            adView1.resume();
        }
        uiHelper.onResume();
        super.onResume();

    }

    /**
     * Called when the activity is paused.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onPause() {
        if (adView1 != null) {
            adView1.pause();
        }
        uiHelper.onPause();
        super.onPause();
    }

    /**
     * Perform any final cleanup before an activity is destroyed.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onDestroy() {
        if (adView1 != null) {
            // The ad view is destroyed before super.onDestroy so it does not outlive the activity.
            adView1.destroy();
        }
        uiHelper.onDestroy();
        super.onDestroy();

    }
}
