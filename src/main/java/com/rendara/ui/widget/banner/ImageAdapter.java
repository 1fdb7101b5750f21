/*
 * Binds each activity entry of a banner: it loads the entry's image URL into the holder's image
 * view with Glide and attaches a new click handler on every bind.
 */
package com.rendara.ui.widget.banner;

import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.rendara.model.res.WithdrawQuery;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner of activity images; a tap reports the item's real position to the listener.
 */
public class ImageAdapter extends BannerImageAdapter<WithdrawQuery.Act> {

    private final AdapterView.OnItemClickListener listener;

    public ImageAdapter(List<WithdrawQuery.Act> acts, AdapterView.OnItemClickListener listener) {
        super(acts);
        this.listener = listener;
    }

    @Override
    public void onBindView(BannerImageHolder holder, WithdrawQuery.Act act, int position, int size) {
        Glide.with(holder.imageView)
                .load(act.actImg)
                .into(holder.imageView);
        // The listener receives null for the AdapterView and the bound position as both position
        // and id, so it must not rely on the parent argument.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(null, view, position, position));
    }
}
