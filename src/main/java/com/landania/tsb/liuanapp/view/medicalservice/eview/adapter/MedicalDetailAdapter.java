/*
 * Gives a list widget one row per MedicalDetailnfo in a caller-supplied list, using layout
 * item_medicaldetail and five TextViews. getView inflates and binds a row only when no recycled
 * view is passed in, and otherwise takes the ViewHolder from the recycled view's tag. Every call
 * then overwrites all five texts from the element at that position.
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
import com.landania.tsb.liuanapp.bean.MedicalDetailnfo;

import java.util.ArrayList;

public class MedicalDetailAdapter extends BaseAdapter{
    /**
     * The constructor replaces this with the caller's list, not a copy. Changes the caller makes
     * later are read here.
     */
    private ArrayList list = new ArrayList();
    private Context context;
    public MedicalDetailAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Two elements give 2, so positions 0 and 1. A null list from the constructor throws
        // NullPointerException here.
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
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if(view != null) {
            // Safe to cast because every row inflated below is tagged with its holder before it is
            // returned.
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_medicaldetail, null);
            // Binding happens in this constructor, so all five fields are set before the setText
            // calls.
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // A non-MedicalDetailnfo element makes this cast throw ClassCastException.
        MedicalDetailnfo info = (MedicalDetailnfo) list.get(position);
        holder.tv_medicaldetail_nd.setText(info.getAae001());
        holder.tv_medicaldetail_xfnr.setText(info.getBkc110());
        holder.tv_medicaldetail_xfje.setText(info.getBkc107());
        holder.tv_medicaldetail_zhye.setText(info.getBkc112());
        holder.tv_medicaldetail_xfsj.setText(info.getAae036());
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_medicaldetail_nd)
        public TextView tv_medicaldetail_nd;
        @BindView(R.id.tv_medicaldetail_xfnr)
        public TextView tv_medicaldetail_xfnr;
        @BindView(R.id.tv_medicaldetail_xfje)
        public TextView tv_medicaldetail_xfje;
        @BindView(R.id.tv_medicaldetail_zhye)
        public TextView tv_medicaldetail_zhye;
        @BindView(R.id.tv_medicaldetail_xfsj)
        public TextView tv_medicaldetail_xfsj;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
