/*
 * Shows a list of JiGuanShiyeYangLaoDaiYuInfo records as rows of the
 * item_jiguanshiye_yanglao_daiyu layout, one row per list element. getCount sizes the list view
 * from the list given to the constructor. getView inflates a row only when no recycled view is
 * offered, and stores a ViewHolder in the view's tag so recycled rows skip the view lookups. Each
 * call then copies eight getter values of the record at that position into the holder's TextViews.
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
import com.landania.tsb.liuanapp.bean.JiGuanShiyeYangLaoDaiYuInfo;

import java.util.ArrayList;

public class JiGuanYangLaoDaiYuAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this with its argument and keeps it by reference, not as a copy.
     * Adding to the caller's list and calling notifyDataSetChanged shows the new rows, and a null
     * argument makes getCount throw NullPointerException.
     */
    private ArrayList list = new ArrayList();

    public JiGuanYangLaoDaiYuAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; the records are reached only through the list inside
        // getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A non-null convertView came from an earlier call of this method through the else branch,
        // so its tag holds the ViewHolder set there.
        if (convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jiguanshiye_yanglao_daiyu,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Every element must be a JiGuanShiyeYangLaoDaiYuInfo, or this cast throws
        // ClassCastException; position runs from 0 to getCount() - 1. All eight fields are set on
        // every call because a recycled row still shows the previous record's text.
        JiGuanShiyeYangLaoDaiYuInfo info = (JiGuanShiyeYangLaoDaiYuInfo) list.get(position);
        holder.tv_jgsyyl_dyxx_cjgzrq.setText(info.getAac007());
        holder.tv_jgsyyl_dyxx_ltxlb.setText(info.getAic230());
        holder.tv_jgsyyl_dyxx_dyxsksny.setText(info.getDyksny());
        holder.tv_jgsyyl_dyxx_dyffzt.setText(info.getDyffzt());
        holder.tv_jgsyyl_dyxx_txje.setText(info.getTxje());
        holder.tv_jgsyyl_dyxx_qzjbtxf.setText(info.getJbtxf());
        holder.tv_jgsyyl_dyxx_qztxbt.setText(info.getTxbt());
        holder.tv_jgsyyl_dyxx_qt.setText(info.getQtje());

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_jgsyyl_dyxx_cjgzrq)
        public TextView tv_jgsyyl_dyxx_cjgzrq;
        @BindView(R.id.tv_jgsyyl_dyxx_ltxlb)
        public TextView tv_jgsyyl_dyxx_ltxlb;
        @BindView(R.id.tv_jgsyyl_dyxx_dyxsksny)
        public TextView tv_jgsyyl_dyxx_dyxsksny;
        @BindView(R.id.tv_jgsyyl_dyxx_dyffzt)
        public TextView tv_jgsyyl_dyxx_dyffzt;
        @BindView(R.id.tv_jgsyyl_dyxx_txje)
        public TextView tv_jgsyyl_dyxx_txje;
        @BindView(R.id.tv_jgsyyl_dyxx_qzjbtxf)
        public TextView tv_jgsyyl_dyxx_qzjbtxf;
        @BindView(R.id.tv_jgsyyl_dyxx_qztxbt)
        public TextView tv_jgsyyl_dyxx_qztxbt;
        @BindView(R.id.tv_jgsyyl_dyxx_qt)
        public TextView tv_jgsyyl_dyxx_qt;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
