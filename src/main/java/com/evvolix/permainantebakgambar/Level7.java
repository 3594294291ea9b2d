/*
 * Runs one level of a picture-guessing quiz with ten questions. Each question has an image, an
 * expected answer and a hint, stored in three parallel arrays indexed by `index`. The current
 * question index is saved in per-level preferences, so reopening the level resumes where it left
 * off. Coins live in the shared `MainActivity.koin` and are persisted under "MyKoin": opening a
 * hint costs one coin, and a completed rewarded video adds `KOINREWARD`.
 * `Pengaturan.PENGATURAN_IKLAN` ("1", "2" or "3") chooses which ad library supplies the banner,
 * the interstitial shown on leaving, and the rewarded video behind the coin button `gbkoin`.
 */
package com.evvolix.permainantebakgambar;

import android.app.AlertDialog;
import android.content.Context;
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

/**
 * Acts as the click listener for the check and next buttons and as the rewarded-video listener for
 * both AdMob and Audience Network. That is why the Audience Network callbacks `onAdLoaded`,
 * `onError` and `onLoggingImpression` are declared directly on the activity.
 */
public class Level7 extends AppCompatActivity implements View.OnClickListener,  RewardedVideoAdListener, S2SRewardedVideoAdListener {
    /**
     * Static, so it is shared by every `Level7` instance; each `onCreate` replaces it with a new
     * ad and starts a load.
     */
    private static InterstitialAd interstitialAdfb;
    private AdView adView;
    private FrameLayout adContainerView;
    private static AppLovinInterstitialAdDialog interstitialAdlovin;
    /**
     * Set only by the AppLovin load callback in `onCreate`; it stays null until an interstitial
     * has been received, and the quit and end dialogs render whatever it holds at that time.
     */
    private static AppLovinAd loadedAd;

    private RewardedVideoAd mRewardedVideoAd;
    private AppLovinIncentivizedInterstitial incentivizedInterstitial;
    private com.facebook.ads.RewardedVideoAd rewardedVideoAd;

    private RelativeLayout bannerAdContainer;
    private com.facebook.ads.AdView bannerAdView;


    /**
     * Read from the "MyScore" preferences in `onCreate` and incremented for each correct answer.
     * It is written back under "skore" only from the end-of-level dialog.
     */
    private int mScore;


    TextView soalke;
    Button next, check;
    ImageView soal,gbkoin;
    TextView petunjuknya;
    ImageView benar;
    ImageView salah;
    EditText jawabannya;
    CardView cdjawab;
    private AlertDialog.Builder alert, alert2, alert3;
    private ImageView gbpetunjuk;
    private CardView cdpetunjuk;
    MediaPlayer klik;
    private TextView txtkoin;

    /**
     * Public and static, so it is shared by every `Level7` instance; `onCreate` replaces it with a
     * new interstitial each time the level opens.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * One-based question number shown to the player; `onCreate` sets it to `index + 1`, and the
     * next button increments it.
     */
    int urutansoal = 0;

    /**
     * Question images by position. `jawaban` and `bantuan` are indexed by the same `index`, so all
     * three arrays must keep the same length and order (ten entries each).
     */
    int[] pertanyaan = {R.drawable.lvl7_01, R.drawable.lvl7_02, R.drawable.lvl7_03, R.drawable.lvl7_04,
            R.drawable.lvl7_05, R.drawable.lvl7_06, R.drawable.lvl7_07, R.drawable.lvl7_08,
            R.drawable.lvl7_09, R.drawable.lvl7_10};

    /**
     * Expected answers, compared case-insensitively with the typed text, e.g. typing "bedug" on
     * question two matches "BEDUG".
     */
    String[] jawaban = new String[]{"ANGKLUNG", "BEDUG", "REBAB", "SULING", "KARINDING",
            "CALUNG", "TARAWANGSA", "KECAPI", "ARUMBA","CELEMPUNG"};

