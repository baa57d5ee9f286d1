/*
 * A base list screen: subclasses give its layout, the ListView id, the tab to mark and the rows.
 * Once the view exists, it attaches an empty adapter whose rows draw themselves and marks the tab
 * in the activity's tabbar. Subclasses call updateList to refill the rows from getList, which
 * needs onViewCreated to have run first, and goBack to pop the back stack.
 */
package com.evvovel.appb2b.ualamultivenue.fragment.support;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.evvovel.appb2b.ualamultivenue.R;
import com.evvovel.appb2b.ualamultivenue.component.TabBar;

import it.matteocorradin.tsupportlibrary.adapter.model.AdapterDataGenericElement;

import java.util.*;

/** A list screen that marks its tab. */
public abstract class TabBarBridgeDefaultMListFragment extends Fragment {

    private ArrayAdapter<AdapterDataGenericElement> adapter;

    protected abstract List<AdapterDataGenericElement> getList();

    protected abstract int getLayoutResourceId();

    protected abstract TabBar.ToolbarPosition getToolbarInitPosition();

    protected abstract int getRecyclerViewResourceId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResourceId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new ArrayAdapter<AdapterDataGenericElement>(view.getContext(), 0, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row builds its own view and convertView is ignored, so the resource id 0
                // passed above is never inflated.
                return getItem(position).getView(getContext());
            }
        };
        ((ListView) view.findViewById(getRecyclerViewResourceId())).setAdapter(adapter);
        ((TabBar) getActivity().findViewById(R.id.tabbar)).select(getToolbarInitPosition());
    }

    protected void updateList() {
        // Clearing first makes each call replace the rows instead of adding to them.
        adapter.clear();
        adapter.addAll(getList());
    }

    protected void goBack() {
        getFragmentManager().popBackStackImmediate();
    }
}
