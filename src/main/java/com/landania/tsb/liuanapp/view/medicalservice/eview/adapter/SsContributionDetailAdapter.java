/*
 * Lists SsContrbutionInfo records held in a caller-owned list, one row each. getView reuses the
 * offered row view when present, taking its ViewHolder from the tag; otherwise it inflates a new
 * row and tags a fresh holder. It then copies seven string getters of the item at that position
 * into the seven text views. getItem and getItemId return null and 0, so click handling must look
 * items up in the list itself.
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
import com.landania.tsb.liuanapp.bean.SsContrbutionInfo;

import java.util.ArrayList;

public class SsContributionDetailAdapter extends BaseAdapter {

    private Context context;

    private ArrayList list = new ArrayList<>();


    /**
     * The list is kept by reference: the caller's updates appear only after the host tells the
     * adapter view to redraw, and a null list makes getCount throw.
     */
    public SsContributionDetailAdapter(Context context, ArrayList list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sscontri, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Every element must be a SsContrbutionInfo; each setText below overwrites the text left
        // by the previous item when the row is recycled.
        SsContrbutionInfo info = (SsContrbutionInfo) list.get(position);

        holder.tv_sscontri_grbh.setText(info.getAac001());
        holder.tv_sscontri_xzmc.setText(info.getAae140Name());
        holder.tv_sscontri_fkssq.setText(info.getAae003());
        holder.tv_sscontri_dwyjje.setText(info.getAae081());
        holder.tv_sscontri_gryjje.setText(info.getAae082());
        holder.tv_sscontri_yjzje.setText(info.getAae080());
        holder.tv_sscontri_jfzt.setText(info.getAae914());

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_sscontri_grbh)
        public TextView tv_sscontri_grbh;
        @BindView(R.id.tv_sscontri_xzmc)
        public TextView tv_sscontri_xzmc;
        @BindView(R.id.tv_sscontri_fkssq)
        public TextView tv_sscontri_fkssq;
        @BindView(R.id.tv_sscontri_dwyjje)
        public TextView tv_sscontri_dwyjje;
        @BindView(R.id.tv_sscontri_gryjje)
        public TextView tv_sscontri_gryjje;
        @BindView(R.id.tv_sscontri_yjzje)
        public TextView tv_sscontri_yjzje;
        @BindView(R.id.tv_sscontri_jfzt)
        public TextView tv_sscontri_jfzt;


        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
