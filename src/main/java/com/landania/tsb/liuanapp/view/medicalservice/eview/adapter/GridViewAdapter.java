/*
 * Builds grid cells from two parallel lists in a HashMap under list_image and list_title. Element
 * i of each list gives the drawable and string resource ids for cell i. The length of list_image
 * sets the cell count, so list_title must be at least as long. Cells inflate
 * medicalservice_grid_main once and are reused through a ViewHolder held in the view's tag.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landania.tsb.liuanapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor stores the map as passed. Both keys must map to ArrayLists of Integer
     * resource ids.
     */
    HashMap<String,List> map;
    public GridViewAdapter(HashMap<String,List> map, Context context) {
        this.map = map;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null map yields zero cells instead of failing.
        if (map != null){
            return ((ArrayList)map.get("list_image")).size();
        }else {
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A reused cell supplies its holder from the tag. A new one is inflated and tagged with a
        // fresh holder.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.medicalservice_grid_main, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
       ArrayList list =  (ArrayList) map.get("list_image");
        // The Integer is used as a drawable resource id.
        holder.iv.setImageResource((Integer) list.get(position));
        ArrayList list_title =  (ArrayList) map.get("list_title");
        // The Integer cast selects setText(int), which resolves a string resource. Titles must be
        // resource ids, not plain text.
        holder.tv.setText((Integer) list_title.get(position));
        return convertView;
    }
        public static class ViewHolder {
            @BindView(R.id.iv_grid)
            public ImageView iv;
            @BindView(R.id.tv_grid)
            public TextView tv;
            public ViewHolder(View view){
                ButterKnife.bind(this,view);
            }

        }

}
