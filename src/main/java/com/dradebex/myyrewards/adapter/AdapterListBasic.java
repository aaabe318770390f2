/*
 * Binds a list of People to RecyclerView rows inflated from the item_people_chat layout, showing
 * each entry's name and a rounded image drawn by Tools.displayImageRound with the Context given at
 * construction. Rows are created in onCreateViewHolder and filled in onBindViewHolder. Binding
 * also attaches a click handler that passes the tapped view, the bound People and its position to
 * the OnItemClickListener, if one was set through setOnItemClickListener.
 */
package com.dradebex.myyrewards.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradebex.myyrewards.R;
import com.dradebex.myyrewards.model.People;
import com.dradebex.myyrewards.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class AdapterListBasic extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list object, not a copy, so it
     * must not be null: getItemCount calls size() on it.
     */
    private List<People> items = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context ctx;

    public AdapterListBasic(Context context, List<People> items) {
        this.items = items;
        ctx = context;
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Callback for row taps; the adapter calls it only when a listener has been set.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, People obj, int position);
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        public View lyt_parent;
        public OriginalViewHolder(View v) {
            super(v);
            // The three ids must exist in item_people_chat, or the casts and later setText and
            // setOnClickListener calls fail on null views.
            image = (ImageView) v.findViewById(R.id.image);
            name = (TextView) v.findViewById(R.id.name);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people_chat, parent, false);
        return new OriginalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only OriginalViewHolder is ever created, so this check always passes here; it guards the
        // cast if other holder types are added.
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder view = (OriginalViewHolder) holder;

            People p = items.get(position);
            view.name.setText(p.name);
            Tools.displayImageRound(ctx, view.image, p.image);

            // A new listener is attached on every bind, replacing the old one, so a recycled row
            // reports the item and position it was last bound to.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked at click time, not at bind time, so one set after
                    // binding still receives clicks.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, items.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
