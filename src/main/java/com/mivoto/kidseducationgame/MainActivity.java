/*
 * Wires the five buttons of the activity_main layout so that each click starts one picture
 * activity. onCreate looks up each button by id and passes it, with its target class, to a helper
 * that installs the click listener.
 */
package com.mivoto.kidseducationgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The home screen: one button for each picture screen; a screen's home button closes it and
 * comes back here.
 */
public class MainActivity extends Activity
{
    Button animals,colours,days,flowers,fruits;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        animals = findViewById(R.id.btn_animals);
        colours = findViewById(R.id.btn_colours);
        days = findViewById(R.id.btn_days);
        flowers = findViewById(R.id.btn_flowers);
        fruits = findViewById(R.id.btn_fruits);
        opensScreen(animals, AnimalActivity.class);
        opensScreen(colours, ColorActivity.class);
        opensScreen(days, DayActivity.class);
        opensScreen(flowers, FlowerActivity.class);
        opensScreen(fruits, FruitActivity.class);
    }

    /**
     * The screen parameter is final so the anonymous listener can capture it. The Intent is built
     * with MainActivity.this because a plain this inside the listener would be the listener, not a
     * Context.
     */
    private void opensScreen(Button button, final Class<? extends Activity> screen) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
