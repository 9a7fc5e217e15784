package app.brasanix.call.ilskch;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Incoming-call screen. The ringtone plays until green (to accept1) or red (to MainActivity) is
 * tapped, or the screen stops.
 */
public class call2 extends AppCompatActivity {

    private MediaPlayer Player;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call2);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inter));
        // The ad is requested at creation so it may be ready by the time a button is tapped. If it
        // is not, navigation goes on without it.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        final Button green = findViewById(R.id.green2);
        final Button red = findViewById(R.id.red2);
        // Both listeners and onStop use this field.
        Player = MediaPlayer.create(call2.this, R.raw.ringtone2);
        Player.start();
        green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(call2.this, accept1.class);
                startActivity(i);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                Player.stop();
            }
        });

        red.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(call2.this, MainActivity.class);
                startActivity(i);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                Player.stop();
            }
        });
    }

    /**
     * Finishing on every stop keeps this screen out of the back stack, so back never returns to a
     * ringing call. The ringtone is released with it.
     */
    @Override
    public void onStop() {
        super.onStop();
        Player.release();
        finish();
    }
}
