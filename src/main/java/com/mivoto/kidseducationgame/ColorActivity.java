/*
 * Shows a full-screen slideshow of eight color pictures, each with its own sound clip, and loads a
 * banner ad under it. The field i tracks the 1-based position. Tapping the picture or next moves
 * forward and previous moves back, each wrapping at the ends, and pictureAndSound turns a position
 * into an image and clip pair. setPictureAndPlaySound replaces the MediaPlayer on every change.
 * onStop stops the current player and onDestroy releases it.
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

public class ColorActivity extends Activity {
    ImageView iv;
    Button next,previous,home;
    /**
     * Holds the player for the current picture; each change stops and releases the old one before
     * creating a new one.
     */
    MediaPlayer sound;
    int intValue = 1;
    private Timer myTimer;
    Handler handler = new Handler();
    /**
     * Only cancelled in onStop; once cancelled, a java.util.Timer cannot be scheduled again.
     */
    Timer timer =  new Timer();
    Boolean isallplaying = false;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws; together with the fullscreen flag,
        // this removes the title and status bars.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_colors);

        iv = findViewById(R.id.iv_main);
        // Shows the same picture and clip as position 1, matching i's starting value.
        iv.setImageResource(R.mipmap.black);

        sound = MediaPlayer.create(ColorActivity.this,R.raw.co_1);
        sound.start();

        next = findViewById(R.id.btn_next);
        previous = findViewById(R.id.btn_pre);
        home = findViewById(R.id.btn_hm);
        // A tap on the picture advances just like the next button.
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
                // Ends only this activity, which leads to onStop and onDestroy stopping and
                // releasing the sound.
                finish();


            }
        });


        // Initialise the ads SDK before the banner request is built.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        mAdView = findViewById(R.id.adView);
        // Marks the request for child-directed treatment and registers a test device so that only
        // test ads are served to it.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .tagForChildDirectedTreatment(true)
                .build();
        mAdView.loadAd(adRequest);

    }



    /**
     * The 1-based position of the shown color, kept between 1 and 8 by the two navigation methods.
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
        // Releases the player's native resources; after this, sound must not be touched.
        sound.release();
        super.onDestroy();
    }
    /**
     * Example: at 8, i goes to 9 and wraps to 1, bringing back the first color.
     */
    private void goToNextPicture() {
        i+=1;
        if(i == 9){ i = 1;}
        pictureAndSound(i);
    }
    /**
     * At 1 the position wraps to 8; otherwise it drops by one.
     */
    private void goToPreviousPicture() {
        if(i >= 2){ i-=1; }
        else if(i == 1){i = 8;}
        pictureAndSound(i);
    }
    /**
     * The old player is stopped and released before the field is overwritten; skipping this would
     * leave an unreleased player behind on each tap.
     */
    private void setPictureAndPlaySound(int picture, int audio){
        sound.stop();
        sound.release();
        iv.setImageResource(picture);
        sound = MediaPlayer.create(ColorActivity.this,audio);
        sound.start();
    }
    /**
     * Unknown positions hit default and do nothing. Clip numbers skip values, so this switch is
     * the only pairing of picture and clip.
     */
    private void pictureAndSound(int position) {
        switch (position)
        {
            case 1:
                setPictureAndPlaySound(R.mipmap.black,R.raw.co_1);
                break;
            case 2:
                setPictureAndPlaySound(R.mipmap.blue,R.raw.co_2);
                break;
            case 3:
                setPictureAndPlaySound(R.mipmap.yellow,R.raw.co_3);
                break;
            case 4:
                setPictureAndPlaySound(R.mipmap.green,R.raw.co_4);
                break;
            case 5:
                setPictureAndPlaySound(R.mipmap.orange,R.raw.co_8);
                break;
            case 6:
                setPictureAndPlaySound(R.mipmap.clr_pink,R.raw.co_6);
                break;
            case 7:
                setPictureAndPlaySound(R.mipmap.clr_red,R.raw.co_9);
                break;
            case 8:
                setPictureAndPlaySound(R.mipmap.white,R.raw.co_10);
                break;
            default:
                break;
        }
    }
}
