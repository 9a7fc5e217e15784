/*
 * Message screen: it loads an interstitial ad on creation, and on back it opens MainActivity and
 * shows the ad only if loading has finished.
 */
package app.brasanix.call.ilskch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class message1 extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message1);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inter));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }
    /**
     * Super is not called, so back does not finish the screen directly; onStop finishes it once
     * MainActivity covers it.
     */
    public void onBackPressed() {
        Intent a = new Intent(message1.this, MainActivity.class);
        startActivity(a);

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        finish();
    }
}
