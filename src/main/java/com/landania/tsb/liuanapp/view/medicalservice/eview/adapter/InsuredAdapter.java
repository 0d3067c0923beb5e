/*
 * Supplies list rows built from a list of InsuredInfo objects, one row per element. getView
 * inflates item_insured only when no recycled view is given, and it keeps a ViewHolder in the
 * view's tag. It then writes six text values from the element at the position into the holder's
 * views. The list passed to the constructor is kept as given, not copied.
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
import com.landania.tsb.liuanapp.bean.InsuredInfo;

import java.util.ArrayList;

public class InsuredAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor always overwrites this initializer. A null argument leaves this field null,
     * and getCount then throws.
     */
    private ArrayList list = new ArrayList();

    public InsuredAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The row count is the list size, so an empty list shows no rows.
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
        ViewHolder holder = null ;
        // A recycled view already holds its ViewHolder in its tag, so the lookups are skipped.
        // Otherwise a new row is inflated and tagged with its holder.
        if(convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }else{
            convertView = LayoutInflater.from(context).inflate(R.layout.item_insured,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Elements must be InsuredInfo, or this cast throws ClassCastException. All six views are
        // set on every call, so reused rows carry no stale values.
        InsuredInfo info = (InsuredInfo) list.get(position);
        holder.tv_insured_dwbh.setText(info.getAab001());
        holder.tv_insured_dwmc.setText(info.getAab004());
        holder.tv_insured_cbxz.setText(info.getAae140Name());
        holder.tv_insured_cbzt.setText(info.getAac008Name());
        holder.tv_insured_ksny.setText(info.getKsny());
        holder.tv_insured_zzny.setText(info.getZzny());
        return convertView;
    }

    /**
     * Holds the six row views. ButterKnife.bind fills them through the matching ViewBinding class.
     */
    public static class ViewHolder{
        @BindView(R.id.tv_insured_dwbh)
        public TextView tv_insured_dwbh;
        @BindView(R.id.tv_insured_dwmc)
        public TextView tv_insured_dwmc;
        @BindView(R.id.tv_insured_cbxz)
        public TextView tv_insured_cbxz;
        @BindView(R.id.tv_insured_cbzt)
        public TextView tv_insured_cbzt;
        @BindView(R.id.tv_insured_ksny)
        public TextView tv_insured_ksny;
        @BindView(R.id.tv_insured_zzny)
        public TextView tv_insured_zzny;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
