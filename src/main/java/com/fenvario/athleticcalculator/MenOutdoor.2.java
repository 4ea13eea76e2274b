package com.fenvario.athleticcalculator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.google.android.gms.plus.PlusShare;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

// This file shows one section of the MenOutdoor activity class. The section sets up the
// screen's views, fonts and adapters, and wires the share buttons, the back and save
// handling, and the unit-conversion dialog. The rest of the class is in other files.
// Members used here but declared elsewhere in the class:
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
public class MenOutdoor extends Activity implements GestureDetector.OnGestureListener {

    LinearLayout topBar;
    Button convertBtn;

    private ListAdapterSprints sprintsAdapter;
    private ListAdapterMiddle middleAdapter;
    private ListAdapterField fieldAdapter;
    private ListAdapterLong longAdapter;
    private ListAdapterRR rrAdapter;
    private ListAdapterRW rwAdapter;


    Typeface bold, light, regular, lightitalic, semibold;
    ImageButton shareToFb, shareToTwitter, shareToGoogle, clearAll, categoryBTN, backBTN;
    SharedPreferences themePreferences;
    SharedPreferences.Editor themeEditor;
    ViewFlipper flip;
    ListView outList;
    Context context = this;
    int tema;
    int x = 0;
    /**
     * Seven characters long, the same prefix length the share handlers skip with substring(7).
     */
    String total = "Total: ";

    private UiLifecycleHelper uiHelper;

    TextView textWhat, shareOn, moc100, mocLongJump, mocShotPut,
            mocHighJump, moc400, moc110H, mocDiscus, mocPoleVault, mocJavelin, moc1500,
            moc100Points, mocLongJumpPoints, mocShotPutPoints,dayOne,dayTwo,
            mocHighJumpPoints, moc400Points, moc110HPoints, mocDiscusPoints,
            mocJavelinPoints, mocPoleVaultPoints, moc1500Points,
            mocDay1, mocDay2, mocTotal;
    EditText moc100Score, mocLongJumpScore, mocShotPutScore, mocHighJumpScore,
            moc400ScoreMin, moc400ScoreSec, moc110HScore, mocDiscusScore, mocPoleVaultScore,
            mocJavelinScore, moc1500ScoreMin, moc1500ScoreSec;

    LinearLayout combineLay,pozadinaCombine, resultsLayout;
    RelativeLayout categoryLayout;
    Button b1, b2, b3, b4, b5, b6, b7;
    Boolean isOnline;

    String appGooglePlayUrl = "https://play.google.com/store/apps/details?id=com.fenvario.athleticcalculator";
    /**
     * The short link is appended to text in the fallback and Twitter shares; the full URL is used
     * where a link field exists.
     */
    String appGooglePlayUrlShort = "http://goo.gl/VEIxkO";
    String appGooglePlayImage = "https://lh6.ggpht.com/214QnTkpjIjbKpxRsTgZaqyl_RhdbNPNonPc6CMZ_dAOjN9Ea8_dq_O2Y2N_4Gh3kw=w300";

    /**
     * Must run after the content view is set, or the findViewById calls return null and the
     * setTypeface calls throw.
     */
    public void init() {
        themePreferences = getSharedPreferences("theme", 0);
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
                if(convertInch.getText().toString().matches("")){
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
                if(!convertMeter.getText().toString().matches("")) {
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

}
