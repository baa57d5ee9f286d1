package com.evvovel.appb2b.ualamultivenue;

import android.app.Activity;
import android.os.Bundle;

import com.evvovel.appb2b.ualamultivenue.fragment.*;

/** The launcher: the timetable, and the news from the altro tab. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.container, new OrariFragment()).commit();
        }
        findViewById(R.id.tab_altro).setOnClickListener(v -> getFragmentManager().beginTransaction()
                .replace(R.id.container, new NewsFragment()).addToBackStack(null).commit());
    }

    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
