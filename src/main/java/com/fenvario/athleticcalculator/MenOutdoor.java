package com.fenvario.athleticcalculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.plus.PlusShare;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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

    // This section sets up the screen's views, fonts and adapters, and wires the share buttons,
    // the back and save handling, and the unit-conversion dialog.
    // Members used here but declared further down in the class:
    //   public void copyToClip(String text, int state)
    //   private void initShareIntent(String type, String tweet, String hashtag)
    //   private void checkConnectivity()
    //   private boolean appInstalledOrNot(String uri)
    //   public void lightTema()
    //   public void darkTema()
    //   class ListAdapterField extends BaseAdapter implements View.OnFocusChangeListener
    //   class ListAdapterLong extends BaseAdapter implements View.OnFocusChangeListener
    //   class ListAdapterMiddle extends BaseAdapter implements View.OnFocusChangeListener
    //   class ListAdapterRR extends BaseAdapter implements View.OnFocusChangeListener
    //   class ListAdapterRW extends BaseAdapter implements View.OnFocusChangeListener
    //   class ListAdapterSprints extends BaseAdapter implements View.OnFocusChangeListener

    /**
     * Must run after the content view is set, or the findViewById calls return null and the
     * setTypeface calls throw.
     */
    public void init() {
        themePreferences = getSharedPreferences("theme", MODE_PRIVATE);
        themeEditor = themePreferences.edit();

        // Defaults to 2 when no theme is stored, so the dark theme is used unless 1 was saved.
        tema = themePreferences.getInt("THEME", 2);
        bold = Typeface.createFromAsset(getAssets(), "OpenSansBold.ttf");
        light = Typeface.createFromAsset(getAssets(), "OpenSansLight.ttf");
        regular = Typeface.createFromAsset(getAssets(), "OpenSansRegular.ttf");
        lightitalic = Typeface.createFromAsset(getAssets(), "OpenSansLightItalic.ttf");
        semibold = Typeface.createFromAsset(getAssets(), "OpenSansSemibold.ttf");
        topBar = (LinearLayout) findViewById(R.id.topBar);
        flip = (ViewFlipper) findViewById(R.id.flipperMenOutdoor);
        // Opening state: first flipper child, list hidden, category layout shown, convert button
        // hidden.
        flip.setDisplayedChild(0);

        outList = (ListView) findViewById(R.id.outList);
        outList.setSelection(0);
        outList.setVisibility(View.GONE);

        sprintsAdapter = new ListAdapterSprints();
        middleAdapter = new ListAdapterMiddle();
        fieldAdapter = new ListAdapterField();
        longAdapter = new ListAdapterLong();
        rrAdapter = new ListAdapterRR();
        rwAdapter = new ListAdapterRW();

        categoryLayout = (RelativeLayout) findViewById(R.id.categoryLayout);
        categoryLayout.setVisibility(View.VISIBLE);
        backBTN = (ImageButton) findViewById(R.id.backBTN);
        categoryBTN = (ImageButton) findViewById(R.id.categoryBTN);
        textWhat = (TextView) findViewById(R.id.textWhat);
        textWhat.setTypeface(regular);
        convertBtn = (Button) findViewById(R.id.convertBtn);
        convertBtn.setVisibility(View.GONE);
        convertBtn.setTypeface(regular);
        b1 = (Button) findViewById(R.id.b1);
        b1.setTypeface(regular);
        b2 = (Button) findViewById(R.id.b2);
        b2.setTypeface(regular);
        b3 = (Button) findViewById(R.id.b3);
        b3.setTypeface(regular);
        b4 = (Button) findViewById(R.id.b4);
        b4.setTypeface(regular);
        b5 = (Button) findViewById(R.id.b5);
        b5.setTypeface(regular);
        b6 = (Button) findViewById(R.id.b6);
        b6.setTypeface(regular);
        b7 = (Button) findViewById(R.id.b7);
        b7.setTypeface(regular);
        dayOne = (TextView) findViewById(R.id.dayOne);
        dayTwo = (TextView) findViewById(R.id.dayTwo);
        pozadinaCombine = (LinearLayout) findViewById(R.id.pozadinaCombine);
        resultsLayout= (LinearLayout) findViewById(R.id.resultsLayout);
        clearAll = (ImageButton) findViewById(R.id.clearAll);
        moc100 = (TextView) findViewById(R.id.moc100);
        mocLongJump = (TextView) findViewById(R.id.mocLongJump);
        mocShotPut = (TextView) findViewById(R.id.mocShotPut);
        mocHighJump = (TextView) findViewById(R.id.mocHighJump);
        moc400 = (TextView) findViewById(R.id.moc400);
        moc110H = (TextView) findViewById(R.id.moc110H);
        mocDiscus = (TextView) findViewById(R.id.mocDiscus);
        mocPoleVault = (TextView) findViewById(R.id.mocPoleVault);
        mocJavelin = (TextView) findViewById(R.id.mocJavelin);
        moc1500 = (TextView) findViewById(R.id.moc1500);
        shareOn = (TextView) findViewById(R.id.shareOn);


        moc100.setTypeface(regular);
        mocLongJump.setTypeface(regular);
        mocShotPut.setTypeface(regular);
        mocHighJump.setTypeface(regular);
        moc400.setTypeface(regular);
        moc110H.setTypeface(regular);
        mocDiscus.setTypeface(regular);
        mocPoleVault.setTypeface(regular);
        mocJavelin.setTypeface(regular);
        moc1500.setTypeface(regular);

        moc100Points = (TextView) findViewById(R.id.moc100Points);
        mocLongJumpPoints = (TextView) findViewById(R.id.mocLongJumpPoints);
        mocShotPutPoints = (TextView) findViewById(R.id.mocShotPutPoints);
        mocHighJumpPoints = (TextView) findViewById(R.id.mocHighJumpPoints);
        moc400Points = (TextView) findViewById(R.id.moc400Points);
        moc110HPoints = (TextView) findViewById(R.id.moc110HPoints);
        mocDiscusPoints = (TextView) findViewById(R.id.mocDiscusPoints);
        mocJavelinPoints = (TextView) findViewById(R.id.mocJavelinPoints);
        mocPoleVaultPoints = (TextView) findViewById(R.id.mocPoleVaultPoints);
        moc1500Points = (TextView) findViewById(R.id.moc1500Points);

        moc100Points.setTypeface(light);
        mocLongJumpPoints.setTypeface(light);
        mocShotPutPoints.setTypeface(light);
        mocHighJumpPoints.setTypeface(light);
        moc400Points.setTypeface(light);
        moc110HPoints.setTypeface(light);
        mocDiscusPoints.setTypeface(light);
        mocJavelinPoints.setTypeface(light);
        mocPoleVaultPoints.setTypeface(light);
        moc1500Points.setTypeface(light);

        moc100Score = (EditText) findViewById(R.id.moc100Score);
        mocLongJumpScore = (EditText) findViewById(R.id.mocLongJumpScore);
        mocShotPutScore = (EditText) findViewById(R.id.mocShotPutScore);
        mocHighJumpScore = (EditText) findViewById(R.id.mocHighJumpScore);
        moc400ScoreMin = (EditText) findViewById(R.id.moc400ScoreMin);
        moc400ScoreSec = (EditText) findViewById(R.id.moc400ScoreSec);
        moc110HScore = (EditText) findViewById(R.id.moc110HScore);
        mocDiscusScore = (EditText) findViewById(R.id.mocDiscusScore);
        mocPoleVaultScore = (EditText) findViewById(R.id.mocPoleVaultScore);
        mocJavelinScore = (EditText) findViewById(R.id.mocJavelinScore);
        moc1500ScoreMin = (EditText) findViewById(R.id.moc1500ScoreMin);
        moc1500ScoreSec = (EditText) findViewById(R.id.moc1500ScoreSec);


        moc100Score.setTypeface(lightitalic);
        mocLongJumpScore.setTypeface(lightitalic);
        mocShotPutScore.setTypeface(lightitalic);
        mocHighJumpScore.setTypeface(lightitalic);
        moc400ScoreMin.setTypeface(lightitalic);
        moc400ScoreSec.setTypeface(lightitalic);
        moc110HScore.setTypeface(lightitalic);
        mocDiscusScore.setTypeface(lightitalic);
        mocPoleVaultScore.setTypeface(lightitalic);
        mocJavelinScore.setTypeface(lightitalic);
        moc1500ScoreMin.setTypeface(lightitalic);
        moc1500ScoreSec.setTypeface(lightitalic);

        mocDay1 = (TextView) findViewById(R.id.mocDay1);
        mocDay2 = (TextView) findViewById(R.id.mocDay2);
        mocTotal = (TextView) findViewById(R.id.mocTotal);

        mocDay1.setTypeface(regular);
        mocDay2.setTypeface(regular);
        mocTotal.setTypeface(semibold);

        combineLay = (LinearLayout) findViewById(R.id.MenOutdoorLinearLayout);
        shareToFb = (ImageButton) findViewById(R.id.shareToFb);
        shareToTwitter = (ImageButton) findViewById(R.id.shareToTwitter);
        shareToGoogle = (ImageButton) findViewById(R.id.shareToGoogle);



        // Runs after every view lookup, so the theme methods can style the views found above.
        if (tema == 1) {
            lightTema();
        } else {
            darkTema();
        }

        shareToFb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // isOnline is read right after checkConnectivity() and must be set by then.
                // Unboxing a null Boolean here would throw NullPointerException.
                checkConnectivity();
                if(!isOnline){
                    Toast.makeText(MenOutdoor.this.context, "No internet connection.",
                            Toast.LENGTH_SHORT).show();
                }else {
                    // skip the "Total: " prefix; nothing is shared while the total is 0
                    if(!mocTotal.getText().toString().substring(7).matches("0")){
                        String sta = "Men's decathlon:\n";
                        String prvi = mocDay1.getText().toString();
                        String drugi = mocDay2.getText().toString();
                        // This local shadows the field total; it holds the full label text,
                        // including "Total: ".
                        String total = mocTotal.getText().toString();

                        // The score summary goes to the clipboard so it can be pasted. The
                        // Facebook dialog below carries only the store link, caption and picture,
                        // not the scores.
                        copyToClip(sta + prvi + " points." + '\n' + drugi + " points." + '\n' + total + " points." + '\n' + "#AthleticCalculator", 2);

                        boolean installedFB = appInstalledOrNot("com.facebook.katana");
                        if (installedFB) {
                            copyToClip(sta + prvi + " points." + '\n' + drugi + " points." + '\n' +
                                    total + " points." + '\n' + "#AthleticCalculator", 2);
                            FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(
                                    MenOutdoor.this)
                                    .setLink(appGooglePlayUrl)
                                    .setApplicationName("Athletic Calculator")
                                    .setCaption("Men's decathlon")
                                    .setName("Athletic Calculator")
                                    .setPicture(appGooglePlayImage)
                                    .build();
                            // Registering the pending call lets uiHelper route the dialog result
                            // back through the activity's lifecycle callbacks.
                            uiHelper.trackPendingDialogCall(shareDialog.present());
                        } else {
                            // Without the Facebook app, the short store link is added to the
                            // copied text and the site opens in a browser instead.
                            copyToClip(sta + prvi + " points." + '\n' + drugi + " points." + '\n' +
                                    total + " points." + '\n' + "#AthleticCalculator" + appGooglePlayUrlShort, 2);
                            Uri uri = Uri.parse("https://www.facebook.com");
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        }
                    }
                }
            }
        });



        shareToTwitter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                checkConnectivity();
                if(!isOnline){
                    Toast.makeText(MenOutdoor.this.context, "No internet connection.",
                            Toast.LENGTH_SHORT).show();
                }else {
                    // Same total check as the Facebook handler: the 7-character "Total: " prefix
                    // is skipped, and nothing happens when the rest is exactly "0".
                    if(!mocTotal.getText().toString().substring(7).matches("0")){
                        String sta = "Men's decathlon:\n";
                        String prvi = mocDay1.getText().toString();
                        String drugi = mocDay2.getText().toString();
                        String total = mocTotal.getText().toString();

                        boolean installedTW = appInstalledOrNot("com.twitter.android");
                        if (installedTW) {
                            // The hashtag, mention and short link go in a separate argument from
                            // the score text.
                            initShareIntent("twi", sta + prvi + " points." + '\n' + drugi + " points." + '\n' +
                                    total + " points.",
                                    "#AthleticCalculator" + '\n' + "@ExampleAccount" + '\n' + appGooglePlayUrlShort);
                        } else {
                            // The last argument to copyToClip differs per network (2, 3, 4); its
                            // meaning is defined in copyToClip.
                            copyToClip(sta + prvi + " points." + '\n' + drugi + " points." + '\n' +
                                    total + " points." + '\n' + "#AthleticCalculator" + '\n' +
                                    "@ExampleAccount" + '\n' + appGooglePlayUrlShort, 3);
                            Uri uri = Uri.parse("https://www.twitter.com");
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        }
                    }
                }


            }
        });

        shareToGoogle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                checkConnectivity();
                if(!isOnline){
                    Toast.makeText(MenOutdoor.this.context, "No internet connection.",
                            Toast.LENGTH_SHORT).show();
                }else {
                    // Same total check as the other share handlers.
                    if(!mocTotal.getText().toString().substring(7).matches("0")){
                        String sta = "Men's decathlon:\n";
                        String prvi = mocDay1.getText().toString();
                        String drugi = mocDay2.getText().toString();
                        String total = mocTotal.getText().toString();

                        boolean installedGPlus = appInstalledOrNot("com.google.android.apps.plus");
                        if (installedGPlus) {
                            Intent shareIntent = new PlusShare.Builder(MenOutdoor.this)
                                    .setType("text/plain")
                                    .setText(sta + prvi + " points." + '\n' + drugi + " points." + '\n' +
                                            total + " points." + '\n' + "#AthleticCalculator")
                                    .setContentUrl(Uri.parse(appGooglePlayUrl))
                                    .getIntent();

                            // Request code 0 is what any result for this share arrives with.
                            startActivityForResult(shareIntent, 0);
                        } else {
                            copyToClip(sta + prvi + " points." + '\n' + drugi + " points." + '\n' +
                                    total + " points." + '\n' + "#AthleticCalculator" + '\n' + appGooglePlayUrlShort, 4);
                            Uri uri = Uri.parse("https://plus.google.com/");
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        }
                    }
                }
            }
        });

    }



    public void zavrsi() {
        finish();
        // overridePendingTransition takes effect only when called right after finish(). Here it
        // gives no enter animation and uses exit_animation for the leaving screen.
        overridePendingTransition(0,R.anim.exit_animation);
    }

    /**
     * While categoryBTN is visible, Back is handled by that button's click handler. The activity
     * closes only when the button is hidden.
     */
    public void onBackPressed(){
        if(categoryBTN.getVisibility()== View.VISIBLE){
            categoryBTN.performClick();
        }else{
            zavrsi();
    }
    }


    public void onSaveInstanceState(Bundle savedState) {
        super.onSaveInstanceState(savedState);
        // The Facebook helper stores its pending dialog state in the same bundle so it can resume
        // after the activity is recreated.
        uiHelper.onSaveInstanceState(savedState);

        // x is saved under "STATE". The logs label 1 as Track, 2 as Field and 3 as Long; other
        // values are saved without a log.
        savedState.putInt("STATE",x);
        if(x==1){Log.d("Saved instance", "Track");}
        if(x==2){Log.d("Saved instance", "Field");}
        if(x==3){Log.d("Saved instance", "Long");}
    }

    public void hideKeyboard(){
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus() is checked for null before asking for its window token, so there is no
        // NullPointerException when nothing has focus.
        inputManager.hideSoftInputFromWindow((null == getCurrentFocus()) ? null :
                        getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);

    }

    public void convertDialog(){
        final Dialog convertD = new Dialog(MenOutdoor.this, R.style.ConvertDialog);
        // requestWindowFeature must run before setContentView; Android throws if a window feature
        // is requested after content is added.
        convertD.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the dialog layout's own background show instead of
        // the default dialog frame.
        convertD.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The dialog layout follows the same rule as the screen: tema 1 is light, any other value
        // is dark.
        if(tema == 1){
            convertD.setContentView(R.layout.dialog_convert_light);
        }else {
            convertD.setContentView(R.layout.dialog_convert_dark);
        }
        convertD.show();

        final ImageButton toMeters = (ImageButton) convertD.findViewById(R.id.toMeters);
        final ImageButton toFeet = (ImageButton) convertD.findViewById(R.id.toFeet);
        final EditText convertMeter= (EditText) convertD.findViewById(R.id.convertMeter);
        convertMeter.setTypeface(lightitalic);
        final EditText convertFeet= (EditText) convertD.findViewById(R.id.convertFeet);
        convertFeet.setTypeface(lightitalic);
        final EditText convertInch= (EditText) convertD.findViewById(R.id.convertInch);
        convertInch.setTypeface(lightitalic);


        ImageButton dialogExit = (ImageButton) convertD.findViewById(R.id.dialogExit);
        dialogExit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                convertD.dismiss();
            }
        });

        toMeters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Empty fields are written back as "0" before parsing. This lets feet-only or
                // inches-only input convert, and the zero stays visible in the field.
                if(convertInch.getText().toString().matches("\\.?")){
                    convertInch.setText("0");
                }
                if(convertFeet.getText().toString().matches("")){
                    convertFeet.setText("0");
                }

                double feet =Double.parseDouble(convertFeet.getText().toString());
                double inch = Double.parseDouble(convertInch.getText().toString());

                // Divides by feet per metre to get metres. For 5 ft 6 in, feet gives 1.524 m here.
                double meterr = feet/3.28084;

                System.out.println(meterr);


                // Inches are turned into feet (÷12) before the same division. 6 in gives 0.1524 m,
                // so the total is 1.6764, which is formatted to 1.676.
                double meterrr = (inch/12)/3.28084;

                double meter = meterr+meterrr;

                // Locale.US fixes the decimal separator to '.', so Double.parseDouble can read the
                // formatted text back. Under a locale that uses ',' the format would produce
                // "1,676" and parsing would throw NumberFormatException.
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
                // "##.###" keeps at most three decimals and drops trailing zeros. Rounding uses
                // DecimalFormat's default HALF_EVEN mode.
                meter = Double.parseDouble(new DecimalFormat("##.###", symbols).format(meter));


                System.out.println(meter);
                convertMeter.setText(String.valueOf(meter));


            }
        });

        toFeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty metre field leaves the feet and inch fields untouched.
                if(!convertMeter.getText().toString().matches("\\.?")) {
                    double meter =Double.parseDouble(convertMeter.getText().toString());
                    // The cast truncates toward zero, so 3.28084 ft becomes 3 and the remainder is
                    // handled as inches below.
                    int ft = (int) (3.28084 * meter);

                    double ftt = 3.28084 *meter;
                    System.out.println(ftt);
                    // the inches come from the fractional part of the feet value
                    String inch =String.valueOf(ftt);
                    // Takes the digits after the '.' of the feet value, so only the fractional
                    // feet become inches. For 1 m, ftt = 3.28084, fractionalStr = "28084", inn =
                    // 0.28084, in = 3.37008, shown as 3.37.
                    String fractionalStr = inch.substring(inch.indexOf('.') + 1);
                    String rezInch = "0."+fractionalStr;
                    double inn =Double.parseDouble(rezInch);
                    System.out.println(rezInch);

                    double in = inn * 12;

                    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
                    in = Double.parseDouble(new DecimalFormat("##.###", symbols).format(in));

                    convertFeet.setText(String.valueOf(ft));
                    convertInch.setText(String.valueOf(in));
                }

            }
        });

        convertMeter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // DONE on the metre field runs the same code as tapping the to-feet button.
                    toFeet.performClick();
                    hideKeyboard();
                }
                // Returning false leaves the editor action unconsumed, so the default IME handling
                // still runs.
                return false;
            }
        });

        convertInch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // DONE on the inch field runs the to-metres conversion.
                    toMeters.performClick();
                    hideKeyboard();
                }
                return false;
            }
        });
    }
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
     * events through FieldFuncCombine, each with its own a, b, c. An empty field or a lone "."
     * scores "0", and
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
                if(inputString.matches("\\.?")) {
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
                if(inputString.matches("\\.?")) {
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
                if(inputString.matches("\\.?")) {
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
                if(inputString.matches("\\.?")) {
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
                if(inputMin.matches("\\.?")) {
                    minuti = 0.0;
                } else {
                    minuti = Double.parseDouble(inputMin) * 60;
                }
                if(inputSec.matches("\\.?")) {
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
                if(inputMin.matches("\\.?")) {
                    moc400Points.setText("0");
                } else {
                    // Seconds are optional here, so "1" alone scores as 60 s.
                    double input = Double.parseDouble(inputMin) * 60;
                    String inputSec = moc400ScoreSec.getText().toString();
                    if(!inputSec.matches("\\.?")) {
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
                if(inputString.matches("\\.?")) {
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
                if(inputString.matches("\\.?")) {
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
                if(inputString.matches("\\.?")) {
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
                if(inputString.matches("\\.?")) {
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
                if(inputMin.matches("\\.?")) {
                    minuti = 0.0;
                } else {
                    minuti = Double.parseDouble(inputMin) * 60;
                }
                if(inputSec.matches("\\.?")) {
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
                
                if(inputMin.matches("\\.?")) {
                    moc1500Points.setText("0");
                } else {
                    double input = Double.parseDouble(inputMin) * 60;
                    String inputSec = moc1500ScoreSec.getText().toString();
                    if(!inputSec.matches("\\.?")) {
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
    
    /**
     * Applies the light palette to every themed view. It must mirror darkTema view for view: a
     * view added to one method but not the other keeps the previous theme's colours after a
     * switch. Each colour and drawable is looked up fresh through getResources on every call.
     */
    public void lightTema(){
        topBar.setBackgroundColor(getResources().getColor(R.color.light_pozadina_top_bara));
        flip.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
        b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b3.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b4.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b5.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        b6.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_light));
        // In the light theme b7 uses the combine selector with dark_text, the inverse of b1 to b6,
        // which use light_text. darkTema swaps both, so the contrast between b7 and the other
        // buttons holds in either theme.
        b7.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_combine_selector_light));
        
        b1.setTextColor(getResources().getColor(R.color.light_text));
        b2.setTextColor(getResources().getColor(R.color.light_text));
        b3.setTextColor(getResources().getColor(R.color.light_text));
        b4.setTextColor(getResources().getColor(R.color.light_text));
        b5.setTextColor(getResources().getColor(R.color.light_text));
        b6.setTextColor(getResources().getColor(R.color.light_text));
        b7.setTextColor(getResources().getColor(R.color.dark_text));
        textWhat.setTextColor(getResources().getColor(R.color.light_text));
        backBTN.setImageDrawable(getResources().getDrawable(R.drawable.back_button_selector_light));
        categoryBTN.setImageDrawable(getResources().getDrawable(R.drawable.category_choose_light));
        // convertBtn follows the same inverted text-colour rule as b7: dark_text here and
        // light_text in darkTema.
        convertBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_convert_selector_light));
        convertBtn.setTextColor(getResources().getColor(R.color.dark_text));
        
        pozadinaCombine.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
        moc100.setTextColor(getResources().getColor(R.color.light_text));
        mocLongJump.setTextColor(getResources().getColor(R.color.light_text));
        mocShotPut.setTextColor(getResources().getColor(R.color.light_text));
        mocHighJump.setTextColor(getResources().getColor(R.color.light_text));
        moc400.setTextColor(getResources().getColor(R.color.light_text));
        moc110H.setTextColor(getResources().getColor(R.color.light_text));
        mocDiscus.setTextColor(getResources().getColor(R.color.light_text));
        mocPoleVault.setTextColor(getResources().getColor(R.color.light_text));
        mocJavelin.setTextColor(getResources().getColor(R.color.light_text));
        moc1500.setTextColor(getResources().getColor(R.color.light_text));
        
        moc100Points.setTextColor(getResources().getColor(R.color.light_text));
        mocLongJumpPoints.setTextColor(getResources().getColor(R.color.light_text));
        mocShotPutPoints.setTextColor(getResources().getColor(R.color.light_text));
        mocHighJumpPoints.setTextColor(getResources().getColor(R.color.light_text));
        moc400Points.setTextColor(getResources().getColor(R.color.light_text));
        moc110HPoints.setTextColor(getResources().getColor(R.color.light_text));
        mocDiscusPoints.setTextColor(getResources().getColor(R.color.light_text));
        mocPoleVaultPoints.setTextColor(getResources().getColor(R.color.light_text));
        mocJavelinPoints.setTextColor(getResources().getColor(R.color.light_text));
        moc1500Points.setTextColor(getResources().getColor(R.color.light_text));
        
        moc100Score.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        mocLongJumpScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        mocShotPutScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        mocHighJumpScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        moc400ScoreMin.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        moc400ScoreSec.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        moc110HScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        mocDiscusScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        mocPoleVaultScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        mocJavelinScore.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        moc1500ScoreMin.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        moc1500ScoreSec.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
        
        moc100Score.setHintTextColor(getResources().getColor(R.color.light_hint));
        mocLongJumpScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        moc100Score.setHintTextColor(getResources().getColor(R.color.light_hint));
        mocLongJumpScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        mocShotPutScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        mocHighJumpScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        moc400ScoreMin.setHintTextColor(getResources().getColor(R.color.light_hint));
        moc400ScoreSec.setHintTextColor(getResources().getColor(R.color.light_hint));
        moc110HScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        mocDiscusScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        mocPoleVaultScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        mocJavelinScore.setHintTextColor(getResources().getColor(R.color.light_hint));
        moc1500ScoreMin.setHintTextColor(getResources().getColor(R.color.light_hint));
        moc1500ScoreSec.setHintTextColor(getResources().getColor(R.color.light_hint));
        
        moc100Score.setHighlightColor(getResources().getColor(R.color.light_highlight));
        mocLongJumpScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        moc100Score.setHighlightColor(getResources().getColor(R.color.light_highlight));
        mocLongJumpScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        mocShotPutScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        mocHighJumpScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        moc400ScoreMin.setHighlightColor(getResources().getColor(R.color.light_highlight));
        moc400ScoreSec.setHighlightColor(getResources().getColor(R.color.light_highlight));
        moc110HScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        mocDiscusScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        mocPoleVaultScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        mocJavelinScore.setHighlightColor(getResources().getColor(R.color.light_highlight));
        moc1500ScoreMin.setHighlightColor(getResources().getColor(R.color.light_highlight));
        moc1500ScoreSec.setHighlightColor(getResources().getColor(R.color.light_highlight));
        
        moc100Score.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        mocLongJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        moc100Score.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        mocLongJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        mocShotPutScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        mocHighJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        moc400ScoreMin.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        moc400ScoreSec.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        moc110HScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        mocDiscusScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        mocPoleVaultScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        mocJavelinScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        moc1500ScoreMin.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        moc1500ScoreSec.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
        
        dayOne.setTextColor(getResources().getColor(R.color.light_combine_text));
        dayTwo.setTextColor(getResources().getColor(R.color.light_combine_text));
        mocTotal.setTextColor(getResources().getColor(R.color.light_combine_total));
        mocDay1.setTextColor(getResources().getColor(R.color.light_combine_day1));
        mocDay2.setTextColor(getResources().getColor(R.color.light_combine_day2));
        // mocTotal gets the same background colour as resultsLayout, so the total blends into the
        // results panel instead of standing out as a separate block.
        mocTotal.setBackgroundColor(getResources().getColor(R.color.light_combine_background_results));
        resultsLayout.setBackgroundColor(getResources().getColor(R.color.light_combine_background_results));
        
        // All three share buttons use one shared social background colour per theme. Only their
        // backgrounds are set here; their images are left as they are.
        shareToFb.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
        shareToTwitter.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
        shareToGoogle.setBackgroundColor(getResources().getColor(R.color.light_combine_background_social));
    }
    
    /**
     * Dark counterpart of lightTema. It sets the same views in the same groups, using the dark_
     * resources and the pozadinaDark background. Keep the two lists of views identical.
     */
    public void darkTema(){
        topBar.setBackgroundColor(getResources().getColor(R.color.dark_pozadina_top_bara));
        flip.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
        b1.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
        b2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
        b3.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
        b4.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
        b5.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
        b6.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bg_selector_dark));
        b7.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_combine_selector_dark));
        
        b1.setTextColor(getResources().getColor(R.color.dark_text));
        b2.setTextColor(getResources().getColor(R.color.dark_text));
        b3.setTextColor(getResources().getColor(R.color.dark_text));
        b4.setTextColor(getResources().getColor(R.color.dark_text));
        b5.setTextColor(getResources().getColor(R.color.dark_text));
        b6.setTextColor(getResources().getColor(R.color.dark_text));
        b7.setTextColor(getResources().getColor(R.color.light_text));
        textWhat.setTextColor(getResources().getColor(R.color.dark_text));
        backBTN.setImageDrawable(getResources().getDrawable(R.drawable.back_button_selector_dark));
        categoryBTN.setImageDrawable(getResources().getDrawable(R.drawable.category_choose_dark));
        convertBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_convert_selector_dark));
        convertBtn.setTextColor(getResources().getColor(R.color.light_text));
        pozadinaCombine.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
        moc100.setTextColor(getResources().getColor(R.color.dark_text));
        mocLongJump.setTextColor(getResources().getColor(R.color.dark_text));
        mocShotPut.setTextColor(getResources().getColor(R.color.dark_text));
        mocHighJump.setTextColor(getResources().getColor(R.color.dark_text));
        
        moc400.setTextColor(getResources().getColor(R.color.dark_text));
        moc110H.setTextColor(getResources().getColor(R.color.dark_text));
        mocDiscus.setTextColor(getResources().getColor(R.color.dark_text));
        mocPoleVault.setTextColor(getResources().getColor(R.color.dark_text));
        mocJavelin.setTextColor(getResources().getColor(R.color.dark_text));
        moc1500.setTextColor(getResources().getColor(R.color.dark_text));
        
        moc100Points.setTextColor(getResources().getColor(R.color.dark_text));
        mocLongJumpPoints.setTextColor(getResources().getColor(R.color.dark_text));
        mocShotPutPoints.setTextColor(getResources().getColor(R.color.dark_text));
        mocHighJumpPoints.setTextColor(getResources().getColor(R.color.dark_text));
        moc400Points.setTextColor(getResources().getColor(R.color.dark_text));
        moc110HPoints.setTextColor(getResources().getColor(R.color.dark_text));
        mocDiscusPoints.setTextColor(getResources().getColor(R.color.dark_text));
        mocPoleVaultPoints.setTextColor(getResources().getColor(R.color.dark_text));
        mocJavelinPoints.setTextColor(getResources().getColor(R.color.dark_text));
        moc1500Points.setTextColor(getResources().getColor(R.color.dark_text));
        
        moc100Score.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        mocLongJumpScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        mocShotPutScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        mocHighJumpScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        moc400ScoreMin.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        moc400ScoreSec.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        moc110HScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        mocDiscusScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        mocPoleVaultScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        mocJavelinScore.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        moc1500ScoreMin.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        moc1500ScoreSec.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
        
        moc100Score.setHintTextColor(getResources().getColor(R.color.dark_hint));
        mocLongJumpScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        moc100Score.setHintTextColor(getResources().getColor(R.color.dark_hint));
        mocLongJumpScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        mocShotPutScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        mocHighJumpScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        moc400ScoreMin.setHintTextColor(getResources().getColor(R.color.dark_hint));
        moc400ScoreSec.setHintTextColor(getResources().getColor(R.color.dark_hint));
        moc110HScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        mocDiscusScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        mocPoleVaultScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        mocJavelinScore.setHintTextColor(getResources().getColor(R.color.dark_hint));
        moc1500ScoreMin.setHintTextColor(getResources().getColor(R.color.dark_hint));
        moc1500ScoreSec.setHintTextColor(getResources().getColor(R.color.dark_hint));
        
        moc100Score.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        mocLongJumpScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        moc100Score.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        mocLongJumpScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        mocShotPutScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        mocHighJumpScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        moc400ScoreMin.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        moc400ScoreSec.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        moc110HScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        mocDiscusScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        mocPoleVaultScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        mocJavelinScore.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        moc1500ScoreMin.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        moc1500ScoreSec.setHighlightColor(getResources().getColor(R.color.dark_highlight));
        
        moc100Score.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        mocLongJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        moc100Score.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        mocLongJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        mocShotPutScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        mocHighJumpScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        moc400ScoreMin.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        moc400ScoreSec.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        moc110HScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        mocDiscusScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        mocPoleVaultScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        mocJavelinScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        moc1500ScoreMin.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        moc1500ScoreSec.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
        
        dayOne.setTextColor(getResources().getColor(R.color.dark_combine_text));
        dayTwo.setTextColor(getResources().getColor(R.color.dark_combine_text));
        mocTotal.setTextColor(getResources().getColor(R.color.dark_combine_total));
        mocDay1.setTextColor(getResources().getColor(R.color.dark_combine_day1));
        mocDay2.setTextColor(getResources().getColor(R.color.dark_combine_day2));
        mocTotal.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_results));
        resultsLayout.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_results));
        
        shareToFb.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
        shareToTwitter.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
        shareToGoogle.setBackgroundColor(getResources().getColor(R.color.dark_combine_background_social));
    }
    
    /**
     * Adapter with one row per entry in Constants.MEN_OUT_FIELD. It also listens for focus changes
     * on its input fields so that focus lost moments ago can be handed back through reclaimFocus.
     */
    class ListAdapterField extends BaseAdapter implements View.OnFocusChangeListener{

        /**
         * Raw list of ListItem objects, one per event, built in the constructor. Its size must
         * equal getCount, since getCount reads the constant's length instead of this list's size.
         */
        public ArrayList myItems = new ArrayList();
        /**
         * The inflater comes from the enclosing activity when the adapter is created, so the
         * adapter can only be built from a live MenOutdoor instance.
         */
        private LayoutInflater mInflater = 
                (LayoutInflater)MenOutdoor.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;
        /**
         * -1 means no focus loss has been recorded. reclaimFocus returns early on this value, so
         * it never requests focus before a real timestamp is stored.
         */
        private long mTextLostFocusTimestamp;

        /**
         * Seeds every row with empty strings rather than nulls, so row text can be read and shown
         * before the user types anything.
         */
        public ListAdapterField(){
            super();
            for(int i=0;i<Constants.MEN_OUT_FIELD.length;i++){
                ListItem ww = new ListItem();
                ww.hourS = "";
                ww.minS = "";
                ww.secS = "";
                ww.pointsS = "";
                myItems.add(ww);
                this.mTextLostFocusTimestamp = -1;
            }
            notifyDataSetChanged();
        }

        /**
         * Per-row state kept as text exactly as typed. hourS, minS and secS hold the time parts,
         * and pointsS holds the computed points. An empty string means nothing has been entered or
         * computed yet.
         */
        class ListItem{
            String hourS;
            String minS;
            String secS;        
            String pointsS;
        }

        /**
         * The row count comes from the constant, not from myItems. Changing MEN_OUT_FIELD without
         * rebuilding the adapter would make the two disagree.
         */
        public int getCount() {
            return Constants.MEN_OUT_FIELD.length;
        }

        /**
         * Returns the boxed position, not the ListItem. Callers needing row data must index
         * myItems themselves.
         */
        public Object getItem(int position) {
            return position;
        }

        /**
         * The id is the position, so ids match row indices for as long as the row order stays
         * fixed.
         */
        public long getItemId(int position) {
            return position;
        }

        // Gives the focus back to v if it was lost less than 250 ms ago.
        private void reclaimFocus(View v, long timestamp){
            if ((timestamp == -1)) return;
            // The difference is taken against the wall clock. Example: focus lost at 1000 ms and
            // checked at 1200 ms gives 200, which is below 250, so focus is requested; checked at
            // 1300 ms it gives 300, so nothing happens. If the clock moves backwards, the
            // difference is negative, which is still below 250, so focus is reclaimed.
            if (((System.currentTimeMillis() - timestamp) < 250)) {
                v.requestFocus();
            }
        }


        /**
         * Builds or rebinds one row. The listeners attached below capture this call's position and
         * holder2. They are reattached on every call, so a recycled row always acts on its current
         * position.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {

            x = 6;

            // holder and holder2 always end up as the same ViewHolder. holder2 is the final
            // reference the anonymous listeners capture.
            final ViewHolder holder;
            final ViewHolder holder2;


            // A new row is inflated, cached in a ViewHolder and styled once. Recycled rows reuse
            // the styling from when they were first built.
            if (convertView == null) {
                holder2 = new ViewHolder();

                convertView = mInflater.inflate(R.layout.row, null);
                
                holder2.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
                // Carries the text of the previously tracked hour box into the new one before
                // mText is moved to it.
                if (mText != null) {
                    holder2.hourInput.setText(mText.getText());
                }
                mText = holder2.hourInput;
                // The adapter itself becomes the focus listener here so it can timestamp focus
                // loss.
                mText.setOnFocusChangeListener(this);
                // Gives focus back to the new box if the tracked box lost focus less than 250 ms
                // ago.
                reclaimFocus(mText, mTextLostFocusTimestamp);

                holder2.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
                if (mText != null) {
                    holder2.minInput.setText(mText.getText());
                }
                mText1 = holder2.minInput;
                mText1.setOnFocusChangeListener(this);
                reclaimFocus(mText1, mTextLostFocusTimestamp);

                holder2.secInput = (EditText) convertView.findViewById(R.id.score_input_sec);
                mText2 = holder2.secInput;
                mText2.setOnFocusChangeListener(this);
                reclaimFocus(mText2, mTextLostFocusTimestamp);

                holder2.pointsInput = (EditText) convertView.findViewById(R.id.points_input);
                mText3  = holder2.pointsInput;
                mText3.setOnFocusChangeListener(this);
                reclaimFocus(mText3, mTextLostFocusTimestamp);

                holder2.toPoints        = (Button) convertView.findViewById(R.id.to_points);
                holder2.toScore         = (Button) convertView.findViewById(R.id.to_score);
                holder2.rowLine         = convertView.findViewById(R.id.row_line);
                holder2.discTxt         = (TextView) convertView.findViewById(R.id.disc_txt);
                holder2.deleteScore     = (ImageButton) convertView.findViewById(R.id.score_delete);
                holder2.deletePoints    = (ImageButton) convertView.findViewById(R.id.points_delete);

                // Italic light face for the four inputs, light face for the buttons, semibold for
                // the event name.
                holder2.hourInput.setTypeface(lightitalic);
                holder2.minInput.setTypeface(lightitalic);
                holder2.secInput.setTypeface(lightitalic);
                holder2.pointsInput.setTypeface(lightitalic);
                holder2.toPoints.setTypeface(light);
                holder2.toScore.setTypeface(light);
                holder2.discTxt.setTypeface(semibold);

                holder2.pozadina = (LinearLayout) convertView.findViewById(R.id.pozadinaRow);

                // Row colours are chosen from tema only at inflation. Changing tema later does not
                // restyle rows that are already built.
                if (tema == 1) {
                    holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                    holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                    holder2.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
                    holder2.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
                    holder2.rowLine.setBackgroundColor(getResources().getColor(R.color.light_row_line));
                    holder2.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder2.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder2.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder2.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder2.pointsInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder2.pointsInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder2.pointsInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    holder2.hourInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder2.hourInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder2.hourInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    holder2.minInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder2.minInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder2.minInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    holder2.secInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder2.secInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder2.secInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                }
                else {
                    holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                    holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                    holder2.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    holder2.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    holder2.rowLine.setBackgroundColor(getResources().getColor(R.color.dark_row_line));
                    holder2.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder2.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder2.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder2.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder2.pointsInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder2.pointsInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder2.pointsInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    holder2.hourInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder2.hourInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder2.hourInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    holder2.minInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder2.minInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder2.minInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    holder2.secInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder2.secInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder2.secInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                }

                // Lets a recycled convertView hand back its holder without repeating the
                // findViewById lookups.
                convertView.setTag(holder2);

                holder = holder2;
            }
            else {
                holder2 = (ViewHolder) convertView.getTag();

                holder = holder2;
            }


            // Label and saved text come from arrays indexed by position, so the label array and
            // myItems must have at least as many entries as there are rows.
            holder.discTxt.setText(Constants.MEN_OUT_FIELD[position]);
            holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
            // Each input's id is set to its row position. The focus listeners read it back with
            // v.getId() to find the ListItem to update.
            holder.hourInput.setId(position);
            holder.minInput.setText(((ListItem) myItems.get(position)).minS);
            holder.minInput.setId(position);
            holder.secInput.setText(((ListItem) myItems.get(position)).secS);
            holder.secInput.setId(position);
            holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
            holder.pointsInput.setId(position);


            // A view keeps only one focus listener, so this replaces the adapter listener set when
            // the row was inflated.
            holder.hourInput.setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On losing focus the typed text is saved into the row's ListItem, the hint is
                    // restored and the row returns to normal colours. On gaining focus the hint is
                    // cleared and the row is highlighted.
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText HourInput = (EditText) v;
                        ((ListItem) myItems.get(position)).hourS = HourInput.getText().toString();
                        holder2.hourInput.setHint("H");
                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        }
                        else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    }
                    else {
                        holder2.hourInput.setHint("");
                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });

            holder.minInput.setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText MinInput = (EditText) v;
                        ((ListItem) myItems.get(position)).minS = MinInput.getText().toString();
                        holder2.minInput.setHint("Min");
                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        }
                        else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    }
                    else {
                        holder2.minInput.setHint("");
                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });

            holder.secInput.setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText SecInput = (EditText) v;
                        ((ListItem) myItems.get(position)).secS = SecInput.getText().toString();
                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        }
                        else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                        // Position 8 takes a points value rather than a distance, so its hint
                        // differs from the other rows.
                        if (position == 8) {
                            holder2.secInput.setHint("Deca. points");
                        }
                        else {
                            holder2.secInput.setHint("Meters");
                        }
                    }
                    else {
                        holder2.secInput.setHint("");
                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }

                }
            });

            holder.pointsInput.setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        int position = v.getId();
                        EditText PointsInput = (EditText) v;
                        ((ListItem) myItems.get(position)).pointsS = PointsInput.getText().toString();
                        holder2.pointsInput.setHint("Points");
                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        }
                        else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    }
                    else {
                        holder2.pointsInput.setHint("");
                        if (tema == 1) {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else {
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }

                }
            });


            // Tapping the hour box toggles the soft keyboard. With HIDE_IMPLICIT_ONLY, a keyboard
            // shown implicitly is hidden, otherwise it is shown. Focus is then requested on the
            // box.
            holder.hourInput.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);

                    // getSystemService can return null. In that case the tap does nothing here.
                    if (inputManager != null) {
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                        holder2.hourInput.requestFocus();
                    }
                }
            });

            Log.d("TXT", holder.secInput.getText().toString());


            // Rows 0 to 8 show only the single score box, so the hour and minute boxes are hidden.
            // Their hints are still reset because the views may be recycled.
            if (position >= 0 && position <= 8) {
                holder.hourInput.setVisibility(View.GONE);
                holder.minInput.setVisibility(View.GONE);
                holder.secInput.setVisibility(View.VISIBLE);
                holder.hourInput.setHint("H");
                holder.minInput.setHint("Min");
                holder.secInput.setHint("Meters");
            }

            // Row 8 hides its separator line and asks for decathlon points. Every other row shows
            // the line and asks for meters.
            if(position == 8){
                holder.rowLine.setVisibility(View.INVISIBLE);
                holder.secInput.setHint("Deca. points");
            }
            else {
                holder.rowLine.setVisibility(View.VISIBLE);
                holder.secInput.setHint("Meters");
            }

            // The holder travels on the button tag so the click handler can read the boxes of the
            // row it belongs to.
            holder.toPoints.setTag(holder);
            holder.toPoints.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Converts the score box to points. Each position has its own coefficients and
                    // its own floor on the input. Text that does not parse is replaced with "0"
                    // and treated as 0 before the floor is applied.
                    ViewHolder holder1 = (ViewHolder) v.getTag ();

                    if (position == 0) {
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.secInput.getText().toString();

                        try {
                            input = Double.parseDouble(text);
                            Log.d("Is int", "YES");
                        }
                        catch (NumberFormatException e) {
                            input = 0;
                            holder1.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        // Inputs under 0.979 are raised to 0.979 before the formula runs. The
                        // input >= 1 check then forces such inputs to "0" points. Example: 0.5
                        // becomes 0.979, which is below 1, so "0" is shown.
                        if (input < 0.979) {
                            input = 0.979;
                        }

                        // FieldFunc returns a double. The (int) cast below truncates toward zero,
                        // so 812.9 is shown as 812.
                        rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int)rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if (position == 1) {
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.secInput.getText().toString();

                        try {
                            input = Double.parseDouble(text);
                            Log.d("Is int", "YES");
                        }
                        catch (NumberFormatException e) {
                            input = 0;
                            holder1.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        // This floor is above 1, so the input >= 1 check always passes here.
                        // Example: an input of 0.5 becomes 1.3, and FieldFunc at 1.3 is shown
                        // instead of "0".
                        if (input < 1.3) {
                            input = 1.3;
                        }

                        rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int)rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if (position == 2) {
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.secInput.getText().toString();

                        try {
                            input = Double.parseDouble(text);
                            Log.d("Is int", "YES");
                        }
                        catch (NumberFormatException e) {
                            input = 0;
                            holder1.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        if (input < 2.398) {
                            input = 2.398;
                        }

                        rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int)rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if (position == 3) {
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.secInput.getText().toString();

                        try {
                            input = Double.parseDouble(text);
                            Log.d("Is int", "YES");
                        }
                        catch (NumberFormatException e) {
                            input = 0;
                            holder1.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        if (input < 5.82) {
                            input = 5.82;
                        }

                        rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int)rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if(position == 4){
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.secInput.getText().toString();

                        try{
                            input = Double.parseDouble(text);
                            Log.d("Is int","YES");
                        }
                        catch(NumberFormatException e){
                            input = 0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }
                        // Like row 0, this floor is below 1, so inputs between 0.957 and 1 still
                        // give "0" points.
                        if (input < 0.957) {
                            input = 0.957;
                        }

                        rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int)rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if(position == 5){
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.secInput.getText().toString();

                        try{
                            input = Double.parseDouble(text);
                            Log.d("Is int","YES");
                        }
                        catch(NumberFormatException e){
                            input = 0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }
                        if (input < 1.5) {
                            input = 1.5;
                        }

                        rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int)rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if(position == 6){
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.secInput.getText().toString();

                        try{
                            input = Double.parseDouble(text);
                            Log.d("Is int","YES");
                        }
                        catch(NumberFormatException e){
                            input = 0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }
                        if (input < 1.4) {
                            input = 1.4;
                        }

                        rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int)rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if(position == 7){
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.secInput.getText().toString();

                        try{
                            input = Double.parseDouble(text);
                            Log.d("Is int","YES");
                        }
                        catch(NumberFormatException e){
                            input = 0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }
                        if (input < 1.47) {
                            input = 1.47;
                        }

                        rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int)rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if(position == 8){
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.secInput.getText().toString();

                        try{
                            input = Double.parseDouble(text);
                            Log.d("Is int","YES");
                        }
                        catch(NumberFormatException e){
                            input = 0;
                            holder1.secInput.setText("0");
                            Log.d("Is int","NO");
                        }
                        // Row 8 takes decathlon points, so its floor of 379 is on a points scale,
                        // not a distance. Anything typed below 379, including unparseable text, is
                        // computed as 379.
                        if (input < 379) {
                            input = 379;
                        }

                        rez = Formulas.FieldFunc(input, fieldA, fieldB, fieldC);

                        if (input >= 1) {
                            holder1.pointsInput.setText(String.valueOf((int)rez));
                        }
                        else {
                            holder1.pointsInput.setText("0");
                        }

                        ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                }
            });

            holder.toScore.setTag(holder);
            holder.toScore.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Converts the points box back to a score with the row's coefficients. There
                    // is no floor here, and unparseable points are replaced with "0" and computed
                    // as 0.
                    ViewHolder holder1 = (ViewHolder) v.getTag ();

                    if (position == 0) {
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.pointsInput.getText().toString();

                        try {
                            input = Double.parseDouble(text);
                            Log.d("Is int", "YES");
                        }
                        catch (NumberFormatException e) {
                            input = 0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

                        // The score is shown as the full double from String.valueOf. For example,
                        // 12.3456789 is shown with all its digits and is not rounded.
                        holder1.secInput.setText(String.valueOf(rez));

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if (position == 1) {
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.pointsInput.getText().toString();

                        try {
                            input = Double.parseDouble(text);
                            Log.d("Is int", "YES");
                        }
                        catch (NumberFormatException e) {
                            input = 0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

                        holder1.secInput.setText(String.valueOf(rez));

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if (position == 2) {
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.pointsInput.getText().toString();

                        try {
                            input = Double.parseDouble(text);
                            Log.d("Is int", "YES");
                        }
                        catch (NumberFormatException e) {
                            input = 0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

                        holder1.secInput.setText(String.valueOf(rez));

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if (position == 3) {
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.pointsInput.getText().toString();

                        try {
                            input = Double.parseDouble(text);
                            Log.d("Is int", "YES");
                        }
                        catch (NumberFormatException e) {
                            input = 0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

                        holder1.secInput.setText(String.valueOf(rez));

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if(position == 4){
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.pointsInput.getText().toString();

                        try{
                            input = Double.parseDouble(text);
                            Log.d("Is int","YES");
                        }
                        catch(NumberFormatException e){
                            input = 0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int","NO");
                        }

                        rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

                        holder1.secInput.setText(String.valueOf(rez));

                        ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if(position == 5){
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.pointsInput.getText().toString();

                        try{
                            input = Double.parseDouble(text);
                            Log.d("Is int","YES");
                        }
                        catch(NumberFormatException e){
                            input = 0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int","NO");
                        }

                        rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

                        holder1.secInput.setText(String.valueOf(rez));

                        ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if(position == 6){
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.pointsInput.getText().toString();

                        try{
                            input = Double.parseDouble(text);
                            Log.d("Is int","YES");
                        }
                        catch(NumberFormatException e){
                            input = 0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int","NO");
                        }

                        rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

                        holder1.secInput.setText(String.valueOf(rez));

                        ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if(position == 7){
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.pointsInput.getText().toString();

                        try{
                            input = Double.parseDouble(text);
                            Log.d("Is int","YES");
                        }
                        catch(NumberFormatException e){
                            input = 0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int","NO");
                        }

                        rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

                        holder1.secInput.setText(String.valueOf(rez));

                        ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }

                    if(position == 8){
                        double rez = 0;
                        double fieldA = Constants.MEN_OUT_FIELD_A[position];
                        double fieldB = Constants.MEN_OUT_FIELD_B[position];
                        double fieldC = Constants.MEN_OUT_FIELD_C[position];
                        double input = 0;

                        String text = holder1.pointsInput.getText().toString();

                        try{
                            input = Double.parseDouble(text);
                            Log.d("Is int","YES");
                        }
                        catch(NumberFormatException e){
                            input = 0;
                            holder1.pointsInput.setText("0");
                            Log.d("Is int","NO");
                        }

                        rez = Formulas.ReverseFieldFunc(input, fieldA, fieldB, fieldC);

                        // Unlike the other rows, row 8 truncates the reverse result to an integer,
                        // because its score box takes decathlon points.
                        holder1.secInput.setText(String.valueOf((int)rez));

                        ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                        ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
                    }
                }
            });


            holder.pointsInput.setTag(holder);
            // The Done action on the points box runs the points-to-score conversion, then hides
            // the keyboard. Returning false leaves the action unconsumed, so default IME handling
            // still runs.
            holder.pointsInput.setOnEditorActionListener(new OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if(actionId == EditorInfo.IME_ACTION_DONE){
                        holder2.toScore.performClick();
                        hideKeyboard();
                    }
                    return false;
                }
            });

            holder.secInput.setTag(holder);
            // The Done action on the score box runs the score-to-points conversion, then hides the
            // keyboard. Like the points box, it returns false.
            holder.secInput.setOnEditorActionListener(new OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    ViewHolder holder1 = (ViewHolder) v.getTag();
                    if(actionId == EditorInfo.IME_ACTION_DONE){
                        holder2.toPoints.performClick();
                        hideKeyboard();
                    }
                    return false;
                }
            });

            holder.deleteScore.setTag(holder);
            // Clears all three score boxes and returns focus to the score box. The empty strings
            // are saved so a rebuilt row stays blank.
            holder.deleteScore.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    ViewHolder holder1 = (ViewHolder) v.getTag ();
                    holder1.secInput.setText("");
                    holder1.minInput.setText("");
                    holder1.hourInput.setText("");
                    holder1.secInput.requestFocus();
                    ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
                    ((ListItem)myItems.get(position)).minS = holder2.minInput.getText().toString();
                    ((ListItem)myItems.get(position)).hourS = holder2.hourInput.getText().toString();
                }
            });

            holder.deletePoints.setTag(holder);
            // Clears the points box, refocuses it and saves the empty string.
            holder.deletePoints.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    ViewHolder holder1 = (ViewHolder) v.getTag ();
                    holder1.pointsInput.setText("");
                    holder1.pointsInput.requestFocus();
                    ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                }
            });

            return convertView;
        }

        /**
         * Records a timestamp only when the tracked hour box loses focus. Gaining focus, or focus
         * changes on other boxes, leave it unchanged.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if ((v == mText) && !hasFocus) {
                mTextLostFocusTimestamp = System.currentTimeMillis();
            }
        }

        /**
         * Cached child views of one inflated row, stored as the row's tag.
         */
        private class ViewHolder {
            public ImageButton deletePoints;
            public ImageButton deleteScore;
            public TextView discTxt;
            public EditText hourInput;
            public EditText minInput;
            public EditText pointsInput;
            public LinearLayout pozadina;
            public View rowLine;
            public EditText secInput;
            public Button toPoints;
            public Button toScore;
        }

    }

    /**
     * Adapter for the long-distance rows. Its row count follows Constants.MEN_OUT_LD_SC.
     */
    class ListAdapterLong extends BaseAdapter implements OnFocusChangeListener{

        public ArrayList myItems = new ArrayList();

        private LayoutInflater mInflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;

        private long mTextLostFocusTimestamp;


        /**
         * Creates one blank ListItem per long-distance entry. Empty strings rather than null are
         * stored, so rebinding a row shows empty boxes. A timestamp of -1 means focus has not been
         * lost yet.
         */
        public ListAdapterLong() {
            for(int i = 0; i < Constants.MEN_OUT_LD_SC.length;i++){
                ListItem listItem = new ListItem();
                listItem.hourS = "";
                listItem.minS = "";
                listItem.secS = "";
                listItem.pointsS = "";
                myItems.add(listItem);

                mTextLostFocusTimestamp = -1;
            }

            notifyDataSetChanged();
        }

        /**
         * Requests focus for v only when timestamp is set (not -1) and less than 250 ms old. Any
         * other case leaves focus where it is.
         */
        private void reclaimFocus(View v, long timestamp) {
            if (timestamp != -1 &&
                    (System.currentTimeMillis() - timestamp) < 250 ) {
                v.requestFocus();
            }
        }

        /**
         * Must equal the size of myItems, which the constructor fills from the same array.
         */
        public int getCount() {
            return Constants.MEN_OUT_LD_SC.length;
        }

        /**
         * Returns the position itself as a boxed Integer, not the ListItem stored at that
         * position.
         */
        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        class ListItem{
            String hourS;
            String minS;
            String pointsS;
            String secS;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder rowHolder;
            x = 3;

            if (convertView == null) {
                rowHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.row, null);
                rowHolder.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
                // When an earlier row exists, its hour text is copied into the new hour field. The
                // bind below then sets the text from myItems anyway.
                if (mText != null) {
                    rowHolder.hourInput.setText(mText.getText());
                }
                mText = rowHolder.hourInput;
                mText.setOnFocusChangeListener(this);
                // If the tracked field lost focus less than 250 ms ago, focus is requested again
                // on this new view. This lets a field that was being edited keep focus when its
                // row is inflated again.
                reclaimFocus(mText, mTextLostFocusTimestamp);

                rowHolder.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
                if (mText != null) {
                    rowHolder.minInput.setText(mText.getText());
                }

                mText1 = rowHolder.minInput;
                mText1.setOnFocusChangeListener(this);
                reclaimFocus(mText1, mTextLostFocusTimestamp);

                rowHolder.secInput = (EditText) convertView.findViewById(R.id.score_input_sec);

                mText2 = rowHolder.secInput;
                mText2.setOnFocusChangeListener(this);
                reclaimFocus(mText2, mTextLostFocusTimestamp);

                //Points

                rowHolder.pointsInput = (EditText) convertView.findViewById(R.id.points_input);
                mText3 = rowHolder.pointsInput;
                mText3.setOnFocusChangeListener(this);
                reclaimFocus(mText3, mTextLostFocusTimestamp);

                rowHolder.toPoints = (Button) convertView.findViewById(R.id.to_points);
                rowHolder.toScore = (Button) convertView.findViewById(R.id.to_score);
                rowHolder.rowLine = convertView.findViewById(R.id.row_line);
                rowHolder.discTxt = (TextView) convertView.findViewById(R.id.disc_txt);
                rowHolder.deleteScore = (ImageButton) convertView.findViewById(R.id.score_delete);
                rowHolder.deletePoints = (ImageButton) convertView.findViewById(R.id.points_delete);

                rowHolder.hourInput.setTypeface(lightitalic);
                rowHolder.minInput.setTypeface(lightitalic);
                rowHolder.secInput.setTypeface(lightitalic);
                rowHolder.pointsInput.setTypeface(lightitalic);
                rowHolder.toPoints.setTypeface(light);
                rowHolder.toScore.setTypeface(light);
                rowHolder.discTxt.setTypeface(semibold);

                rowHolder.pozadina = (LinearLayout) convertView.findViewById(R.id.pozadinaRow);

                // tema == 1 selects the light colours and anything else selects the dark ones.
                // Colours are applied only when a row is inflated, so a recycled row keeps the
                // theme it was created with.
                if (tema == 1) {
                    rowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                    rowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                    rowHolder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
                    rowHolder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
                    rowHolder.rowLine.setBackgroundColor(getResources().getColor(R.color.light_row_line));
                    rowHolder.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    rowHolder.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    rowHolder.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    rowHolder.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    rowHolder.pointsInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    rowHolder.pointsInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    rowHolder.pointsInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    rowHolder.hourInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    rowHolder.hourInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    rowHolder.hourInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    rowHolder.minInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    rowHolder.minInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    rowHolder.minInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    rowHolder.secInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    rowHolder.secInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    rowHolder.secInput.setHighlightColor(getResources().getColor(R.color.light_highlight));

                } else {
                    rowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                    rowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                    rowHolder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    rowHolder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    rowHolder.rowLine.setBackgroundColor(getResources().getColor(R.color.dark_row_line));
                    rowHolder.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    rowHolder.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    rowHolder.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    rowHolder.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    rowHolder.pointsInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    rowHolder.pointsInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    rowHolder.pointsInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    rowHolder.hourInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    rowHolder.hourInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    rowHolder.hourInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    rowHolder.minInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    rowHolder.minInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    rowHolder.minInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    rowHolder.secInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    rowHolder.secInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    rowHolder.secInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));

                }

                // The holder is stored on the row view so that later binds of a recycled row skip
                // every findViewById and styling call above.
                convertView.setTag(rowHolder);
            } else {
                rowHolder = (ViewHolder) convertView.getTag();
            }


            rowHolder.discTxt.setText(Constants.MEN_OUT_LD_SC[position]);
            // Every bind refills the fields from myItems, because a recycled convertView still
            // shows the text of the row it last held.
            rowHolder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
            // The row index is stored as the view id so the focus listeners can find the matching
            // ListItem from the view alone. Recycled rows reach these fields through the tag, not
            // through findViewById, so losing the layout id does not matter there.
            rowHolder.hourInput.setId(position);
            rowHolder.minInput.setText(((ListItem) myItems.get(position)).minS);
            rowHolder.minInput.setId(position);
            rowHolder.secInput.setText(((ListItem) myItems.get(position)).secS);
            rowHolder.secInput.setId(position);

            rowHolder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
            rowHolder.pointsInput.setId(position);

            final ViewHolder finalRowHolder = rowHolder;

            // A view keeps only one focus listener, so this replaces the adapter set on the field
            // when it was inflated. It is set again on every bind, so it always acts on the row
            // the view currently shows.
            rowHolder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    // On losing focus the typed text is saved into myItems. This saved text is
                    // what the next bind restores after the list scrolls or redraws.
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText HourInput = (EditText) v;
                        ((ListItem) myItems.get(position)).hourS = HourInput.getText().toString();

                        // The hint is removed while the field has focus and put back when focus
                        // leaves. The row background and label colours switch the same way, to
                        // show which row is being edited.
                        finalRowHolder.hourInput.setHint("H");


                        if (tema == 1) {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }


                    } else {
                        finalRowHolder.hourInput.setHint("");


                        if (tema == 1) {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        } else {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }

                    }

                }
            });

            rowHolder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText MinInput = (EditText) v;
                        ((ListItem) myItems.get(position)).minS = MinInput.getText().toString();

                        finalRowHolder.minInput.setHint("Min");

                        if (tema == 1) {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }


                    } else {
                        finalRowHolder.minInput.setHint("");


                        if (tema == 1) {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        } else {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }

                    }

                }
            });

            rowHolder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText SecInput = (EditText) v;
                        ((ListItem) myItems.get(position)).secS = SecInput.getText().toString();
                        finalRowHolder.secInput.setHint("Sec");


                        if (tema == 1) {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }


                    } else {
                        finalRowHolder.secInput.setHint("");


                        if (tema == 1) {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        } else {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }

                    }

                }
            });


            rowHolder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (!hasFocus) {

                        final int position = v.getId();
                        final EditText PointsInput = (EditText) v;

                        ((ListItem) myItems.get(position)).pointsS = PointsInput.getText().toString();

                        finalRowHolder.pointsInput.setHint("Points");


                        if (tema == 1) {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }


                    } else {

                        finalRowHolder.pointsInput.setHint("");


                        if (tema == 1) {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        } else {
                            finalRowHolder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            finalRowHolder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }

                    }


                }
            });

            // Toggles the soft keyboard and moves focus to the hour field, but only when the input
            // service is available.
            rowHolder.hourInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                        finalRowHolder.hourInput.requestFocus();
                    }

                }
            });

            Log.d("TXT", finalRowHolder.secInput.getText().toString());


            // The hour field is always hidden in this list, so times are entered only as minutes
            // and seconds.
            rowHolder.hourInput.setVisibility(View.GONE);
            rowHolder.minInput.setVisibility(View.VISIBLE);
            rowHolder.secInput.setVisibility(View.VISIBLE);
            rowHolder.hourInput.setHint("H");
            rowHolder.minInput.setHint("Min");
            rowHolder.secInput.setHint("Sec");


            // Row 5 hides its divider and every other row shows it. Both cases are set because a
            // recycled row may carry either state.
            if (position == 5) {
                rowHolder.rowLine.setVisibility(View.INVISIBLE);
            } else {
                rowHolder.rowLine.setVisibility(View.VISIBLE);
            }


            // The button's tag holds the row holder, so the click handler reads the fields of the
            // row this button belongs to.
            rowHolder.toPoints.setTag(rowHolder);
            // Converts the typed time to points. Only positions 0 to 5 have a branch, and the six
            // branches differ only in which entry of MEN_OUT_LD_SC_A and MEN_OUT_LD_SC_B they
            // read. Any other position leaves the fields unchanged.
            rowHolder.toPoints.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    double A, B, C, time;
                    final ViewHolder holder = (ViewHolder) v.getTag();


                    if (position == 0) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;
                        String s = holder.secInput.getText().toString();
                        String m = holder.minInput.getText().toString();
                        // An empty field, or seconds holding a lone ".", counts as 0 and is filled
                        // with "0" so the row shows what was scored. Other text that parseDouble
                        // would reject cannot be typed into these fields, so this branch needs no
                        // catch.
                        if (holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches("")) {
                            time = 0 + 0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("\\.?")) {
                            time = Double.parseDouble(m) * 60;
                            holder.secInput.setText("0");
                        } else if (holder.minInput.getText().toString().matches("")) {
                            time = Double.parseDouble(s);
                            holder.minInput.setText("0");
                        } else {
                            // Time in seconds is minutes times 60 plus seconds. For example, 3 min
                            // and 45.2 s gives 225.2.
                            time = Double.parseDouble(s) + Double.parseDouble(m) * 60;

                        }
                        // Times above B are clamped to B, so TrackFunc never receives a time
                        // larger than B for this row.
                        if (time > B)
                            time = B;

                        // C is always 0 in these rows.
                        double points = Formulas.TrackFunc(time, A, B, C);
                        // A time under 1 second shows 0 points instead of the formula result.
                        // Otherwise the points are truncated toward zero by the int cast, so 812.9
                        // shows as 812. After this, the row's points, minutes and seconds text are
                        // stored back into myItems.
                        if (time >= 1)
                            holder.pointsInput.setText(String.valueOf((int) points));
                        else
                            holder.pointsInput.setText("0");


                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();
                    }


                    if (position == 1) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;
                        String s = holder.secInput.getText().toString();
                        String m = holder.minInput.getText().toString();
                        if (holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches("")) {
                            time = 0 + 0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("\\.?")) {
                            time = Double.parseDouble(m) * 60;
                            holder.secInput.setText("0");
                        } else if (holder.minInput.getText().toString().matches("")) {
                            time = Double.parseDouble(s);
                            holder.minInput.setText("0");
                        } else {
                            time = Double.parseDouble(s) + Double.parseDouble(m) * 60;

                        }
                        if (time > B)
                            time = B;

                        double points = Formulas.TrackFunc(time, A, B, C);
                        if (time >= 1)
                            holder.pointsInput.setText(String.valueOf((int) points));
                        else
                            holder.pointsInput.setText("0");


                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();


                    }

                    if (position == 2) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;
                        String s = holder.secInput.getText().toString();
                        String m = holder.minInput.getText().toString();
                        if (holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches("")) {
                            time = 0 + 0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("\\.?")) {
                            time = Double.parseDouble(m) * 60;
                            holder.secInput.setText("0");
                        } else if (holder.minInput.getText().toString().matches("")) {
                            time = Double.parseDouble(s);
                            holder.minInput.setText("0");
                        } else {
                            time = Double.parseDouble(s) + Double.parseDouble(m) * 60;

                        }
                        if (time > B)
                            time = B;

                        double points = Formulas.TrackFunc(time, A, B, C);
                        if (time >= 1)
                            holder.pointsInput.setText(String.valueOf((int) points));
                        else
                            holder.pointsInput.setText("0");


                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();


                    }

                    if (position == 3) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;
                        String s = holder.secInput.getText().toString();
                        String m = holder.minInput.getText().toString();
                        if (holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches("")) {
                            time = 0 + 0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("\\.?")) {
                            time = Double.parseDouble(m) * 60;
                            holder.secInput.setText("0");
                        } else if (holder.minInput.getText().toString().matches("")) {
                            time = Double.parseDouble(s);
                            holder.minInput.setText("0");
                        } else {
                            time = Double.parseDouble(s) + Double.parseDouble(m) * 60;

                        }
                        if (time > B)
                            time = B;

                        double points = Formulas.TrackFunc(time, A, B, C);
                        if (time >= 1)
                            holder.pointsInput.setText(String.valueOf((int) points));
                        else
                            holder.pointsInput.setText("0");


                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();


                    }

                    if (position == 4) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;
                        String s = holder.secInput.getText().toString();
                        String m = holder.minInput.getText().toString();
                        if (holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches("")) {
                            time = 0 + 0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("\\.?")) {
                            time = Double.parseDouble(m) * 60;
                            holder.secInput.setText("0");
                        } else if (holder.minInput.getText().toString().matches("")) {
                            time = Double.parseDouble(s);
                            holder.minInput.setText("0");
                        } else {
                            time = Double.parseDouble(s) + Double.parseDouble(m) * 60;

                        }
                        if (time > B)
                            time = B;

                        double points = Formulas.TrackFunc(time, A, B, C);
                        if (time >= 1)
                            holder.pointsInput.setText(String.valueOf((int) points));
                        else
                            holder.pointsInput.setText("0");


                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();


                    }

                    if (position == 5) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;
                        String s = holder.secInput.getText().toString();
                        String m = holder.minInput.getText().toString();
                        if (holder.secInput.getText().toString().matches("\\.?") && holder.minInput.getText().toString().matches("")) {
                            time = 0 + 0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                        } else if (holder.secInput.getText().toString().matches("\\.?")) {
                            time = Double.parseDouble(m) * 60;
                            holder.secInput.setText("0");
                        } else if (holder.minInput.getText().toString().matches("")) {
                            time = Double.parseDouble(s);
                            holder.minInput.setText("0");
                        } else {
                            time = Double.parseDouble(s) + Double.parseDouble(m) * 60;

                        }
                        if (time > B)
                            time = B;

                        double points = Formulas.TrackFunc(time, A, B, C);
                        if (time >= 1)
                            holder.pointsInput.setText(String.valueOf((int) points));
                        else
                            holder.pointsInput.setText("0");


                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();


                    }


                }
            });


            rowHolder.toScore.setTag(rowHolder);
            // Converts typed points back to a time. The six branches differ only in the constants
            // index and the points ceiling.
            rowHolder.toScore.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    double A, B, C, time;
                    final ViewHolder holder = (ViewHolder) v.getTag();

                    if (position == 0) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;

                        // The variable named time holds points here until ReverseTrackFunc runs.
                        // Empty or non-numeric text is caught, treated as 0 points, and the field
                        // is reset to "0".
                        String pointsInputInt = holder.pointsInput.getText().toString();
                        try {
                            // Points above 4442 are clamped to 4442 for this row. The other rows
                            // use their own ceilings: 5736, 4481, 5742, 5752 and 5196.
                            if ((time = (Double.parseDouble(pointsInputInt))) > 4442)
                                time = 4442;

                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nFE) {
                            time = 0;
                            holder.pointsInput.setText("0");

                            Log.d("Is int", "NO");
                        }
                        // Whatever happens, the row's points, seconds and minutes text end up
                        // stored back into myItems after this branch.
                        double score = Formulas.ReverseTrackFunc(time, A, B, C);
                        // Results over 60 seconds are split by ToMinutesFunc into whole minutes
                        // (res[0], shown truncated to int) and seconds (res[1], shown as a
                        // double). A result of exactly 60 stays in the seconds field as "60.0",
                        // with minutes set to "0".
                        if (score > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] res = Formulas.ToMinutesFunc(score);
                            System.out.println((int) res[0]);
                            System.out.println(res[1]);
                            holder.minInput.setText(String.valueOf((int) res[0]));
                            holder.secInput.setText(String.valueOf(res[1]));
                        } else {
                            // String.valueOf on a double always prints a decimal part, so 45
                            // seconds shows as "45.0".
                            holder.secInput.setText(String.valueOf(score));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();

                    }


                    if (position == 1) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;

                        String pointsInputInt = holder.pointsInput.getText().toString();
                        try {
                            // Points above 5736 are clamped to 5736 for this row.
                            if ((time = (Double.parseDouble(pointsInputInt))) > 5736)
                                time = 5736;

                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nFE) {
                            time = 0;
                            holder.pointsInput.setText("0");

                            Log.d("Is int", "NO");
                        }
                        double score = Formulas.ReverseTrackFunc(time, A, B, C);
                        if (score > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] res = Formulas.ToMinutesFunc(score);
                            System.out.println((int) res[0]);
                            System.out.println(res[1]);
                            holder.minInput.setText(String.valueOf((int) res[0]));
                            holder.secInput.setText(String.valueOf(res[1]));
                        } else {
                            holder.secInput.setText(String.valueOf(score));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();

                    }


                    if (position == 2) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;

                        String pointsInputInt = holder.pointsInput.getText().toString();
                        try {
                            // Points above 4481 are clamped to 4481 for this row.
                            if ((time = (Double.parseDouble(pointsInputInt))) > 4481)
                                time = 4481;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nFE) {
                            time = 0;
                            holder.pointsInput.setText("0");

                            Log.d("Is int", "NO");
                        }
                        double score = Formulas.ReverseTrackFunc(time, A, B, C);
                        if (score > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] res = Formulas.ToMinutesFunc(score);
                            System.out.println((int) res[0]);
                            System.out.println(res[1]);
                            holder.minInput.setText(String.valueOf((int) res[0]));
                            holder.secInput.setText(String.valueOf(res[1]));
                        } else {
                            holder.secInput.setText(String.valueOf(score));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();

                    }

                    if (position == 3) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;

                        String pointsInputInt = holder.pointsInput.getText().toString();
                        try {
                            // Points above 5742 are clamped to 5742 for this row.
                            if ((time = (Double.parseDouble(pointsInputInt))) > 5742)
                                time = 5742;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nFE) {
                            time = 0;
                            holder.pointsInput.setText("0");

                            Log.d("Is int", "NO");
                        }
                        double score = Formulas.ReverseTrackFunc(time, A, B, C);
                        if (score > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] res = Formulas.ToMinutesFunc(score);
                            System.out.println((int) res[0]);
                            System.out.println(res[1]);
                            holder.minInput.setText(String.valueOf((int) res[0]));
                            holder.secInput.setText(String.valueOf(res[1]));
                        } else {
                            holder.secInput.setText(String.valueOf(score));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();

                    }

                    if (position == 4) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;

                        String pointsInputInt = holder.pointsInput.getText().toString();
                        try {
                            // Points above 5752 are clamped to 5752 for this row.
                            if ((time = (Double.parseDouble(pointsInputInt))) > 5752)
                                time = 5752;

                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nFE) {
                            time = 0;
                            holder.pointsInput.setText("0");

                            Log.d("Is int", "NO");
                        }
                        double score = Formulas.ReverseTrackFunc(time, A, B, C);
                        if (score > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] res = Formulas.ToMinutesFunc(score);
                            System.out.println((int) res[0]);
                            System.out.println(res[1]);
                            holder.minInput.setText(String.valueOf((int) res[0]));
                            holder.secInput.setText(String.valueOf(res[1]));
                        } else {
                            holder.secInput.setText(String.valueOf(score));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();

                    }

                    if (position == 5) {
                        A = Constants.MEN_OUT_LD_SC_A[position];
                        B = Constants.MEN_OUT_LD_SC_B[position];
                        C = 0;

                        String pointsInputInt = holder.pointsInput.getText().toString();
                        try {
                            // Points above 5196 are clamped to 5196 for this row.
                            if ((time = (Double.parseDouble(pointsInputInt))) > 5196)
                                time = 5196;

                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nFE) {
                            time = 0;
                            holder.pointsInput.setText("0");

                            Log.d("Is int", "NO");
                        }
                        double score = Formulas.ReverseTrackFunc(time, A, B, C);
                        if (score > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] res = Formulas.ToMinutesFunc(score);
                            System.out.println((int) res[0]);
                            System.out.println(res[1]);
                            holder.minInput.setText(String.valueOf((int) res[0]));
                            holder.secInput.setText(String.valueOf(res[1]));
                        } else {
                            holder.secInput.setText(String.valueOf(score));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();

                    }

                }
            });

            rowHolder.pointsInput.setTag(rowHolder);
            // Pressing Done on the points keyboard runs the same conversion as tapping toScore and
            // then hides the keyboard.
            rowHolder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionID, KeyEvent event) {
                    if (actionID == EditorInfo.IME_ACTION_DONE) {
                        finalRowHolder.toScore.performClick();

                        hideKeyboard();
                    }
                    // Returning false leaves the event unconsumed, so the editor's own Done
                    // handling still runs after this.
                    return false;
                }
            });

            rowHolder.secInput.setTag(rowHolder);
            // Pressing Done in the seconds field runs the time-to-points conversion. The minutes
            // field has no such listener.
            rowHolder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionID, KeyEvent event) {
                    ViewHolder holder = (ViewHolder) v.getTag();
                    if (actionID == EditorInfo.IME_ACTION_DONE) {
                        finalRowHolder.toPoints.performClick();

                        hideKeyboard();

                    }
                    return false;
                }
            });

            rowHolder.deleteScore.setTag(rowHolder);
            // Clears all three time fields and stores the now empty strings in myItems, so a later
            // bind does not bring the old time back. Points are left untouched.
            rowHolder.deleteScore.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    final ViewHolder holder = (ViewHolder) v.getTag();
                    holder.secInput.setText("");
                    holder.minInput.setText("");
                    holder.hourInput.setText("");
                    holder.secInput.requestFocus();
                    ((ListItem) myItems.get(position)).secS = finalRowHolder.secInput.getText().toString();
                    ((ListItem) myItems.get(position)).minS = finalRowHolder.minInput.getText().toString();
                    ((ListItem) myItems.get(position)).hourS = finalRowHolder.hourInput.getText().toString();
                }
            });
            rowHolder.deletePoints.setTag(rowHolder);
            // Clears only the points field and its stored text, then puts focus on it so it can be
            // typed again.
            rowHolder.deletePoints.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    final ViewHolder holder = (ViewHolder) v.getTag();
                    holder.pointsInput.setText("");
                    holder.pointsInput.requestFocus();
                    ((ListItem) myItems.get(position)).pointsS = finalRowHolder.pointsInput.getText().toString();
                }
            });

            return convertView;

        }

        /**
         * Caches one row's views, so a recycled row is rebound without looking them up again.
         * pozadina is the view whose background changes with theme and focus.
         */
        private class ViewHolder {
            public EditText secInput;
            public EditText minInput;
            public EditText hourInput;
            public EditText pointsInput;
            public Button toPoints;
            public Button toScore;
            public View rowLine;
            public TextView discTxt;
            public ImageButton deleteScore;
            public ImageButton deletePoints;
            public LinearLayout pozadina;
        }

        /**
         * The adapter's own focus listener. It records when the hour field held in mText lost
         * focus, and that time drives reclaimFocus. mText always refers to the hour field of the
         * most recently inflated row.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (v == mText && !hasFocus) {
                mTextLostFocusTimestamp = System.currentTimeMillis();
            }

        }
    }

    /**
     * Adapter for the rows listed in Constants.MEN_OUT_MIDDLE. It keeps the same per-row string
     * state as ListAdapterLong.
     */
    class ListAdapterMiddle extends BaseAdapter implements View.OnFocusChangeListener {

        class ListItem {
            String hourS;
            String minS;
            String secS;
            String pointsS;

        }

        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;
        private LayoutInflater mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        public ArrayList myItems = new ArrayList();
        private long mTextLostFocusTimestamp;

        public ListAdapterMiddle() {
            // One empty ListItem is created for each entry of MEN_OUT_MIDDLE, so that the list
            // size matches getCount and every field starts blank.
            for (int i = 0; i < Constants.MEN_OUT_MIDDLE.length; i++) {

                ListItem listItem = new ListItem();
                listItem.hourS = "";
                listItem.minS = "";
                listItem.secS = "";
                listItem.pointsS = "";
                myItems.add(listItem);
                // -1 marks that no tracked field has lost focus yet, which makes reclaimFocus do
                // nothing.
                mTextLostFocusTimestamp = -1;
            }

            notifyDataSetChanged();

        }


        /**
         * Requests focus on v only when timestamp is not -1 and fewer than 250 ms have passed
         * since it was recorded. For example, a field that lost focus 100 ms earlier gets focus
         * back, while one that lost it 300 ms earlier does not.
         */
        private void reclaimFocus(View v, long timestamp) {
            if (timestamp != -1) {
                if (System.currentTimeMillis() - timestamp < 250) {
                    v.requestFocus();
                }
            }
        }

        @Override
        public int getCount() {

            // The row count comes from the constants array, which is also the size of myItems, so
            // every position has a stored ListItem.
            return Constants.MEN_OUT_MIDDLE.length;
        }

        @Override
        public Object getItem(int position) {

            // Returns the position itself, not the stored ListItem.
            return position;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }
        
        public void onFocusChange(View v, boolean hasFocus) {
            // Remember when the hour field lost focus so reclaimFocus can hand it back
            if (v == mText && !hasFocus) {
                mTextLostFocusTimestamp = System.currentTimeMillis();
            }
        }
        
        private class ViewHolder {
            
            public EditText hourInput, minInput, secInput, pointsInput;
            public Button toPoints, toScore;
            public TextView discTxt;
            public LinearLayout pozadina;
            public View rowLine;
            public ImageButton deletePoints, deleteScore;
        }
        
        /**
         * Builds or reuses a row and fills it from the stored ListItem. It then rebinds every
         * listener with this position, because a recycled view may have served a different row
         * before.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            
            x = 2;
            
            final ViewHolder holder;

            // Inflation, typefaces and theme colours happen only for a new view. A recycled view
            // keeps the colours it was built with.
            if (convertView == null) {

                holder = new ViewHolder();

                convertView = mInflater.inflate(R.layout.row, null);
                
                holder.hourInput = (EditText)convertView.findViewById(R.id.score_input_hour);
                if (mText != null) holder.hourInput.setText(mText.getText());
                // mText follows the hour field of the most recently inflated row; onFocusChange
                // only timestamps that field.
                mText = holder.hourInput;
                mText.setOnFocusChangeListener(this);
                reclaimFocus(mText, mTextLostFocusTimestamp);

                holder.minInput = (EditText)convertView.findViewById(R.id.score_input_min);
                if (mText != null) holder.minInput.setText(mText.getText());
                mText1 = holder.minInput;
                mText1.setOnFocusChangeListener(this);
                reclaimFocus(mText1, mTextLostFocusTimestamp);

                holder.secInput = (EditText)convertView.findViewById(R.id.score_input_sec);
                mText2 = holder.secInput;
                mText2.setOnFocusChangeListener(this);
                reclaimFocus(mText2, mTextLostFocusTimestamp);
                
                holder.pointsInput = (EditText)convertView.findViewById(R.id.points_input);
                mText3 = holder.pointsInput;
                mText3.setOnFocusChangeListener(this);
                reclaimFocus(mText3, mTextLostFocusTimestamp);
                
                holder.toPoints = (Button)convertView.findViewById(R.id.to_points);
                holder.toScore = (Button)convertView.findViewById(R.id.to_score);
                holder.rowLine = (View)convertView.findViewById(R.id.row_line);
                holder.discTxt = (TextView)convertView.findViewById(R.id.disc_txt);
                holder.deletePoints = (ImageButton)convertView.findViewById(R.id.points_delete);
                holder.deleteScore = (ImageButton)convertView.findViewById(R.id.score_delete);
                
                holder.hourInput.setTypeface(lightitalic);
                holder.minInput.setTypeface(lightitalic);
                holder.secInput.setTypeface(lightitalic);
                holder.pointsInput.setTypeface(lightitalic);
                holder.toPoints.setTypeface(light);
                holder.toScore.setTypeface(light);
                holder.discTxt.setTypeface(semibold);
                
                holder.pozadina = (LinearLayout)convertView.findViewById(R.id.pozadinaRow);
                
                // tema 1 selects the light resources; any other value selects the dark ones.
                if (tema==1) {
                    
                    holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                    holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                    holder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
                    holder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
                    holder.rowLine.setBackgroundColor(getResources().getColor(R.color.light_row_line));
                    holder.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    
                    holder.pointsInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder.pointsInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder.pointsInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    
                    holder.hourInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder.hourInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder.hourInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                
                    holder.minInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder.minInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder.minInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                
                    holder.secInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder.secInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder.secInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    
                } else {

                    holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                    holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                    holder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    holder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    holder.rowLine.setBackgroundColor(getResources().getColor(R.color.dark_row_line));
                    holder.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    
                    holder.pointsInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder.pointsInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder.pointsInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    
                    holder.hourInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder.hourInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder.hourInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                
                    holder.minInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder.minInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder.minInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                
                    holder.secInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder.secInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder.secInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    
                }
                
                // The holder is stored as the tag so recycled views skip the lookups above.
                convertView.setTag(holder);
                
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            
            // Precondition: MEN_OUT_MIDDLE and myItems need an entry for every position. Text
            // always comes from the stored ListItem, so a recycled row never shows another row's
            // input.
            holder.discTxt.setText(Constants.MEN_OUT_MIDDLE[position]);
            holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
                // The id becomes the row position so the focus listeners, which read getId(),
                // write back into the right ListItem. It is reset on every bind because row views
                // are recycled. After this, findViewById with the layout id no longer finds this
                // view; the holder keeps the reference instead.
                holder.hourInput.setId(position);
            holder.minInput.setText(((ListItem) myItems.get(position)).minS);
                holder.minInput.setId(position);
            holder.secInput.setText(((ListItem) myItems.get(position)).secS);
                holder.secInput.setId(position);
            holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
                holder.pointsInput.setId(position);
            
            // Losing focus saves the text into the row's ListItem, restores the hint and returns
            // the row to its normal colours. Gaining focus clears the hint and switches the row to
            // its highlight colours.
            holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText HourInput = (EditText) v;
                        ((ListItem) myItems.get(position)).hourS = HourInput.getText().toString();
                        holder.hourInput.setHint("H");
                        if (tema==1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    } else {
                        holder.hourInput.setHint("");
                        if (tema==1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        } else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }

                    }
                }
            });
            holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText MinInput = (EditText) v;
                        ((ListItem) myItems.get(position)).minS = MinInput.getText().toString();
                        holder.minInput.setHint("Min");
                        if (tema==1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    } else {
                        holder.minInput.setHint("");
                        if (tema==1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        } else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });
            holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText SecInput = (EditText) v;
                        ((ListItem) myItems.get(position)).secS = SecInput.getText().toString();
                        holder.secInput.setHint("Sec");
                        if (tema==1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    } else {
                        holder.secInput.setHint("");
                        if (tema==1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        } else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });

            holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        final int position = v.getId();
                        final EditText PointsInput = (EditText) v;
                        ((ListItem) myItems.get(position)).pointsS = PointsInput.getText().toString();
                        holder.pointsInput.setHint("Points");
                        if (tema==1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        } else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    } else {
                        holder.pointsInput.setHint("");
                        if (tema==1) {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        } else {
                            holder.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });
            holder.hourInput.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    InputMethodManager m = (InputMethodManager)
                            getSystemService(INPUT_METHOD_SERVICE);
                                if (m != null) {
                                    // No show flags, and HIDE_IMPLICIT_ONLY as the hide flag; focus
                                    // is then moved to the hour field.
                                    m.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                                        holder.hourInput.requestFocus();
                                    }
                                }
                            });

            Log.d("TXT", holder.secInput.getText().toString());
            
            // Only minutes and seconds are shown in this list; the hour field stays hidden, though
            // its hint is still set.
            holder.hourInput.setVisibility(View.GONE);
            holder.minInput.setVisibility(View.VISIBLE);
            holder.secInput.setVisibility(View.VISIBLE);
                holder.hourInput.setHint("H");
                holder.minInput.setHint("Min");
                holder.secInput.setHint("Sec");
                
            // The separator line is hidden only on the row at index 5.
            if(position == 5) holder.rowLine.setVisibility(View.INVISIBLE);
                else holder.rowLine.setVisibility(View.VISIBLE);
            
                // The holder is attached to the button so the click handler can read it from the
                // clicked view.
                holder.toPoints.setTag(holder);
            holder.toPoints.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    ViewHolder holder = (ViewHolder) v.getTag();
                    
                    // Each of the six positions repeats the same steps with its own A/B constants.
                    // position is the value captured when getView set this listener. The listener
                    // is replaced on every bind, so it always follows the row the view currently
                    // shows.
                    if (position == 0) {

                        double a = Constants.MEN_OUT_MIDDLE_A[position];
                        double b = Constants.MEN_OUT_MIDDLE_B[position];
                        double c = 0.0;
                        
                        double input = 0.0;
                        double rez = 0.0;
                        
                        String what = holder.secInput.getText().toString();
                        String what1 = holder.minInput.getText().toString();

                        // matches("") is true only for the empty string, and "\\.?" also for a lone
                        // ".". Such a field counts as 0 and is written back as "0", so the screen
                        // and the stored ListItem agree.
                        if(holder.secInput.getText().toString().matches("\\.?") && 
                                holder.minInput.getText().toString().matches("")) {
                            
                            input = 0.0 + 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                            
                        } else if (holder.secInput.getText().toString().matches("\\.?")) {
        
                            input = Double.parseDouble(what1) * 60;							
                            holder.secInput.setText("0");

                        } else if (holder.minInput.getText().toString().matches("")) {
                            
                            input = Double.parseDouble(what);
                            holder.minInput.setText("0");

                        } else {
                            
                            // Total time in seconds is seconds plus minutes times 60. For example,
                            // min "3" and sec "41.5" gives 41.5 + 180 = 221.5.
                            input = Double.parseDouble(what) + (Double.parseDouble(what1) * 60);

                        }
                            
                        // Times beyond b are clamped to b before scoring, so TrackFunc never sees
                        // a value above b.
                        if (input > b){
                            input = b;
                        }
                                                    
                        rez = Formulas.TrackFunc(input, a, b, c);
                        
                        // Under 1 second, including an empty or zero time, the points are always
                        // "0" whatever rez is. Afterwards the points, minutes and seconds texts
                        // are all copied into this row's ListItem.
                        if (input >= 1.0) {

                            // The (int) cast truncates toward zero, so 812.9 points shows as
                            // "812".
                            holder.pointsInput.setText(String.valueOf((int) rez));
                        
                        } else {

                            holder.pointsInput.setText("0");
                        
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        
                    }
                    
                    if (position == 1) {

                        double a = Constants.MEN_OUT_MIDDLE_A[position];
                        double b = Constants.MEN_OUT_MIDDLE_B[position];
                        double c = 0.0;
                        
                        double input = 0.0;
                        double rez = 0.0;
                        
                        String what = holder.secInput.getText().toString();
                        String what1 = holder.minInput.getText().toString();

                        if(holder.secInput.getText().toString().matches("\\.?") && 
                                holder.minInput.getText().toString().matches("")) {
                            
                            input = 0.0 + 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                            
                        } else if (holder.secInput.getText().toString().matches("\\.?")) {
        
                            input = Double.parseDouble(what1) * 60;							
                            holder.secInput.setText("0");

                        } else if (holder.minInput.getText().toString().matches("")) {
                            
                            input = Double.parseDouble(what);
                            holder.minInput.setText("0");

                        } else {
                            
                            input = Double.parseDouble(what) + (Double.parseDouble(what1) * 60);

                        }
                            
                        if (input > b){
                            input = b;
                        }
                                                    
                        rez = Formulas.TrackFunc(input, a, b, c);
                        
                        if (input >= 1.0) {

                            holder.pointsInput.setText(String.valueOf((int) rez));
                        
                        } else {

                            holder.pointsInput.setText("0");
                        
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        
                    }
                    
                    if (position == 2) {

                        double a = Constants.MEN_OUT_MIDDLE_A[position];
                        double b = Constants.MEN_OUT_MIDDLE_B[position];
                        double c = 0.0;
                        
                        double input = 0.0;
                        double rez = 0.0;
                        
                        String what = holder.secInput.getText().toString();
                        String what1 = holder.minInput.getText().toString();

                        if(holder.secInput.getText().toString().matches("\\.?") && 
                                holder.minInput.getText().toString().matches("")) {
                            
                            input = 0.0 + 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                            
                        } else if (holder.secInput.getText().toString().matches("\\.?")) {
        
                            input = Double.parseDouble(what1) * 60;							
                            holder.secInput.setText("0");

                        } else if (holder.minInput.getText().toString().matches("")) {
                            
                            input = Double.parseDouble(what);
                            holder.minInput.setText("0");

                        } else {
                            
                            input = Double.parseDouble(what) + (Double.parseDouble(what1) * 60);

                        }
                            
                        if (input > b){
                            input = b;
                        }
                                                    
                        rez = Formulas.TrackFunc(input, a, b, c);
                        
                        if (input >= 1.0) {

                            holder.pointsInput.setText(String.valueOf((int) rez));
                        
                        } else {

                            holder.pointsInput.setText("0");
                        
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        
                    }
                    
                    if (position == 3) {

                        double a = Constants.MEN_OUT_MIDDLE_A[position];
                        double b = Constants.MEN_OUT_MIDDLE_B[position];
                        double c = 0.0;
                        
                        double input = 0.0;
                        double rez = 0.0;
                        
                        String what = holder.secInput.getText().toString();
                        String what1 = holder.minInput.getText().toString();

                        if(holder.secInput.getText().toString().matches("\\.?") && 
                                holder.minInput.getText().toString().matches("")) {
                            
                            input = 0.0 + 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                            
                        } else if (holder.secInput.getText().toString().matches("\\.?")) {
        
                            input = Double.parseDouble(what1) * 60;							
                            holder.secInput.setText("0");

                        } else if (holder.minInput.getText().toString().matches("")) {
                            
                            input = Double.parseDouble(what);
                            holder.minInput.setText("0");

                        } else {
                            
                            input = Double.parseDouble(what) + (Double.parseDouble(what1) * 60);

                        }
                            
                        if (input > b){
                            input = b;
                        }
                                                    
                        rez = Formulas.TrackFunc(input, a, b, c);
                        
                        if (input >= 1.0) {

                            holder.pointsInput.setText(String.valueOf((int) rez));
                        
                        } else {

                            holder.pointsInput.setText("0");
                        
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        
                    }
                    
                    if (position == 4) {

                        double a = Constants.MEN_OUT_MIDDLE_A[position];
                        double b = Constants.MEN_OUT_MIDDLE_B[position];
                        double c = 0.0;
                        
                        double input = 0.0;
                        double rez = 0.0;
                        
                        String what = holder.secInput.getText().toString();
                        String what1 = holder.minInput.getText().toString();

                        if(holder.secInput.getText().toString().matches("\\.?") && 
                                holder.minInput.getText().toString().matches("")) {
                            
                            input = 0.0 + 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                            
                        } else if (holder.secInput.getText().toString().matches("\\.?")) {
        
                            input = Double.parseDouble(what1) * 60;							
                            holder.secInput.setText("0");

                        } else if (holder.minInput.getText().toString().matches("")) {
                            
                            input = Double.parseDouble(what);
                            holder.minInput.setText("0");

                        } else {
                            
                            input = Double.parseDouble(what) + (Double.parseDouble(what1) * 60);

                        }
                            
                        if (input > b){
                            input = b;
                        }
                                                    
                        rez = Formulas.TrackFunc(input, a, b, c);
                        
                        if (input >= 1.0) {

                            holder.pointsInput.setText(String.valueOf((int) rez));
                        
                        } else {

                            holder.pointsInput.setText("0");
                        
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        
                    }
                    
                    if (position == 5) {

                        double a = Constants.MEN_OUT_MIDDLE_A[position];
                        double b = Constants.MEN_OUT_MIDDLE_B[position];
                        double c = 0.0;
                        
                        double input = 0.0;
                        double rez = 0.0;
                        
                        String what = holder.secInput.getText().toString();
                        String what1 = holder.minInput.getText().toString();

                        if(holder.secInput.getText().toString().matches("\\.?") && 
                                holder.minInput.getText().toString().matches("")) {
                            
                            input = 0.0 + 0.0;
                            holder.secInput.setText("0");
                            holder.minInput.setText("0");
                            
                        } else if (holder.secInput.getText().toString().matches("\\.?")) {
        
                            input = Double.parseDouble(what1) * 60;							
                            holder.secInput.setText("0");

                        } else if (holder.minInput.getText().toString().matches("")) {
                            
                            input = Double.parseDouble(what);
                            holder.minInput.setText("0");

                        } else {
                            
                            input = Double.parseDouble(what) + (Double.parseDouble(what1) * 60);

                        }
                            
                        if (input > b){
                            input = b;
                        }
                                                    
                        rez = Formulas.TrackFunc(input, a, b, c);
                        
                        if (input >= 1.0) {

                            holder.pointsInput.setText(String.valueOf((int) rez));
                        
                        } else {

                            holder.pointsInput.setText("0");
                        
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        
                    }
                }
            });
                
                
                holder.toScore.setTag(holder);
            holder.toScore.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    ViewHolder holder = (ViewHolder) v.getTag();
                    
                    
                    if (position == 0) {

                        double a = Constants.MEN_OUT_MIDDLE_A[position];
                        double b = Constants.MEN_OUT_MIDDLE_B[position];
                        double c = 0.0;
                        
                        double input = 0.0;
                        double rez = 0.0;
                        // The empty array is only a placeholder; it is reassigned before any
                        // element is read.
                        double timeh[] = {};
                        
                        String what = holder.pointsInput.getText().toString();
                        
                        // An empty or non-numeric points field fails to parse. Input then falls
                        // back to 0 and the field is rewritten as "0".
                        try 
                        {

                            input = Double.parseDouble(what);
                            
                            // Points are capped before the reverse calculation. Each position has
                            // its own cap (6202, 6288, 6134, 5995, 6015, 6057 for positions 0 to
                            // 5).
                            if (input > 6202)
                                input = 6202;
                            
                            Log.d("Is int", "YES");

                        }
                        catch(NumberFormatException nfe) 
                        {

                            input = 0.0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        // A result over 60 is split by ToMinutesFunc. Index 0 is shown as whole
                        // minutes and index 1 as seconds. A result of exactly 60 or less stays
                        // entirely in seconds, with minutes set to "0".
                        if (rez > 60) {

                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            timeh = Formulas.ToMinutesFunc(rez);
                            System.out.println((int)timeh[0]);
                            System.out.println(timeh[1]);
                            holder.minInput.setText(String.valueOf((int)timeh[0]));
                            holder.secInput.setText(String.valueOf(timeh[1]));

                        } else {

                            // String.valueOf(double) always shows a decimal part, so 50 appears as
                            // "50.0" and 47.3 as "47.3".
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");

                        }
                        
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        
                    }
                    
                    if (position == 1) {

                        double a = Constants.MEN_OUT_MIDDLE_A[position];
                        double b = Constants.MEN_OUT_MIDDLE_B[position];
                        double c = 0.0;
                        
                        double input = 0.0;
                        double rez = 0.0;
                        double timeh[] = {};
                        
                        String what = holder.pointsInput.getText().toString();
                        
                        try 
                        {

                            input = Double.parseDouble(what);
                            
                            if (input > 6288)
                                input = 6288;
                            
                            Log.d("Is int", "YES");

                        }
                        catch(NumberFormatException nfe) 
                        {

                            input = 0.0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        if (rez > 60) {

                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            timeh = Formulas.ToMinutesFunc(rez);
                            System.out.println((int)timeh[0]);
                            System.out.println(timeh[1]);
                            holder.minInput.setText(String.valueOf((int)timeh[0]));
                            holder.secInput.setText(String.valueOf(timeh[1]));

                        } else {

                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");

                        }
                        
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        
                    }
                    
                    if (position == 2) {

                        double a = Constants.MEN_OUT_MIDDLE_A[position];
                        double b = Constants.MEN_OUT_MIDDLE_B[position];
                        double c = 0.0;
                        
                        double input = 0.0;
                        double rez = 0.0;
                        double timeh[] = {};
                        
                        String what = holder.pointsInput.getText().toString();
                        
                        try 
                        {

                            input = Double.parseDouble(what);
                            
                            if (input > 6134)
                                input = 6134;
                            
                            Log.d("Is int", "YES");

                        }
                        catch(NumberFormatException nfe) 
                        {

                            input = 0.0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        if (rez > 60) {

                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            timeh = Formulas.ToMinutesFunc(rez);
                            System.out.println((int)timeh[0]);
                            System.out.println(timeh[1]);
                            holder.minInput.setText(String.valueOf((int)timeh[0]));
                            holder.secInput.setText(String.valueOf(timeh[1]));

                        } else {

                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");

                        }
                        
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        
                    }
                    
                    if (position == 3) {

                        double a = Constants.MEN_OUT_MIDDLE_A[position];
                        double b = Constants.MEN_OUT_MIDDLE_B[position];
                        double c = 0.0;
                        
                        double input = 0.0;
                        double rez = 0.0;
                        double timeh[] = {};
                        
                        String what = holder.pointsInput.getText().toString();
                        
                        try 
                        {

                            input = Double.parseDouble(what);
                            
                            if (input > 5995)
                                input = 5995;
                            
                            Log.d("Is int", "YES");

                        }
                        catch(NumberFormatException nfe) 
                        {

                            input = 0.0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        if (rez > 60) {

                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            timeh = Formulas.ToMinutesFunc(rez);
                            System.out.println((int)timeh[0]);
                            System.out.println(timeh[1]);
                            holder.minInput.setText(String.valueOf((int)timeh[0]));
                            holder.secInput.setText(String.valueOf(timeh[1]));

                        } else {

                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");

                        }
                        
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                        
                    }
                    
                    if (position == 4) {

                        double a = Constants.MEN_OUT_MIDDLE_A[position];
                        double b = Constants.MEN_OUT_MIDDLE_B[position];
                        double c = 0.0;
                        
                        double input = 0.0;
                        double rez = 0.0;
                        double timeh[] = {};
                        
                        String what = holder.pointsInput.getText().toString();
                        
                        try 
                        {

                            input = Double.parseDouble(what);
                            
                            if (input > 6015)
                                input = 6015;
                            
                            Log.d("Is int", "YES");

                        }
                        catch(NumberFormatException nfe) 
                        {

                            input = 0.0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        if (rez > 60) {

                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            timeh = Formulas.ToMinutesFunc(rez);
                            System.out.println((int)timeh[0]);
                            System.out.println(timeh[1]);
                            holder.minInput.setText(String.valueOf((int)timeh[0]));
                            holder.secInput.setText(String.valueOf(timeh[1]));

                        } else {

                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");

                        }
                        
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                                
                    }	
                    
                    if (position == 5) {

                        double a = Constants.MEN_OUT_MIDDLE_A[position];
                        double b = Constants.MEN_OUT_MIDDLE_B[position];
                        double c = 0.0;
                        
                        double input = 0.0;
                        double rez = 0.0;
                        double timeh[] = {};
                        
                        String what = holder.pointsInput.getText().toString();
                        
                        try 
                        {

                            input = Double.parseDouble(what);
                            
                            if (input > 6057)
                                input = 6057;
                            
                            Log.d("Is int", "YES");

                        }
                        catch(NumberFormatException nfe) 
                        {

                            input = 0.0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");

                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        if (rez > 60) {

                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            timeh = Formulas.ToMinutesFunc(rez);
                            System.out.println((int)timeh[0]);
                            System.out.println(timeh[1]);
                            holder.minInput.setText(String.valueOf((int)timeh[0]));
                            holder.secInput.setText(String.valueOf(timeh[1]));

                        } else {

                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");

                        }
                        
                        ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                        ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                                
                    }
                    
                }
            });
                    
                holder.pointsInput.setTag(holder);
            // Done on the points field runs the toScore handler. Returning false leaves the action
            // unconsumed, so TextView's default handling still runs.
            holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        holder.toScore.performClick();
                        hideKeyboard();
                    }
                    return false;
                }
            });

                holder.secInput.setTag(holder);
            // Done on the seconds field runs the toPoints handler for the same row, found through
            // the view's tag.
            holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    ViewHolder holder = (ViewHolder)v.getTag();
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        holder.toPoints.performClick();
                        hideKeyboard();
                    }
                    return false;
                }
            });
            
                holder.deleteScore.setTag(holder);
            // Clearing stores empty strings in the ListItem. The next toPoints click then treats
            // the time as 0 and writes "0" back.
            holder.deleteScore.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ViewHolder holder = (ViewHolder)v.getTag();
                    holder.secInput.setText("");
                    holder.minInput.setText("");
                    holder.hourInput.setText("");
                    holder.secInput.requestFocus();
                    ((ListItem) myItems.get(position)).secS = holder.secInput.getText().toString();
                    ((ListItem) myItems.get(position)).minS = holder.minInput.getText().toString();
                    ((ListItem) myItems.get(position)).hourS = holder.hourInput.getText().toString();
                    }
                });
            
                holder.deletePoints.setTag(holder);
            // After clearing, the next toScore click fails to parse the empty field and resets it
            // to "0".
            holder.deletePoints.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ViewHolder holder = (ViewHolder)v.getTag();
                    holder.pointsInput.setText("");
                    holder.pointsInput.requestFocus();
                    ((ListItem) myItems.get(position)).pointsS = holder.pointsInput.getText().toString();
                    }
                });
                
            return convertView;
        }

    }
    
    /**
     * Rows for the events in Constants.MEN_OUT_RR, starting with one blank ListItem per event.
     */
    class ListAdapterRR extends BaseAdapter implements View.OnFocusChangeListener{

        private LayoutInflater mInflater;
        public ArrayList myItems = new ArrayList();

        private EditText mText, mText1, mText2, mText3;
        private long mTextLostFocusTimestamp;
        
        public ListAdapterRR() {

            mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            // One blank ListItem per MEN_OUT_RR entry, so myItems lines up with getCount() and
            // getView can index it by position.
            for (int i = 0; i < Constants.MEN_OUT_RR.length; i++) {

                ListItem listItem = new ListItem();

                listItem.hourS = "";
                listItem.minS = "";
                listItem.secS = "";
                listItem.pointsS = "";

                myItems.add(listItem);
                // -1 marks that no focus loss has been recorded yet; reclaimFocus does nothing
                // while it holds.
                mTextLostFocusTimestamp = -1;
            }
            notifyDataSetChanged();
            
        }

        private void reclaimFocus(View v, long lostFocusTimestamp) {
            // Give focus back to v if it was lost less than 250 ms ago
            final long DELTA = 250;

            // Focus returns only within the window. For a loss at time t, a call at t+100 ms
            // refocuses the view, while a call at t+300 ms does not.
            if (lostFocusTimestamp != -1 && 
                    (System.currentTimeMillis() - lostFocusTimestamp) < DELTA) {
                v.requestFocus();
            }
        }
        
        /**
         * Row count comes from the same constants array that sized myItems in the constructor.
         */
        public int getCount() {
            return (Constants.MEN_OUT_RR).length;
        }

        public long getItemId(int position) {	
            return position;
        }

        /**
         * Returns the boxed position, not the ListItem.
         */
        public Object getItem(int position) {
            return position;
        }

        /**
         * Raw field text for one row; the constructor starts every field as an empty string.
         */
        class ListItem {
            String hourS, minS, secS, pointsS;
        }

        /**
         * Caches the row's views. One holder is created per inflated view and reused through the
         * view's tag.
         */
        private class ViewHolder {
            public EditText hourInput;
            public EditText minInput; 
            public EditText secInput;
            public EditText pointsInput;
            public Button toPoints;
            public Button toScore;
            public View rowLine;
            public TextView discTxt;
            public ImageButton deleteScore;
            public ImageButton deletePoints;
            
            //New for color change
            public LinearLayout pozadina;
        }
        
        /**
         * Records when mText, the most recently inflated hour field, lost focus. That time is
         * later compared against a 250 ms window.
         */
        @Override public void onFocusChange(View v, boolean hasFocus) {
            if (v == mText && !hasFocus) {
                mTextLostFocusTimestamp = System.currentTimeMillis();
            }
        }
             
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            x = 4;
            ViewHolder holder;
                if (convertView == null)
                {
                    holder = new ViewHolder();
                    convertView = mInflater.inflate(R.layout.row, null);
                    
                    //adding holder fields

                    holder.hourInput = (EditText)convertView.findViewById(R.id.score_input_hour);
                    if (mText != null) {
                        holder.hourInput.setText(mText.getText());
                    }
                    // mText always refers to the newest inflated hour field, so the adapter-level
                    // timestamp tracks only that one field.
                    mText = holder.hourInput;
                    mText.setOnFocusChangeListener(this);
                    reclaimFocus(mText, mTextLostFocusTimestamp);

                    holder.minInput = (EditText)convertView.findViewById(R.id.score_input_min);
                    if (mText != null) {
                        holder.minInput.setText(mText.getText());
                    }
                    mText1 = holder.minInput;
                    mText1.setOnFocusChangeListener(this);
                    reclaimFocus(mText1, mTextLostFocusTimestamp);
                    
                    holder.secInput   = (EditText)convertView.findViewById(R.id.score_input_sec);
                    mText2 = holder.secInput;
                    mText2.setOnFocusChangeListener(this);
                    reclaimFocus(mText2, mTextLostFocusTimestamp);
                    
                    holder.pointsInput =(EditText)convertView.findViewById(R.id.points_input);
                    mText3 = holder.pointsInput;
                    mText3.setOnFocusChangeListener(this);
                    reclaimFocus(mText3, mTextLostFocusTimestamp);
                    
                    holder.toPoints   = (Button)convertView.findViewById(R.id.to_points);
                    holder.toScore    = (Button)convertView.findViewById(R.id.to_score);
                    holder.rowLine    = (View)convertView.findViewById(R.id.row_line);
                    holder.discTxt    = (TextView)convertView.findViewById(R.id.disc_txt);
                    holder.deleteScore	= (ImageButton)convertView.findViewById(R.id.score_delete);
                    holder.deletePoints	= (ImageButton)convertView.findViewById(R.id.points_delete);
                    
                    holder.hourInput.setTypeface(lightitalic);
                    holder.minInput.setTypeface(lightitalic);
                    holder.secInput.setTypeface(lightitalic);
                    holder.pointsInput.setTypeface(lightitalic);
                    holder.toPoints.setTypeface(light);
                    holder.toScore.setTypeface(light);
                    holder.discTxt.setTypeface(semibold);
                    holder.pozadina 	= (LinearLayout)convertView.findViewById(R.id.pozadinaRow);
                    
                    // A tema of 1 selects the light palette; any other value falls through to the
                    // dark one.
                    if(tema == 1)		//LIGHT
                    {
                    holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                    holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada)); 	
                    holder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));
                    holder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_light));  
                    holder.rowLine.setBackgroundColor(getResources().getColor(R.color.light_row_line));
                    holder.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    holder.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_light));
                    //edit_text text color
                    holder.pointsInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder.pointsInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder.pointsInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    holder.hourInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder.hourInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder.hourInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    holder.minInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder.minInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder.minInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    holder.secInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder.secInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder.secInput.setHighlightColor(getResources().getColor(R.color.light_highlight));
                    }
                    else
                    {
                    holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                    holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada)); 	
                    holder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    holder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));  
                    holder.rowLine.setBackgroundColor(getResources().getColor(R.color.dark_row_line));
                    holder.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    //edit_text text color
                    holder.pointsInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder.pointsInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder.pointsInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    holder.hourInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder.hourInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder.hourInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    holder.minInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder.minInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder.minInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    holder.secInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder.secInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder.secInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                    }
                   
                    // The holder is kept as the view's tag so a recycled view skips the lookups
                    // and theming above. As a result, theme colors are applied only when a view is
                    // first inflated.
                    convertView.setTag(holder);
                    }
                    else
                    {
                        holder = (ViewHolder)convertView.getTag();
                    }
                    
                    // The discipline label comes from Constants.MEN_OUT_RR at the same position as
                    // the coefficient arrays.
                    holder.discTxt.setText(Constants.MEN_OUT_RR[position]);
                    
                    holder.hourInput.setText(((ListItem)myItems.get(position)).hourS);
                    // The row index is stored as the view id because the focus listeners read it
                    // back with getId(). It is reset on every bind, since a recycled row view can
                    // be showing a different position. After this call the field no longer answers
                    // to its layout id, so every findViewById lookup has to stay in the inflation
                    // branch above.
                    holder.hourInput.setId(position);
                    holder.minInput.setText(((ListItem)myItems.get(position)).minS);
                    holder.minInput.setId(position);
                    holder.secInput.setText(((ListItem)myItems.get(position)).secS);
                    holder.secInput.setId(position);
                    holder.pointsInput.setText(((ListItem)myItems.get(position)).pointsS);
                    holder.pointsInput.setId(position);
                        
                    // This is a final copy so the anonymous listeners can reach the holder. It is
                    // the same object the buttons store as their tag.
                    final ViewHolder holder2 = holder;

                    // A view keeps only one focus listener, so this replaces the adapter listener
                    // set during inflation. On focus loss the typed text is copied into the
                    // ListItem for this row, and that copy is what a recycled view is refilled
                    // from. On focus gain the hint is cleared and the row switches to its
                    // highlight colors. The minutes, seconds and points listeners below follow the
                    // same pattern.
                    holder.hourInput.setOnFocusChangeListener(new OnFocusChangeListener() {
                        public void onFocusChange(final View v, boolean hasFocus) {
                            if(!hasFocus)
                            {
                            //get the position of the view
                            int position = v.getId();
                            //cast the view to edittext
                            final EditText HourInput=((EditText)v);
                            //change the data in the array
                            ((ListItem)myItems.get(position)).hourS = HourInput.getText().toString();
                            holder2.hourInput.setHint("H"); 
                            
                            //New for color change
                            if(tema == 1)
                            {
                                holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                                holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada)); 
                            }
                            else
                            {
                                holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                                holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                            }
                            } 
                            else
                            {  							
                                holder2.hourInput.setHint("");
                                //New for color change
                                if(tema == 1)
                                {
                                    holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                                    holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne)); 
                                }
                                else
                                {
                                    holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                                    holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                                } 
                            }
                                
                        }
                    });
                    
                    holder.minInput.setOnFocusChangeListener(new OnFocusChangeListener() {
                        public void onFocusChange(final View v, boolean hasFocus) {
                            if(!hasFocus)
                            {
                            //get the position of the view
                            int position = v.getId();
                            //cast the view to edittext
                            final EditText MinInput=((EditText)v);
                            //change the data in the array
                            ((ListItem)myItems.get(position)).minS = MinInput.getText().toString();
                            holder2.minInput.setHint("Min");
                            
                            //New for color change
                            if(tema == 1)
                            {
                                holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                                holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada)); 
                            }
                            else
                            {
                                holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                                holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                            }
                            } 
                            else
                            {  							
                                holder2.minInput.setHint(""); 
                                //New for color change
                                if(tema == 1)
                                {
                                    holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                                    holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne)); 
                                }
                                else
                                {
                                    holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                                    holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                                } 
                            }
                                
                        }
                    });
                    
                    holder.secInput.setOnFocusChangeListener(new OnFocusChangeListener() {
                        public void onFocusChange(final View v, boolean hasFocus) {
                            if(!hasFocus)
                            {
                            //get the position of the view
                            int position = v.getId();
                            //cast the view to edittext
                            final EditText SecInput=((EditText)v);
                            //change the data in the array
                            ((ListItem)myItems.get(position)).secS = SecInput.getText().toString();
                            holder2.secInput.setHint("Sec");
                            
                            //New for color change
                            if(tema == 1)
                            {
                                holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                                holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada)); 
                            }
                            else
                            {
                                holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                                holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                            }
                            } 
                            else
                            {  							
                                holder2.secInput.setHint(""); 
                                //New for color change
                                if(tema == 1)
                                {
                                    holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                                    holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne)); 
                                }
                                else
                                {
                                    holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                                    holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                                } 
                            }
                                
                        }
                    });
                    
                    holder.pointsInput.setOnFocusChangeListener(new OnFocusChangeListener() {
                        public void onFocusChange(final View v, boolean hasFocus) {
                            if(!hasFocus)
                            {
                            //get the position of the view
                            int position = v.getId();
                            //cast the view to edittext
                            final EditText PointsInput=((EditText)v);
                            //change the data in the array
                            ((ListItem)myItems.get(position)).pointsS = PointsInput.getText().toString();
                            holder2.pointsInput.setHint("Points");
                            
                            //New for color change
                            if(tema == 1)
                            {
                                holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                                holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada)); 
                            }
                            else
                            {
                                holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                                holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                            }
                            } 
                            else
                            {  							
                                holder2.pointsInput.setHint(""); 
                                //New for color change
                                if(tema == 1)
                                {
                                    holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                                    holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne)); 
                                }
                                else
                                {
                                    holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                                    holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                                } 
                            }
                                
                        }
                    });                   
                    
                    // Tapping the hour field toggles the soft keyboard and then requests focus.
                    // Nothing happens if the input method service is not available.
                    holder.hourInput.setOnClickListener(new OnClickListener(){
                        public void onClick(View v) {
                            InputMethodManager m = (InputMethodManager)
                            getSystemService(INPUT_METHOD_SERVICE);
                            if (m != null) {
                                m.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                                holder2.hourInput.requestFocus();
                            }
                        }
                        
                    });
                    
                    Log.d("TXT", holder.secInput.getText().toString());
                    
                        // Row 0 has no hour field. Visibility and hints are set in both branches
                        // because a recycled view may arrive from the other kind of row.
                        if(position == 0) {
                            holder.hourInput.setVisibility(View.GONE);
                            holder.minInput.setVisibility(View.VISIBLE);
                            holder.secInput.setVisibility(View.VISIBLE);
                            holder.hourInput.setHint("H");
                            holder.minInput.setHint("Min");
                            holder.secInput.setHint("Sec");
                        
                        }
                        else {
                            holder.hourInput.setVisibility(View.VISIBLE);
                            holder.minInput.setVisibility(View.VISIBLE);
                            holder.secInput.setVisibility(View.VISIBLE);
                            holder.hourInput.setHint("H");
                            holder.minInput.setHint("Min");
                            holder.secInput.setHint("Sec");
                        }
                        // Row 8 hides its divider line and every other row shows it. This is also
                        // set both ways for the sake of recycled views.
                        if(position == 8)
                        {
                            holder.rowLine.setVisibility(View.INVISIBLE);
                        }
                        else
                        {
                            holder.rowLine.setVisibility(View.VISIBLE);
                        }
                        
                        // The click handlers read the holder back from the tag rather than from
                        // the enclosing scope.
                        holder.toPoints.setTag(holder);
                        // Converts the entered time into points. The listener is set again on
                        // every bind, so the position it captured always matches the row being
                        // shown.
                        holder.toPoints.setOnClickListener(new OnClickListener(){
                            public void onClick(View v) {
                                ViewHolder holder = (ViewHolder)v.getTag();
                                double var1        = 0.0;
                                double var2        = 0.0;
                                double var3        = 0.0;
                                
                                String what = null;
                                String what1 = null;
                                String what2 = null;
                                
                                // Each row takes its coefficients from Constants.MEN_OUT_RR_A and
                                // MEN_OUT_RR_B at its own position, so those arrays must line up
                                // with Constants.MEN_OUT_RR. c is 0 for every row.
                                if(position == 0)
                                {
                                double a           = Constants.MEN_OUT_RR_A[position];
                                double b           = Constants.MEN_OUT_RR_B[position];
                                double c           = 0.0;
                                double input;
                                
                                // An empty field counts as 0 and is filled with "0", so after a
                                // conversion none of the stored time strings is empty.
                                what = holder.secInput.getText().toString();
                                if(what.matches("\\.?"))
                                {
                                    var1 = 0;
                                    holder.secInput.setText("0");
                                }
                                else
                                    var1 = Double.parseDouble(what);
                            
                                what1 = holder.minInput.getText().toString();
                                if(what1.matches(""))
                                {
                                    var2 = 0;
                                    holder.minInput.setText("0");
                                }
                                else
                                    var2 = Double.parseDouble(what1)*60;
                                
                                what2 = holder.hourInput.getText().toString();
                                if(what2.matches(""))
                                {
                                    var3 = 0;
                                    holder.hourInput.setText("0");
                                }
                                else
                                    var3 = Double.parseDouble(what2)*3600;
                        
                                // Total time in seconds is seconds + minutes*60 + hours*3600. For
                                // example, 1 h, 2 min and 3.5 s give 3600 + 120 + 3.5 = 3723.5. On
                                // row 0 the hour field is hidden but is still read.
                                input = var1 + var2 + var3;
                        
                                //clamp to the table limit
                                if(input > b)
                                    input = b;
                                
                                // TrackFunc receives the clamped time, so any total above b scores
                                // the same as b.
                                double rez = Formulas.TrackFunc(input,a,b,c);
                                System.out.println(input);
                                // Points are cast to int, which truncates rather than rounds. Any
                                // total below 1 second, including all fields empty, shows 0
                                // whatever the formula returns.
                                if(input >= 1.00)
                                 holder.pointsInput.setText(String.valueOf((int)rez));	
                                else
                                    holder.pointsInput.setText("0");
                                 
                                 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                
                                }
                                
                                // Rows 1 to 8 repeat the row 0 steps with their own a and b.
                                if(position == 1)
                                {
                                double a           = Constants.MEN_OUT_RR_A[position];
                                double b           = Constants.MEN_OUT_RR_B[position];
                                double c           = 0.0;
                                double input;
                                
                                what = holder.secInput.getText().toString();
                                if(what.matches("\\.?"))
                                {
                                    var1 = 0;
                                    holder.secInput.setText("0");
                                }
                                else
                                    var1 = Double.parseDouble(what);
                            
                                what1 = holder.minInput.getText().toString();
                                if(what1.matches(""))
                                {
                                    var2 = 0;
                                    holder.minInput.setText("0");
                                }
                                else
                                    var2 = Double.parseDouble(what1)*60;
                                
                                what2 = holder.hourInput.getText().toString();
                                if(what2.matches(""))
                                {
                                    var3 = 0;
                                    holder.hourInput.setText("0");
                                }
                                else
                                    var3 = Double.parseDouble(what2)*3600;
                        
                                input = var1 + var2 + var3;
                        
                                //clamp to the table limit
                                if(input > b)
                                    input = b;
                                
                                double rez = Formulas.TrackFunc(input,a,b,c);
                                System.out.println(input);
                                if(input >= 1.00)
                                 holder.pointsInput.setText(String.valueOf((int)rez));	
                                else
                                    holder.pointsInput.setText("0");
                                 
                                 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                
                                }
                                
                                if(position == 2)
                                {
                                double a           = Constants.MEN_OUT_RR_A[position];
                                double b           = Constants.MEN_OUT_RR_B[position];
                                double c           = 0.0;
                                double input;
                                
                                what = holder.secInput.getText().toString();
                                if(what.matches("\\.?"))
                                {
                                    var1 = 0;
                                    holder.secInput.setText("0");
                                }
                                else
                                    var1 = Double.parseDouble(what);
                            
                                what1 = holder.minInput.getText().toString();
                                if(what1.matches(""))
                                {
                                    var2 = 0;
                                    holder.minInput.setText("0");
                                }
                                else
                                    var2 = Double.parseDouble(what1)*60;
                                
                                what2 = holder.hourInput.getText().toString();
                                if(what2.matches(""))
                                {
                                    var3 = 0;
                                    holder.hourInput.setText("0");
                                }
                                else
                                    var3 = Double.parseDouble(what2)*3600;
                        
                                input = var1 + var2 + var3;
                        
                                //clamp to the table limit
                                if(input > b)
                                    input = b;
                                
                                double rez = Formulas.TrackFunc(input,a,b,c);
                                System.out.println(input);
                                if(input >= 1.00)
                                 holder.pointsInput.setText(String.valueOf((int)rez));	
                                else
                                    holder.pointsInput.setText("0");
                                 
                                 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                
                                }
                                
                                if(position == 3)
                                {
                                double a           = Constants.MEN_OUT_RR_A[position];
                                double b           = Constants.MEN_OUT_RR_B[position];
                                double c           = 0.0;
                                double input;
                                
                                what = holder.secInput.getText().toString();
                                if(what.matches("\\.?"))
                                {
                                    var1 = 0;
                                    holder.secInput.setText("0");
                                }
                                else
                                    var1 = Double.parseDouble(what);
                            
                                what1 = holder.minInput.getText().toString();
                                if(what1.matches(""))
                                {
                                    var2 = 0;
                                    holder.minInput.setText("0");
                                }
                                else
                                    var2 = Double.parseDouble(what1)*60;
                                
                                what2 = holder.hourInput.getText().toString();
                                if(what2.matches(""))
                                {
                                    var3 = 0;
                                    holder.hourInput.setText("0");
                                }
                                else
                                    var3 = Double.parseDouble(what2)*3600;
                        
                                input = var1 + var2 + var3;
                        
                                //clamp to the table limit
                                if(input > b)
                                    input = b;
                                
                                double rez = Formulas.TrackFunc(input,a,b,c);
                                System.out.println(input);
                                if(input >= 1.00)
                                 holder.pointsInput.setText(String.valueOf((int)rez));	
                                else
                                    holder.pointsInput.setText("0");
                                 
                                 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                
                                }
                                
                                if(position == 4)
                                {
                                double a           = Constants.MEN_OUT_RR_A[position];
                                double b           = Constants.MEN_OUT_RR_B[position];
                                double c           = 0.0;
                                double input;
                                
                                what = holder.secInput.getText().toString();
                                if(what.matches("\\.?"))
                                {
                                    var1 = 0;
                                    holder.secInput.setText("0");
                                }
                                else
                                    var1 = Double.parseDouble(what);
                            
                                what1 = holder.minInput.getText().toString();
                                if(what1.matches(""))
                                {
                                    var2 = 0;
                                    holder.minInput.setText("0");
                                }
                                else
                                    var2 = Double.parseDouble(what1)*60;
                                
                                what2 = holder.hourInput.getText().toString();
                                if(what2.matches(""))
                                {
                                    var3 = 0;
                                    holder.hourInput.setText("0");
                                }
                                else
                                    var3 = Double.parseDouble(what2)*3600;
                        
                                input = var1 + var2 + var3;
                        
                                //clamp to the table limit
                                if(input > b)
                                    input = b;
                                
                                double rez = Formulas.TrackFunc(input,a,b,c);
                                System.out.println(input);
                                if(input >= 1.00)
                                 holder.pointsInput.setText(String.valueOf((int)rez));	
                                else
                                    holder.pointsInput.setText("0");
                                 
                                 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                
                                }
                                
                                if(position == 5)
                                {
                                double a           = Constants.MEN_OUT_RR_A[position];
                                double b           = Constants.MEN_OUT_RR_B[position];
                                double c           = 0.0;
                                double input;
                                
                                what = holder.secInput.getText().toString();
                                if(what.matches("\\.?"))
                                {
                                    var1 = 0;
                                    holder.secInput.setText("0");
                                }
                                else
                                    var1 = Double.parseDouble(what);
                            
                                what1 = holder.minInput.getText().toString();
                                if(what1.matches(""))
                                {
                                    var2 = 0;
                                    holder.minInput.setText("0");
                                }
                                else
                                    var2 = Double.parseDouble(what1)*60;
                                
                                what2 = holder.hourInput.getText().toString();
                                if(what2.matches(""))
                                {
                                    var3 = 0;
                                    holder.hourInput.setText("0");
                                }
                                else
                                    var3 = Double.parseDouble(what2)*3600;
                        
                                input = var1 + var2 + var3;
                        
                                //clamp to the table limit
                                if(input > b)
                                    input = b;
                                
                                double rez = Formulas.TrackFunc(input,a,b,c);
                                System.out.println(input);
                                if(input >= 1.00)
                                 holder.pointsInput.setText(String.valueOf((int)rez));	
                                else
                                    holder.pointsInput.setText("0");
                                 
                                 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                
                                }
                                
                                if(position == 6)
                                {
                                double a           = Constants.MEN_OUT_RR_A[position];
                                double b           = Constants.MEN_OUT_RR_B[position];
                                double c           = 0.0;
                                double input;
                                
                                what = holder.secInput.getText().toString();
                                if(what.matches("\\.?"))
                                {
                                    var1 = 0;
                                    holder.secInput.setText("0");
                                }
                                else
                                    var1 = Double.parseDouble(what);
                            
                                what1 = holder.minInput.getText().toString();
                                if(what1.matches(""))
                                {
                                    var2 = 0;
                                    holder.minInput.setText("0");
                                }
                                else
                                    var2 = Double.parseDouble(what1)*60;
                                
                                what2 = holder.hourInput.getText().toString();
                                if(what2.matches(""))
                                {
                                    var3 = 0;
                                    holder.hourInput.setText("0");
                                }
                                else
                                    var3 = Double.parseDouble(what2)*3600;
                        
                                input = var1 + var2 + var3;
                        
                                //clamp to the table limit
                                if(input > b)
                                    input = b;
                                
                                double rez = Formulas.TrackFunc(input,a,b,c);
                                System.out.println(input);
                                if(input >= 1.00)
                                 holder.pointsInput.setText(String.valueOf((int)rez));	
                                else
                                    holder.pointsInput.setText("0");
                                 
                                 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                
                                }
                                
                                if(position == 7)
                                {
                                double a           = Constants.MEN_OUT_RR_A[position];
                                double b           = Constants.MEN_OUT_RR_B[position];
                                double c           = 0.0;
                                double input;
                                
                                what = holder.secInput.getText().toString();
                                if(what.matches("\\.?"))
                                {
                                    var1 = 0;
                                    holder.secInput.setText("0");
                                }
                                else
                                    var1 = Double.parseDouble(what);
                            
                                what1 = holder.minInput.getText().toString();
                                if(what1.matches(""))
                                {
                                    var2 = 0;
                                    holder.minInput.setText("0");
                                }
                                else
                                    var2 = Double.parseDouble(what1)*60;
                                
                                what2 = holder.hourInput.getText().toString();
                                if(what2.matches(""))
                                {
                                    var3 = 0;
                                    holder.hourInput.setText("0");
                                }
                                else
                                    var3 = Double.parseDouble(what2)*3600;
                        
                                input = var1 + var2 + var3;
                        
                                //clamp to the table limit
                                if(input > b)
                                    input = b;
                                
                                double rez = Formulas.TrackFunc(input,a,b,c);
                                System.out.println(input);
                                if(input >= 1.00)
                                 holder.pointsInput.setText(String.valueOf((int)rez));	
                                else
                                    holder.pointsInput.setText("0");
                                 
                                 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                
                                }
                                
                                if(position == 8)
                                {
                                double a           = Constants.MEN_OUT_RR_A[position];
                                double b           = Constants.MEN_OUT_RR_B[position];
                                double c           = 0.0;
                                double input;
                                
                                what = holder.secInput.getText().toString();
                                if(what.matches("\\.?"))
                                {
                                    var1 = 0;
                                    holder.secInput.setText("0");
                                }
                                else
                                    var1 = Double.parseDouble(what);
                            
                                what1 = holder.minInput.getText().toString();
                                if(what1.matches(""))
                                {
                                    var2 = 0;
                                    holder.minInput.setText("0");
                                }
                                else
                                    var2 = Double.parseDouble(what1)*60;
                                
                                what2 = holder.hourInput.getText().toString();
                                if(what2.matches(""))
                                {
                                    var3 = 0;
                                    holder.hourInput.setText("0");
                                }
                                else
                                    var3 = Double.parseDouble(what2)*3600;
                        
                                input = var1 + var2 + var3;
                        
                                //clamp to the table limit
                                if(input > b)
                                    input = b;
                                
                                double rez = Formulas.TrackFunc(input,a,b,c);
                                System.out.println(input);
                                if(input >= 1.00)
                                 holder.pointsInput.setText(String.valueOf((int)rez));	
                                else
                                    holder.pointsInput.setText("0");
                                 
                                 ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                 ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                 ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                 ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                
                                }
                                
                            }
                        });
                        
                        holder.toScore.setTag(holder);
                        holder.toScore.setOnClickListener(new OnClickListener(){
                            public void onClick(View v) {
                                
                                ViewHolder holder = (ViewHolder)v.getTag();
                                // Converts points back into a time. Text that does not parse as a
                                // number becomes 0 and the field is reset to "0". Points above the
                                // row's ceiling are treated as that ceiling.
                                if(position == 0)
                                {
                                    double a           = Constants.MEN_OUT_RR_A[position];
                                    double b           = Constants.MEN_OUT_RR_B[position];
                                    double c           = 0.0;
                                    
                                    double input;
                                    
                                    String what = holder.pointsInput.getText().toString();
                                    
                                    try {
                                        input = Double.parseDouble(what);
                                        if(input > 5239.0)
                                        {
                                            input = 5239.0;
                                        }
                                         Log.d("Is int", "YES");
                                     } catch (NumberFormatException nfe) {
                                       input = 0;
                                       holder.pointsInput.setText("0");
                                       Log.d("Is int", "NO");
                                     }
                                    
                                    // rez is handled as seconds, the same unit toPoints feeds into
                                    // TrackFunc.
                                    double rez = Formulas.ReverseTrackFunc(input,a,b,c);
                                    // A result above 60 is split. Row 0 splits only into minutes
                                    // and seconds because its hour field is hidden, and it leaves
                                    // the hour field and the stored hourS untouched.
                                    if(rez > 60)
                                    {
                                        Log.d("???", "Moras pretvoriti u minute i sekunde");
                                        double ret[] = Formulas.ToMinutesFunc(rez);
                                        System.out.println((int)ret[0]); //min
                                        System.out.println(ret[1]);      //sek
                                        holder.minInput.setText(String.valueOf((int)ret[0]));
                                        // String.valueOf on a double always keeps a decimal part,
                                        // so 5 seconds shows as "5.0". Minutes are cast to int and
                                        // are therefore truncated.
                                        holder.secInput.setText(String.valueOf(ret[1])); 
                                    }
                                    else
                                    {
                                    // At or under 60 the whole result goes into the seconds field
                                    // and minutes become "0".
                                    holder.secInput.setText(String.valueOf(rez)); //Ovde su sekunde
                                    holder.minInput.setText("0");
                                    }
                                    
                                    ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                    ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                    ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                    
                                }	
                                // Rows 1 to 8 split results above 60 into hours, minutes and
                                // seconds with ToHoursFunc. Each of these rows caps points at its
                                // own ceiling.
                                if(position == 1)
                                {
                                    double a           = Constants.MEN_OUT_RR_A[position];
                                    double b           = Constants.MEN_OUT_RR_B[position];
                                    double c           = 0.0;
                                    
                                    double input;
                                    
                                    String what = holder.pointsInput.getText().toString();
                                    
                                    try {
                                        input = Double.parseDouble(what);
                                        if(input > 5121.0)
                                        {
                                            input = 5121.0;
                                        }
                                         Log.d("Is int", "YES");
                                     } catch (NumberFormatException nfe) {
                                       input = 0;
                                       holder.pointsInput.setText("0");
                                       Log.d("Is int", "NO");
                                     }
                                    
                                    double rez = Formulas.ReverseTrackFunc(input,a,b,c);
                                    if(rez > 60)
                                    {
                                        Log.d("???", "Moras pretvoriti u minute i sekunde");
                                        double ret[] = Formulas.ToHoursFunc(rez);
                                        System.out.println((int)ret[0]); //h
                                        System.out.println(ret[1]);      //min
                                        System.out.println(ret[2]);      //sek
                                        holder.hourInput.setText(String.valueOf((int)ret[0]));
                                        holder.minInput.setText(String.valueOf((int)ret[1]));
                                        holder.secInput.setText(String.valueOf(ret[2]));
                                    }
                                    else
                                    {
                                        // At or under 60, hours and minutes are set to "0" so no
                                        // earlier value stays beside the new seconds.
                                        holder.hourInput.setText("0");
                                        holder.minInput.setText("0");
                                        holder.secInput.setText(String.valueOf(rez));
                                    }
                                    
                                    ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                    ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                    ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                    ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                    
                                }
                                
                                if(position == 2)
                                {
                                    double a           = Constants.MEN_OUT_RR_A[position];
                                    double b           = Constants.MEN_OUT_RR_B[position];
                                    double c           = 0.0;
                                    
                                    double input;
                                    
                                    String what = holder.pointsInput.getText().toString();
                                    
                                    try {
                                        input = Double.parseDouble(what);
                                        if(input > 5102.0)
                                        {
                                            input = 5102.0;
                                        }
                                         Log.d("Is int", "YES");
                                     } catch (NumberFormatException nfe) {
                                       input = 0;
                                       holder.pointsInput.setText("0");
                                       Log.d("Is int", "NO");
                                     }
                                    
                                    double rez = Formulas.ReverseTrackFunc(input,a,b,c);
                                    if(rez > 60)
                                    {
                                        Log.d("???", "Moras pretvoriti u minute i sekunde");
                                        double ret[] = Formulas.ToHoursFunc(rez);
                                        System.out.println((int)ret[0]); //h
                                        System.out.println(ret[1]);      //min
                                        System.out.println(ret[2]);      //sek
                                        holder.hourInput.setText(String.valueOf((int)ret[0]));
                                        holder.minInput.setText(String.valueOf((int)ret[1]));
                                        holder.secInput.setText(String.valueOf(ret[2]));
                                    }
                                    else
                                    {
                                        holder.hourInput.setText("0");
                                        holder.minInput.setText("0");
                                        holder.secInput.setText(String.valueOf(rez));
                                    }
                                    
                                    ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                    ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                    ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                    ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                    
                                }
                                
                                if(position == 3)
                                {
                                    double a           = Constants.MEN_OUT_RR_A[position];
                                    double b           = Constants.MEN_OUT_RR_B[position];
                                    double c           = 0.0;
                                    
                                    double input;
                                    
                                    String what = holder.pointsInput.getText().toString();
                                    
                                    try {
                                        input = Double.parseDouble(what);
                                        if(input > 5038.0)
                                        {
                                            input = 5038.0;
                                        }
                                         Log.d("Is int", "YES");
                                     } catch (NumberFormatException nfe) {
                                       input = 0;
                                       holder.pointsInput.setText("0");
                                       Log.d("Is int", "NO");
                                     }
                                    
                                    double rez = Formulas.ReverseTrackFunc(input,a,b,c);
                                    if(rez > 60)
                                    {
                                        Log.d("???", "Moras pretvoriti u minute i sekunde");
                                        double ret[] = Formulas.ToHoursFunc(rez);
                                        System.out.println((int)ret[0]); //h
                                        System.out.println(ret[1]);      //min
                                        System.out.println(ret[2]);      //sek
                                        holder.hourInput.setText(String.valueOf((int)ret[0]));
                                        holder.minInput.setText(String.valueOf((int)ret[1]));
                                        holder.secInput.setText(String.valueOf(ret[2]));
                                    }
                                    else
                                    {
                                        holder.hourInput.setText("0");
                                        holder.minInput.setText("0");
                                        holder.secInput.setText(String.valueOf(rez));
                                    }
                                    
                                    ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                    ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                    ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                    ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                    
                                }
                                
                                if(position == 4)
                                {
                                    double a           = Constants.MEN_OUT_RR_A[position];
                                    double b           = Constants.MEN_OUT_RR_B[position];
                                    double c           = 0.0;
                                    
                                    double input;
                                    
                                    String what = holder.pointsInput.getText().toString();
                                    
                                    try {
                                        input = Double.parseDouble(what);
                                        if(input > 5025.0)
                                        {
                                            input = 5025.0;
                                        }
                                         Log.d("Is int", "YES");
                                     } catch (NumberFormatException nfe) {
                                       input = 0;
                                       holder.pointsInput.setText("0");
                                       Log.d("Is int", "NO");
                                     }
                                    
                                    double rez = Formulas.ReverseTrackFunc(input,a,b,c);
                                    if(rez > 60)
                                    {
                                        Log.d("???", "Moras pretvoriti u minute i sekunde");
                                        double ret[] = Formulas.ToHoursFunc(rez);
                                        System.out.println((int)ret[0]); //h
                                        System.out.println(ret[1]);      //min
                                        System.out.println(ret[2]);      //sek
                                        holder.hourInput.setText(String.valueOf((int)ret[0]));
                                        holder.minInput.setText(String.valueOf((int)ret[1]));
                                        holder.secInput.setText(String.valueOf(ret[2]));
                                    }
                                    else
                                    {
                                        holder.hourInput.setText("0");
                                        holder.minInput.setText("0");
                                        holder.secInput.setText(String.valueOf(rez));
                                    }
                                    
                                    ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                    ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                    ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                    ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                    
                                }
                                
                                if(position == 5)
                                {
                                    double a           = Constants.MEN_OUT_RR_A[position];
                                    double b           = Constants.MEN_OUT_RR_B[position];
                                    double c           = 0.0;
                                    
                                    double input;
                                    
                                    String what = holder.pointsInput.getText().toString();
                                    
                                    try {
                                        input = Double.parseDouble(what);
                                        if(input > 4928.0)
                                        {
                                            input = 4928.0;
                                        }
                                         Log.d("Is int", "YES");
                                     } catch (NumberFormatException nfe) {
                                       input = 0;
                                       holder.pointsInput.setText("0");
                                       Log.d("Is int", "NO");
                                     }
                                    
                                    double rez = Formulas.ReverseTrackFunc(input,a,b,c);
                                    if(rez > 60)
                                    {
                                        Log.d("???", "Moras pretvoriti u minute i sekunde");
                                        double ret[] = Formulas.ToHoursFunc(rez);
                                        System.out.println((int)ret[0]); //h
                                        System.out.println(ret[1]);      //min
                                        System.out.println(ret[2]);      //sek
                                        holder.hourInput.setText(String.valueOf((int)ret[0]));
                                        holder.minInput.setText(String.valueOf((int)ret[1]));
                                        holder.secInput.setText(String.valueOf(ret[2]));
                                    }
                                    else
                                    {
                                        holder.hourInput.setText("0");
                                        holder.minInput.setText("0");
                                        holder.secInput.setText(String.valueOf(rez));
                                    }
                                    
                                    ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                    ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                    ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                    ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                    
                                }
                                
                                if(position == 6)
                                {
                                    double a           = Constants.MEN_OUT_RR_A[position];
                                    double b           = Constants.MEN_OUT_RR_B[position];
                                    double c           = 0.0;
                                    
                                    double input;
                                    
                                    String what = holder.pointsInput.getText().toString();
                                    
                                    try {
                                        input = Double.parseDouble(what);
                                        if(input > 4826.0)
                                        {
                                            input = 4826.0;
                                        }
                                         Log.d("Is int", "YES");
                                     } catch (NumberFormatException nfe) {
                                       input = 0;
                                       holder.pointsInput.setText("0");
                                       Log.d("Is int", "NO");
                                     }
                                    
                                    double rez = Formulas.ReverseTrackFunc(input,a,b,c);
                                    if(rez > 60)
                                    {
                                        Log.d("???", "Moras pretvoriti u minute i sekunde");
                                        double ret[] = Formulas.ToHoursFunc(rez);
                                        System.out.println((int)ret[0]); //h
                                        System.out.println(ret[1]);      //min
                                        System.out.println(ret[2]);      //sek
                                        holder.hourInput.setText(String.valueOf((int)ret[0]));
                                        holder.minInput.setText(String.valueOf((int)ret[1]));
                                        holder.secInput.setText(String.valueOf(ret[2]));
                                    }
                                    else
                                    {
                                        holder.hourInput.setText("0");
                                        holder.minInput.setText("0");
                                        holder.secInput.setText(String.valueOf(rez));
                                    }
                                    
                                    ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                    ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                    ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                    ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                    
                                }
                                
                                if(position == 7)
                                {
                                    double a           = Constants.MEN_OUT_RR_A[position];
                                    double b           = Constants.MEN_OUT_RR_B[position];
                                    double c           = 0.0;
                                    
                                    double input;
                                    
                                    String what = holder.pointsInput.getText().toString();
                                    
                                    try {
                                        input = Double.parseDouble(what);
                                        if(input > 4647.0)
                                        {
                                            input = 4647.0;
                                        }
                                         Log.d("Is int", "YES");
                                     } catch (NumberFormatException nfe) {
                                       input = 0;
                                       holder.pointsInput.setText("0");
                                       Log.d("Is int", "NO");
                                     }
                                    
                                    double rez = Formulas.ReverseTrackFunc(input,a,b,c);
                                    if(rez > 60)
                                    {
                                        Log.d("???", "Moras pretvoriti u minute i sekunde");
                                        double ret[] = Formulas.ToHoursFunc(rez);
                                        System.out.println((int)ret[0]); //h
                                        System.out.println(ret[1]);      //min
                                        System.out.println(ret[2]);      //sek
                                        holder.hourInput.setText(String.valueOf((int)ret[0]));
                                        holder.minInput.setText(String.valueOf((int)ret[1]));
                                        holder.secInput.setText(String.valueOf(ret[2]));
                                    }
                                    else
                                    {
                                        holder.hourInput.setText("0");
                                        holder.minInput.setText("0");
                                        holder.secInput.setText(String.valueOf(rez));
                                    }
                                    
                                    ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                    ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                    ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                    ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                    
                                }
                                
                                if(position == 8)
                                {
                                    double a           = Constants.MEN_OUT_RR_A[position];
                                    double b           = Constants.MEN_OUT_RR_B[position];
                                    double c           = 0.0;
                                    
                                    double input;
                                    
                                    String what = holder.pointsInput.getText().toString();
                                    
                                    try {
                                        input = Double.parseDouble(what);
                                        if(input > 4168.0)
                                        {
                                            input = 4168.0;
                                        }
                                         Log.d("Is int", "YES");
                                     } catch (NumberFormatException nfe) {
                                       input = 0;
                                       holder.pointsInput.setText("0");
                                       Log.d("Is int", "NO");
                                     }
                                    
                                    double rez = Formulas.ReverseTrackFunc(input,a,b,c);
                                    if(rez > 60)
                                    {
                                        Log.d("???", "Moras pretvoriti u minute i sekunde");
                                        double ret[] = Formulas.ToHoursFunc(rez);
                                        System.out.println((int)ret[0]); //h
                                        System.out.println(ret[1]);      //min
                                        System.out.println(ret[2]);      //sek
                                        holder.hourInput.setText(String.valueOf((int)ret[0]));
                                        holder.minInput.setText(String.valueOf((int)ret[1]));
                                        holder.secInput.setText(String.valueOf(ret[2]));
                                    }
                                    else
                                    {
                                        holder.hourInput.setText("0");
                                        holder.minInput.setText("0");
                                        holder.secInput.setText(String.valueOf(rez));
                                    }
                                    
                                    ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                    ((ListItem)myItems.get(position)).secS   = holder2.secInput.getText().toString();
                                    ((ListItem)myItems.get(position)).minS   = holder2.minInput.getText().toString();
                                    ((ListItem)myItems.get(position)).hourS   = holder2.hourInput.getText().toString();
                                    
                                }
                                
                            }
                        });
                        
                        holder.pointsInput.setTag(holder);
                        holder.pointsInput.setOnEditorActionListener(new OnEditorActionListener() {
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                if(actionId == EditorInfo.IME_ACTION_DONE){
                                    // Pressing Done on the points field runs the same conversion
                                    // as the to-score button, then calls hideKeyboard. Returning
                                    // false leaves the action unconsumed, so the TextView's own
                                    // handling of it still runs.
                                    holder2.toScore.performClick();
                                    
                                    //Hide keyboard
                                    hideKeyboard();
                                    
                                }
                                return false;
                            }
                        });
                        
                        holder.secInput.setTag(holder);
                        holder.secInput.setOnEditorActionListener(new OnEditorActionListener() {
                            
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                
                                ViewHolder holder = (ViewHolder)v.getTag();
                                
                                if(actionId == EditorInfo.IME_ACTION_DONE){
                                    // Pressing Done on the seconds field runs the to-points
                                    // conversion for this row.
                                    holder2.toPoints.performClick();
                                    
                                    //Hide keyboard
                                    hideKeyboard();
                                    
                                }
                                return false;
                            }
                        });
                        
                        
                        holder.deleteScore.setTag(holder);
                        holder.deleteScore.setOnClickListener(new OnClickListener(){
                            public void onClick(View v) {
                                
                                ViewHolder holder = (ViewHolder)v.getTag();
                                
                                // Only the time fields are cleared; the points field and its
                                // stored value are kept. The stored time strings are then copied
                                // from the now empty fields, so a rebind does not bring the old
                                // time back.
                                holder.secInput.setText("");
                                holder.minInput.setText("");
                                holder.hourInput.setText("");
                                holder.secInput.requestFocus();
                                //Brisi i iz m niza
                                ((ListItem)myItems.get(position)).secS = holder2.secInput.getText().toString();
                                ((ListItem)myItems.get(position)).minS = holder2.minInput.getText().toString();
                                ((ListItem)myItems.get(position)).hourS = holder2.hourInput.getText().toString();
                                
                            }
                        });
                        
                        holder.deletePoints.setTag(holder);
                        holder.deletePoints.setOnClickListener(new OnClickListener(){
                            public void onClick(View v) {
                                
                                ViewHolder holder = (ViewHolder)v.getTag();
                                // Only the points field is cleared. Its empty text is written to
                                // the item so a rebind shows the field empty.
                                holder.pointsInput.setText("");
                                holder.pointsInput.requestFocus();
                                ((ListItem)myItems.get(position)).pointsS = holder2.pointsInput.getText().toString();
                                
                            }
                        });
                        return convertView;
         }

    }
    
    class ListAdapterRW extends BaseAdapter implements OnFocusChangeListener{

         /**
          * The same per-row text holder, used by the RW list.
          */
         class ListItem {
             String hourS;
             String minS;
             String secS;
             String pointsS;
         }

         public ArrayList myItems = new ArrayList();
         
         /**
          * Builds one empty item per Constants.MEN_OUT_RW entry, so the size of myItems equals
          * getCount(). An empty string stands for an empty field.
          */
         public ListAdapterRW() {
             for (int i = 0; i < Constants.MEN_OUT_RW.length; ++i) 
             {
                 ListItem listItem = new ListItem();
                 
                 listItem.hourS = "";
                 listItem.minS = "";
                 listItem.secS = "";
                 listItem.pointsS = "";
                 
                 myItems.add(listItem);
                 // -1 tells reclaimFocus that no field has lost focus yet.
                 mTextLostFocusTimestamp = -1;
             }
             
             notifyDataSetChanged();
         }
         private LayoutInflater mInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         private EditText mText;
         private EditText mText1;
         private EditText mText2;
         private EditText mText3;
         private long mTextLostFocusTimestamp;
  
         @Override
         public int getCount() {
             // The count comes from Constants.MEN_OUT_RW, which matches the number of items built
             // in the constructor.
             return Constants.MEN_OUT_RW.length;
         }
  
         @Override
         public Object getItem(int position) {
             // This returns the position itself, not the ListItem; read myItems to get the row
             // data.
             return position;
         }
  
         @Override
         public long getItemId(int position) {
             return position;
         }
         
         // refocus a field that lost focus less than 250 ms ago
         private void reclaimFocus(View v, long timestamp) {
             // A value of -1 means no loss of focus has been recorded. For example, if focus was
             // lost at 1000 ms and this runs at 1200 ms, the gap of 200 is under 250 and focus
             // returns; at 1300 ms it does not.
             if (timestamp != -1 && System.currentTimeMillis() - timestamp < 250) {
                 v.requestFocus();
             }
         }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            x=5;
            // A ViewHolder keeps references to children views to avoid
            // unneccessary calls
            // to findViewById() on each row.
            final ViewHolder holder;

            // When convertView is not null, we can reuse it directly, there is no
            // need
            // to re-inflate it. We only inflate a new View when the view supplied
            // by ListView is null.
            if (convertView == null) {
                holder = new ViewHolder();

                // Creates a ViewHolder and stores references to the children
                // views
                // we want to bind data to.
                convertView = mInflater.inflate(R.layout.row, null);

                holder.hourInput = (EditText) convertView.findViewById(R.id.score_input_hour);
                if( mText != null ) holder.hourInput.setText( mText.getText() );
                mText = holder.hourInput;
                mText.setOnFocusChangeListener(this);
                // Takes focus back if the timestamp shows focus was lost less than 250 ms ago. The
                // same check runs for every input created here.
                reclaimFocus( mText, mTextLostFocusTimestamp );

                holder.minInput = (EditText) convertView.findViewById(R.id.score_input_min);
                if( mText != null ) holder.minInput.setText( mText.getText() );
                mText1 = holder.minInput;
                mText1.setOnFocusChangeListener(this);
                reclaimFocus( mText1, mTextLostFocusTimestamp );

                holder.secInput = (EditText) convertView.findViewById(R.id.score_input_sec);
                mText2 = holder.secInput;
                mText2.setOnFocusChangeListener(this);
                reclaimFocus( mText2, mTextLostFocusTimestamp );

                holder.pointsInput = (EditText) convertView.findViewById(R.id.points_input);
                mText3 = holder.pointsInput;
                mText3.setOnFocusChangeListener(this);
                reclaimFocus( mText3, mTextLostFocusTimestamp );

                holder.toPoints = (Button) convertView.findViewById(R.id.to_points);
                holder.toScore = (Button) convertView.findViewById(R.id.to_score);
                holder.rowLine = convertView.findViewById(R.id.row_line);

                holder.discTxt = (TextView) convertView.findViewById(R.id.disc_txt);

                holder.deleteScore = (ImageButton) convertView.findViewById(R.id.score_delete);
                holder.deletePoints = (ImageButton) convertView.findViewById(R.id.points_delete);

                holder.hourInput.setTypeface(lightitalic);
                holder.minInput.setTypeface(lightitalic);
                holder.secInput.setTypeface(lightitalic);
                holder.pointsInput.setTypeface(lightitalic);
                holder.toPoints.setTypeface(light);
                holder.toScore.setTypeface(light);
                holder.discTxt.setTypeface(semibold);

                holder.pozadina=(LinearLayout)convertView.findViewById(R.id.pozadinaRow);

                // tema 1 selects light colours and drawables, and any other value selects dark.
                // The focus listeners apply the same test when they restore the row colours.
                if(tema==1){
                    holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                    holder.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                    holder.toPoints.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.button_list_selector_light));
                    holder.toScore.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.button_list_selector_light));
                    holder.rowLine.setBackgroundColor(getResources().getColor(R.color.light_row_line));
                    holder.pointsInput.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.edit_txt_selector_light));
                    holder.hourInput.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.edit_txt_selector_light));
                    holder.minInput.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.edit_txt_selector_light));
                    holder.secInput.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.edit_txt_selector_light));
                    holder.pointsInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder.pointsInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder.pointsInput.setHighlightColor(getResources().getColor(R.color.light_highlight));

                    holder.hourInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder.hourInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder.hourInput.setHighlightColor(getResources().getColor(R.color.light_highlight));

                    holder.minInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder.minInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder.minInput.setHighlightColor(getResources().getColor(R.color.light_highlight));

                    holder.secInput.setTextColor(getResources().getColor(R.color.light_edit_text_text_color));
                    holder.secInput.setHintTextColor(getResources().getColor(R.color.light_hint));
                    holder.secInput.setHighlightColor(getResources().getColor(R.color.light_highlight));

                }
                else{
                    holder.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                    holder.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                    holder.toPoints.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    holder.toScore.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_list_selector_dark));
                    holder.rowLine.setBackgroundColor(getResources().getColor(R.color.dark_row_line));
                    holder.pointsInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder.hourInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder.minInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder.secInput.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_txt_selector_dark));
                    holder.pointsInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder.pointsInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder.pointsInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));

                    holder.hourInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder.hourInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder.hourInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));

                    holder.minInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder.minInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder.minInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));

                    holder.secInput.setTextColor(getResources().getColor(R.color.dark_edit_text_text_color));
                    holder.secInput.setHintTextColor(getResources().getColor(R.color.dark_hint));
                    holder.secInput.setHighlightColor(getResources().getColor(R.color.dark_highlight));
                }

                // The reuse branch reads this tag back, so the theme and typeface setup above runs
                // only once per inflated row.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The label is indexed by position, so Constants.MEN_OUT_RW needs an entry for every
            // row index.
            holder.discTxt.setText(Constants.MEN_OUT_RW[position]);

            holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
            // Each input's id is replaced with the row position so the focus listeners below can
            // get the row back with v.getId(). Children are therefore looked up by resource id
            // only at inflate time, before this overwrite. A recycled row reaches them through the
            // ViewHolder tag instead.
            holder.hourInput.setId(position);

            holder.minInput.setText(((ListItem) myItems.get(position)).minS);
            holder.minInput.setId(position);

            holder.secInput.setText(((ListItem) myItems.get(position)).secS);
            holder.secInput.setId(position);

            holder.pointsInput.setText(((ListItem) myItems.get(position)).pointsS);
            holder.pointsInput.setId(position);

            /*
             * OnBlur metode
             */
            final ViewHolder holder2=holder;
            holder.hourInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        // The row index comes from the view id set during binding, not from the
                        // captured position, so the text is saved to whichever row this view shows
                        // now. Losing focus stores the typed text in myItems and restores the
                        // hint. Gaining focus clears the hint and highlights the row.
                        int position = v.getId();
                        EditText HourInput = (EditText) v;
                        ((ListItem) myItems.get(position)).hourS = HourInput.getText()
                                .toString();
                        holder2.hourInput.setHint("H");
                        if(tema==1){
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        }
                        else{
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    }
                    else{
                        holder2.hourInput.setHint("");
                        if(tema==1){
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else{
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });
            holder.minInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        // Same save-on-blur and highlight rule as the hour field, for minutes.
                        int position = v.getId();
                        EditText MinInput = (EditText) v;
                        ((ListItem) myItems.get(position)).minS = MinInput.getText()
                                .toString();
                        holder2.minInput.setHint("Min");
                        if(tema==1){
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        }
                        else{
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    }
                    else{
                        holder2.minInput.setHint("");
                        if(tema==1){
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else{
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });
            holder.secInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        // Same save-on-blur and highlight rule as the hour field, for seconds.
                        int position = v.getId();
                        EditText SecInput = (EditText) v;
                        ((ListItem) myItems.get(position)).secS = SecInput.getText()
                                .toString();
                        holder2.secInput.setHint("Sec");
                        if(tema==1){
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        }
                        else{
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    }
                    else{
                        holder2.secInput.setHint("");
                        if(tema==1){
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else{
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });
            holder.pointsInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        // Same save-on-blur and highlight rule as the hour field, for points.
                        int position = v.getId();
                        EditText PointsInput = (EditText) v;
                        ((ListItem) myItems.get(position)).pointsS = PointsInput
                                .getText().toString();
                        holder2.pointsInput.setHint("Points");
                        if(tema==1){
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaLight));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada));
                        }
                        else{
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.pozadinaDark));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada));
                        }
                    }
                    else{
                        holder2.pointsInput.setHint("");
                        if(tema==1){
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.light_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.light_tekst_kada_stisne));
                        }
                        else{
                            holder2.pozadina.setBackgroundColor(getResources().getColor(R.color.dark_pozadinaRow));
                            holder2.discTxt.setTextColor(getResources().getColor(R.color.dark_tekst_kada_stisne));
                        }
                    }
                }
            });
            holder.hourInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the hour field toggles the soft keyboard and takes focus. Nothing
                    // happens if the input method service is unavailable.
                    InputMethodManager m = (InputMethodManager)
                            getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (m != null) {
                        m.toggleSoftInput(0,
                                InputMethodManager.HIDE_IMPLICIT_ONLY);
                        holder2.hourInput.requestFocus();

                    }
                }
            });

            Log.d("TXT", holder.secInput.getText().toString());
            // Rows 0 and 1 hide the hour field. This matches toScore, which fills only minutes and
            // seconds for those rows. Their hidden hour text is still read when converting to
            // points, and counts as 0 when empty.
            if (position == 0 || position == 1) {
                holder.hourInput.setVisibility(View.GONE);
                holder.minInput.setVisibility(View.VISIBLE);
                holder.secInput.setVisibility(View.VISIBLE);
                holder.hourInput.setHint("H");
                holder.minInput.setHint("Min");
                holder.secInput.setHint("Sec");

            } else {
                holder.hourInput.setVisibility(View.VISIBLE);
                holder.minInput.setVisibility(View.VISIBLE);
                holder.secInput.setVisibility(View.VISIBLE);
                holder.hourInput.setHint("H");
                holder.minInput.setHint("Min");
                holder.secInput.setHint("Sec");
            }

            // Row 6 hides its separator. INVISIBLE keeps the space, so all rows keep the same
            // height.
            if (position == 6) {
                holder.rowLine.setVisibility(View.INVISIBLE);
            } else {
                holder.rowLine.setVisibility(View.VISIBLE);
            }

            /*
             * OnClick metode
             */

            holder.toPoints.setTag(holder);
            // The listener is registered again on every bind, so the captured final position
            // always matches the row this view currently shows.
            holder.toPoints.setOnClickListener(new View.OnClickListener()
                                               {
                                                   @Override
                                                   public void onClick(View v) {
                                                       double input;
                                                       double rez;

                                                       ViewHolder holder = (ViewHolder) v.getTag();

                                                       // One branch per row index. Only the A and B table
                                                       // entries differ between rows 0 to 6, and c is
                                                       // always 0. After scoring, all four texts are
                                                       // written back to myItems so a recycled view shows
                                                       // them again.
                                                       if (position == 0) {
                                                           double a = Constants.MEN_OUT_RW_A[position];
                                                           double b = Constants.MEN_OUT_RW_B[position];
                                                           double c = 0;
                                                           String sec = holder.secInput.getText().toString();
                                                           String minS = holder.minInput.getText().toString();
                                                           String hourS = holder.hourInput.getText().toString();
                                                           double sec1;
                                                           // An empty field counts as 0 and is filled with "0",
                                                           // so the row shows the value that was actually used.
                                                           if (sec.matches("\\.?")) {
                                                               sec1 = 0;
                                                               holder.secInput.setText("0");
                                                           } else {
                                                               sec1 = Double.parseDouble(sec);
                                                           }
                                                           double min1;
                                                           if (minS.matches("")) {
                                                               min1 = 0;
                                                               holder.minInput.setText("0");
                                                           } else {
                                                               min1 = Double.parseDouble(minS) * 60;
                                                           }
                                                           double hour1;
                                                           if (hourS.matches("")) {
                                                               hour1 = 0;
                                                               holder.hourInput.setText("0");
                                                           } else {
                                                               hour1 = Double.parseDouble(hourS) * 3600;
                                                           }
                                                           // Total time in seconds. For example, 1 h 2 min 3.5
                                                           // s gives 3600 + 120 + 3.5 = 3723.5.
                                                           input = sec1 + min1 + hour1;

                                                           // Times above b are lowered to b before scoring, so
                                                           // anything beyond b scores the same as b.
                                                           if (input > b) {
                                                               input = b;
                                                           }

                                                           // TrackFunc receives the clamped time in seconds
                                                           // together with this row's a and b.
                                                           rez = Formulas.TrackFunc(input, a, b, c);
                                                           System.out.println(input);
                                                           // A total below one second gives 0 points instead of
                                                           // the formula result. Otherwise the int cast
                                                           // truncates toward zero, so 812.9 is shown as 812.
                                                           if (input >= 1)
                                                               holder.pointsInput.setText(String.valueOf((int) rez));
                                                           else
                                                               holder.pointsInput.setText("0");

                                                           ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).hourS = holder2.hourInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).minS = holder2.minInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).secS = holder2.secInput
                                                                   .getText().toString();
                                                       }
                                                       if (position == 1) {
                                                           double a = Constants.MEN_OUT_RW_A[position];
                                                           double b = Constants.MEN_OUT_RW_B[position];
                                                           double c = 0;
                                                           String sec = holder.secInput.getText().toString();
                                                           String minS = holder.minInput.getText().toString();
                                                           String hourS = holder.hourInput.getText().toString();
                                                           double sec1;
                                                           if (sec.matches("\\.?")) {
                                                               sec1 = 0;
                                                               holder.secInput.setText("0");
                                                           } else {
                                                               sec1 = Double.parseDouble(sec);
                                                           }
                                                           double min1;
                                                           if (minS.matches("")) {
                                                               min1 = 0;
                                                               holder.minInput.setText("0");
                                                           } else {
                                                               min1 = Double.parseDouble(minS) * 60;
                                                           }
                                                           double hour1;
                                                           if (hourS.matches("")) {
                                                               hour1 = 0;
                                                               holder.hourInput.setText("0");
                                                           } else {
                                                               hour1 = Double.parseDouble(hourS) * 3600;
                                                           }
                                                           input = sec1 + min1 + hour1;

                                                           if (input > b) {
                                                               input = b;
                                                           }

                                                           rez = Formulas.TrackFunc(input, a, b, c);
                                                           System.out.println(input);
                                                           if (input >= 1)
                                                               holder.pointsInput.setText(String.valueOf((int) rez));
                                                           else
                                                               holder.pointsInput.setText("0");

                                                           ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).hourS = holder2.hourInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).minS = holder2.minInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).secS = holder2.secInput
                                                                   .getText().toString();
                                                       }
                                                       if (position == 2) {
                                                           double a = Constants.MEN_OUT_RW_A[position];
                                                           double b = Constants.MEN_OUT_RW_B[position];
                                                           double c = 0;
                                                           String sec = holder.secInput.getText().toString();
                                                           String minS = holder.minInput.getText().toString();
                                                           String hourS = holder.hourInput.getText().toString();
                                                           double sec1;
                                                           if (sec.matches("\\.?")) {
                                                               sec1 = 0;
                                                               holder.secInput.setText("0");
                                                           } else {
                                                               sec1 = Double.parseDouble(sec);
                                                           }
                                                           double min1;
                                                           if (minS.matches("")) {
                                                               min1 = 0;
                                                               holder.minInput.setText("0");
                                                           } else {
                                                               min1 = Double.parseDouble(minS) * 60;
                                                           }
                                                           double hour1;
                                                           if (hourS.matches("")) {
                                                               hour1 = 0;
                                                               holder.hourInput.setText("0");
                                                           } else {
                                                               hour1 = Double.parseDouble(hourS) * 3600;
                                                           }
                                                           input = sec1 + min1 + hour1;

                                                           if (input > b) {
                                                               input = b;
                                                           }

                                                           rez = Formulas.TrackFunc(input, a, b, c);
                                                           System.out.println(input);
                                                           if (input >= 1)
                                                               holder.pointsInput.setText(String.valueOf((int) rez));
                                                           else
                                                               holder.pointsInput.setText("0");
                                                           ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).hourS = holder2.hourInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).minS = holder2.minInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).secS = holder2.secInput
                                                                   .getText().toString();
                                                       }
                                                       if (position == 3) {
                                                           double a = Constants.MEN_OUT_RW_A[position];
                                                           double b = Constants.MEN_OUT_RW_B[position];
                                                           double c = 0;
                                                           String sec = holder.secInput.getText().toString();
                                                           String minS = holder.minInput.getText().toString();
                                                           String hourS = holder.hourInput.getText().toString();
                                                           double sec1;
                                                           if (sec.matches("\\.?")) {
                                                               sec1 = 0;
                                                               holder.secInput.setText("0");
                                                           } else {
                                                               sec1 = Double.parseDouble(sec);
                                                           }
                                                           double min1;
                                                           if (minS.matches("")) {
                                                               min1 = 0;
                                                               holder.minInput.setText("0");
                                                           } else {
                                                               min1 = Double.parseDouble(minS) * 60;
                                                           }
                                                           double hour1;
                                                           if (hourS.matches("")) {
                                                               hour1 = 0;
                                                               holder.hourInput.setText("0");
                                                           } else {
                                                               hour1 = Double.parseDouble(hourS) * 3600;
                                                           }
                                                           input = sec1 + min1 + hour1;

                                                           if (input > b) {
                                                               input = b;
                                                           }

                                                           rez = Formulas.TrackFunc(input, a, b, c);
                                                           System.out.println(input);

                                                           if (input >= 1)
                                                               holder.pointsInput.setText(String.valueOf((int) rez));
                                                           else
                                                               holder.pointsInput.setText("0");

                                                           ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).hourS = holder2.hourInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).minS = holder2.minInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).secS = holder2.secInput
                                                                   .getText().toString();
                                                       }
                                                       if (position == 4) {
                                                           double a = Constants.MEN_OUT_RW_A[position];
                                                           double b = Constants.MEN_OUT_RW_B[position];
                                                           double c = 0;
                                                           String sec = holder.secInput.getText().toString();
                                                           String minS = holder.minInput.getText().toString();
                                                           String hourS = holder.hourInput.getText().toString();
                                                           double sec1;
                                                           if (sec.matches("\\.?")) {
                                                               sec1 = 0;
                                                               holder.secInput.setText("0");
                                                           } else {
                                                               sec1 = Double.parseDouble(sec);
                                                           }
                                                           double min1;
                                                           if (minS.matches("")) {
                                                               min1 = 0;
                                                               holder.minInput.setText("0");
                                                           } else {
                                                               min1 = Double.parseDouble(minS) * 60;
                                                           }
                                                           double hour1;
                                                           if (hourS.matches("")) {
                                                               hour1 = 0;
                                                               holder.hourInput.setText("0");
                                                           } else {
                                                               hour1 = Double.parseDouble(hourS) * 3600;
                                                           }
                                                           input = sec1 + min1 + hour1;

                                                           if (input > b) {
                                                               input = b;
                                                           }

                                                           rez = Formulas.TrackFunc(input, a, b, c);
                                                           System.out.println(input);

                                                           if (input >= 1)
                                                               holder.pointsInput.setText(String.valueOf((int) rez));
                                                           else
                                                               holder.pointsInput.setText("0");

                                                           ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).hourS = holder2.hourInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).minS = holder2.minInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).secS = holder2.secInput
                                                                   .getText().toString();
                                                       }
                                                       if (position == 5) {
                                                           double a = Constants.MEN_OUT_RW_A[position];
                                                           double b = Constants.MEN_OUT_RW_B[position];
                                                           double c = 0;
                                                           String sec = holder.secInput.getText().toString();
                                                           String minS = holder.minInput.getText().toString();
                                                           String hourS = holder.hourInput.getText().toString();
                                                           double sec1;
                                                           if (sec.matches("\\.?")) {
                                                               sec1 = 0;
                                                               holder.secInput.setText("0");
                                                           } else {
                                                               sec1 = Double.parseDouble(sec);
                                                           }
                                                           double min1;
                                                           if (minS.matches("")) {
                                                               min1 = 0;
                                                               holder.minInput.setText("0");
                                                           } else {
                                                               min1 = Double.parseDouble(minS) * 60;
                                                           }
                                                           double hour1;
                                                           if (hourS.matches("")) {
                                                               hour1 = 0;
                                                               holder.hourInput.setText("0");
                                                           } else {
                                                               hour1 = Double.parseDouble(hourS) * 3600;
                                                           }
                                                           input = sec1 + min1 + hour1;

                                                           if (input > b) {
                                                               input = b;
                                                           }
                                                           rez = Formulas.TrackFunc(input, a, b, c);
                                                           System.out.println(input);

                                                           if (input >= 1)
                                                               holder.pointsInput.setText(String.valueOf((int) rez));
                                                           else
                                                               holder.pointsInput.setText("0");

                                                           ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).hourS = holder2.hourInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).minS = holder2.minInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).secS = holder2.secInput
                                                                   .getText().toString();
                                                       }

                                                       if (position == 6) {
                                                           double a = Constants.MEN_OUT_RW_A[position];
                                                           double b = Constants.MEN_OUT_RW_B[position];
                                                           double c = 0;
                                                           String sec = holder.secInput.getText().toString();
                                                           String minS = holder.minInput.getText().toString();
                                                           String hourS = holder.hourInput.getText().toString();
                                                           double sec1;
                                                           if (sec.matches("\\.?")) {
                                                               sec1 = 0;
                                                               holder.secInput.setText("0");
                                                           } else {
                                                               sec1 = Double.parseDouble(sec);
                                                           }
                                                           double min1;
                                                           if (minS.matches("")) {
                                                               min1 = 0;
                                                               holder.minInput.setText("0");
                                                           } else {
                                                               min1 = Double.parseDouble(minS) * 60;
                                                           }
                                                           double hour1;
                                                           if (hourS.matches("")) {
                                                               hour1 = 0;
                                                               holder.hourInput.setText("0");
                                                           } else {
                                                               hour1 = Double.parseDouble(hourS) * 3600;
                                                           }
                                                           input = sec1 + min1 + hour1;

                                                           if (input > b) {
                                                               input = b;
                                                           }

                                                           rez = Formulas.TrackFunc(input, a, b, c);
                                                           System.out.println(input);
                                                           if (input >= 1)
                                                               holder.pointsInput.setText(String.valueOf((int) rez));
                                                           else
                                                               holder.pointsInput.setText("0");

                                                           ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).hourS = holder2.hourInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).minS = holder2.minInput
                                                                   .getText().toString();
                                                           ((ListItem) myItems.get(position)).secS = holder2.secInput
                                                                   .getText().toString();
                                                       }

                                                   }
                                               }
            );

            holder.toScore.setTag(holder);
            // Reverse conversion, from points to a time. It uses the same per-row a and b as
            // toPoints, plus a fixed points cap per row.
            holder.toScore.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    ViewHolder holder = (ViewHolder) v.getTag();

                    // Rows 0 and 1 store points, seconds and minutes only, because their hour
                    // field is hidden.
                    if (position == 0) {

                        double a = Constants.MEN_OUT_RW_A[position];
                        double b = Constants.MEN_OUT_RW_B[position];
                        double c = 0;
                        String rezs = holder.pointsInput.getText().toString();
                        double rez;

                        double input;
                        double ret[];

                        try {
                            input = Double.parseDouble(rezs);
                            // Points above this row's cap are lowered to the cap. Empty or
                            // unparsable text becomes 0, and the field is reset to "0". Each of
                            // rows 0 to 6 has its own cap.
                            if (input > 3038) {
                                input = 3038;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nfe) {
                            input = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        // The result is treated as seconds: it is compared against 60 and written
                        // into the seconds field.
                        rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        // Results over 60 seconds are split by Formulas.ToMinutesFunc. Element 0
                        // goes to minutes as a truncated int, and element 1 goes to seconds
                        // unformatted. At 60 or less, seconds get rez directly and minutes get
                        // "0".
                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToMinutesFunc(rez);
                            System.out.println(((int) ret[0]));
                            System.out.println(ret[1]);

                            holder.minInput.setText(String.valueOf(((int) ret[0])));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText()
                                .toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText()
                                .toString();

                    }
                    if (position == 1) {

                        double a = Constants.MEN_OUT_RW_A[position];
                        double b = Constants.MEN_OUT_RW_B[position];
                        double c = 0;
                        String rezs = holder.pointsInput.getText().toString();
                        double rez;

                        double input;
                        double ret[];

                        try {
                            input = Double.parseDouble(rezs);
                            if (input > 3075) {
                                input = 3075;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nfe) {
                            input = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToMinutesFunc(rez);
                            System.out.println(((int) ret[0]));
                            System.out.println(ret[1]);

                            holder.minInput.setText(String.valueOf(((int) ret[0])));
                            holder.secInput.setText(String.valueOf(ret[1]));

                        } else {
                            holder.secInput.setText(String.valueOf(rez));
                            holder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText()
                                .toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText()
                                .toString();
                    }
                    if (position == 2) {
                        double a = Constants.MEN_OUT_RW_A[position];
                        double b = Constants.MEN_OUT_RW_B[position];
                        double c = 0;
                        String rezs = holder.pointsInput.getText().toString();
                        double rez;

                        double input;
                        double ret[];

                        try {
                            input = Double.parseDouble(rezs);
                            if (input > 3298) {
                                input = 3298;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nfe) {
                            input = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            // Rows 2 to 6 are split by Formulas.ToHoursFunc into hours, minutes
                            // and seconds. Hours and minutes are truncated to int, and seconds
                            // keep their fraction.
                            ret = Formulas.ToHoursFunc(rez);
                            System.out.println(((int) ret[0]));
                            System.out.println(ret[1]);
                            System.out.println(ret[2]);

                            holder.hourInput.setText(String.valueOf(((int) ret[0])));
                            holder.minInput.setText(String.valueOf((int) ret[1]));
                            holder.secInput.setText(String.valueOf(ret[2]));

                        } else {
                            // At 60 seconds or less, hours and minutes are written as "0", so
                            // stale values from an earlier result do not remain.
                            holder.hourInput.setText("0");
                            holder.minInput.setText("0");
                            holder.secInput.setText(String.valueOf(rez));
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText()
                                .toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText()
                                .toString();
                        ((ListItem) myItems.get(position)).hourS = holder2.hourInput
                                .getText().toString();

                    }
                    if (position == 3) {

                        double a = Constants.MEN_OUT_RW_A[position];
                        double b = Constants.MEN_OUT_RW_B[position];
                        double c = 0;
                        String rezs = holder.pointsInput.getText().toString();
                        double rez;

                        double input;
                        double ret[];

                        try {
                            input = Double.parseDouble(rezs);
                            if (input > 3325) {
                                input = 3325;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nfe) {
                            input = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToHoursFunc(rez);
                            System.out.println(((int) ret[0]));
                            System.out.println(ret[1]);
                            System.out.println(ret[2]);

                            holder.hourInput.setText(String.valueOf(((int) ret[0])));
                            holder.minInput.setText(String.valueOf(((int) ret[1])));
                            holder.secInput.setText(String.valueOf(ret[2]));

                        } else {
                            holder.hourInput.setText("0");
                            holder.minInput.setText("0");
                            holder.secInput.setText(String.valueOf(rez));
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText()
                                .toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText()
                                .toString();
                        ((ListItem) myItems.get(position)).hourS = holder2.hourInput
                                .getText().toString();
                    }

                    if (position == 4) {

                        double a = Constants.MEN_OUT_RW_A[position];
                        double b = Constants.MEN_OUT_RW_B[position];
                        double c = 0;
                        String rezs = holder.pointsInput.getText().toString();
                        double rez;

                        double input;
                        double ret[];

                        try {
                            input = Double.parseDouble(rezs);
                            if (input > 3100) {
                                input = 3100;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nfe) {
                            input = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToHoursFunc(rez);
                            System.out.println(((int) ret[0]));
                            System.out.println(ret[1]);
                            System.out.println(ret[2]);

                            holder.hourInput.setText(String.valueOf(((int) ret[0])));
                            holder.minInput.setText(String.valueOf(((int) ret[1])));
                            holder.secInput.setText(String.valueOf(ret[2]));

                        } else {
                            holder.hourInput.setText("0");
                            holder.minInput.setText("0");
                            holder.secInput.setText(String.valueOf(rez));
                        }

                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText()
                                .toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText()
                                .toString();
                        ((ListItem) myItems.get(position)).hourS = holder2.hourInput
                                .getText().toString();
                    }

                    if (position == 5) {

                        double a = Constants.MEN_OUT_RW_A[position];
                        double b = Constants.MEN_OUT_RW_B[position];
                        double c = 0;
                        String rezs = holder.pointsInput.getText().toString();
                        double rez;

                        double input;
                        double ret[];

                        try {
                            input = Double.parseDouble(rezs);
                            if (input > 2991) {
                                input = 2991;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nfe) {
                            input = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToHoursFunc(rez);
                            System.out.println(((int) ret[0]));
                            System.out.println(ret[1]);
                            System.out.println(ret[2]);

                            holder.hourInput.setText(String.valueOf(((int) ret[0])));
                            holder.minInput.setText(String.valueOf(((int) ret[1])));
                            holder.secInput.setText(String.valueOf(ret[2]));

                        } else {
                            holder.hourInput.setText("0");
                            holder.minInput.setText("0");
                            holder.secInput.setText(String.valueOf(rez));
                        }
                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText()
                                .toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText()
                                .toString();
                        ((ListItem) myItems.get(position)).hourS = holder2.hourInput
                                .getText().toString();
                    }

                    if(position==6){
                        double a = Constants.MEN_OUT_RW_A[position];
                        double b = Constants.MEN_OUT_RW_B[position];
                        double c = 0;
                        String rezs = holder.pointsInput.getText().toString();
                        double rez;

                        double input;
                        double ret[];

                        try {
                            input = Double.parseDouble(rezs);
                            if (input > 2939) {
                                input = 2939;
                            }
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException nfe) {
                            input = 0;
                            holder.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            ret = Formulas.ToHoursFunc(rez);
                            System.out.println(((int) ret[0]));
                            System.out.println(ret[1]);
                            System.out.println(ret[2]);

                            holder.hourInput.setText(String.valueOf(((int) ret[0])));
                            holder.minInput.setText(String.valueOf(((int) ret[1])));
                            holder.secInput.setText(String.valueOf(ret[2]));

                        } else {
                            holder.hourInput.setText("0");
                            holder.minInput.setText("0");
                            holder.secInput.setText(String.valueOf(rez));
                        }
                        ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = holder2.secInput.getText()
                                .toString();
                        ((ListItem) myItems.get(position)).minS = holder2.minInput.getText()
                                .toString();
                        ((ListItem) myItems.get(position)).hourS = holder2.hourInput
                                .getText().toString();

                    }

                }
            });

            /*
             * OnEnterAction metode
             */

            holder.pointsInput.setTag(holder);
            holder.pointsInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
            {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // 6 is EditorInfo.IME_ACTION_DONE. Done on the points field runs the toScore
                    // conversion and then hides the keyboard. Returning false leaves the action
                    // unconsumed, so default handling still runs.
                    if (actionId == 6) {
                        holder2.toScore.performClick();
                        hideKeyboard();
                    }
                    return false;
                }
            });

            holder.secInput.setTag(holder);
            holder.secInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The tag holds the same ViewHolder as the outer holder2. This local reads it
                    // from the view and shadows that name.
                    ViewHolder holder2 = (ViewHolder) v.getTag();

                    // Done on the seconds field runs the toPoints conversion, the opposite
                    // direction from the points field.
                    if (actionId == 6) {
                        holder2.toPoints.performClick();
                        hideKeyboard();
                    }
                    return false;
                }
            });

            /*
             * OnClick - Delete metode
             */

            holder.deleteScore.setTag(holder);
            holder.deleteScore.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    ViewHolder holder = (ViewHolder) v.getTag();

                    // Clears the three time fields and writes the empty strings back to myItems,
                    // so a recycled view does not bring the old time back. Focus moves to seconds
                    // so the user can type straight away.
                    holder.secInput.setText("");
                    holder.minInput.setText("");
                    holder.hourInput.setText("");
                    holder.secInput.requestFocus();

                    ((ListItem) myItems.get(position)).secS = holder2.secInput.getText()
                            .toString();
                    ((ListItem) myItems.get(position)).minS = holder2.minInput.getText()
                            .toString();
                    ((ListItem) myItems.get(position)).hourS = holder2.hourInput.getText()
                            .toString();
                }
            });

            holder.deletePoints.setTag(holder);
            holder.deletePoints.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    ViewHolder holder = (ViewHolder) v.getTag();

                    // Clears points in both the field and myItems, then focuses the field.
                    holder.pointsInput.setText("");
                    holder.pointsInput.requestFocus();
                    ((ListItem) myItems.get(position)).pointsS = holder2.pointsInput
                            .getText().toString();
                }
            });

            return convertView;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only the field currently held in mText records a timestamp. Every other field is
            // ignored here. reclaimFocus reads this value.
            if (v == mText && !hasFocus) {
                mTextLostFocusTimestamp = System.currentTimeMillis();
            }
        }

        /**
         * Caches a row's child views. It is stored as the row's tag at inflate time, and on each
         * button and input that needs to find its row again.
         */
        private class ViewHolder {
            public EditText hourInput;
            public EditText minInput;
            public EditText secInput;
            public EditText pointsInput;
            public Button toPoints;
            public Button toScore;
            public View rowLine;
            public TextView discTxt;
            public ImageButton deleteScore;
            public ImageButton deletePoints;
            public LinearLayout pozadina;
        }
     }

    /**
     * Row list sized by Constants.MEN_OUT_S_H_R. Each item starts with all four fields empty.
     */
    class ListAdapterSprints extends BaseAdapter implements View.OnFocusChangeListener {

        /**
         * Row text exactly as typed. Every field starts as an empty string.
         */
        class ListItem {
            String hourS;
            String minS;
            String secS;
            String pointsS;
        }

        /**
         * Same rule as the other adapter: build it only once the Activity has its context.
         */
        private LayoutInflater mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        /**
         * Holds ListItem objects indexed by row position, filled by the constructor.
         */
        public ArrayList myItems = new ArrayList();
        private EditText mText;
        private EditText mText1;
        private EditText mText2;
        private EditText mText3;

        private long mTextLostFocusTimestamp;

        public ListAdapterSprints() {
            // One empty ListItem per entry in MEN_OUT_S_H_R. getCount uses the same length, so
            // items and rows stay in step.
            for (int i = 0; i < Constants.MEN_OUT_S_H_R.length; i++) {
                ListItem listItem = new ListItem();
                listItem.hourS = "";
                listItem.minS = "";
                listItem.secS = "";
                listItem.pointsS = "";

                myItems.add(listItem);
                // -1 is the never-lost sentinel that reclaimFocus checks.
                mTextLostFocusTimestamp = -1;
            }
            notifyDataSetChanged();
        }

        // Gives focus back to the view if it was lost less than 250 ms ago
        private void reclaimFocus(View v, long timestamp) {
            // -1 means focus has never been lost, so nothing is reclaimed. Elapsed time is
            // measured on the wall clock.
            if (timestamp != -1 && System.currentTimeMillis() - timestamp < 250)
                v.requestFocus();
        }

        @Override
        public int getCount() {
            return Constants.MEN_OUT_S_H_R.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position, not the ListItem. Row data is read from myItems
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // this method is called for every row
            x = 1;
            final ViewHolder holder;
            // Views are inflated and styled only when no view is recycled. A reused view keeps its
            // holder through setTag and getTag, so styling is not repeated on reuse.
            if (convertView == null) {

                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.row, null);

                holder.hourInput = (EditText) convertView
                        .findViewById(R.id.score_input_hour);
                holder.hourInput.setFilters(new InputFilter[] { new MinMax("0",
                        "60") });
                // At inflation, text from the last field this adapter tracked as mText is carried
                // into the new hour field before mText is moved to it.
                if (mText != null) {
                    // transfer text from EditText field that has just lost
                    // focus to the new one
                    holder.hourInput.setText(mText.getText());
                }
                this.mText = holder.hourInput;
                mText.setOnFocusChangeListener(this);
                reclaimFocus(mText, mTextLostFocusTimestamp);
                holder.minInput = (EditText) convertView
                        .findViewById(R.id.score_input_min);
                holder.minInput.setFilters(new InputFilter[] { new MinMax("0", "60") });
                // By this point mText already refers to this row's hourInput, assigned just above,
                // so this copies that field's text. Any text copied at inflation is overwritten
                // further down when the row is bound from myItems.
                if (mText != null) {
                    // transfer text from EditText field that has just lost
                    // focus to the new one
                    holder.minInput.setText(mText.getText());
                }
                this.mText1 = holder.minInput;
                mText1.setOnFocusChangeListener(this);
                reclaimFocus(mText1, mTextLostFocusTimestamp);

                holder.secInput = (EditText) convertView
                        .findViewById(R.id.score_input_sec);
                holder.secInput.setFilters(new InputFilter[] { new MinMax("0", "60") });
                this.mText2 = holder.secInput;
                mText2.setOnFocusChangeListener(this);
                reclaimFocus(mText2, mTextLostFocusTimestamp);

                holder.pointsInput = (EditText) convertView
                        .findViewById(R.id.points_input);
                this.mText3 = holder.pointsInput;
                mText3.setOnFocusChangeListener(this);
                reclaimFocus(mText3, mTextLostFocusTimestamp);

                holder.toPoints = (Button) convertView
                        .findViewById(R.id.to_points);
                holder.toScore = (Button) convertView
                        .findViewById(R.id.to_score);
                holder.rowLine = (View) convertView.findViewById(R.id.row_line);
                holder.discTxt = (TextView) convertView
                        .findViewById(R.id.disc_txt);
                holder.deletePoints = (ImageButton) convertView
                        .findViewById(R.id.points_delete);
                holder.deleteScore = (ImageButton) convertView
                        .findViewById(R.id.score_delete);

                holder.hourInput.setTypeface(lightitalic);
                holder.minInput.setTypeface(lightitalic);
                holder.secInput.setTypeface(lightitalic);
                holder.pointsInput.setTypeface(lightitalic);
                holder.toPoints.setTypeface(light);
                holder.toScore.setTypeface(light);
                holder.discTxt.setTypeface(semibold);
                holder.pozadina = (LinearLayout) convertView
                        .findViewById(R.id.pozadinaRow);

                // tema == 1 selects the light colours. Any other value falls through to the dark
                // set. The same rule is used again in every focus listener below.
                if (tema == 1) {
                    holder.pozadina.setBackgroundColor(MenOutdoor.this
                            .getResources().getColor(R.color.pozadinaLight));
                    holder.discTxt.setTextColor(getResources().getColor(
                            R.color.light_tekst_kada));
                    holder.toPoints
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.button_list_selector_light));
                    holder.toScore
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.button_list_selector_light));
                    holder.rowLine.setBackgroundColor(getResources().getColor(
                            R.color.light_row_line));
                    holder.pointsInput
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.edit_txt_selector_light));
                    holder.hourInput
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.edit_txt_selector_light));
                    holder.minInput
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.edit_txt_selector_light));
                    holder.secInput
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.edit_txt_selector_light));
                    holder.pointsInput.setTextColor(getResources().getColor(
                            R.color.light_edit_text_text_color));
                    holder.pointsInput.setHintTextColor(getResources().getColor(
                            R.color.light_hint));
                    holder.pointsInput.setHighlightColor(getResources()
                            .getColor(R.color.light_highlight));
                    holder.hourInput.setTextColor(getResources().getColor(
                            R.color.light_edit_text_text_color));
                    holder.hourInput.setHintTextColor(getResources().getColor(
                            R.color.light_hint));
                    holder.hourInput.setHighlightColor(getResources().getColor(
                            R.color.light_highlight));
                    holder.minInput.setTextColor(getResources().getColor(
                            R.color.light_edit_text_text_color));
                    holder.minInput.setHintTextColor(getResources().getColor(
                            R.color.light_hint));
                    holder.minInput.setHighlightColor(getResources().getColor(
                            R.color.light_highlight));
                    holder.secInput.setTextColor(getResources().getColor(
                            R.color.light_edit_text_text_color));
                    holder.secInput.setHintTextColor(getResources().getColor(
                            R.color.light_hint));
                    holder.secInput.setHighlightColor(getResources().getColor(
                            R.color.light_highlight));

                } else {
                    holder.pozadina.setBackgroundColor(MenOutdoor.this
                            .getResources().getColor(R.color.pozadinaDark));
                    holder.discTxt.setTextColor(getResources().getColor(
                            R.color.dark_tekst_kada));
                    holder.toPoints
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.button_list_selector_dark));
                    holder.toScore
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.button_list_selector_dark));
                    holder.rowLine.setBackgroundColor(getResources().getColor(
                            R.color.dark_row_line));
                    holder.pointsInput
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.edit_txt_selector_dark));
                    holder.hourInput
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.edit_txt_selector_dark));
                    holder.minInput
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.edit_txt_selector_dark));
                    holder.secInput
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.edit_txt_selector_dark));
                    holder.pointsInput.setTextColor(getResources().getColor(
                            R.color.dark_edit_text_text_color));
                    holder.pointsInput.setHintTextColor(getResources().getColor(
                            R.color.dark_hint));
                    holder.pointsInput.setHighlightColor(getResources()
                            .getColor(R.color.dark_highlight));
                    holder.hourInput.setTextColor(getResources().getColor(
                            R.color.dark_edit_text_text_color));
                    holder.hourInput.setHintTextColor(getResources().getColor(
                            R.color.dark_hint));
                    holder.hourInput.setHighlightColor(getResources().getColor(
                            R.color.dark_highlight));
                    holder.minInput.setTextColor(getResources().getColor(
                            R.color.dark_edit_text_text_color));
                    holder.minInput.setHintTextColor(getResources().getColor(
                            R.color.dark_hint));
                    holder.minInput.setHighlightColor(getResources().getColor(
                            R.color.dark_highlight));
                    holder.secInput.setTextColor(getResources().getColor(
                            R.color.dark_edit_text_text_color));
                    holder.secInput.setHintTextColor(getResources().getColor(
                            R.color.dark_hint));
                    holder.secInput.setHighlightColor(getResources().getColor(
                            R.color.dark_highlight));

                }

                // The holder is attached to the row so a recycled view can skip the findViewById
                // and styling work.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.discTxt.setText(Constants.MEN_OUT_S_H_R[position]);
            holder.hourInput.setText(((ListItem) myItems.get(position)).hourS);
            // setId replaces the layout id with the row position, and the focus listeners read it
            // back through v.getId() to find the ListItem to update. After the first bind,
            // findViewById with the R.id of an input no longer finds that field in this row, so
            // the holder is the only way to reach it. That is why all lookups happen once, at
            // inflation.
            holder.hourInput.setId(position);
            holder.minInput.setText(((ListItem) myItems.get(position)).minS);
            holder.minInput.setId(position);
            holder.secInput.setText(((ListItem) myItems.get(position)).secS);
            holder.secInput.setId(position);
            holder.pointsInput
                    .setText(((ListItem) myItems.get(position)).pointsS);
            holder.pointsInput.setId(position);
            // This is the same object as holder. The listeners installed below are replaced on
            // every bind, so on a recycled view they always capture the current position and this
            // row's holder, never the ones from the row the view showed before.
            final ViewHolder boundHolder = holder;
            holder.hourInput
                    .setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            // When focus leaves a field, its text is stored into the ListItem for
                            // the row in the view's id before the hint and colours are restored.
                            // This is the only place a typed value reaches myItems without a
                            // button press.
                            if (!hasFocus) {

                                int position = v.getId();
                                EditText HourInput = (EditText) v;
                                ((ListItem) myItems.get(position)).hourS = HourInput
                                        .getText().toString();

                                boundHolder.hourInput.setHint("H");
                                if (tema == 1) {
                                    boundHolder.pozadina
                                            .setBackgroundColor(getResources()
                                                    .getColor(
                                                            R.color.pozadinaLight));

                                    boundHolder.discTxt
                                            .setTextColor(getResources()
                                                    .getColor(
                                                            R.color.light_tekst_kada));

                                } else {
                                    boundHolder.pozadina
                                            .setBackgroundColor(getResources()
                                                    .getColor(
                                                            R.color.pozadinaDark));

                                    boundHolder.discTxt
                                            .setTextColor(getResources()
                                                    .getColor(
                                                            R.color.dark_tekst_kada));

                                }
                            } else {
                                // On gaining focus, the hint is cleared and the row is drawn in
                                // the highlighted colours. The colours are reset when focus
                                // leaves.
                                boundHolder.hourInput.setHint("");
                                if (tema == 1) {
                                    boundHolder.pozadina
                                            .setBackgroundColor(getResources()
                                                    .getColor(
                                                            R.color.light_pozadinaRow));

                                    boundHolder.discTxt
                                            .setTextColor(getResources()
                                                    .getColor(
                                                            R.color.light_tekst_kada_stisne));

                                } else {
                                    boundHolder.pozadina
                                            .setBackgroundColor(getResources()
                                                    .getColor(
                                                            R.color.dark_pozadinaRow));

                                    boundHolder.discTxt
                                            .setTextColor(getResources()
                                                    .getColor(
                                                            R.color.dark_tekst_kada_stisne));

                                }
                            }
                        }
                    });

            holder.minInput
                    .setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {

                                int position = v.getId();
                                EditText MinInput = (EditText) v;
                                ((ListItem) myItems.get(position)).minS = MinInput
                                        .getText().toString();

                                boundHolder.minInput.setHint("Min");
                                if (tema == 1) {
                                    boundHolder.pozadina
                                            .setBackgroundColor(getResources()
                                                    .getColor(
                                                            R.color.pozadinaLight));

                                    boundHolder.discTxt
                                            .setTextColor(getResources()
                                                    .getColor(
                                                            R.color.light_tekst_kada));

                                } else {
                                    boundHolder.pozadina
                                            .setBackgroundColor(getResources()
                                                    .getColor(
                                                            R.color.pozadinaDark));

                                    boundHolder.discTxt
                                            .setTextColor(getResources()
                                                    .getColor(
                                                            R.color.dark_tekst_kada));

                                }
                            } else {
                                boundHolder.minInput.setHint("");
                                if (tema == 1) {
                                    boundHolder.pozadina
                                            .setBackgroundColor(getResources()
                                                    .getColor(
                                                            R.color.light_pozadinaRow));

                                    boundHolder.discTxt
                                            .setTextColor(getResources()
                                                    .getColor(
                                                            R.color.light_tekst_kada_stisne));

                                } else {
                                    boundHolder.pozadina
                                            .setBackgroundColor(getResources()
                                                    .getColor(
                                                            R.color.dark_pozadinaRow));

                                    boundHolder.discTxt
                                            .setTextColor(getResources()
                                                    .getColor(
                                                            R.color.dark_tekst_kada_stisne));

                                }
                            }
                        }
                    });

            holder.secInput
                    .setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {

                                int position = v.getId();
                                EditText SecInput = (EditText) v;
                                ((ListItem) myItems.get(position)).secS = SecInput
                                        .getText().toString();

                                boundHolder.secInput.setHint("Sec");
                                if (tema == 1) {
                                    boundHolder.pozadina
                                            .setBackgroundColor(getResources()
                                                    .getColor(
                                                            R.color.pozadinaLight));

                                    boundHolder.discTxt
                                            .setTextColor(getResources()
                                                    .getColor(
                                                            R.color.light_tekst_kada));

                                } else {
                                    boundHolder.pozadina
                                            .setBackgroundColor(getResources()
                                                    .getColor(
                                                            R.color.pozadinaDark));

                                    boundHolder.discTxt
                                            .setTextColor(getResources()
                                                    .getColor(
                                                            R.color.dark_tekst_kada));

                                }
                            } else {
                                boundHolder.secInput.setHint("");
                                if (tema == 1) {
                                    boundHolder.pozadina
                                            .setBackgroundColor(getResources()
                                                    .getColor(
                                                            R.color.light_pozadinaRow));

                                    boundHolder.discTxt
                                            .setTextColor(getResources()
                                                    .getColor(
                                                            R.color.light_tekst_kada_stisne));

                                } else {
                                    boundHolder.pozadina
                                            .setBackgroundColor(getResources()
                                                    .getColor(
                                                            R.color.dark_pozadinaRow));

                                    boundHolder.discTxt
                                            .setTextColor(getResources()
                                                    .getColor(
                                                            R.color.dark_tekst_kada_stisne));

                                }
                            }
                        }
                    });

            holder.pointsInput
                    .setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {

                                int position = v.getId();
                                EditText PointsInput = (EditText) v;
                                ((ListItem) myItems.get(position)).pointsS = PointsInput
                                        .getText().toString();

                                boundHolder.pointsInput.setHint("Points");
                                if (tema == 1) {
                                    boundHolder.pozadina
                                            .setBackgroundColor(getResources()
                                                    .getColor(
                                                            R.color.pozadinaLight));

                                    boundHolder.discTxt
                                            .setTextColor(getResources()
                                                    .getColor(
                                                            R.color.light_tekst_kada));

                                } else {
                                    boundHolder.pozadina
                                            .setBackgroundColor(getResources()
                                                    .getColor(
                                                            R.color.pozadinaDark));

                                    boundHolder.discTxt
                                            .setTextColor(getResources()
                                                    .getColor(
                                                            R.color.dark_tekst_kada));

                                }
                            } else {
                                boundHolder.pointsInput.setHint("");
                                if (tema == 1) {
                                    boundHolder.pozadina
                                            .setBackgroundColor(getResources()
                                                    .getColor(
                                                            R.color.light_pozadinaRow));

                                    boundHolder.discTxt
                                            .setTextColor(getResources()
                                                    .getColor(
                                                            R.color.light_tekst_kada_stisne));

                                } else {
                                    boundHolder.pozadina
                                            .setBackgroundColor(getResources()
                                                    .getColor(
                                                            R.color.dark_pozadinaRow));

                                    boundHolder.discTxt
                                            .setTextColor(getResources()
                                                    .getColor(
                                                            R.color.dark_tekst_kada_stisne));

                                }
                            }
                        }
                    });

            // Tapping the hour field toggles the soft keyboard and then moves focus to the field.
            // This happens only when the input method service is available.
            holder.hourInput.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (m != null) {
                        m.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
                        boundHolder.hourInput.requestFocus();

                    }

                }
            });

            Log.d("TXT", holder.secInput.getText().toString());

            // Rows 0 to 3 show only seconds, rows 4 to 8 show minutes and seconds, and the hour
            // field is hidden in every row handled here. Visibility is set only for positions 0 to
            // 8, so a recycled view keeps its previous visibility at any other position.
            if (position >= 0 && position <= 3) {
                holder.hourInput.setVisibility(View.GONE);
                holder.minInput.setVisibility(View.GONE);
                holder.secInput.setVisibility(View.VISIBLE);

                holder.hourInput.setHint("H");
                holder.minInput.setHint("Min");
                holder.secInput.setHint("Sec");
            }

            if (position >= 4 && position <= 8) {
                holder.hourInput.setVisibility(View.GONE);
                holder.minInput.setVisibility(View.VISIBLE);
                holder.secInput.setVisibility(View.VISIBLE);

                holder.hourInput.setHint("H");
                holder.minInput.setHint("Min");
                holder.secInput.setHint("Sec");
            }

            // Row 8 is the last row handled, and its separator line is hidden.
            if (position == 8) {
                holder.rowLine.setVisibility(View.INVISIBLE);
            } else {
                holder.rowLine.setVisibility(View.VISIBLE);
            }

            holder.toPoints.setTag(holder);
            holder.toPoints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tag set just before this listener is this row's holder, so clickedHolder
                    // and boundHolder are the same object. Reading the text back from either gives
                    // what was just written.
                    final ViewHolder clickedHolder = (ViewHolder) v.getTag();

                    // Each branch uses PROM_A and PROM_B at the same index as the row. Rows 0 to 3
                    // read seconds only, and rows 4 to 8 read minutes and seconds. The split must
                    // match the visibility rules set during binding.
                    if (position == 0) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.secInput.getText()
                                .toString();
                        try {
                            // Text that Double.parseDouble rejects, including an empty field, is
                            // treated as 0, and the field is rewritten to "0" so the display
                            // matches the value used.
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0;
                            clickedHolder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        // Times above b are scored as b. For example, with b = 20, an entry of 25
                        // is scored as 20. The field itself still shows what was typed.
                        if (input > b)
                            input = b;
                        rez = Formulas.TrackFunc(input, a, b, c);
                        // Any time below 1, including the 0 used for empty or unparsable input,
                        // shows "0" points whatever TrackFunc returned. Otherwise the result is
                        // truncated, not rounded, so 812.9 shows as "812".
                        if (input >= 1)
                            clickedHolder.pointsInput
                                    .setText(String.valueOf((int) rez));
                        else
                            clickedHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();

                    }

                    if (position == 1) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.secInput.getText()
                                .toString();
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0;
                            clickedHolder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        if (input > b)
                            input = b;
                        rez = Formulas.TrackFunc(input, a, b, c);
                        if (input >= 1)
                            clickedHolder.pointsInput
                                    .setText(String.valueOf((int) rez));
                        else
                            clickedHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();

                    }

                    if (position == 2) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.secInput.getText()
                                .toString();
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0;
                            clickedHolder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        if (input > b)
                            input = b;
                        rez = Formulas.TrackFunc(input, a, b, c);
                        Log.d("REZ", String.valueOf(rez));
                        if (input >= 1)
                            clickedHolder.pointsInput
                                    .setText(String.valueOf((int) rez));
                        else
                            clickedHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();

                    }

                    if (position == 3) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.secInput.getText()
                                .toString();
                        try {
                            input = Double.parseDouble(what);
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0;
                            clickedHolder.secInput.setText("0");
                            Log.d("Is int", "NO");
                        }
                        if (input > b)
                            input = b;
                        rez = Formulas.TrackFunc(input, a, b, c);
                        if (input >= 1)
                            clickedHolder.pointsInput
                                    .setText(String.valueOf((int) rez));
                        else
                            clickedHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();

                    }

                    if (position == 4) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.secInput.getText()
                                .toString();
                        String minText = clickedHolder.minInput.getText()
                                .toString();

                        // matches("") is true only for empty text, and "\\.?" also for a lone ".".
                        // When both fields are empty, the time is 0 and both are filled with "0".
                        // Zero is below 1, so it always yields "0" points.
                        if (clickedHolder.secInput.getText().toString()
                                .matches("\\.?")
                                && clickedHolder.minInput.getText().toString()
                                        .matches("")) {

                            double secs = 0;
                            double minSecs = 0;
                            input = secs + minSecs;
                            clickedHolder.secInput.setText("0");
                            clickedHolder.minInput.setText("0");

                        }

                        else if (clickedHolder.secInput.getText().toString()
                                .matches("\\.?")) {
                            // A minutes-only entry is converted to seconds and scored as one time.
                            // For example, minutes "3" with empty seconds gives 180 seconds, and
                            // the seconds field is filled with "0" so it matches what was scored.
                            double minSecs = Double.parseDouble(minText) * 60;
                            input = minSecs;
                            clickedHolder.secInput.setText("0");
                        }

                        else if (clickedHolder.minInput.getText().toString()
                                .matches("")) {
                            double secs = Double.parseDouble(what);
                            input = secs;
                            clickedHolder.minInput.setText("0");
                        }

                        else {
                            // Minutes and seconds are combined into one total. For example, 3 min
                            // and 45.2 s gives 3 * 60 + 45.2 = 225.2 seconds.
                            double secs = Double.parseDouble(what);
                            double minSecs = Double.parseDouble(minText) * 60;
                            input = secs + minSecs;
                        }

                        if (input > b)
                            input = b;
                        rez = Formulas.TrackFunc(input, a, b, c);
                        if (input >= 1)
                            clickedHolder.pointsInput
                                    .setText(String.valueOf((int) rez));
                        else
                            clickedHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).minS = boundHolder.minInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();

                    }

                    if (position == 5) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.secInput.getText()
                                .toString();
                        String minText = clickedHolder.minInput.getText()
                                .toString();

                        if (clickedHolder.secInput.getText().toString()
                                .matches("\\.?")
                                && clickedHolder.minInput.getText().toString()
                                        .matches("")) {

                            double secs = 0;
                            double minSecs = 0;
                            input = secs + minSecs;
                            clickedHolder.secInput.setText("0");
                            clickedHolder.minInput.setText("0");

                        }

                        else if (clickedHolder.secInput.getText().toString()
                                .matches("\\.?")) {
                            double minSecs = Double.parseDouble(minText) * 60;
                            input = minSecs;
                            clickedHolder.secInput.setText("0");
                        }

                        else if (clickedHolder.minInput.getText().toString()
                                .matches("")) {
                            double secs = Double.parseDouble(what);
                            input = secs;
                            clickedHolder.minInput.setText("0");
                        }

                        else {
                            double secs = Double.parseDouble(what);
                            double minSecs = Double.parseDouble(minText) * 60;
                            input = secs + minSecs;
                        }
                        if (input > b)
                            input = b;
                        rez = Formulas.TrackFunc(input, a, b, c);
                        if (input >= 1)
                            clickedHolder.pointsInput
                                    .setText(String.valueOf((int) rez));
                        else
                            clickedHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).minS = boundHolder.minInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();

                    }

                    if (position == 6) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.secInput.getText()
                                .toString();
                        String minText = clickedHolder.minInput.getText()
                                .toString();

                        if (clickedHolder.secInput.getText().toString()
                                .matches("\\.?")
                                && clickedHolder.minInput.getText().toString()
                                        .matches("")) {

                            double secs = 0;
                            double minSecs = 0;
                            input = secs + minSecs;
                            clickedHolder.secInput.setText("0");
                            clickedHolder.minInput.setText("0");

                        }

                        else if (clickedHolder.secInput.getText().toString()
                                .matches("\\.?")) {
                            double minSecs = Double.parseDouble(minText) * 60;
                            input = minSecs;
                            clickedHolder.secInput.setText("0");
                        }

                        else if (clickedHolder.minInput.getText().toString()
                                .matches("")) {
                            double secs = Double.parseDouble(what);
                            input = secs;
                            clickedHolder.minInput.setText("0");
                        }

                        else {
                            double secs = Double.parseDouble(what);
                            double minSecs = Double.parseDouble(minText) * 60;
                            input = secs + minSecs;
                        }

                        if (input > b)
                            input = b;
                        rez = Formulas.TrackFunc(input, a, b, c);
                        if (input >= 1)
                            clickedHolder.pointsInput
                                    .setText(String.valueOf((int) rez));
                        else
                            clickedHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).minS = boundHolder.minInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();

                    }

                    if (position == 7) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.secInput.getText()
                                .toString();
                        String minText = clickedHolder.minInput.getText()
                                .toString();

                        if (clickedHolder.secInput.getText().toString()
                                .matches("\\.?")
                                && clickedHolder.minInput.getText().toString()
                                        .matches("")) {

                            double secs = 0;
                            double minSecs = 0;
                            input = secs + minSecs;
                            clickedHolder.secInput.setText("0");
                            clickedHolder.minInput.setText("0");

                        }

                        else if (clickedHolder.secInput.getText().toString()
                                .matches("\\.?")) {
                            double minSecs = Double.parseDouble(minText) * 60;
                            input = minSecs;
                            clickedHolder.secInput.setText("0");
                        }

                        else if (clickedHolder.minInput.getText().toString()
                                .matches("")) {
                            double secs = Double.parseDouble(what);
                            input = secs;
                            clickedHolder.minInput.setText("0");
                        }

                        else {
                            double secs = Double.parseDouble(what);
                            double minSecs = Double.parseDouble(minText) * 60;
                            input = secs + minSecs;
                        }

                        if (input > b)
                            input = b;
                        rez = Formulas.TrackFunc(input, a, b, c);
                        if (input >= 1)
                            clickedHolder.pointsInput
                                    .setText(String.valueOf((int) rez));
                        else
                            clickedHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).minS = boundHolder.minInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();

                    }

                    if (position == 8) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.secInput.getText()
                                .toString();
                        String minText = clickedHolder.minInput.getText()
                                .toString();

                        if (clickedHolder.secInput.getText().toString()
                                .matches("\\.?")
                                && clickedHolder.minInput.getText().toString()
                                        .matches("")) {

                            double secs = 0;
                            double minSecs = 0;
                            input = secs + minSecs;
                            clickedHolder.secInput.setText("0");
                            clickedHolder.minInput.setText("0");

                        }

                        else if (clickedHolder.secInput.getText().toString()
                                .matches("\\.?")) {
                            double minSecs = Double.parseDouble(minText) * 60;
                            input = minSecs;
                            clickedHolder.secInput.setText("0");
                        }

                        else if (clickedHolder.minInput.getText().toString()
                                .matches("")) {
                            double secs = Double.parseDouble(what);
                            input = secs;
                            clickedHolder.minInput.setText("0");
                        }

                        else {
                            double secs = Double.parseDouble(what);
                            double minSecs = Double.parseDouble(minText) * 60;
                            input = secs + minSecs;
                        }

                        if (input > b)
                            input = b;
                        rez = Formulas.TrackFunc(input, a, b, c);
                        if (input >= 1)
                            clickedHolder.pointsInput
                                    .setText(String.valueOf((int) rez));
                        else
                            clickedHolder.pointsInput.setText("0");
                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).minS = boundHolder.minInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();

                    }
                }
            });

            // The tag lets the click handler find the row's fields from the clicked view alone.
            holder.toScore.setTag(holder);
            holder.toScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final ViewHolder clickedHolder = (ViewHolder) v.getTag();

                    if (position == 0) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.pointsInput.getText()
                                .toString();
                        try {
                            input = Double.parseDouble(what);
                            // Points above this row's ceiling are reduced to it before reversing.
                            // Each row has its own ceiling, and it is hard-coded here rather than
                            // taken from Constants. Changing the constants for a row means
                            // checking this value too.
                            if (input > 6305)
                                input = 6305;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            // Empty or unparsable points become 0, and the points field is
                            // rewritten to "0", before ReverseTrackFunc runs.
                            input = 0;
                            clickedHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        // The full double text of the result is written, not a rounded value. Rows
                        // 0 to 3 only ever fill the seconds field.
                        clickedHolder.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();

                    }

                    if (position == 1) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.pointsInput.getText()
                                .toString();
                        try {
                            input = Double.parseDouble(what);
                            if (input > 4633)
                                input = 4633;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0;
                            clickedHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        clickedHolder.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();

                    }

                    if (position == 2) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.pointsInput.getText()
                                .toString();
                        try {
                            input = Double.parseDouble(what);
                            if (input > 6046)
                                input = 6046;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0;
                            clickedHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        clickedHolder.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();

                    }

                    if (position == 3) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.pointsInput.getText()
                                .toString();
                        try {
                            input = Double.parseDouble(what);
                            if (input > 5591)
                                input = 5591;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0;
                            clickedHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);
                        clickedHolder.secInput.setText(String.valueOf(rez));
                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();

                    }

                    if (position == 4) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.pointsInput.getText()
                                .toString();
                        try {
                            input = Double.parseDouble(what);
                            if (input > 5817)
                                input = 5817;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0;
                            clickedHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        // A result above 60 seconds is split by Formulas.ToMinutesFunc. The first
                        // element goes, truncated to an int, into the minutes field, and the
                        // second goes into the seconds field. A result of exactly 60 or less stays
                        // in the seconds field, with minutes set to "0".
                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            // The minutes value is truncated with an int cast. For example, a
                            // first element of 3.0 shows as "3".
                            double[] ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            clickedHolder.minInput.setText(String
                                    .valueOf((int) ret[0]));
                            clickedHolder.secInput.setText(String
                                    .valueOf(ret[1]));
                        } else {
                            clickedHolder.secInput.setText(String.valueOf(rez));
                            // Minutes are reset to "0" so an older minutes value is not left next
                            // to a seconds-only result.
                            clickedHolder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).minS = boundHolder.minInput
                                .getText().toString();

                    }

                    if (position == 5) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.pointsInput.getText()
                                .toString();
                        try {
                            input = Double.parseDouble(what);
                            if (input > 4693)
                                input = 4693;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0;
                            clickedHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            clickedHolder.minInput.setText(String
                                    .valueOf((int) ret[0]));
                            clickedHolder.secInput.setText(String
                                    .valueOf(ret[1]));
                        } else {
                            clickedHolder.secInput.setText(String.valueOf(rez));
                            clickedHolder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).minS = boundHolder.minInput
                                .getText().toString();

                    }

                    if (position == 6) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.pointsInput.getText()
                                .toString();
                        try {
                            input = Double.parseDouble(what);
                            if (input > 5722)
                                input = 5722;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0;
                            clickedHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            clickedHolder.minInput.setText(String
                                    .valueOf((int) ret[0]));
                            clickedHolder.secInput.setText(String
                                    .valueOf(ret[1]));
                        } else {
                            clickedHolder.secInput.setText(String.valueOf(rez));
                            clickedHolder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).minS = boundHolder.minInput
                                .getText().toString();

                    }

                    if (position == 7) {
                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.pointsInput.getText()
                                .toString();
                        try {
                            input = Double.parseDouble(what);
                            if (input > 6087)
                                input = 6087;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0;
                            clickedHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            clickedHolder.minInput.setText(String
                                    .valueOf((int) ret[0]));
                            clickedHolder.secInput.setText(String
                                    .valueOf(ret[1]));
                        } else {
                            clickedHolder.secInput.setText(String.valueOf(rez));
                            clickedHolder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).minS = boundHolder.minInput
                                .getText().toString();

                    }

                    if (position == 8) {

                        double rez;
                        double input;
                        double a = Constants.MEN_OUT_S_H_R_PROM_A[position];
                        double b = Constants.MEN_OUT_S_H_R_PROM_B[position];
                        double c = 0;

                        String what = clickedHolder.pointsInput.getText()
                                .toString();
                        try {
                            input = Double.parseDouble(what);
                            if (input > 5778)
                                input = 5778;
                            Log.d("Is int", "YES");
                        } catch (NumberFormatException e) {
                            input = 0;
                            clickedHolder.pointsInput.setText("0");
                            Log.d("Is int", "NO");
                        }

                        rez = Formulas.ReverseTrackFunc(input, a, b, c);

                        if (rez > 60) {
                            Log.d("???", "Moras pretvoriti u minute i sekunde");
                            double[] ret = Formulas.ToMinutesFunc(rez);
                            System.out.println((int) ret[0]);
                            System.out.println(ret[1]);
                            clickedHolder.minInput.setText(String
                                    .valueOf((int) ret[0]));
                            clickedHolder.secInput.setText(String
                                    .valueOf(ret[1]));
                        } else {
                            clickedHolder.secInput.setText(String.valueOf(rez));
                            clickedHolder.minInput.setText("0");
                        }

                        ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                                .getText().toString();
                        ((ListItem) myItems.get(position)).minS = boundHolder.minInput
                                .getText().toString();
                    }
                }
            });

            holder.pointsInput.setTag(holder);
            holder.pointsInput
                    .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId,
                                KeyEvent event) {
                            if (actionId == EditorInfo.IME_ACTION_DONE) {

                                // Done on the keyboard reuses the button's click handler, so the
                                // conversion logic exists only in that handler. Returning false
                                // leaves the action to the default editor handling as well.
                                boundHolder.toScore.performClick();

                                hideKeyboard();
                            }
                            return false;
                        }
                    });

            holder.secInput.setTag(holder);
            holder.secInput
                    .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId,
                                KeyEvent event) {

                            final ViewHolder tag = (ViewHolder) v.getTag();

                            if (actionId == EditorInfo.IME_ACTION_DONE) {

                                // Done in the seconds field converts time to points through the
                                // toPoints handler.
                                boundHolder.toPoints.performClick();

                                hideKeyboard();
                            }
                            return false;
                        }
                    });

            holder.deleteScore.setTag(holder);
            holder.deleteScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ViewHolder clickedHolder = (ViewHolder) v.getTag();

                    // All three time fields are cleared and the empty strings are stored. Focus
                    // goes to the seconds field, which is visible in every row handled here.
                    clickedHolder.secInput.setText("");
                    clickedHolder.minInput.setText("");
                    clickedHolder.hourInput.setText("");
                    clickedHolder.secInput.requestFocus();
                    ((ListItem) myItems.get(position)).secS = boundHolder.secInput
                            .getText().toString();
                    ((ListItem) myItems.get(position)).minS = boundHolder.minInput
                            .getText().toString();
                    ((ListItem) myItems.get(position)).hourS = boundHolder.hourInput
                            .getText().toString();

                }
            });

            holder.deletePoints.setTag(holder);
            holder.deletePoints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ViewHolder clickedHolder = (ViewHolder) v.getTag();

                    // The cleared points field is stored as an empty string, so the row stays
                    // empty after being scrolled away and back.
                    clickedHolder.pointsInput.setText("");
                    clickedHolder.pointsInput.requestFocus();
                    ((ListItem) myItems.get(position)).pointsS = boundHolder.pointsInput
                            .getText().toString();

                }
            });

            return convertView;

        }

        /**
         * Cached child views of one inflated row. The buttons' tags point back to this object, so
         * click handlers can reach the other fields of the same row.
         */
        private class ViewHolder {

            public EditText secInput;
            public EditText hourInput;
            public EditText minInput;
            public EditText pointsInput;
            public Button toPoints;
            public Button toScore;
            public TextView discTxt;
            public LinearLayout pozadina;
            public View rowLine;
            public ImageButton deleteScore;
            public ImageButton deletePoints;

        }

        /**
         * This only records when the current mText loses focus. The timestamp is handed to
         * reclaimFocus when new row views are inflated.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            // remember when the old text field lost focus
            if (v == mText && !hasFocus) {

                mTextLostFocusTimestamp = System.currentTimeMillis();
            }

        }
    }
}
