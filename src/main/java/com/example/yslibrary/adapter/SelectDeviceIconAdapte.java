/*
 * RecyclerView adapter that draws a grid of device icons from a list the caller owns and changes.
 * Each bind loads the icon's on-URL image through Glide, with mhjDefault.devicePicPath as prefix,
 * and sets the selection marker's enabled state from the item's select flag. Taps go to the
 * registered OnItemClickListener with the holder's current position. The adapter never changes
 * selection itself; the listener flips the flags and notifies. Loaded bitmaps are kept by position
 * in iconBitmapMap and can be read back through getLastSelectBitmap.
 */
package com.example.yslibrary.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.example.yslibrary.R;
import com.lanvabex.common.mhjDefault;
import com.lanvabex.entity.Mhjdeviceicon;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectDeviceIconAdapte extends RecyclerView.Adapter<SelectDeviceIconAdapte.IconHolder> {

    private Context context;
    private ArrayList<Mhjdeviceicon> deviceIconList;
    private ArrayList<Integer> positionList = new ArrayList<Integer>();
    private OnItemClickListener onItemClickListener;
    /**
     * Bitmaps keyed by the adapter position at load time; a later load for the same position
     * replaces the entry.
     */
    private HashMap<Integer, Bitmap> iconBitmapMap;

    public SelectDeviceIconAdapte(Context c, ArrayList data) {
        this.context = c;
        // Keeps the caller's list reference, so the caller's additions and flag changes show up
        // after it notifies.
        this.deviceIconList = data;

        iconBitmapMap = new HashMap<Integer, Bitmap>();
    }

    @Override
    public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.select_device_icon_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final IconHolder holder, int position) {
        // The item is read through holder.getAdapterPosition() rather than the position parameter.
        Mhjdeviceicon deviceicon = deviceIconList.get(holder.getAdapterPosition());

        // The custom target both shows the bitmap and records it in iconBitmapMap, which a plain
        // into(ImageView) would not do.
        Glide.with(context).load(mhjDefault.devicePicPath + deviceicon.getIcononurl()).asBitmap().into(new ImageViewTarget<Bitmap>(holder.device_icon) {
            @Override
            protected void setResource(Bitmap resource) {
                holder.device_icon.setImageBitmap(resource);
                iconBitmapMap.put(holder.getAdapterPosition(), resource);
            }
        });

        // Set on every bind in both branches, so a recycled holder never keeps the previous item's
        // marker state.
        if (deviceicon.isSelect()) {
            holder.is_select_icon.setEnabled(true);
        } else {
            holder.is_select_icon.setEnabled(false);
        }

        holder.device_icon_relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it matches the data even if the
                // holder has moved since binding.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return deviceIconList.size();
    }

    class IconHolder extends RecyclerView.ViewHolder {

        RelativeLayout device_icon_relative;
        ImageView device_icon;
        ImageView is_select_icon;

        public IconHolder(View itemView) {
            super(itemView);

            device_icon_relative = (RelativeLayout) itemView.findViewById(R.id.device_icon_relative);
            device_icon = (ImageView) itemView.findViewById(R.id.device_icon);
            is_select_icon = (ImageView) itemView.findViewById(R.id.is_select_icon);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    /**
     * Returns null when no bitmap has loaded yet for that position.
     */
    public Bitmap getLastSelectBitmap(int lastPos) {
        Bitmap tempBitmap = iconBitmapMap.get(lastPos);

        return tempBitmap;
    }
}
