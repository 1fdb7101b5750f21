/*
 * Expandable top row of a node list: it keeps the title and the child list exactly as they were
 * passed in, so rows added to that list later appear under it.
 */
package com.rendara.model.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A first-level row with a title and its second-level rows.
 */
public class FirstNode extends BaseExpandNode {
    private final List<BaseNode> childNode;
    private final String title;

    public FirstNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
