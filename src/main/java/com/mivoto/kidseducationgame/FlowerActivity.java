/*
 * Shows a full-screen slideshow of seven flower pictures, each with a matching sound clip, and
 * loads a banner ad below. The field i is the 1-based position. Tapping the picture or next moves
 * forward, previous moves back, and both wrap within 1 to 7. pictureAndSound picks the image and
 * clip for a position, and setPictureAndPlaySound swaps in a new MediaPlayer to play it. onStop
 * stops the player and onDestroy releases it.
 */
package com.mivoto.kidseducationgame;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;

public class FlowerActivity extends Activity {
    ImageView iv;
    Button next,previous,home;
    /**
     * Replaced on each picture change, after the previous player has been stopped and released.
     */
    MediaPlayer sound;
    int intValue = 1;
    private Timer myTimer;
    Handler handler = new Handler();
    /**
     * Only cancelled in onStop; a cancelled java.util.Timer takes no further tasks.
     */
    Timer timer =  new Timer();
    Boolean isallplaying = false;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView or Android throws; along with the fullscreen flag,
        // it drops the title and status bars.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_flower);

        iv = findViewById(R.id.iv_main);
        // Same image and clip as case 1, matching the initial value of i.
        iv.setImageResource(R.mipmap.f_l);

        sound = MediaPlayer.create(FlowerActivity.this,R.raw.lotas);
        sound.start();

        next = findViewById(R.id.btn_next);
        previous = findViewById(R.id.btn_pre);
        home = findViewById(R.id.btn_hm);
        // Tapping the picture advances, the same as the next button.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNextPicture();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToNextPicture();
            }
        });
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToPreviousPicture();


            }
        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes only this activity; the sound is then stopped and released by onStop
                // and onDestroy.
                finish();


            }
        });


        // Initialises the ads SDK before the banner's request is loaded.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        mAdView = findViewById(R.id.adView);
        // The request is flagged for child-directed treatment and lists a test device that gets
        // test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .tagForChildDirectedTreatment(true)
                .build();
        mAdView.loadAd(adRequest);

    }



    /**
     * The 1-based position of the shown flower, kept within 1 to 7.
     */
    int i = 1;
    @Override
    protected void onStop() {
        // The null check only guards the sound; the timer is cancelled only inside it.
        if(sound != null) {
            sound.stop();
            timer.cancel();
        }
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        // Releases the player's native resources; sound must not be used after this.
        sound.release();
        super.onDestroy();
    }
    /**
     * Seven entries, so the counter wraps at 8. Example: 7 becomes 8, which resets to 1.
     */
    private void goToNextPicture() {
        i+=1;
        if(i == 8){ i = 1;}
        pictureAndSound(i);
    }
    /**
     * At 1 the position wraps to 7; from 2 upward it steps down by one.
     */
    private void goToPreviousPicture() {
        if(i >= 2){ i-=1; }
        else if(i == 1){i = 7;}
        pictureAndSound(i);
    }
    /**
     * Stop and release come before the reassignment, since a player that is no longer referenced
     * cannot be released.
     */
    private void setPictureAndPlaySound(int picture, int audio){
        sound.stop();
        sound.release();
        iv.setImageResource(picture);
        sound = MediaPlayer.create(FlowerActivity.this,audio);
        sound.start();
    }
    /**
     * Cases run from 1 to 7 only, and anything else reaches default and does nothing. Each image
     * is paired with its clip here and nowhere else.
     */
    private void pictureAndSound(int position) {
        switch (position)
        {
            case 1:
                setPictureAndPlaySound(R.mipmap.f_l,R.raw.lotas);
                break;
            case 2:
                setPictureAndPlaySound(R.mipmap.f_sf,R.raw.sunflower);
                break;
            case 3:
                setPictureAndPlaySound(R.mipmap.f_lily,R.raw.lily);
                break;
            case 4:
                setPictureAndPlaySound(R.mipmap.f_r,R.raw.rose);
                break;
            case 5:
                setPictureAndPlaySound(R.mipmap.f_shoi_flower,R.raw.shoiflower);
                break;
            case 6:
                setPictureAndPlaySound(R.mipmap.f_mari,R.raw.marigold);
                break;
            case 7:
                setPictureAndPlaySound(R.mipmap.champo,R.raw.champo);
                break;

            default:
                break;
        }
    }
}
