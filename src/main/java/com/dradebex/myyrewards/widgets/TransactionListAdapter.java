/*
 * Backs a RecyclerView of point transactions kept in the adapter's own list. Callers clear it or
 * append rows, and each change redraws the whole list. Each row inflates item_transaction and
 * fills its date, details and points text views.
 */
package com.dradebex.myyrewards.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradebex.myyrewards.R;
import com.dradebex.myyrewards.model.PointTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of point transactions, each showing its date, details and points.
 */
public class TransactionListAdapter extends RecyclerView.Adapter<TransactionListAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is zero until addAll runs. addAll copies elements in, so later
     * changes to the caller's list are not seen here.
     */
    private List<PointTransaction> items = new ArrayList<>();
    private Context ctx;

    public TransactionListAdapter(Context context) {
        ctx = context;
    }

    public void clearAll() {
        items.clear();
        // No positions are tracked, so every change is reported as a full data change.
        notifyDataSetChanged();
    }

    public void addAll(List<PointTransaction> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public TextView details;
        public TextView points;

        public ViewHolder(View v) {
            super(v);
            date = (TextView) v.findViewById(R.id.date);
            details = (TextView) v.findViewById(R.id.details);
            points = (TextView) v.findViewById(R.id.points);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the row's layout params apply.
        return new ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PointTransaction t = items.get(position);
        holder.date.setText(t.TransactionDate);
        holder.details.setText(t.Details);
        holder.points.setText(t.Points);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
