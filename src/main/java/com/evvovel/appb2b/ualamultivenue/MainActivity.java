/*
 * Shows the timetable screen in the container at start and swaps in the news screen when tab_altro
 * is clicked; that swap goes on the back stack, so going back returns to the timetable.
 */
package com.evvovel.appb2b.ualamultivenue;

import android.app.Activity;
import android.os.Bundle;

import com.evvovel.appb2b.ualamultivenue.fragment.*;

/** The launcher. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getFragmentManager().beginTransaction().replace(R.id.container, new OrariFragment()).commit();
        findViewById(R.id.tab_altro).setOnClickListener(v -> getFragmentManager().beginTransaction()
                .replace(R.id.container, new NewsFragment()).addToBackStack(null).commit());
    }
}
