/*
 * Base RecyclerView adapter over BaseQuickAdapter that attaches a data binding to each new item
 * view, then on every bind sets the item as BR.item, passes the binding cast to B to the
 * subclass's bindItem, and flushes the bindings at once.
 */
package com.rendara.ui.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendara.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 所有BindingAdapter基类，item 绑定到 binding 变量 1
 */
public abstract class BaseBindingAdapter<T, B> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseBindingAdapter(@LayoutRes int layoutResId, @Nullable List<T> dataList) {
        super(layoutResId, dataList);
    }


    public abstract void bindItem(B binding, T item);


    @Override
    public void onItemViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
        // Creating the binding here is what lets viewHolder.getBinding() in convert return it.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, T t) {
        // A null item leaves the recycled row showing whatever it last bound.
        if (t == null) return;

        ViewDataBinding binding = viewHolder.getBinding();
        binding.setVariable(BR.item, t);
        bindItem((B) binding, t);
        // Applies the values now rather than on the next frame, so a recycled row does not briefly
        // show its previous item.
        binding.executePendingBindings();

    }
}
