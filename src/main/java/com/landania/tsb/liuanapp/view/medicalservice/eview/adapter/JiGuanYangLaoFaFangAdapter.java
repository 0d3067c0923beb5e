/*
 * Renders JiGuanShiyeYangLaoFaFangInfo records as item_jiguanshiye_yanglao_fafang rows, four text
 * values per record. It uses the same holder pattern as the other adapters here. getView inflates
 * a row and tags it with a ViewHolder only when no recycled view is given, and otherwise reuses
 * the tagged holder. It then overwrites every field from the record at the given position.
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
import com.landania.tsb.liuanapp.bean.JiGuanShiyeYangLaoFaFangInfo;

import java.util.ArrayList;

public class JiGuanYangLaoFaFangAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the caller's list itself, so getCount and getView see later changes once
     * notifyDataSetChanged is called.
     */
    private ArrayList list = new ArrayList();

    public JiGuanYangLaoFaFangAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives null here and 0 from getItemId regardless of position; getView reads the list
        // directly instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jiguanshiye_yanglao_fafang,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Elements must be JiGuanShiyeYangLaoFaFangInfo instances, or the cast throws
        // ClassCastException. Setting all four fields on each call keeps a recycled row from
        // showing the text of the record it held before.
        JiGuanShiyeYangLaoFaFangInfo info = (JiGuanShiyeYangLaoFaFangInfo) list.get(position);
        holder.tv_jgsyyanglao_dyff_ny.setText(info.getFfny());
        holder.tv_jgsyyanglao_dyff_je.setText(info.getFfje());
        holder.tv_jgsyyanglao_dyff_yhzh.setText(info.getAae010());
        holder.tv_jgsyyanglao_dyff_zfzt.setText(info.getZfzt());
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_jgsyyanglao_dyff_ny)
        public TextView tv_jgsyyanglao_dyff_ny;
        @BindView(R.id.tv_jgsyyanglao_dyff_je)
        public TextView tv_jgsyyanglao_dyff_je;
        @BindView(R.id.tv_jgsyyanglao_dyff_yhzh)
        public TextView tv_jgsyyanglao_dyff_yhzh;
        @BindView(R.id.tv_jgsyyanglao_dyff_zfzt)
        public TextView tv_jgsyyanglao_dyff_zfzt;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
