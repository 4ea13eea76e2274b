package com.fenvario.athleticcalculator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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
 * Men's outdoor events screen. A ViewFlipper switches between the category picker (child 0), an
 * event list (child 1) and the decathlon entry sheet (child 2). Facebook session handling and a
 * banner ad are tied to this activity's lifecycle.
 */
public class MenOutdoor extends Activity implements GestureDetector.OnGestureListener {

    Button b1, b2, b3, b4, b5, b6, b7;
    ListView outList;
    ImageButton clearAll, backBTN, categoryBTN;
    Button convertBtn;
    ViewFlipper flip;
    Typeface bold, semibold, regular, light, lightitalic;
    RelativeLayout categoryLayout;
    LinearLayout resultsLayout;
    TextView dayOne, dayTwo;
    TextView textWhat, shareOn;
    ImageButton shareToTwitter, shareToGoogle, shareToFb;
    SharedPreferences themePreferences;
    SharedPreferences.Editor themeEditor;
    LinearLayout pozadinaCombine, topBar, combineLay;
    GestureDetector detector;

    private UiLifecycleHelper uiHelper;
    // Facebook
    private Session.StatusCallback callback = new Session.StatusCallback() {
        @Override
        public void call(Session session, SessionState state,
                         Exception exception) {
        }
    };
    /**
     * Screen code. -1 is the category picker, 1 to 6 are the list categories and 7 is the
     * decathlon sheet. The restore block reads the same codes from "STATE". A stored 0 or any
     * other value matches no branch and leaves the views as the layout inflated them.
     */
    int x = 0;
    Context context = this;
    TextView mocDay1, mocDay2, mocTotal, mocLongJump, mocShotPut, mocHighJump, mocPoleVault, mocJavelin, moc100, moc400, moc110H, mocDiscus, moc1500;
    TextView mocLongJumpPoints, mocShotPutPoints, mocHighJumpPoints, mocPoleVaultPoints, mocJavelinPoints, moc100Points, moc400Points, moc110HPoints, mocDiscusPoints, moc1500Points;
    EditText mocLongJumpScore, mocShotPutScore, mocHighJumpScore, mocPoleVaultScore, mocJavelinScore, moc100Score, moc400ScoreMin, moc400ScoreSec, moc110HScore, mocDiscusScore, moc1500ScoreMin, moc1500ScoreSec;
    String first = "1st day: ";
    String second = "2nd day: ";
    String total = "Total: ";
    AdView adView2;
    private static final String AD_UNIT_ID2 = "ca-app-pub-0000000000000000/0000000000";
    private ListAdapterSprints sprintsAdapter;
    private ListAdapterMiddle middleAdapter;
    private ListAdapterLong longAdapter;
    private ListAdapterRR rrAdapter;
    private ListAdapterRW rwAdapter;
    private ListAdapterField fieldAdapter;
    Boolean isOnline;
    int tema;
    SharedPreferences themePrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Keeps the display awake while this activity's window is showing, so entries are not lost
        // to a screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // This activity is passed as the gesture listener.
        detector = new GestureDetector(this);

        setContentView(R.layout.activity_men_outdoor);
        // The restore block below dereferences outList, flip, categoryBTN and convertBtn. These
        // views must be bound before it runs.
        init();
        uiHelper = new UiLifecycleHelper(this, callback);
        // The helper receives the same bundle so it can restore its own session state. It is also
        // forwarded onResume, onPause and onDestroy below.
        uiHelper.onCreate(savedInstanceState);

