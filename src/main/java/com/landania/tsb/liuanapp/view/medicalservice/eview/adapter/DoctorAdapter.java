/*
 * Backs a list view with SchedulesInfo rows; each row view is reused through a ViewHolder kept in
 * its tag, whose fields ButterKnife binds once per new row.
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
import com.landania.tsb.liuanapp.bean.SchedulesInfo;

import java.util.ArrayList;

/**
 * One row per SchedulesInfo: the doctor's name, title and department.
 */
public class DoctorAdapter extends BaseAdapter {
    private Context context;
    /**
     * The empty list is replaced by the constructor argument, which must hold only SchedulesInfo,
     * because getView casts every item.
     */
    private ArrayList list = new ArrayList();

    public DoctorAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers must go by position, as DoctorActivity does.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so only new rows are inflated and
        // bound.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated with no parent, so the layout_ attributes of the row's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_doctor, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The list is raw, so a wrong element type fails here, at this cast.
        SchedulesInfo info = (SchedulesInfo) list.get(position);
        holder.tv_name.setText(info.getDoctorName());
        holder.tv_title.setText(info.getDoctorTitle());
        holder.tv_dept.setText(info.getDepartmentName());
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_doctor_name)
        public TextView tv_name;
        @BindView(R.id.tv_doctor_title)
        public TextView tv_title;
        @BindView(R.id.tv_doctor_dept)
        public TextView tv_dept;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
