/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: equal spacing around list items. */
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int p;

    public ItemDecorationPading(int px) {
        p = px;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(p, p, p, p);
    }
}
