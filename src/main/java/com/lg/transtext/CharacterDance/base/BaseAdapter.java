/*
 * Holds the context, item list and click listener shared by the app's RecyclerView adapters, and
 * inflates item views for them. A subclass supplies only the layout for a view type and a holder
 * for the inflated view. Binding data to holders is left to subclasses.
 */
package com.lg.transtext.CharacterDance.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter<T, H extends BaseViewHolder<T>> extends RecyclerView.Adapter<H> {
    private final Context context;
    /**
     * This is the caller's list itself, not a copy, so changes to it appear after the adapter is
     * notified.
     */
    private final List<T> data;
    private final ListItemListener listener;

    public BaseAdapter(Context context, List<T> data, ListItemListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public ListItemListener getListener() {
        return listener;
    }

    //1.条目布局
    public abstract int getLayoutByType(int viewType);

    //2.由条目布局得到ViewHolder
    public abstract H getViewHolder(View view);

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets the RecyclerView add the view itself, while parent
        // still supplies the layout params.
        return getViewHolder(LayoutInflater.from(context).inflate(getLayoutByType(viewType), parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return data == null ? 0 : data.size();
    }
}
