/*
 * Binds a list of HelpModel to guide_item rows that show a title and a thumbnail loaded through
 * Glide. Taps are reported to the nested GuideListener with the HelpModel itself, so callers need
 * no cast. setItemList swaps the whole list and redraws every row. It must be called before the
 * RecyclerView asks for a count, because itemList starts null.
 */
package dud.mobile.theft.learn.cheat.wars.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dud.mobile.theft.learn.cheat.wars.R;
import dud.mobile.theft.learn.cheat.wars.model.HelpModel;

import java.util.List;

public class HelperAdapter extends RecyclerView.Adapter<HelperAdapter.MyViewHolder> {

    GuideListener guideListener;
    private List<HelpModel> itemList;

    public HelperAdapter(GuideListener guideListener) {
        this.guideListener = guideListener;
    }

    public void setItemList(List<HelpModel> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final HelpModel item = itemList.get(position);
        holder.title_view.setText(item.getTitle());

        // Glide loads the image for the row's context and into this holder's ImageView, so a
        // recycled row gets the new item's image.
        Glide.with(holder.itemView.getContext()).load(item.getThumbnail()).into(holder.code_img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideListener.onClick(item);
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title_view;
        public ImageView code_img;

        public MyViewHolder(View view) {
            super(view);
            code_img = view.findViewById(R.id.code_img);
            title_view = view.findViewById(R.id.title_view);
        }
    }

    /**
     * A typed callback: onClick receives the HelpModel bound to the tapped row.
     */
    public interface GuideListener {
        void onClick(HelpModel item);
    }
}
