/*
 * Runs one ten-question picture-guessing level. onCreate restores the saved question index, score
 * and coin count from SharedPreferences, wires the views, and loads interstitial, banner and
 * rewarded ads for the network PENGATURAN_IKLAN selects. onClick drives play: the check button
 * compares the typed text with jawaban[index], and the next button advances index and saves it, so
 * reopening the level resumes at the same question. Coins live in the static MainActivity.koin and
 * are written to the "MyKoin" preferences after each spend or reward; the coin image (gbkoin)
 * starts hidden and only rewarded-ad load callbacks show it. Confirming the end-of-level dialog
 * resets the index to 0, stores a score of 80, closes the activity and tries an interstitial.
 */
package com.evvolix.permainantebakgambar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.S2SRewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.evvolix.permainantebakgambar.config.Pengaturan;

import java.util.Map;

import static com.evvolix.permainantebakgambar.config.Pengaturan.ADMOB_HPK1;
import static com.evvolix.permainantebakgambar.config.Pengaturan.ADMOB_HPK2;
import static com.evvolix.permainantebakgambar.config.Pengaturan.ADMOB_HPK3;
import static com.evvolix.permainantebakgambar.config.Pengaturan.ADMOB_HPK4;
import static com.evvolix.permainantebakgambar.config.Pengaturan.ADMOB_HPK5;
import static com.evvolix.permainantebakgambar.config.Pengaturan.PENGATURAN_IKLAN;

/**
 * Activity for one level of the picture-guessing quiz. It shows an image, checks the typed answer,
 * and lets the player spend a coin to reveal a hint or earn coins from a rewarded ad.
 * PENGATURAN_IKLAN picks the ad network: "1" AdMob, "2" AppLovin, "3" Audience Network.
 * Any other value loads no rewarded ad or banner here.
 */
public class Level8 extends AppCompatActivity implements View.OnClickListener, RewardedVideoAdListener, S2SRewardedVideoAdListener {

    /**
     * Static, so it is shared by every instance of this activity and replaced with a new ad object
     * on each onCreate.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    MediaPlayer klik;
    /**
     * Read from the "MyScore" preferences under "skore" and incremented on each correct answer;
     * only the end-of-level dialog writes it back, and it writes a fixed 80.
     */
    private int mScore=0;
    ImageView salah,benar,soal,gbkoin;
    private TextView txtkoin;

    Button check,next;
    EditText jawabannya;
    TextView soalke,petunjuknya;
    private CardView cdpetunjuk;
    CardView cdjawab;
    private ImageView gbpetunjuk;
    private RewardedVideoAd mRewardedVideoAd;
    private com.facebook.ads.RewardedVideoAd rewardedVideoAd;
    /**
     * The Audience Network interstitial is static as well, and both dialogs that close the
     * activity check its isAdLoaded state before showing it.
     */
    private static InterstitialAd interstitialAdfb;
    private static AppLovinInterstitialAdDialog interstitialAdlovin;
    /**
     * Stays null until the AppLovin interstitial load listener's adReceived stores the downloaded
     * ad; showAndRender later renders whatever is held here.
     */
    private static AppLovinAd loadedAd;
    /**
     * 1-based question number shown on screen: set to index + 1 in onCreate and pre-incremented by
     * each press of Next.
     */
    int urutansoal=0;
    /**
     * pertanyaan, jawaban and bantuan are parallel arrays read at the same index, so they must
     * keep the same length and order; pertanyaan.length (10) bounds the level and is shown as the
     * question total.
     */
    int[] pertanyaan ={
            R.drawable.lvl8_01,R.drawable.lvl8_02,R.drawable.lvl8_03,R.drawable.lvl8_04,R.drawable.lvl8_05,
            R.drawable.lvl8_06,R.drawable.lvl8_07,R.drawable.lvl8_08,R.drawable.lvl8_09,R.drawable.lvl8_10,
    };

