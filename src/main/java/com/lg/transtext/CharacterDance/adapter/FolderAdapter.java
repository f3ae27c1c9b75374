/*
 * Binds a list of file path strings to RecyclerView rows. Each row inflates layout_item_file for
 * any view type and gets a FolderHolder that shares the adapter's context and click listener;
 * binding hands that holder the path at its position.
 */
package com.lg.transtext.CharacterDance.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lg.trans_text.R;
import com.lg.transtext.CharacterDance.base.BaseAdapter;
import com.lg.transtext.CharacterDance.base.ListItemListener;

import java.util.List;

public class FolderAdapter extends BaseAdapter<String,FolderHolder> {
    public FolderAdapter(Context context, List<String> data, ListItemListener listener) {
        super(context, data, listener);
    }


    @Override
    public int getLayoutByType(int i) {
        return R.layout.layout_item_file;
    }

    @Override
    public FolderHolder getViewHolder(View view) {
        return new FolderHolder(view,getContext(),getListener());
    }

    @Override
    public void onBindViewHolder(@NonNull FolderHolder holder, int position) {
        // Clearing first wipes the name and image left by the row's previous path, because the new
        // bitmap only arrives later.
        holder.clearAll();
        holder.setData(getData().get(position));
    }

}
