/*
 * Adapter for a two-level expandable list that registers one provider per level and picks each
 * row's view type from its node class.
 */
package com.rendara.ui.ddp.node;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.model.node.FirstNode;
import com.rendara.model.node.SecondNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.calendar.node.DayDetailProvider;
import app.calendar.node.DayItemProvider;

/**
 * Two-level list: a FirstNode row (DayItemProvider, type 0) expands to its SecondNode rows
 * (DayDetailProvider, type 1).
 */
public class AttendanceListAdapter extends BaseNodeAdapter {

    public AttendanceListAdapter() {
        super();
        addNodeProvider(new DayItemProvider());
        addNodeProvider(new DayDetailProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 0;
        } else if (node instanceof SecondNode) {
            return 1;
        }
        // Any other node type gets -1, which matches neither registered type.
        return -1;
    }
}