    /**
     * Compared case-insensitively with the typed text, so the player must type the exact letters
     * and spacing, including the single space in the two-word answer.
     */
    String[] jawaban ={
            "GORILA","KUCING","ANJING","BURUNG","GAJAH",
            "JERAPAH","AYAM","LUMBA LUMBA","HARIMAU","SINGA",


    };
    /**
     * Hint text for each question, shown in the hint card once the player spends a coin.
     */
    String[] bantuan ={
            "_ _ _ _ L _","_ _ _ _ N _","_ _ _ _ N _","_ _ _ _ N _",
            "Hewan yang mempunyai kuping, belalai dan gading",
            "Hewan berleher panjang dan bercorak coklat",
            "Hewan yang menjadi hidangan makanan setiap orang",
            "Mamalia laut yang sangat cerdas",
            "Kucing besar yang memiliki ciri Khas loreng",
            "Sang Raja hutan yang memikli bulu pada lehernya"
    };
    /**
     * 0-based current question, saved under the key R.string.lvl8 in the preferences file
     * "MyIndex" + that same string.
     */
    int index = 0;

    /**
     * alert is rebuilt for each hint purchase, alert2 is the back-key quit dialog, and alert3 is
     * the end-of-level dialog.
     */
    private AlertDialog.Builder alert,alert2,alert3;

    private AdView adView;
    private FrameLayout adContainerView;
    private RelativeLayout bannerAdContainer;
    private com.facebook.ads.AdView bannerAdView;
    /**
     * Created only when PENGATURAN_IKLAN is "2", which is also the only case in which
     * rewardapplovin is called.
     */
    private AppLovinIncentivizedInterstitial incentivizedInterstitial;

