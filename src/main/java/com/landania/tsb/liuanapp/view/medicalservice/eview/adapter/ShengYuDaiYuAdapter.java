/*
 * Shows one row per ShengYuDaiYuInfo in a caller-owned list. getCount reports the list size.
 * getView builds or recycles a row, keeps its ViewHolder in the row tag and copies three string
 * fields of the item into the holder's text views. getItem and getItemId carry no data, so
 * anything needing the item must go through the original list, which the adapter shares by
 * reference.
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
import com.landania.tsb.liuanapp.bean.ShengYuDaiYuInfo;

import java.util.ArrayList;

public class ShengYuDaiYuAdapter extends BaseAdapter {

    private Context context;

    private ArrayList list = new ArrayList<>();

    public ShengYuDaiYuAdapter(Context context, ArrayList list) {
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
        // A reused row gets its holder back from the tag, so the views are not looked up again; a
        // new row is inflated without a parent and tagged before its fields are filled.
        if (convertView!=null){
            holder = (ViewHolder) convertView.getTag();
        }else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shengyu_daiyu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Each element must be a ShengYuDaiYuInfo or the cast throws.
        ShengYuDaiYuInfo info = (ShengYuDaiYuInfo) list.get(position);
        holder.tv_shengyu_daiyu_sysj.setText(info.getSyrq());
        holder.tv_shengyu_daiyu_cjts.setText(info.getCjts());
        holder.tv_shengyu_daiyu_syjt.setText(info.getSyjt());
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_shengyu_daiyu_sysj)
        public TextView tv_shengyu_daiyu_sysj;
        @BindView(R.id.tv_shengyu_daiyu_cjts)
        public TextView tv_shengyu_daiyu_cjts;
        @BindView(R.id.tv_shengyu_daiyu_syjt)
        public TextView tv_shengyu_daiyu_syjt;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
