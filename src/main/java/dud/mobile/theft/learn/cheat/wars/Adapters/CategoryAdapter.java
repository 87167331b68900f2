/*
 * Binds a list of CategoriesModel to category_item rows that show the category text, and reports a
 * tapped row's model to the AdapterListener. itemList is null until setItemList is called, so the
 * list must be supplied before the RecyclerView asks for a count. addItemList then appends to that
 * same list and reports only the new range.
 */
package dud.mobile.theft.learn.cheat.wars.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dud.mobile.theft.learn.cheat.wars.AdapterListener;
import dud.mobile.theft.learn.cheat.wars.R;
import dud.mobile.theft.learn.cheat.wars.model.CategoriesModel;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    public AdapterListener adapterListener;
    private List<CategoriesModel> itemList;

    public CategoryAdapter(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Keeps the caller's list itself, so addItemList later appends to the caller's list.
     */
    public void setItemList(List<CategoriesModel> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public void addItemList(List<CategoriesModel> itemList) {
        // The old size is taken before addAll: with 3 rows and 2 new ones, positions 3 and 4 are
        // reported as inserted. Inside this method, itemList without "this" is the argument.
        int initPosition = this.itemList.size();
        this.itemList.addAll(itemList);
        notifyItemRangeInserted(initPosition, itemList.size());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The item is captured in the click listener, so a tap reports the model bound at this
        // position.
        final CategoriesModel item = itemList.get(position);
        holder.category_view.setText(item.getCategory());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterListener.onClick(item);
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView category_view;
        public ImageView category_icon;

        public MyViewHolder(View view) {
            super(view);
            category_icon = view.findViewById(R.id.category_icon);
            category_view = view.findViewById(R.id.category_view);
        }
    }
}