        // Restores whichever screen the code in "STATE" names. Each list case builds a new adapter
        // instance, so earlier list state is not carried over.
        if (savedInstanceState != null) {
            Log.d("Is saved instance state", "YES");
            int is = savedInstanceState.getInt("STATE");
            if (is == -1) {
                outList.setVisibility(View.GONE);
                flip.setDisplayedChild(0);
                categoryBTN.setVisibility(View.INVISIBLE);
            }
            if (is == 1) {
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                sprintsAdapter = new ListAdapterSprints();
                outList.setAdapter(sprintsAdapter);
            }
            if (is == 2) {
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                middleAdapter = new ListAdapterMiddle();
                outList.setAdapter(middleAdapter);
            }
            if (is == 3) {
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                longAdapter = new ListAdapterLong();
                outList.setAdapter(longAdapter);
            }
            if (is == 4) {
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                rrAdapter = new ListAdapterRR();
                outList.setAdapter(rrAdapter);
            }
            if (is == 5) {
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                rwAdapter = new ListAdapterRW();
                outList.setAdapter(rwAdapter);
            }
            if (is == 6) {
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                fieldAdapter = new ListAdapterField();
                outList.setAdapter(fieldAdapter);
                convertBtn.setVisibility(View.VISIBLE);
            }
            // Mirrors the b7 handler. x is set before resiDecathlon() runs, and the flipper shows
            // child 2.
            if (is == 7) {
                x = 7;
                resiDecathlon();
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
            public void onClick(View arg0) {
                convertDialog();
            }
        });

        backBTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                zavrsi();
            }
        });

        // Returns to the picker. x becomes -1 so the picker is what a later restore shows. The
        // convert button is hidden because only codes 6 and 7 show it.
        categoryBTN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                hideKeyboard();
                x = -1;
                outList.setVisibility(View.GONE);
                flip.setDisplayedChild(0);
                categoryBTN.setVisibility(View.INVISIBLE);
                convertBtn.setVisibility(View.GONE);
            }
        });

        // b1 to b6 each put one category adapter into the shared list. Only b6 shows the convert
        // button.
        b1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                x = 1;
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                outList.setAdapter(sprintsAdapter);
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                x = 2;
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                outList.setAdapter(middleAdapter);
            }
        });
        b3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                x = 3;
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                outList.setAdapter(longAdapter);
            }
        });
        b4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                x = 4;
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                outList.setAdapter(rrAdapter);
            }
        });
        b5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                x = 5;
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                outList.setAdapter(rwAdapter);
            }
        });
        b6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                x = 6;
                outList.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(1);
                categoryBTN.setVisibility(View.VISIBLE);
                outList.setAdapter(fieldAdapter);
                convertBtn.setVisibility(View.VISIBLE);
            }
        });


        b7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                x = 7;

                resiDecathlon();

                categoryBTN.setVisibility(View.VISIBLE);
                convertBtn.setVisibility(View.VISIBLE);
                flip.setDisplayedChild(2);

            }
        });

        // Any change in scroll state dismisses the keyboard, so it does not cover the list while
        // scrolling.
        outList.setOnScrollListener(new AbsListView.OnScrollListener() {
                                        @Override
                                        public void onScrollStateChanged(AbsListView view, int scrollState) {
                                            hideKeyboard();
                                        }

                                        @Override
                                        public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {

                                        }
                                    }
        );


        // Resets every input to empty and every event score to "0". The copy handlers treat "0" as
        // nothing to copy. The day and total labels are not touched here.
        clearAll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                moc100Score.setText("");
                mocLongJumpScore.setText("");
                mocShotPutScore.setText("");
                mocHighJumpScore.setText("");
                moc400ScoreMin.setText("");
                moc400ScoreSec.setText("");
                moc110HScore.setText("");
                mocDiscusScore.setText("");
                mocPoleVaultScore.setText("");
                mocJavelinScore.setText("");
                moc1500ScoreMin.setText("");
                moc1500ScoreSec.setText("");
                moc100Points.setText("0");
                mocLongJumpPoints.setText("0");
                mocShotPutPoints.setText("0");
                mocHighJumpPoints.setText("0");
                moc400Points.setText("0");
                moc110HPoints.setText("0");
                mocDiscusPoints.setText("0");
                mocPoleVaultPoints.setText("0");
                mocJavelinPoints.setText("0");
                moc1500Points.setText("0");
            }
        });

        // Tapping the layout background dismisses the keyboard.
        combineLay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                hideKeyboard();
            }
        });

        mocDay1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String staPise = mocDay1.getText().toString();
                // Strips the 9-character "1st day: " prefix, so only the number is tested. For
                // example, "1st day: 4210" is copied, while "1st day: 0" is not. matches("0") is a
                // whole-string regex, so "00" or "0 " would still be copied. Text shorter than 9
                // characters would throw.
                if (!staPise.substring(9).matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        mocDay2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String staPise = mocDay2.getText().toString();
                // "2nd day: " is also 9 characters long, so the same offset as the first-day label
                // applies.
                if (!staPise.substring(9).matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        mocTotal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String staPise = mocTotal.getText().toString();
                // "Total: " is 7 characters long, hence the smaller offset. It must stay in step
                // with the total field.
                if (!staPise.substring(7).matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        moc100Points.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String staPise = "100m - " + moc100Points.getText().toString();
                // The zero check uses the bare points text, not the labelled string, so the prefix
                // cannot hide a zero.
                if (!moc100Points.getText().toString().matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        mocLongJumpPoints.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String staPise = "Long Jump - " + mocLongJumpPoints.getText().toString();
                if (!mocLongJumpPoints.getText().toString().matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        mocShotPutPoints.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String staPise = "Shot Put - " + mocShotPutPoints.getText().toString();
                if (!mocShotPutPoints.getText().toString().matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        mocHighJumpPoints.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String staPise = "High Jump - " + mocHighJumpPoints.getText().toString();
                if (!mocHighJumpPoints.getText().toString().matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        moc400Points.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String staPise = "400m - " + moc400Points.getText().toString();
                if (!moc400Points.getText().toString().matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        moc110HPoints.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String staPise = "110m H - " + moc110HPoints.getText().toString();
                if (!moc110HPoints.getText().toString().matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        mocDiscusPoints.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String staPise = "Discus Throw - " + mocDiscusPoints.getText().toString();
                if (!mocDiscusPoints.getText().toString().matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        mocJavelinPoints.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String staPise = "Javelin Throw - " + mocJavelinPoints.getText().toString();
                if (!mocJavelinPoints.getText().toString().matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        mocPoleVaultPoints.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String staPise = "Pole Vault - " + mocPoleVaultPoints.getText().toString();
                if (!mocPoleVaultPoints.getText().toString().matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        moc1500Points.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String staPise = "1500m - " + moc1500Points.getText().toString();
                if (!moc1500Points.getText().toString().matches("0")) {
                    copyToClip(staPise, 1);
                }
            }
        });

        // The banner is built in code and attached to an existing container in the layout. The
        // request is made once, when the activity is created.
        adView2 = new AdView(this);
        adView2.setAdSize(AdSize.BANNER);
        adView2
                .setAdUnitId(AD_UNIT_ID2);
        LinearLayout layout = (LinearLayout) findViewById(R.id.adLayoutMenIndoor);
        layout.addView(adView2);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView2.loadAd(adRequest1);
    }


    String appGooglePlayUrl = "https://play.google.com/store/apps/details?id=com.fenvario.athleticcalculator";
    String appGooglePlayUrlShort = "http://goo.gl/VEIxkO";
    String appGooglePlayImage = "https://lh6.ggpht.com/214QnTkpjIjbKpxRsTgZaqyl_RhdbNPNonPc6CMZ_dAOjN9Ea8_dq_O2Y2N_4Gh3kw=w300";

    @Override
    public void onResume() {
        super.onResume();
        // adView2 is assigned only at the end of onCreate. The null checks keep the lifecycle
        // callbacks from failing if it was never set.
        if (adView2 != null) {
            adView2.resume();
        }
        uiHelper.onResume();
    }

    @Override
    public void onPause() {
        // The ad and the helper are paused before super.onPause(), mirroring the order used in
        // onResume.
        if (adView2 != null) {
            adView2.pause();
        }
        uiHelper.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before the activity goes away so it holds no reference to it
        // afterwards.
        if (adView2 != null) {
            adView2.destroy();
        }

        uiHelper.onDestroy();
        super.onDestroy();
    }
}
