/*
 * Adapts a caller-supplied list of ShiYeDaiYuInfo items into list rows. getView inflates a row
 * only when no recycled view is offered and stores a ViewHolder in the view's tag for reuse. It
 * then writes four string fields of the item at that position into the holder. The list is shared,
 * not copied, so the host must refresh the view after changing it.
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
import com.landania.tsb.liuanapp.bean.ShiYeDaiYuInfo;

import java.util.ArrayList;

public class ShiYeDaiYuAdapter extends BaseAdapter {

    private Context context;

    private ArrayList list = new ArrayList<>();

    /**
     * A null list passed here makes getCount throw.
     */
    public ShiYeDaiYuAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * These return null and 0 for every position, so looking up an item by position through the
     * adapter yields nothing.
     */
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shiye_daiyu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The cast requires every element to be a ShiYeDaiYuInfo; each getter below fills exactly
        // one view, overwriting whatever a recycled row showed.
        ShiYeDaiYuInfo info = (ShiYeDaiYuInfo) list.get(position);
        holder.tv_shiye_daiyu_sysj.setText(info.getSydjrq());
        holder.tv_shiye_daiyu_yingxsdyys.setText(info.getYxsdy());
        holder.tv_shiye_daiyu_yixsdyys.setText(info.getYxsy());
        holder.tv_shiye_daiyu_ylqje.setText(info.getYlqje());
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_shiye_daiyu_sysj)
        public TextView tv_shiye_daiyu_sysj;
        @BindView(R.id.tv_shiye_daiyu_yingxsdyys)
        public TextView tv_shiye_daiyu_yingxsdyys;
        @BindView(R.id.tv_shiye_daiyu_yixsdyys)
        public TextView tv_shiye_daiyu_yixsdyys;
        @BindView(R.id.tv_shiye_daiyu_ylqje)
        public TextView tv_shiye_daiyu_ylqje;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
