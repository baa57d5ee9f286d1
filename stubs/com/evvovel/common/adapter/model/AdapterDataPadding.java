// Stand-in for the maker's padding row, dp high.
package com.evvovel.common.adapter.model;

import android.content.Context;
import android.view.View;

public class AdapterDataPadding implements it.matteocorradin.tsupportlibrary.adapter.model.AdapterDataGenericElement {
    private final int dp;

    public AdapterDataPadding(int dp) { this.dp = dp; }

    @Override
    public View getView(Context context) {
        View view = new View(context);
        view.setMinimumHeight((int) (dp * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
