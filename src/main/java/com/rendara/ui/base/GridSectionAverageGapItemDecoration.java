/*
 * Computes per-item offsets for a sectioned grid. For each non-header item it finds its section's
 * bounds in the adapter data by scanning for the neighbouring headers, then derives the item's
 * column and row inside the section. The dp sizes are converted to pixels with the screen density
 * before the offsets are set.
 */
package com.rendara.ui.base;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * Even gaps for the items of a sectioned grid (BaseSectionQuickAdapter with a GridLayoutManager).
 * Every item of a row gets the same total horizontal offset, so all columns keep one width; the
 * section edges get their own padding and header rows get no offsets. Sizes are in dp.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    private final float gapHorizontalDp;
    private final float gapVerticalDp;
    private final float sectionEdgeHPaddingDp;
    private final float sectionEdgeVPaddingDp;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp,
                                               float sectionEdgeHPaddingDp, float sectionEdgeVPaddingDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.sectionEdgeHPaddingDp = sectionEdgeHPaddingDp;
        this.sectionEdgeVPaddingDp = sectionEdgeVPaddingDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)
                || !(parent.getAdapter() instanceof BaseSectionQuickAdapter)) {
            return;
        }
        BaseSectionQuickAdapter<?, ?> adapter = (BaseSectionQuickAdapter<?, ?>) parent.getAdapter();
        List<?> data = adapter.getData();
        // Adapter positions count the adapter's own header views first, so those are subtracted to
        // index into getData(); header views, footers and section headers then fall out of range
        // or fail isHeader, and get no offsets.
        int index = parent.getChildAdapterPosition(view) - adapter.getHeaderLayoutCount();
        if (index < 0 || index >= data.size() || isHeader(data.get(index))) {
            return;
        }

        // Index of the item inside its section and the section's item count.
        int sectionStart = index;
        // Walks back and forward to the nearest section headers, so each call scans its whole
        // section; the start and end of the data count as section edges.
        while (sectionStart > 0 && !isHeader(data.get(sectionStart - 1))) {
            sectionStart--;
        }
        int sectionEnd = index;
        while (sectionEnd + 1 < data.size() && !isHeader(data.get(sectionEnd + 1))) {
            sectionEnd++;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int indexInSection = index - sectionStart;
        // Column and row assume that every item takes one span, and the count restarts in each
        // section.
        int column = indexInSection % spanCount;
        int row = indexInSection / spanCount;
        // Example: a section of 7 items with 3 spans has sectionEnd - sectionStart = 6, so lastRow
        // is 2 and only item 6 sits on it.
        int lastRow = (sectionEnd - sectionStart) / spanCount;

        float density = parent.getContext().getResources().getDisplayMetrics().density;
        float gapH = gapHorizontalDp * density;
        float gapV = gapVerticalDp * density;
        float edgeH = sectionEdgeHPaddingDp * density;
        float edgeV = sectionEdgeVPaddingDp * density;

        // Each item takes an equal share of both edges and all gaps of a row.
        float share = (2 * edgeH + (spanCount - 1) * gapH) / spanCount;
        float left = edgeH + column * (gapH - share);
        outRect.left = Math.round(left);
        outRect.right = Math.round(share - left);
        // The first row gets the edge padding above it and later rows get the vertical gap; only
        // the last row gets the edge padding below, so no gap is ever doubled.
        outRect.top = Math.round(row == 0 ? edgeV : gapV);
        outRect.bottom = Math.round(row == lastRow ? edgeV : 0);
    }

    private static boolean isHeader(Object item) {
        return item instanceof SectionEntity && ((SectionEntity) item).isHeader();
    }
}
