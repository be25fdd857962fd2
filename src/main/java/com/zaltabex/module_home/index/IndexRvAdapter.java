/*
 * Adapts a two-dimensional string array to rv_index items. Row i gives the title from column 0 and
 * the content from column 1, and tapping the background sends that row's title to the listener set
 * by getOnItemClick. The item count is the number of rows in the array.
 */
package com.zaltabex.module_home.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_home.Listener.OnItemClickLister;
import com.zaltabex.module_home.R;

public class IndexRvAdapter extends RecyclerView.Adapter<IndexRvAdapter.ViewHolder> {

    private String[][] indexData;
    /**
     * Set through getOnItemClick; IndexFragment sets it right after creating each adapter.
     */
    private OnItemClickLister onItemClickLister;

    public IndexRvAdapter(String[][] indexData) {
        this.indexData = indexData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_index, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(indexData[position][0]);
        holder.content.setText(indexData[position][1]);
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read with getLayoutPosition when the tap happens, so the title
                // comes from the row the item shows now; only column 0 is passed on.
                onItemClickLister.setOnItemClick(indexData[holder.getLayoutPosition()][0]);
            }
        });
    }

    public void getOnItemClick(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    @Override
    public int getItemCount() {
        return indexData.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView content;
        private ImageView bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.rv_index_title);
            content = itemView.findViewById(R.id.rv_index_content);
            bg = itemView.findViewById(R.id.rv_index_bg);
        }
    }

}
