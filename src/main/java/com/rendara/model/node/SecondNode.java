/*
 * Leaf row of the node list that carries only a title.
 */
package com.rendara.model.node;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A second-level row with a title and no children.
 */
public class SecondNode extends BaseNode {
    private final String title;

    public SecondNode(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // A null child list marks the row as a leaf with nothing to expand.
        return null;
    }
}