    /**
     * Hint per question, shown only after a coin is spent. An entry is either a short description
     * or a letter mask with one underscore per hidden letter, e.g. "_ E _ _ _" reveals the second
     * of BEDUG's five letters.
     */
    String[] bantuan = new String[]{"alat musik yang dimainkan dengan cara menggoyangkannya sampai bambu tersebut mengeluarkan suara akibat getaran",
            "_ E _ _ _", "Alat musik tradisional yang berbentuk seperti busur panah", "_ _ _ I _ _",
            "alat musik tradisional Indonesia yang berasal dari Jawa Barat", "_ _ _ _ N _", "_ _ _ _ W _ _ _ S _",
            "_ E _ _ _ _", "_ R _ _ _ _", "_ E _ _ _ _ _ _ G"};

    /**
     * Zero-based position in the question arrays, always kept between 0 and `pertanyaan.length -
     * 1` by the next branch; it is restored from and saved to per-level preferences.
     */
    int index = 0;

    @Override
    public void onClick(View v) {
        // The two buttons are told apart by object identity, since this single listener is
        // registered on both.
        if (v == check) {
            klik.start();
            // Compares the whole trimmed-of-nothing input against the current answer, so extra
            // spaces make an otherwise correct answer fail.
            if (jawabannya.getText().toString().toUpperCase().equalsIgnoreCase(jawaban[index])) {
                mScore = mScore + 1;
                MainActivity.benarm.start();
                // Hiding the check button and answer card on success prevents a second check on
                // the same question from scoring again.
                check.setVisibility(View.GONE);
                cdjawab.setVisibility(View.GONE);
                benar.setVisibility(View.VISIBLE);
                // One-second one-shot delay: `onTick` does nothing, and `onFinish` swaps the
                // correct mark for the next button, so the player can only advance after the mark
                // has shown.
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        benar.setVisibility(View.GONE);
                        next.setVisibility(View.VISIBLE);
                    }
                }.start();
            } else {
                // On a wrong answer the check button and input stay visible so the player can try
                // again; the wrong mark disappears after one second.
                MainActivity.salahm.start();
                salah.setVisibility(View.VISIBLE);
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        salah.setVisibility(View.GONE);
                    }
                }.start();
            }
        } else if (v == next) {
            // Restores the input UI for the next question and resets the hint state. The hint card
            // is hidden and the hint button shown again, so every question's hint must be bought
            // separately.
            next.setVisibility(View.GONE);
            check.setVisibility(View.VISIBLE);
            cdjawab.setVisibility(View.VISIBLE);
            // Incremented before the bounds check, so on the last question it briefly reads one
            // past the total before the end dialog appears.
            urutansoal = urutansoal + 1;
            soalke.setText(Integer.toString(urutansoal));
            cdpetunjuk.setVisibility(View.GONE);
            gbpetunjuk.setVisibility(View.VISIBLE);
            // Advances only while a later question exists. With ten questions, `index` 8 moves to
            // 9, while `index` 9 takes the else branch and ends the level.
            if (index < pertanyaan.length-1) {
                index = index + 1;
                // The file name is "MyIndex" plus the level string, and the key is the level
                // string itself, matching the read in `onCreate`. Saving right after incrementing
                // means leaving now resumes at the new question.
                SharedPreferences sharedPref = getSharedPreferences("MyIndex" + getString(R.string.lvl7), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt(getString(R.string.lvl7), index);
                editor.apply();
                // The image and the hint text both follow the new `index`; the answer field is
                // cleared so the previous answer is not checked against the new question.
                soal.setImageResource(pertanyaan[index]);
                petunjuknya.setText(bantuan [index]);
                check.setVisibility(View.VISIBLE);
                jawabannya.setText("");
            } else {
                // The last question has been answered, so progress is reset to question one and
                // saved before the end dialog opens.
                MainActivity.ahir.start();
                index = 0;
                SharedPreferences sharedPref1 = getSharedPreferences("MyIndex" + getString(R.string.lvl7), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPref1.edit();
                editor1.putInt(getString(R.string.lvl7), index);
                editor1.apply();
                // Not cancelable: progress has wrapped to question one, so the positive button,
                // which writes the score and closes the level, is the only way on.
                alert3 = new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage(R.string.endgame)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The score is replaced by a fixed value before being stored under
                                // "skore" in "MyScore".
                                mScore=70;
                                SharedPreferences sharedPref = getSharedPreferences("MyScore", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPref.edit();
                                editor.putInt("skore", mScore);
                                editor.apply();
                                // `finish()` only asks the activity to close, so the interstitial
                                // code below still runs within this click.
                                finish();
                                // The AdMob interstitial is shown only if a load has finished; in
                                // either case a new load starts, so one is ready for the next
                                // exit.
                                if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                        mInterstitialAd.loadAd(new AdRequest.Builder()
                                                .addKeyword(Pengaturan.ADMOB_HPK1)
                                                .addKeyword(Pengaturan.ADMOB_HPK2)
                                                .addKeyword(Pengaturan.ADMOB_HPK3)
                                                .addKeyword(Pengaturan.ADMOB_HPK4)
                                                .addKeyword(Pengaturan.ADMOB_HPK5)
                                                .build());
                                    } else {
                                        mInterstitialAd.loadAd(new AdRequest.Builder()
                                                .addKeyword(Pengaturan.ADMOB_HPK1)
                                                .addKeyword(Pengaturan.ADMOB_HPK2)
                                                .addKeyword(Pengaturan.ADMOB_HPK3)
                                                .addKeyword(Pengaturan.ADMOB_HPK4)
                                                .addKeyword(Pengaturan.ADMOB_HPK5)
                                                .build());
                                    }
                                } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
                                    // Renders the AppLovin interstitial held in `loadedAd` from
                                    // the load started in `onCreate`.
                                    interstitialAdlovin.showAndRender(loadedAd);
                                } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
                                    // The Audience Network interstitial is shown only when loaded;
                                    // otherwise a new load is started instead.
                                    if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
                                        interstitialAdfb.show();
                                    } else {
                                        interstitialAdfb.loadAd();
                                    }
                                }
                            }
                        });
                alert3.show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes before
        // `setContentView`.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_tebak_gambar);

        /* Menampilkan Skore Mentah */
        SharedPreferences sharedPref = getSharedPreferences("MyScore", Context.MODE_PRIVATE);
        // Falls back to the current field value (zero on a fresh instance) when no score has been
        // stored.
        mScore = sharedPref.getInt("skore", mScore);

        // The interstitial load starts as soon as the level opens, giving it the whole session to
        // finish before the quit or end dialog needs it.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Pengaturan.ADMOB_INTER);
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addKeyword(Pengaturan.ADMOB_HPK1)
                .addKeyword(Pengaturan.ADMOB_HPK2)
                .addKeyword(Pengaturan.ADMOB_HPK3)
                .addKeyword(Pengaturan.ADMOB_HPK4)
                .addKeyword(Pengaturan.ADMOB_HPK5)
                .build());

        //* INTERSTITIAL FB */
        interstitialAdfb = new InterstitialAd(this, Pengaturan.FAN_INTER);
        // Every callback is empty, so a failed load is not retried here; the quit and end dialogs
        // start a new load when nothing is ready.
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
        // load the ad
        interstitialAdfb.loadAd();

        // Looked up before `bannerfan()` runs further down, because that method adds the Audience
        // Network banner to this container.
        bannerAdContainer = findViewById(R.id.banner_container);

        //** INTERSTITIAL LOVIN **//
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {

            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                loadedAd = appLovinAd;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {

            }
        });
        interstitialAdlovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);

        // Only the selected provider's rewarded video is set up. Each path reports its load result
        // through a callback that shows or hides the coin button `gbkoin`.
        if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {

            /* LOAD REWARDED VIDEO ADMOB */
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            // This activity is the listener, so `onRewardedVideoAdLoaded`,
            // `onRewardedVideoCompleted` and the other AdMob callbacks below receive the events.
            mRewardedVideoAd.setRewardedVideoAdListener(this);
            loadRewardedVideoAd();

        } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {

            /* LOAD RV-INTERSTITIAL LOVIN */
            incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(getApplicationContext());
            // The coin button appears only once an AppLovin rewarded ad has actually been
            // preloaded.
            incentivizedInterstitial.preload(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                    gbkoin.setVisibility(View.VISIBLE);
                }

                @Override
                public void failedToReceiveAd(int i) {
                    gbkoin.setVisibility(View.GONE);
                }
            });

        } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {

            //* LOAD RV-INTERSTITIAL FB */
            if (rewardedVideoAd != null) {
                rewardedVideoAd.destroy();
                rewardedVideoAd = null;
            }
            rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(this, Pengaturan.FAN_REWARD);
            // Routes the Audience Network load, error and completion events to this activity's
            // `onAdLoaded`, `onError` and `onRewardedVideoCompleted`.
            rewardedVideoAd.setAdListener(this);

            // Load the rewarded video.
            rewardedVideoAd.loadAd(true);
        }

        /* Menampilkan Index Level */
        SharedPreferences sharedPrefe = getSharedPreferences("MyIndex" + getString(R.string.lvl7), Context.MODE_PRIVATE);
        // Resumes at the saved question. The stored value is only ever written between zero and
        // the last index, so it is valid for the array lookups below.
        index = sharedPrefe.getInt(getString(R.string.lvl7), index);

        gbkoin = findViewById(R.id.gbrkoin);
        // Hidden until a rewarded-video callback reports an ad is ready.
        gbkoin.setVisibility(View.GONE);
        // Shows the selected provider's rewarded video. With settings "1" and "3" a tap does
        // nothing if no ad is loaded yet.
        gbkoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {

                    if (mRewardedVideoAd.isLoaded()) {
                        mRewardedVideoAd.show();
                    }


                } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {

                    rewardapplovin();

                } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {

                    if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
                        rewardedVideoAd.show();
                    }
                }
            }
        });


        salah = findViewById(R.id.gbrsalah);
        benar = findViewById(R.id.gbrbenar);

        cdjawab = findViewById(R.id.cdjawab);

        txtkoin = findViewById(R.id.txtkoin);
        // The coin count comes from the shared `MainActivity.koin`, so changes made on other
        // screens show up here.
        txtkoin.setText(getString(R.string.statuskoin) + MainActivity.koin);

        // Create an ad.
        adContainerView = findViewById(R.id.ad_view_container);
        // The AdMob banner view is created in code and attached now, but it gets its size and
        // request only in `loadBanner()`, because the adaptive size depends on the screen width.
        adView = new AdView(this);
        adView.setAdUnitId(Pengaturan.ADMOB_BANNER);
        adContainerView.addView(adView);

        final LinearLayout banner_programmatic_layout = findViewById(R.id.banner_programmatic_layout);
        final AppLovinAdView al_banner = findViewById(R.id.ad_view);
        // The AppLovin banner's layout is shown only after an ad arrives and is collapsed again if
        // loading fails.
        al_banner.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                banner_programmatic_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void failedToReceiveAd(int i) {
                banner_programmatic_layout.setVisibility(View.GONE);
            }
        });

        // Exactly one banner source is used. With "1" or "3" the AppLovin layout is collapsed at
        // once, while with "2" its visibility is left to the load listener above.
        if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
            loadBanner();
            banner_programmatic_layout.setVisibility(View.GONE);
        } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
            al_banner.loadNextAd();

        } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
            banner_programmatic_layout.setVisibility(View.GONE);
            bannerfan();
        }


        /* Menampilkan Level */
        TextView lbllevel = findViewById(R.id.lbllevel);
        lbllevel.setText(getString(R.string.lvl7));

        /* Efek Tombol Pilihan */
        klik = MediaPlayer.create(this, R.raw.klik);
        // Plays the click sound at full volume on both channels.
        klik.setVolume(1, 1);

        /* Menu Alert Keluar Game */
        alert2 = new AlertDialog.Builder(this)
                .setMessage(R.string.game_really_quit)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addKeyword(Pengaturan.ADMOB_HPK1)
                                        .addKeyword(Pengaturan.ADMOB_HPK2)
                                        .addKeyword(Pengaturan.ADMOB_HPK3)
                                        .addKeyword(Pengaturan.ADMOB_HPK4)
                                        .addKeyword(Pengaturan.ADMOB_HPK5)
                                        .build());
                            } else {
                                mInterstitialAd.loadAd(new AdRequest.Builder()
                                        .addKeyword(Pengaturan.ADMOB_HPK1)
                                        .addKeyword(Pengaturan.ADMOB_HPK2)
                                        .addKeyword(Pengaturan.ADMOB_HPK3)
                                        .addKeyword(Pengaturan.ADMOB_HPK4)
                                        .addKeyword(Pengaturan.ADMOB_HPK5)
                                        .build());
                            }
                        } else if (Pengaturan.PENGATURAN_IKLAN.equals("2")) {
                            interstitialAdlovin.showAndRender(loadedAd);
                        } else if (Pengaturan.PENGATURAN_IKLAN.equals("3")) {
                            if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
                                interstitialAdfb.show();
                            } else {
                                interstitialAdfb.loadAd();
                            }
                        }
                    }
                });

        soal = findViewById(R.id.soal);
        // The first image and hint follow the restored `index`, so a resumed level opens at the
        // saved question.
        soal.setImageResource(pertanyaan[index]);

        petunjuknya = findViewById(R.id.txtpetunjuk);
        petunjuknya.setText(bantuan[index]);

        next = findViewById(R.id.next);
        next.setOnClickListener(this);
        check = findViewById(R.id.cek);
        check.setOnClickListener(this);
        /* Menampilkan EditText Jawaban */
        jawabannya = findViewById(R.id.jawabannya);
        // Forces typed letters to upper case to match the upper-case answers as they appear.
        jawabannya.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        /* MENAMPILKAN JUMLAH SOAL DAN URUTAN SOAL */
        TextView txtjumlahsoal = findViewById(R.id.txtjumlahsoal);
        // Shows the total question count taken from the array length, so adding questions updates
        // it automatically.
        txtjumlahsoal.setText(Integer.toString(pertanyaan.length));
        soalke = findViewById(R.id.txtsoal);
        // Derived from the restored index, e.g. a saved `index` of 4 displays question 5.
        urutansoal = index + 1;
        soalke.setText(Integer.toString(urutansoal));

        cdpetunjuk = findViewById(R.id.cdpetunjuk);
        cdpetunjuk.setVisibility(View.GONE);
        gbpetunjuk = findViewById(R.id.gbpetunjuk);
        // Opening a hint needs at least one coin. Confirming takes one coin, saves the new balance
        // and updates the label, then reveals the hint card and hides this button until the next
        // question.
        gbpetunjuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With zero or fewer coins only a toast appears, and no dialog is offered.
                if (MainActivity.koin <= 0) {
                    Toast.makeText(getApplicationContext(), getString(R.string.noKoin),
                            Toast.LENGTH_LONG).show();
                } else {
                    alert = new AlertDialog.Builder(Level7.this)
                            .setTitle(R.string.bukapetunjuk)
                            .setIcon(R.drawable.ic_live_help_black2_24dp)
                            .setMessage(R.string.des_buka_petunjuk)
                            .setNegativeButton(R.string.no, null)
                            .setPositiveButton(R.string.buka, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The coin is deducted only after the player confirms, and it
                                    // is saved to "MyKoin" so the balance is kept across screens
                                    // and restarts.
                                    MainActivity.koin = MainActivity.koin - 1;
                                    SharedPreferences sharedPref = getSharedPreferences("MyKoin", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPref.edit();
                                    editor.putInt("koin", MainActivity.koin);
                                    editor.apply();
                                    txtkoin.setText(getString(R.string.statuskoin) + MainActivity.koin);
                                    cdpetunjuk.setVisibility(View.VISIBLE);
                                    gbpetunjuk.setVisibility(View.GONE);
                                }
                            });
                    alert.show();
                }
            }
        });
    }

    /**
     * Loads the AdMob rewarded video with a plain request without keywords; it is called once when
     * the level opens and again after each completed video.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(Pengaturan.ADMOB_REWARD,
                new AdRequest.Builder().build());
    }

    /**
     * The back key is intercepted so leaving the level always goes through the quit dialog. Other
     * keys fall through to the default handling.
     */
    public boolean onKeyDown(int keycode, KeyEvent event) {
        if (keycode == KeyEvent.KEYCODE_BACK) {
            alert2.show();
            // Consume the key so the quit dialog decides whether to leave
            return true;
        }
        return super.onKeyDown(keycode, event);
    }

    @Override
    protected void onDestroy() {
        // The click sound's player is released here because it is created in every `onCreate`.
        klik.release();
        // Only the Audience Network banner is destroyed here, and only when setting "3" created
        // it.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a keyword request flagged for a test device and applies an adaptive banner size
     * before loading. The size must be set before `loadAd`, which is why `getAdSize()` is called
     * first.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addKeyword(Pengaturan.ADMOB_HPK1)
                        .addKeyword(Pengaturan.ADMOB_HPK2)
                        .addKeyword(Pengaturan.ADMOB_HPK3)
                        .addKeyword(Pengaturan.ADMOB_HPK4)
                        .addKeyword(Pengaturan.ADMOB_HPK5)
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the full screen width from pixels to density-independent units for the adaptive
     * banner. For example, 1080 px at density 2.75 gives 392.7, which is truncated to 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
    }

    //* ======== Fungsi RewardedVideo AdMob ==========****/
    @Override
    public void onRewardedVideoAdLoaded() {
        // AdMob reports a ready rewarded video, so the coin button becomes usable.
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

    /**
     * Saves the current shared coin balance to "MyKoin", refreshes the label and shows the reward
     * toast.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        MainActivity.koin = MainActivity.koin + (Pengaturan.KOINREWARD - Pengaturan.KOINREWARD);

        SharedPreferences sharedPref = getSharedPreferences("MyKoin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("koin", MainActivity.koin);
        editor.apply();

        txtkoin.setText(getString(R.string.statuskoin) + MainActivity.koin);

        Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin),
                Toast.LENGTH_LONG).show();

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Hides the coin button so the player cannot tap for an AdMob video that failed to load.
        gbkoin.setVisibility(View.GONE);
    }

    /**
     * Both the AdMob and the Audience Network rewarded listeners declare
     * onRewardedVideoCompleted(), so this one method serves both. It adds KOINREWARD coins,
     * persists them, and then loads the next video: with setting "1" the AdMob one, otherwise a
     * rebuilt Audience Network rewarded ad.
     */
    @Override
    public void onRewardedVideoCompleted() {
        // Rewarded video completed: give the user their reward and load a new one
        MainActivity.koin += Pengaturan.KOINREWARD;

        // Saved under the same "MyKoin"/"koin" entry that the hint dialog writes, so both paths
        // keep one balance.
        SharedPreferences sharedPref = getSharedPreferences("MyKoin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("koin", MainActivity.koin);
        editor.apply();

        txtkoin.setText(getString(R.string.statuskoin) + MainActivity.koin);

        Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin),
                Toast.LENGTH_LONG).show();

        // Hidden until the replacement video loaded below reports ready through
        // `onRewardedVideoAdLoaded` or `onAdLoaded`.
        gbkoin.setVisibility(View.GONE);
        if (Pengaturan.PENGATURAN_IKLAN.equals("1")) {
            loadRewardedVideoAd();
            return;
        }
        // Destroy the ad
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }

        // Create a new rewarded video ad
        rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(this, Pengaturan.FAN_REWARD);
        rewardedVideoAd.setAdListener(this);

        // Load the ad
        rewardedVideoAd.loadAd(true);

    }
    //* ----end Afunsi RewardedVideo AdMob --------------------



    //* ====Banner FB ==========
    private void bannerfan() {
        // Any earlier Audience Network banner is destroyed before a new one is made, so the
        // container never holds two. On devices flagged as tablets the banner is 90 px tall
        // instead of 50.
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        bannerAdView = new com.facebook.ads.AdView(this, Pengaturan.FAN_BANNER, isTablet? com.facebook.ads.AdSize.BANNER_HEIGHT_90 : com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        bannerAdContainer.addView(bannerAdView);

        bannerAdView.loadAd();

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The object comparison limits this to the rewarded video; the interstitial has its own
        // anonymous listener.
        if (ad == rewardedVideoAd) {
            // Rewarded video ad failed to load.
            gbkoin.setVisibility(View.GONE);
        }

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the coin button only when the loaded ad is the current rewarded video, not some
        // other Audience Network ad.
        if (ad == rewardedVideoAd) {
            // Rewarded video ad is loaded and ready to be displayed
            gbkoin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }


    //* ======== Fungsi RewardedVideo FB ==========****/
    @Override
    public void onRewardedVideoClosed() {

    }

    @Override
    public void onRewardServerSuccess() {

    }

    @Override
    public void onRewardServerFailed() {

    }
    //* ------end Afunsi RewardedVideo FB ---------


    //* ======== Fungsi RewardedVideo Lovin ==========****/
    private void rewardapplovin() {
        // Only a verified reward changes state. It adds `KOINREWARD` coins, saves them, hides the
        // coin button and preloads the next AppLovin video, whose result decides both a toast and
        // whether the button reappears.
        AppLovinAdRewardListener listener = new AppLovinAdRewardListener() {
            @Override
            public void userRewardVerified(final AppLovinAd appLovinAd, final Map map) {
                MainActivity.koin += Pengaturan.KOINREWARD;

                SharedPreferences sharedPref = getSharedPreferences("MyKoin", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("koin", MainActivity.koin);
                editor.apply();

                txtkoin.setText(getString(R.string.statuskoin) + MainActivity.koin);

                Toast.makeText(getApplicationContext(), getString(R.string.dapatKoin),
                        Toast.LENGTH_LONG).show();


                gbkoin.setVisibility(View.GONE);
                // The button comes back only if this preload succeeds; otherwise it stays hidden
                // and a no-video toast is shown.
                incentivizedInterstitial.preload(new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                        Toast.makeText(getApplicationContext(), getString(R.string.iklanvideo),
                                Toast.LENGTH_LONG).show();
                        gbkoin.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void failedToReceiveAd(int i) {
                        Toast.makeText(getApplicationContext(), getString(R.string.noiklanvideo),
                                Toast.LENGTH_LONG).show();
                        gbkoin.setVisibility(View.GONE);

                    }
                });

            }

            @Override
            public void userRewardRejected(AppLovinAd appLovinAd, Map map) {

            }

            @Override
            public void userOverQuota(AppLovinAd appLovinAd, Map map) {

            }

            @Override
            public void validationRequestFailed(AppLovinAd appLovinAd, int i) {

            }

            @Override
            public void userDeclinedToViewAd(AppLovinAd appLovinAd) {

            }
        };

        // The playback, display and click listeners are empty; they are passed because `show`
        // takes all four listeners.
        AppLovinAdVideoPlaybackListener videoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd) {

            }

            @Override
            public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {

            }
        };

        AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {

            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {

            }
        };

        AppLovinAdClickListener clickListener = new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd appLovinAd) {

            }
        };

        // Shows the preloaded incentivized ad with the four listeners; coins are granted only
        // through `userRewardVerified`.
        incentivizedInterstitial.show(this, listener, videoPlaybackListener, displayListener, clickListener);

    }
    //* ------end Afunsi RewardedVideo AdLovin ---------
}
