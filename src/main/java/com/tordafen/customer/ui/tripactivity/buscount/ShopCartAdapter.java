/*
 * Renders and edits a flat list of cart rows shared with the caller. Each click handler changes
 * the row beans in data directly, then calls changed, which redraws the whole list and reports to
 * the refresh listener. A shop's selection is stored as a copy on each of its rows, and
 * updateShopSelect recomputes it from the rows after a row tick or a delete. The list is not
 * copied, so the caller sees each removal and count change at once.
 */
package com.tordafen.customer.ui.tripactivity.buscount;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordafen.customer.R;

import java.util.List;

/**
 * The rows of the bus cart. A row whose isFirst is 1 shows its shop's heading, whose tick chooses
 * or clears every row of that shop. Each row has its own tick, its count with "-" and "+" (never
 * below 1) and a delete control that takes the row out of the list. After every change the
 * refresh listener hears whether all rows are now chosen, so the screen can total the choice.
 * Positions given to the listeners: shopPosition is the row's index in the list, productPosition
 * its index within its shop's rows.
 */
public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.ShopCartViewHolder> {

    /**
     * Called after the row has already been removed from data, with the positions it had before.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int shopPosition, int productPosition);
    }

    /**
     * Called after the count has changed, with the new count in buNum.
     */
    public interface OnEditClickListener {
        void onEditClick(int shopPosition, int productPosition, int buNum);
    }

    /**
     * isSelect is true only when the list is non-empty and every row is chosen.
     */
    public interface OnResfreshListener {
        void onResfresh(boolean isSelect);
    }

    private final Context context;
    /**
     * The caller's own list; rows are edited and removed in place.
     */
    private final List<ShopCartBean.CartlistBean> data;
    private OnDeleteClickListener mOnDeleteClickListener;
    private OnEditClickListener mOnEditClickListener;
    private OnResfreshListener mOnResfreshListener;

    public ShopCartAdapter(Context context, List<ShopCartBean.CartlistBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.mOnDeleteClickListener = onDeleteClickListener;
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.mOnEditClickListener = onEditClickListener;
    }

    public void setResfreshListener(OnResfreshListener onResfreshListener) {
        this.mOnResfreshListener = onResfreshListener;
    }

    @Override
    public ShopCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shop_cart_item, parent, false);
        return new ShopCartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ShopCartViewHolder holder, int position) {
        ShopCartBean.CartlistBean bean = data.get(position);
        // On other rows the heading views are hidden; without this, a recycled holder could keep a
        // heading from an earlier row.
        if (bean.getIsFirst() == 1) {
            holder.shopLayout.setVisibility(View.VISIBLE);
            holder.shopName.setText(bean.getShopName());
            holder.shopSelect.setImageResource(bean.isShopSelect()
                    ? R.drawable.shopcart_selected : R.drawable.shopcart_unselected);
        } else {
            holder.shopLayout.setVisibility(View.GONE);
        }
        holder.productSelect.setImageResource(bean.getIsSelect()
                ? R.drawable.shopcart_selected : R.drawable.shopcart_unselected);
        holder.productName.setText(bean.getProductName());
        holder.productCount.setText(String.valueOf(bean.getCount()));

        // Listeners are set on each bind and read holder.getLayoutPosition at click time, so they
        // act on the row shown now, not on the position it was bound at.
        holder.shopSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCartBean.CartlistBean row = data.get(holder.getLayoutPosition());
                // The new state is the opposite of the clicked row's shop flag. It is written as
                // both row and shop selection to every row with that shopId, wherever it is in the
                // list.
                boolean select = !row.isShopSelect();
                for (ShopCartBean.CartlistBean other : data) {
                    if (other.getShopId() == row.getShopId()) {
                        other.setSelect(select);
                        other.setShopSelect(select);
                    }
                }
                changed();
            }
        });
        holder.productSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCartBean.CartlistBean row = data.get(holder.getLayoutPosition());
                row.setSelect(!row.getIsSelect());
                // Recomputed so the heading tick follows the rows: choosing a shop's last unchosen
                // row sets it, and clearing any row clears it.
                updateShopSelect(row.getShopId());
                changed();
            }
        });
        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                ShopCartBean.CartlistBean row = data.get(position);
                // At a count of 1, minus does nothing: no edit listener call and no redraw.
                if (row.getCount() > 1) {
                    row.setCount(row.getCount() - 1);
                    edited(position, row);
                }
            }
        });
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                ShopCartBean.CartlistBean row = data.get(position);
                row.setCount(row.getCount() + 1);
                edited(position, row);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                // Taken before removal, since it counts the rows of the same shop above this one.
                int productPosition = productPosition(position);
                // After the removal, position indexes the row that followed, if there was one.
                ShopCartBean.CartlistBean row = data.remove(position);
                // The next row of the same shop now heads it.
                if (row.getIsFirst() == 1 && position < data.size()
                        && data.get(position).getShopId() == row.getShopId()) {
                    // For example, deleting the heading row at index 3 of shop 5, when the row now
                    // at 3 is also shop 5, makes that row show the heading. If the next row
                    // belongs to another shop, no row changes.
                    data.get(position).setIsFirst(1);
                }
                // If the shop's remaining rows are all chosen, its heading tick becomes set. With
                // no rows left for the shop, the loops change nothing.
                updateShopSelect(row.getShopId());
                if (mOnDeleteClickListener != null) {
                    // The listener gets the positions the row had before removal.
                    mOnDeleteClickListener.onDeleteClick(v, position, productPosition);
                }
                changed();
            }
        });
    }

    /**
     * Reports the new count with both positions, then redraws.
     */
    private void edited(int position, ShopCartBean.CartlistBean row) {
        if (mOnEditClickListener != null) {
            mOnEditClickListener.onEditClick(position, productPosition(position), row.getCount());
        }
        changed();
    }

    /**
     * The row's index among the rows of its shop.
     */
    private int productPosition(int position) {
        int shopId = data.get(position).getShopId();
        int index = 0;
        // Counts only adjacent rows above, so a shop's rows must be consecutive. For shopIds 4, 7,
        // 7, 7, position 3 gives 2: the walk goes up from index 2 and stops at index 0, which is
        // shop 4.
        for (int i = position - 1; i >= 0 && data.get(i).getShopId() == shopId; i--) {
            index++;
        }
        return index;
    }

    private void updateShopSelect(int shopId) {
        // Stays true when the shop has no unchosen row.
        boolean all = true;
        for (ShopCartBean.CartlistBean row : data) {
            if (row.getShopId() == shopId && !row.getIsSelect()) {
                all = false;
            }
        }
        for (ShopCartBean.CartlistBean row : data) {
            if (row.getShopId() == shopId) {
                row.setShopSelect(all);
            }
        }
    }

    private void changed() {
        // The whole list is redrawn because one click can change many rows and shift positions.
        notifyDataSetChanged();
        if (mOnResfreshListener != null) {
            // Starting from !isEmpty makes an empty cart report false, so deleting the last row
            // clears an all-chosen state.
            boolean all = !data.isEmpty();
            for (ShopCartBean.CartlistBean row : data) {
                if (!row.getIsSelect()) {
                    all = false;
                }
            }
            mOnResfreshListener.onResfresh(all);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Views are looked up once in the constructor and reused on every bind.
     */
    public static class ShopCartViewHolder extends RecyclerView.ViewHolder {
        LinearLayout shopLayout;
        ImageView shopSelect;
        TextView shopName;
        ImageView productSelect;
        TextView productName;
        TextView minus;
        TextView productCount;
        TextView add;
        TextView delete;

        ShopCartViewHolder(View itemView) {
            super(itemView);
            shopLayout = (LinearLayout) itemView.findViewById(R.id.shopcart_shop_layout);
            shopSelect = (ImageView) itemView.findViewById(R.id.shopcart_shop_select);
            shopName = (TextView) itemView.findViewById(R.id.shopcart_shop_name);
            productSelect = (ImageView) itemView.findViewById(R.id.shopcart_product_select);
            productName = (TextView) itemView.findViewById(R.id.shopcart_product_name);
            minus = (TextView) itemView.findViewById(R.id.shopcart_product_minus);
            productCount = (TextView) itemView.findViewById(R.id.shopcart_product_count);
            add = (TextView) itemView.findViewById(R.id.shopcart_product_add);
            delete = (TextView) itemView.findViewById(R.id.shopcart_product_delete);
        }
    }
}
