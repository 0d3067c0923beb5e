/*
 * Renders one row per SocialBaseInfo from a shared list, with a period line built from a start
 * value and an end value. getView recycles or inflates a row, caches the ViewHolder in the tag,
 * then fills seven text views from the item at the given position. When the end value is empty or
 * null, the fixed label 至今 is shown in its place, so an open period still reads as a range.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.SocialBaseInfo;

import java.util.ArrayList;

public class SocialAllAdapter extends BaseAdapter {

    private Context context;

    private ArrayList list = new ArrayList<>();

    public SocialAllAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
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
        ViewHolder holder;
        if (convertView!=null){
            holder = (ViewHolder) convertView.getTag();
        }else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_socialbase, null);
            holder  = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Elements must be SocialBaseInfo or the cast throws.
        SocialBaseInfo info = (SocialBaseInfo) list.get(position);
        // Example: start "A" with an end of null or "" gives "A-至今", and with end "B" gives "A-B".
        String end="至今";
        // Empty string and null both fall back, and the test order is harmless because equals on a
        // literal returns false for null.
        if (!"".equals(info.getAae042()) && info.getAae042()!=null)
            end = info.getAae042();
        holder.tv_socialall_grbh.setText(info.getAac001());
        holder.tv_socialall_ksny.setText(info.getAae041()+"-"+end);
        holder.tv_socialall_yljs.setText(info.getYljs());
        holder.tv_socialall_syjs.setText(info.getSyjs());
        holder.tv_socialall_ybjs.setText(info.getYbjs());
        holder.tv_socialall_gsjs.setText(info.getGsjs());
        holder.tv_socialall_yujs.setText(info.getYujs());

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_socialall_grbh)
        public TextView tv_socialall_grbh;
        @BindView(R.id.tv_socialall_ksny)
        public TextView tv_socialall_ksny;
        @BindView(R.id.tv_socialall_yljs)
        public TextView tv_socialall_yljs;
        @BindView(R.id.tv_socialall_syjs)
        public TextView tv_socialall_syjs;
        @BindView(R.id.tv_socialall_ybjs)
        public TextView tv_socialall_ybjs;
        @BindView(R.id.tv_socialall_gsjs)
        public TextView tv_socialall_gsjs;
        @BindView(R.id.tv_socialall_yujs)
        public TextView tv_socialall_yujs;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