    /**
     * Builds the level in order: restore score, load interstitials, set up the rewarded ad,
     * restore the question index, wire coin, banner, dialog and hint controls, then show the saved
     * question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_tebak_gambar);
        SharedPreferences prefs = getSharedPreferences("MyScore", MODE_PRIVATE);
        // Falls back to the current mScore (0) when no score has been saved yet.
        mScore = prefs.getInt("skore", mScore);

        //Iklan admob
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The AdMob interstitial is loaded once here and reloaded after every show attempt in the
        // two closing dialogs.
        mInterstitialAd.setAdUnitId(Pengaturan.ADMOB_INTER);
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addKeyword(ADMOB_HPK1)
                .addKeyword(ADMOB_HPK2)
                .addKeyword(ADMOB_HPK3)
                .addKeyword(ADMOB_HPK4)
                .addKeyword(ADMOB_HPK5)
                .build());

        //iklan facebook intersiyal
        interstitialAdfb = new InterstitialAd(this, Pengaturan.FAN_INTER);
        // Every callback is empty; readiness is checked later through isAdLoaded instead of being
        // tracked here.
        interstitialAdfb.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAdfb.loadAd();

        //iklan banner facebook
        bannerAdContainer = findViewById(R.id.banner_container);

        // iklan interstisial applovin
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(AppLovinAd ad)
            {
                // Ad download was succesful and is ready to be displayed.
                loadedAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode)
            {
            }
        } );
        // Creates the AppLovin interstitial dialog that later renders loadedAd when the activity
        // is closed.
        interstitialAdlovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);


        // Sets up the rewarded ad for the selected network; each branch reports load results
        // through a different path that toggles gbkoin:
        // onRewardedVideoAdLoaded/onRewardedVideoAdFailedToLoad for AdMob, the preload listener
        // for AppLovin, and onAdLoaded/onError for Audience Network.
        if (PENGATURAN_IKLAN.equals("1")){
            // Use an activity context to get the rewarded video instance.
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            mRewardedVideoAd.setRewardedVideoAdListener(this);
            loadRewardedVideoAd();

        }else if (PENGATURAN_IKLAN.equals("2")){
            incentivizedInterstitial = AppLovinIncentivizedInterstitial.create( getApplicationContext() );
            incentivizedInterstitial.preload( new AppLovinAdLoadListener()
            {
                @Override
                public void adReceived(AppLovinAd ad)
                {

                    gbkoin.setVisibility(View.VISIBLE);
                }

                @Override
                public void failedToReceiveAd(int errorCode)
                {

                    gbkoin.setVisibility(View.GONE);
                }
            } );

        }else if (PENGATURAN_IKLAN.equals("3")) {

            // Destroys any existing Audience Network rewarded ad before a new one replaces it, so
            // only one instance stays registered with this activity as listener.
            if (rewardedVideoAd != null) {
                rewardedVideoAd.destroy();
                rewardedVideoAd = null;
            }
            //load iklan reward
            rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(this, Pengaturan.FAN_REWARD);
            rewardedVideoAd.setAdListener(this);
            rewardedVideoAd.loadAd(true);

        }

        //set posisi soal
        SharedPreferences prefs2 = getSharedPreferences("MyIndex" + getString(R.string.lvl8), MODE_PRIVATE);
        // Without a saved value the default 0 starts the level at its first question.
        index = prefs2.getInt(getString(R.string.lvl8), index);

        //iklan koin
        gbkoin = findViewById(R.id.gbrkoin);
        // Hidden at start, so the rewarded-ad offer appears only after a load callback sets it
        // visible.
        gbkoin.setVisibility(View.GONE);
        // Shows the selected network's rewarded ad if it has loaded; coins are granted in the
        // reward callbacks (onRewardedVideoCompleted, or userRewardVerified for AppLovin), not
        // here.
        gbkoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (PENGATURAN_IKLAN.equals("1")){
                    //iklan admob
                    if (mRewardedVideoAd.isLoaded()) {
                        mRewardedVideoAd.show();
                    }

                } else if (PENGATURAN_IKLAN.equals("2")){
                    //iklan applovin
                    rewardapplovin();

                } else if (PENGATURAN_IKLAN.equals("3")){

                    //iklan facebook
                    if (rewardedVideoAd == null || !rewardedVideoAd.isAdLoaded()) {
                        // Ad not ready to show.
                    } else {
                        rewardedVideoAd.show();
                    }

                }

            }
        });

        //end iklan koin

        salah = findViewById(R.id.gbrsalah);
        benar = findViewById(R.id.gbrbenar);

        cdjawab = findViewById(R.id.cdjawab);


        txtkoin = findViewById(R.id.txtkoin);
        // The label is built from the static MainActivity.koin, and every spend or reward path
        // rebuilds it the same way.
        txtkoin.setText(getString(R.string.statuskoin) +  MainActivity.koin);

        adContainerView = findViewById(R.id.ad_view_container);
        // Create an ad.
        adView = new AdView(this);
        // The AdMob banner view is created and attached for every network, but only loadBanner,
        // called for network "1", gives it a size and loads it.
        adView.setAdUnitId(Pengaturan.ADMOB_BANNER);
        adContainerView.addView(adView);

        LinearLayout banner_programmatic_layout = findViewById(R.id.banner_programmatic_layout);
        final AppLovinAdView appLovinAdView = findViewById(R.id.ad_view);
        // The AppLovin banner's container is shown or hidden to match the load result, so a failed
        // load leaves no empty space.
        appLovinAdView.setAdLoadListener(new AppLovinAdLoadListener() {

            @Override
            public void adReceived(AppLovinAd ad) {

                banner_programmatic_layout.setVisibility(View.VISIBLE);

            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                banner_programmatic_layout.setVisibility(View.GONE);
            }
        });


        // Picks the banner for the selected network; for "1" and "3" the AppLovin banner layout is
        // hidden because another banner is used.
        if (PENGATURAN_IKLAN.equals("1")){
            // Start loading the ad for the  adView.
            loadBanner();
            banner_programmatic_layout.setVisibility(View.GONE);

        }else if (PENGATURAN_IKLAN.equals("2")){

            appLovinAdView.loadNextAd();

        }else if (PENGATURAN_IKLAN.equals("3")){

            banner_programmatic_layout.setVisibility(View.GONE);
            bannerfan();
        }



        TextView level = findViewById(R.id.lbllevel);
        level.setText(getString(R.string.lvl8));
        // Click sound played by the check button; it is released in onDestroy.
        klik = MediaPlayer.create(Level8.this, R.raw.klik);
        klik.setVolume(1F, 1F);

        //back dialog
        alert2 = new AlertDialog.Builder(this)
                .setMessage(R.string.game_really_quit)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    // Closes the activity first, then tries to show the selected network's
                    // interstitial.
                    public void onClick(DialogInterface arg0, int arg1) {
                        Level8.this.finish();

                        if (PENGATURAN_IKLAN.equals("1")){

                            //iklan admob
                            if (mInterstitialAd.isLoaded()) {
                                // After a show the AdMob interstitial is reloaded at once, so the
                                // shared static instance has a fresh ad for the next close.
                                mInterstitialAd.show();
                                mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addKeyword(ADMOB_HPK1)
                                        .addKeyword(ADMOB_HPK2)
                                        .addKeyword(ADMOB_HPK3)
                                        .addKeyword(ADMOB_HPK4)
                                        .addKeyword(ADMOB_HPK5)
                                        .build());
                            } else {
                                // If no ad was ready, a new load is started so one may be ready
                                // next time.
                                mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addKeyword(ADMOB_HPK1)
                                        .addKeyword(ADMOB_HPK2)
                                        .addKeyword(ADMOB_HPK3)
                                        .addKeyword(ADMOB_HPK4)
                                        .addKeyword(ADMOB_HPK5)
                                        .build());
                            }

                        }

                        else if (PENGATURAN_IKLAN.equals("2")){

                            //iklan applovin
                            interstitialAdlovin.showAndRender(loadedAd);

                        }

                        else if (PENGATURAN_IKLAN.equals("3")){

                            //iklan facebook
                            if (interstitialAdfb == null || !interstitialAdfb.isAdLoaded()) {
                                // Ad not ready to show.
                                interstitialAdfb.loadAd();
                            } else {
                                interstitialAdfb.show();
                            }

                        }
                    }
                });

        soal = findViewById(R.id.soal);
        // The restored index picks both the image and the hint, so the saved value must lie within
        // 0 to pertanyaan.length - 1.
        soal.setImageResource(pertanyaan[index]);

        petunjuknya = findViewById(R.id.txtpetunjuk);
        petunjuknya.setText(bantuan[index]);

        next = findViewById(R.id.next);
        next.setOnClickListener(this);
        check = findViewById(R.id.cek);
        check.setOnClickListener(this);
        jawabannya = findViewById(R.id.jawabannya);
        // Upper-cases letters as they are typed; the check also ignores case, so letter case never
        // decides a match.
        jawabannya.setFilters(new InputFilter[] {
                new InputFilter.AllCaps()

        });

        TextView txtjumlahsoal = findViewById(R.id.txtjumlahsoal);
        txtjumlahsoal.setText(Integer.toString(pertanyaan.length));

        //deklarasi soal ke
        soalke = findViewById(R.id.txtsoal);
        // Example: a saved index of 3 displays question number 4.
        urutansoal = index+1;
        soalke.setText(Integer.toString(urutansoal));

        // Petunjuk
        cdpetunjuk = findViewById(R.id.cdpetunjuk);
        // The hint card stays hidden until a coin is spent on it.
        cdpetunjuk.setVisibility(View.GONE);
        gbpetunjuk =findViewById(R.id.gbpetunjuk);
        gbpetunjuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With zero or fewer coins, only a toast is shown and no dialog opens.
                if (MainActivity.koin <=0) {
                    Toast.makeText(getApplicationContext(), getString(R.string.noKoin), Toast.LENGTH_LONG).show();

                } else {

                    alert = new AlertDialog.Builder(Level8.this)
                            .setTitle(R.string.bukapetunjuk)
                            .setIcon(R.drawable.ic_live_help_black2_24dp)
                            .setMessage(R.string.des_buka_petunjuk)
                            .setNegativeButton(R.string.no, null)
                            .setPositiveButton(R.string.buka, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {

                                    // Spends one coin, saves the new count to "MyKoin" under
                                    // "koin", and refreshes the label before revealing the hint.
                                    MainActivity.koin--;
                                    SharedPreferences.Editor editor = getSharedPreferences("MyKoin", MODE_PRIVATE).edit();
                                    editor.putInt("koin", MainActivity.koin);
                                    editor.apply();
                                    txtkoin.setText(getString(R.string.statuskoin) +  MainActivity.koin);

                                    cdpetunjuk.setVisibility(View.VISIBLE);
                                    // Hiding the hint button stops the player from paying twice
                                    // for the same question; Next shows it again.
                                    gbpetunjuk.setVisibility(View.GONE);

                                }
                            });

                    alert.show();
                }

            }
        });


    }

    /**
     * Loads the AdMob rewarded video; it is called from onCreate and again after each completed
     * video.
     */
    private void loadRewardedVideoAd() {

        mRewardedVideoAd.loadAd(Pengaturan.ADMOB_REWARD,
                new AdRequest.Builder().build());


    }

