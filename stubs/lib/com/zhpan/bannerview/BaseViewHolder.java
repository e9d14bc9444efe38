// Replacement for com.zhpan.bannerview.BaseViewHolder of BannerViewPager 3.1 (an outside library
// no registry serves): the holder of one banner page, with the members the app calls.
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Shows one item on this page; position is the item's index in the data, pageSize its size. */
    public abstract void bindData(T data, int position, int pageSize);

    /** The page's view with this id, looked up once. */
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }
}
