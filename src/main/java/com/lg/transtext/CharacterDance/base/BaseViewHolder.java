/*
 * Base row holder that keeps its inflated view and a click listener, and reports every click on
 * the row to that listener with the row's adapter position. Subclasses implement setData and
 * clearAll and find their child views through getViewById.
 */
package com.lg.transtext.CharacterDance.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class  BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private ListItemListener listener = null;
    public View itemView = null;
    public BaseViewHolder(@NonNull View itemView, ListItemListener listener) {
        super(itemView);
        this.itemView = itemView;
        this.listener = listener;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets holders be built without a listener; a click then does
                // nothing.
                if (getListener()!=null)
                    getListener().onItemClick(getAdapterPosition());
            }
        });
    }

    public ListItemListener getListener() {
        return listener;
    }

    //1.设置数据(从子类获取数据并设置给控件)
    public abstract void setData(T data);
    //2.清空控件
    public abstract void clearAll();

    public View getViewById(int id){
        return  itemView.findViewById(id);
    }
}
