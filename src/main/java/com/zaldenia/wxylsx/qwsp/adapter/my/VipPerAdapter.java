/*
 * Shows a list of VipPerBean items in a RecyclerView, each row inflated from rv_item_per with one
 * icon and one text. The list is kept by reference and read by position at bind time, so changes
 * made to it appear only after a rebind; setData swaps it and redraws every row.
 */
package com.zaldenia.wxylsx.qwsp.adapter.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenia.wxylsx.qwsp.R;
import com.zaldenia.wxylsx.qwsp.bean.VipPerBean;

import java.util.List;

public class VipPerAdapter extends RecyclerView.Adapter<VipPerAdapter.VipPerViewHolder> {

    private List<VipPerBean> data;
    private Context context;

    public VipPerAdapter(Context context, List<VipPerBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Refreshes every row because the adapter cannot tell which ones changed; passing null shows
     * zero rows.
     */
    public void setData(List<VipPerBean> data){
        this.data = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public VipPerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VipPerViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item_per, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VipPerViewHolder holder, int position) {
        // The icon resource is set as the view's background, not as its image source.
        holder.item_iv.setBackgroundResource(data.get(position).getResIcon());
        holder.item_tv.setText(data.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built or reset with null.
        return data == null ? 0 : data.size();
    }

    public static class VipPerViewHolder extends RecyclerView.ViewHolder {
        private ImageView item_iv;
        private TextView item_tv;

        public VipPerViewHolder(@NonNull View itemView) {
            super(itemView);
            item_iv = itemView.findViewById(R.id.item_iv);
            item_tv = itemView.findViewById(R.id.item_tv);
        }
    }
}
