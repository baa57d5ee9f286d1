/*
 * Shows a venue's opening times as a list: top padding, a venue image, one row per timetable
 * entry, then bottom padding. onCreate loads the venue from DataCache and takes the tab bar's
 * starting position from the fragment arguments. onViewCreated refreshes the list and then sets up
 * the top bar with the venue's place and address. getList rebuilds every row each time it is
 * called.
 */
package com.evvovel.appb2b.ualamultivenue.fragment;

import android.os.Bundle;
import android.view.View;

import com.evvovel.appb2b.ualamultivenue.R;
import com.evvovel.appb2b.ualamultivenue.adapter.data.OrariOrarioValue;
import com.evvovel.appb2b.ualamultivenue.adapter.model.AdapterDataOrariImage;
import com.evvovel.appb2b.ualamultivenue.adapter.model.AdapterDataOrariOrario;
import com.evvovel.appb2b.ualamultivenue.component.TabBar;
import com.evvovel.appb2b.ualamultivenue.component.TopBar;
import com.evvovel.appb2b.ualamultivenue.fragment.support.TabBarBridgeDefaultMListFragment;
import com.evvovel.appb2b.ualamultivenue.kb.UALAMultivenue;
import com.evvovel.appb2b.ualamultivenue.kb.data.DataCache;
import com.evvovel.common.adapter.model.AdapterDataPadding;
import com.evvovel.common.kb.style.UALAStyle;
import com.evvovel.common.model.venues.VenuesCallTimeTable;
import com.evvovel.common.model.venues.VenuesCallVenue;

import it.matteocorradin.tsupportlibrary.adapter.model.AdapterDataGenericElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrariFragment extends TabBarBridgeDefaultMListFragment {

    private VenuesCallVenue venue;
    private List<AdapterDataGenericElement> mList = new ArrayList<>();
    /**
     * Null unless the arguments held ARG_TOOLBAR_POS; returned as is by getToolbarInitPosition.
     */
    TabBar.ToolbarPosition toolbarInitPosition;

    private TopBar topbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContext() != null) {
            venue = new DataCache().getVenue(getContext());

            if (getArguments() != null) {
                toolbarInitPosition = (TabBar.ToolbarPosition) getArguments().getSerializable("ARG_TOOLBAR_POS");
                // Arguments are cleared after the read, so a later onCreate on the same instance
                // finds no key and sets toolbarInitPosition to null.
                getArguments().clear();
            }

        }
    }

    @Override
    protected List<AdapterDataGenericElement> getList() {
        mList.clear();

        mList.add(new AdapterDataPadding(25));

        String imgUrl = null;
        // The image exists only at index 4, so a list of five or more images is needed; with
        // fewer, imgUrl stays null and the image row still gets added.
        if (venue.getImages() != null && venue.getImages().size() > 4) {
            imgUrl = venue.getImages().get(4).getOriginal();
        }
        mList.add(new AdapterDataOrariImage(imgUrl));
        mList.add(new AdapterDataPadding(25));

        List<AdapterDataGenericElement> innerList = new ArrayList<>();
        for (VenuesCallTimeTable t : venue.getTimeTable()) {
            innerList.add(new AdapterDataOrariOrario(new OrariOrarioValue(t)));
        }
        // A rotation by -1 moves the first timetable row to the end: rows A, B, C become B, C, A.
        // An empty list is left unchanged.
        Collections.rotate(innerList, -1);

        mList.addAll(innerList);

        mList.add(new AdapterDataPadding(25));

        return mList;
    }

    @Override
    protected int getLayoutResourceId() {
        return UALAMultivenue.CONFIG.GLOBAL_STYLE == UALAStyle.dark ? R.layout.fragment_orari_dark : R.layout.fragment_orari;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is refreshed before the top bar is set up; it needs only the venue loaded in
        // onCreate.
        updateList();
        topbar = view.findViewById(R.id.topbar);
        // The subtitle uses the town if it is non-empty, otherwise the formatted area, followed by
        // " - " and the address.
        String subtitle = (venue.getTown() != null && !venue.getTown().equalsIgnoreCase("")) ? venue.getTown() : venue.getFormattedArea();
        subtitle += " - " + venue.getAddress();
        topbar.initialize(this::goBack, getString(R.string.uala_custom_timetables_title), subtitle, false);
    }


    @Override
    protected TabBar.ToolbarPosition getToolbarInitPosition() {
        return toolbarInitPosition;
    }



    @Override
    protected int getRecyclerViewResourceId() {
        return R.id.list;
    }

}
