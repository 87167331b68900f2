/*
 * Binds a list of ModModel to code_item rows that show the mod name and a thumbnail loaded through
 * Glide. A tapped row's model is passed to the AdapterListener as a plain object that the listener
 * must cast. setItemList replaces the list and redraws every row. addItemList appends to the
 * current list and reports only the inserted range, so it needs setItemList to have run first.
 */
package dud.mobile.theft.learn.cheat.wars.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dud.mobile.theft.learn.cheat.wars.AdapterListener;
import dud.mobile.theft.learn.cheat.wars.R;
import dud.mobile.theft.learn.cheat.wars.model.ModModel;

import java.util.List;

public class ModsAdapter extends RecyclerView.Adapter<ModsAdapter.MyViewHolder> {

    public AdapterListener adapterListener;
    private List<ModModel> itemList;

    public ModsAdapter(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public void setItemList(List<ModModel> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * With 4 rows held and 3 added, positions 4 to 6 are reported as inserted. Inside this method,
     * itemList without "this" is the argument.
     */
    public void addItemList(List<ModModel> itemList) {
        int initPosition = this.itemList.size();
        this.itemList.addAll(itemList);
        notifyItemRangeInserted(initPosition, itemList.size());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.code_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final ModModel item = itemList.get(position);
        holder.code_title.setText(item.getName());

        // The thumbnail is handed to Glide as stored, which in ModsActivity is a file path in the
        // cache directory.
        Glide.with(holder.itemView.getContext()).load(item.getThumbnail()).into(holder.code_img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterListener.onClick(item);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the list given by setItemList, including rows later added by addItemList.
        return itemList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView code_title;
        public ImageView code_img;

        public MyViewHolder(View view) {
            super(view);
            code_img = view.findViewById(R.id.code_img);
            code_title = view.findViewById(R.id.code_title);
        }
    }
}
