/*
 * Supplies a list widget with one text row per DeptInfo, showing its department name. getView
 * inflates item_appoint_main only when no recycled row is offered and keeps the new ViewHolder in
 * the row's tag. When a row is reused, getView takes the holder back from that tag before setting
 * the text.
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
import com.landania.tsb.liuanapp.bean.DeptInfo;

import java.util.ArrayList;

public class AppointmentMainAdapter extends BaseAdapter {
    private Context context;
    private ArrayList list = new ArrayList();

    public AppointmentMainAdapter(Context context, ArrayList list) {
        this.context = context;
        // The caller's list is kept by reference, so later changes to it appear once the widget
        // redraws.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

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
            view = LayoutInflater.from(context).inflate(R.layout.item_appoint_main, null);
            holder = new ViewHolder(view);
            // The recycled branch reads this tag back; without it the holder would be null there
            // and setText would throw.
            view.setTag(holder);
        }
        // Every element must be a DeptInfo, or this cast throws ClassCastException.
        DeptInfo info = (DeptInfo) list.get(i);
        holder.tv.setText(info.getDepartmentName());
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_appoint_item_main)
        public TextView tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
