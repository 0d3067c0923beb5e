/*
 * Shows one row per HospitalInfo element. Each row is an item_hospital layout whose single text
 * view shows the hospital name. Rows are reused through a ViewHolder held in the view's tag.
 * getItem returns the raw list element at a position.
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
import com.landania.tsb.liuanapp.bean.HospitalInfo;

import java.util.ArrayList;

public class HospitalAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor always replaces this initializer with the list it receives, without copying
     * it.
     */
    private ArrayList list = new ArrayList();
    public HospitalAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The row count equals the list size, so an empty list gives no rows.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the stored element itself. An out-of-range position throws
        // IndexOutOfBoundsException from ArrayList.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row brings its holder in its tag. A new row is inflated and gets a fresh
        // holder.
        if(convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }else{
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hospital,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Each element must be a HospitalInfo, or the cast throws.
        HospitalInfo hospitalInfo = (HospitalInfo) list.get(position);
        holder.tv.setText(hospitalInfo.getHospitalname());
        return convertView;
    }

    public static class ViewHolder{
        @BindView(R.id.tv_hospital_item_main)
        public TextView tv;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }

    }
}
