/*
 * Lists DischargeInfo records, one row each, filling seven TextViews in item_discharge from the
 * record's getters. getView inflates a row only when the widget offers none to recycle and stores
 * the new ViewHolder in the row's tag. On reuse it reads the holder back, so view lookups happen
 * once per inflated row. Every call overwrites all seven texts, so nothing from a previously shown
 * record remains.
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
import com.landania.tsb.liuanapp.bean.DischargeInfo;

import java.util.ArrayList;

public class DischargeAdapter extends BaseAdapter {
    private Context context;
    private ArrayList list = new ArrayList();

    public DischargeAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the element at that position; an index outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            // Passing null as the parent means the row is not attached here; the list widget
            // attaches the returned view itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_discharge, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // The cast requires every element to be a DischargeInfo; a null element makes the next
        // line throw NullPointerException.
        DischargeInfo info = (DischargeInfo) list.get(i);
        holder.tv_discharge_zyh.setText(info.getAkc190());
        holder.tv_discharge_name.setText(info.getAac003());
        holder.tv_discharge_ks.setText(info.getAkf002());
        holder.tv_discharge_bed.setText(info.getAke020());
        holder.tv_discharge_rysj.setText(info.getBkc192());
        holder.tv_discharge_cysj.setText(info.getBkc194());
        holder.tv_discharge_doctor.setText(info.getAkc273());
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_discharge_zyh)
        public TextView tv_discharge_zyh;
        @BindView(R.id.tv_discharge_name)
        public TextView tv_discharge_name;
        @BindView(R.id.tv_discharge_ks)
        public TextView tv_discharge_ks;
        @BindView(R.id.tv_discharge_bed)
        public TextView tv_discharge_bed;
        @BindView(R.id.tv_discharge_rysj)
        public TextView tv_discharge_rysj;
        @BindView(R.id.tv_discharge_cysj)
        public TextView tv_discharge_cysj;
        @BindView(R.id.tv_discharge_doctor)
        public TextView tv_discharge_doctor;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