    /**
     * Handles the check and next buttons, which this activity registers on itself as click
     * listener.
     */
    @Override
    public void onClick(View v) {


        if (v == check) {

            klik.start();

            // Example: typing "gajah" is stored as "GAJAH" and matches jawaban[4]; the text is not
            // trimmed, so a trailing space makes the lengths differ and the answer fails.
            if (jawabannya.getText().toString().toUpperCase().equalsIgnoreCase(jawaban[index])) {
                // The incremented score is kept only in memory; nothing here writes it to
                // preferences.
                mScore++;
                MainActivity.benarm.start();

                // On a correct answer the input and check button are hidden, and the timer below
                // shows Next after one second, so Next can only be reached through a correct
                // answer.
                check.setVisibility(View.GONE);
                cdjawab.setVisibility(View.GONE);
                benar.setVisibility(View.VISIBLE);

                // tanda benar tampil selama 1 detik
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        benar.setVisibility(View.GONE);
                        next.setVisibility(View.VISIBLE);

                    }
                }.start();
                //benar
            } else {
                MainActivity.salahm.start();
                // Kalau salah
                salah.setVisibility(View.VISIBLE);
                // On a wrong answer the cross mark shows for one second while the check button
                // stays visible, so the player can try again.
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        salah.setVisibility(View.GONE);
                    }
                }.start();
            }
            //akhir tombol check

        } else if (v == next) {

            // Restores the answer controls and re-hides the hint card so the next question starts
            // without its hint.
            next.setVisibility(View.GONE);
            check.setVisibility(View.VISIBLE);
            cdjawab.setVisibility(View.VISIBLE);
            soalke.setText(Integer.toString(++urutansoal));
            cdpetunjuk.setVisibility(View.GONE);
            gbpetunjuk.setVisibility(View.VISIBLE);

            // Example: pressing Next on the ninth question (index 8) moves to index 9; pressing it
            // on the tenth (index 9) takes the end-of-level branch.
            if (index < pertanyaan.length - 1) {
                index++;
                // Saves the new index right away so that leaving and reopening the level resumes
                // at this question.
                SharedPreferences.Editor editor = getSharedPreferences("MyIndex" + getString(R.string.lvl8), MODE_PRIVATE).edit();
                editor.putInt(getString(R.string.lvl8), index);
                editor.apply();

                soal.setImageResource(pertanyaan[index]);
                petunjuknya.setText(bantuan[index]);
                check.setVisibility(View.VISIBLE);
                // Clears the previous answer so it is not carried into the new question.
                jawabannya.setText("");

            } else {
                MainActivity.ahir.start();
                //Tamatkan permainan
                index = 0;
                SharedPreferences.Editor editor = getSharedPreferences("MyIndex" + getString(R.string.lvl8), MODE_PRIVATE).edit();
                editor.putInt(getString(R.string.lvl8), index);
                editor.apply();

                // Not cancelable and with only a positive button, so confirming is the only way
                // out of this dialog.
                alert3 = new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage(R.string.endgame)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {

                                // Writes the fixed score 80 to "skore", replacing any score
                                // counted during play.
                                mScore = 80;
                                SharedPreferences.Editor editor = getSharedPreferences("MyScore", MODE_PRIVATE).edit();
                                editor.putInt("skore", mScore);
                                editor.apply();
                                // As in the quit dialog, the activity is finished before the
                                // interstitial is tried.
                                Level8.this.finish();

                                if (PENGATURAN_IKLAN.equals("1")){

                                    //iklan admob
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                        mInterstitialAd.loadAd(new AdRequest.Builder()
                                                .addKeyword(ADMOB_HPK1)
                                                .addKeyword(ADMOB_HPK2)
                                                .addKeyword(ADMOB_HPK3)
                                                .addKeyword(ADMOB_HPK4)
                                                .addKeyword(ADMOB_HPK5)
                                                .build());
                                    } else {
                                        mInterstitialAd.loadAd(new AdRequest.Builder()
                                                .addKeyword(ADMOB_HPK1)
                                                .addKeyword(ADMOB_HPK2)
                                                .addKeyword(ADMOB_HPK3)
                                                .addKeyword(ADMOB_HPK4)
                                                .addKeyword(ADMOB_HPK5)
                                                .build());
                                    }


                                } else if (PENGATURAN_IKLAN.equals("2")){

                                    //iklan applovin
                                    interstitialAdlovin.showAndRender(loadedAd);

                                } else if (PENGATURAN_IKLAN.equals("3")){

                                    //iklan facebook
                                    if (interstitialAdfb == null || !interstitialAdfb.isAdLoaded()) {
                                        // Ad not ready to show.
                                        interstitialAdfb.loadAd();
                                    } else {
                                        interstitialAdfb.show();
                                    }

                                }

                            }
                        });

                alert3.show();
                // akhir end game
            }

        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Back opens the quit confirmation and consumes the key, so the dialog decides.
            alert2.show();
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the click sound and destroys the Audience Network banner if bannerfan created
        // one.
        klik.release();
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds an AdMob request with the five configured keywords, sets the adaptive size, and loads
     * it into adView, which onCreate must already have created and attached.
     */
    private void loadBanner() {

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addKeyword(ADMOB_HPK1)
                .addKeyword(ADMOB_HPK2)
                .addKeyword(ADMOB_HPK3)
                .addKeyword(ADMOB_HPK4)
                .addKeyword(ADMOB_HPK5)
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        // The ad size must be set on adView before loadAd is called.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * Converts the display width from pixels to density-independent units for the adaptive banner
     * width.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Example: 1080 pixels at density 2.75 gives 392.7, which the int cast truncates to 392.
        int adWidth = (int) (widthPixels / density);

        // Return the Anchored Adaptive Banner ad size in current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Level8.this, adWidth);
    }



    /**
     * AdMob reports a loaded rewarded video, so the coin offer is shown.
     */
    @Override
    public void onRewardedVideoAdLoaded() {


        gbkoin.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

        //hadiah koin
        MainActivity.koin =  (MainActivity.koin + Pengaturan.KOINREWARD)  - Pengaturan.KOINREWARD;
        // Saves the coin count to "MyKoin" and refreshes the label in the same way as the other
        // reward paths.
        SharedPreferences.Editor editor = getSharedPreferences("MyKoin", MODE_PRIVATE).edit();
        editor.putInt("koin", MainActivity.koin);
        editor.apply();
        txtkoin.setText(getString(R.string.statuskoin) +  MainActivity.koin);

        Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin), Toast.LENGTH_LONG).show();
        //end hadiah koin
    }

    @Override
    public void onRewardServerSuccess() {

    }

    @Override
    public void onRewardServerFailed() {

    }

    @Override
    public void onRewardedVideoClosed() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * On an AdMob load failure the coin offer is hidden, so the player cannot tap an ad that
     * cannot show.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

        gbkoin.setVisibility(View.GONE);

    }

    //facebook
    private void bannerfan(){
        //banner facebook
        if (bannerAdView != null) {
            // Destroys any earlier Audience Network banner before creating a new one in its place.
            bannerAdView.destroy();
            bannerAdView = null;
        }
        // The is_tablet resource chooses the 90-unit-high banner on tablets and the 50-unit one
        // elsewhere.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
            bannerAdView = new com.facebook.ads.AdView(this, Pengaturan.FAN_BANNER, isTablet ? com.facebook.ads.AdSize.BANNER_HEIGHT_90 : com.facebook.ads.AdSize.BANNER_HEIGHT_50);

    // Add the ad view to your activity layout
            bannerAdContainer.addView(bannerAdView);

    // Request an ad
            bannerAdView.loadAd();
         //end facebook
    }
    //end facebook





    @Override
    public void onAdLoaded(Ad ad) {

        // Only the Audience Network rewarded ad reports to this activity's listener methods, and
        // the identity check keeps other ads from showing the coin offer.
        if (ad == rewardedVideoAd) {
            // Rewarded video ad is loaded and ready to be displayed
            // Show rewarded video ad button
           gbkoin.setVisibility(View.VISIBLE);

        }


    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Ad error callback

        if (ad == rewardedVideoAd ) {
            // A failed Audience Network rewarded load hides the coin offer.
            gbkoin.setVisibility(View.GONE);

        }


    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Both the AdMob and Audience Network rewarded listeners declare this method, so it serves
     * both: it adds KOINREWARD coins, saves them, hides the offer and starts loading the next
     * rewarded ad.
     */
    @Override
    public void onRewardedVideoCompleted() {
        //hadiah koin
        MainActivity.koin = MainActivity.koin + Pengaturan.KOINREWARD ;
        SharedPreferences.Editor editor = getSharedPreferences("MyKoin", MODE_PRIVATE).edit();
        editor.putInt("koin", MainActivity.koin);
        editor.apply();
        txtkoin.setText(getString(R.string.statuskoin) +  MainActivity.koin);
        Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin), Toast.LENGTH_LONG).show();
        //end hadiah koin

        gbkoin.setVisibility(View.GONE);
        // AdMob reloads its own rewarded ad and returns early, so the Audience Network ad below is
        // not created in that case.
        if (PENGATURAN_IKLAN.equals("1")){
            loadRewardedVideoAd();
            return;
        }

        // Otherwise the used Audience Network ad is destroyed and replaced with a freshly loading
        // one, whose onAdLoaded will show the coin offer again.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }

        // Create the reward video ad
        rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(this, Pengaturan.FAN_REWARD);
        rewardedVideoAd.setAdListener(this);
        rewardedVideoAd.loadAd(true);

    }

    /**
     * Shows the preloaded AppLovin rewarded ad with four listeners; only userRewardVerified acts,
     * granting coins and then preloading the next ad. The other callbacks are left empty, so
     * declined, rejected or over-quota views grant nothing.
     */
    private void rewardapplovin(){

        //applovin iklan video

        // Reward listener
        AppLovinAdRewardListener listener = new AppLovinAdRewardListener() {

            @Override
            public void userRewardVerified(AppLovinAd ad, Map response) {

                //hadiah koin
                MainActivity.koin = MainActivity.koin + Pengaturan.KOINREWARD ;
                SharedPreferences.Editor editor = getSharedPreferences("MyKoin", MODE_PRIVATE).edit();
                editor.putInt("koin", MainActivity.koin);
                editor.apply();
                txtkoin.setText(getString(R.string.statuskoin) +  MainActivity.koin);
                Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin), Toast.LENGTH_LONG).show();
                //end hadiah koin
                gbkoin.setVisibility(View.GONE);

                //refresh
                incentivizedInterstitial.preload( new AppLovinAdLoadListener()
                {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd)
                    {

                        Toast.makeText(getApplicationContext(), getString(R.string.iklanvideo), Toast.LENGTH_LONG).show();
                        gbkoin.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void failedToReceiveAd(int i)
                    {
                        Toast.makeText(getApplicationContext(), getString(R.string.noiklanvideo), Toast.LENGTH_LONG).show();
                        gbkoin.setVisibility(View.GONE);

                    }
                } );
                //end refresh

            }

            @Override
            public void userOverQuota(AppLovinAd ad, Map response) {

            }

            @Override
            public void userRewardRejected(AppLovinAd ad, Map response) {

            }

            @Override
            public void validationRequestFailed(AppLovinAd ad, int responseCode) {

            }

            @Override
            public void userDeclinedToViewAd(AppLovinAd ad) {

            }


        };
        // Video playback listener
        AppLovinAdVideoPlaybackListener videoPlaybackListener = new AppLovinAdVideoPlaybackListener() {

            @Override
            public void videoPlaybackBegan(AppLovinAd ad)
            {

            }

            @Override
            public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {

            }
        };
        // Ad display listener
        AppLovinAdDisplayListener adDisplayListener = new AppLovinAdDisplayListener() {

            @Override
            public void adDisplayed(AppLovinAd ad)
            {

            }
            @Override
            public void adHidden(AppLovinAd ad) {

            }
        };

        // Ad click listener
        AppLovinAdClickListener adClickListener = new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd ad)
            {

            }
        };

        // Now to show the ad with the listeners!
        incentivizedInterstitial.show( this, listener, videoPlaybackListener, adDisplayListener, adClickListener );


        //end applovin

    }

}
