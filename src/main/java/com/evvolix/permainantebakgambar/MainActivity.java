/*
 * Reads the saved coin count into the static koin field, creates the three shared sound players,
 * and wires the three menu buttons to start Level7, Level8 or TutorialActivity. The static fields
 * outlive this activity instance: the levels change koin and play these sounds directly, so koin
 * and the players must be set in onCreate before any level opens. onResume redraws the coin label
 * from koin each time the menu returns to the front.
 */
package com.evvolix.permainantebakgambar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvolix.permainantebakgambar.config.Pengaturan;

/**
 * The main menu. It holds the coins and the sounds that the levels share, and opens the levels and
 * the tutorial.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shared with the levels, which change it and save each change; it falls back to
     * Pengaturan.KOINAWAL when nothing is saved yet.
     */
    public static int koin;
    /**
     * The levels play benarm on a right answer, salahm on a wrong one and ahir when a level ends;
     * each onCreate replaces all three.
     */
    public static MediaPlayer benarm, salahm, ahir;

    Button level7, level8, tutorial;
    private TextView txtkoin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The levels save every change of the coins under "MyKoin"/"koin".
        SharedPreferences sharedPref = getSharedPreferences("MyKoin", Context.MODE_PRIVATE);
        koin = sharedPref.getInt("koin", Pengaturan.KOINAWAL);

        benarm = MediaPlayer.create(this, R.raw.benar);
        salahm = MediaPlayer.create(this, R.raw.salah);
        ahir = MediaPlayer.create(this, R.raw.ahir);

        txtkoin = findViewById(R.id.txtkoin);
        level7 = findViewById(R.id.btnlevel7);
        level7.setOnClickListener(this);
        level8 = findViewById(R.id.btnlevel8);
        level8.setOnClickListener(this);
        tutorial = findViewById(R.id.btntutorial);
        tutorial.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A level may have spent or earned coins while the menu was behind it.
        txtkoin.setText(getString(R.string.statuskoin) + koin);
    }

    @Override
    public void onClick(View v) {
        // Buttons are compared by identity, so a click from any other view does nothing.
        if (v == level7) {
            startActivity(new Intent(this, Level7.class));
        } else if (v == level8) {
            startActivity(new Intent(this, Level8.class));
        } else if (v == tutorial) {
            startActivity(new Intent(this, TutorialActivity.class));
        }
    }
}
