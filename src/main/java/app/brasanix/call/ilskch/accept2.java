package app.brasanix.call.ilskch;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Answered-call screen. The sound plays from creation until the end image is tapped, and is
 * released when the screen is destroyed.
 */
public class accept2 extends AppCompatActivity {
    public MediaPlayer Player;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept2);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inter));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        final ImageView end = findViewById(R.id.endsalina1);
        // The click listener and onDestroy read this field. create returns null if the raw
        // resource cannot be prepared.
        Player = MediaPlayer.create(accept2.this, R.raw.encour1);
        Player.start();
        end.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(accept2.this, MainActivity.class);
                startActivity(i);
                // The ad loads asynchronously. A tap before it is ready navigates without showing
                // one.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                Player.stop();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Player.release();
    }
}
