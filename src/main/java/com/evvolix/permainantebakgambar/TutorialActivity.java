/*
 * Shows the tutorial in a WebView, loading the address held in Pengaturan.TUTORIAL, which by
 * default is a page bundled in the app's assets.
 */
package com.evvolix.permainantebakgambar;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvolix.permainantebakgambar.config.Pengaturan;

public class TutorialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutorial);

        WebView webView = findViewById(R.id.webtutor);
        webView.loadUrl(Pengaturan.TUTORIAL);
    }
}
