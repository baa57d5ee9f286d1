/*
 * Shows a scrolling list of a venue's news posts, fetched for the venue's Facebook account UID
 * once the view exists. onCreate loads the venue from DataCache, and onViewCreated reads it to
 * build the top bar subtitle and the news request. While the request runs, a bouncing-circles
 * loader plays. On success the result is kept in feed and the list is refreshed; on failure a
 * toast is shown. getList turns feed into list rows with padding between posts.
 */
package com.evvovel.appb2b.ualamultivenue.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.evvovel.appb2b.ualamultivenue.R;
import com.evvovel.appb2b.ualamultivenue.adapter.model.AdapterDataNews;
import com.evvovel.appb2b.ualamultivenue.component.TabBar;
import com.evvovel.appb2b.ualamultivenue.component.TopBar;
import com.evvovel.appb2b.ualamultivenue.fragment.support.TabBarBridgeDefaultMListFragment;
import com.evvovel.appb2b.ualamultivenue.kb.UALAMultivenue;
import com.evvovel.appb2b.ualamultivenue.kb.data.DataCache;
import com.evvovel.appb2b.ualamultivenue.net.APIClientManager;
import com.evvovel.appb2b.ualamultivenue.net.model.news.Datum;
import com.evvovel.appb2b.ualamultivenue.net.model.news.FacebookFeedResult;
import com.evvovel.common.adapter.model.AdapterDataPadding;
import com.evvovel.common.kb.style.UALAStyle;
import com.evvovel.common.model.venues.VenuesCallVenue;
import com.evvovel.common.net.ResultsListener;
import com.evvovel.common.ui.loader.BounceCircles;

import it.matteocorradin.tsupportlibrary.adapter.model.AdapterDataGenericElement;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends TabBarBridgeDefaultMListFragment {

    private VenuesCallVenue venue;
    /**
     * Reused between builds; getList clears it and fills it again each time.
     */
    private List<AdapterDataGenericElement> mList = new ArrayList<>();

    /**
     * Stays null until the news request succeeds, so any list built before then holds only the top
     * padding.
     */
    private FacebookFeedResult feed;

    private BounceCircles bounceCircles;

    private TopBar topbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContext() != null) {
            venue = new DataCache().getVenue(getContext());
        }
    }

    @Override
    protected List<AdapterDataGenericElement> getList() {
        // Clearing first keeps rows from an earlier build from being doubled up.
        mList.clear();
        mList.add(new AdapterDataPadding(25));
        // Either a null feed or null data skips the loop. Two posts give five rows: padding 25,
        // post, padding 15, post, padding 15.
        if (feed != null && feed.getData() != null) {
            for (Datum d : feed.getData()) {
                mList.add(new AdapterDataNews(d));
                mList.add(new AdapterDataPadding(15));
            }

        }

        return mList;
    }

    @Override
    protected int getLayoutResourceId() {
        // The dark layout is used only when the global style is dark.
        return UALAMultivenue.CONFIG.GLOBAL_STYLE == UALAStyle.dark ? R.layout.fragment_news_dark : R.layout.fragment_news;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bounceCircles = view.findViewById(R.id.fragment_news_bounceCircles);
        // The loader is stopped in both request callbacks, so it runs only until the request ends.
        bounceCircles.startAnimation();

        topbar = view.findViewById(R.id.topbar);
        // The town is used if it is non-empty, otherwise the formatted area; the address follows,
        // so town T and address A give "T - A".
        String subtitle = (venue.getTown() != null && !venue.getTown().equalsIgnoreCase("")) ? venue.getTown() : venue.getFormattedArea();
        subtitle += " - " + venue.getAddress();
        topbar.initialize(this::goBack, getString(R.string.uala_custom_news_title), subtitle, TopBar.ButtonType.BACK);

        if (getContext() != null) {
            APIClientManager.getInstance().news(getContext(), venue.getFacebookAccountUid(), new ResultsListener<FacebookFeedResult>() {
                @Override
                public void onSuccess(FacebookFeedResult result) {
                    bounceCircles.stopAnimation();
                    // feed is assigned before updateList because getList builds the rows from it.
                    feed = result;
                    updateList();
                }

                @Override
                public void onFailure(Throwable error) {
                    bounceCircles.stopAnimation();
                    // The toast takes its context from the loader view rather than from
                    // getContext.
                    Toast.makeText(bounceCircles.getContext(), R.string.news_error, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    protected TabBar.ToolbarPosition getToolbarInitPosition() {
        return TabBar.ToolbarPosition.altro;
    }

    @Override
    protected int getRecyclerViewResourceId() {
        return R.id.list;
    }

}
