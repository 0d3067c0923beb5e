/*
 * Lists VisitInfo records as item_visitinfo rows, each with seven text fields and a button.
 * getView recycles or inflates a row, keeps its ViewHolder in the row's tag, and fills the views
 * from the record at that position. Pressing a row's button posts an EventMessage through
 * EventBusUtils with the FRAGMENTTOACTIVITY_VISIT code and that row's record. The row therefore
 * talks to its host only through the event bus, and a subscriber must be registered for the press
 * to have any effect.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landania.tsb.liuanapp.R;
import com.landania.tsb.liuanapp.bean.VisitInfo;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;

import java.util.ArrayList;

public class VisitInfoAdapter extends BaseAdapter {
    private ArrayList list = new ArrayList();
    private Context context;

    /**
     * The caller's list is stored by reference, not copied. It must be non-null and contain only
     * VisitInfo objects, or getCount or the cast in getView throws.
     */
    public VisitInfoAdapter(Context context, ArrayList list) {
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
        ViewHolder vh = null;
        if (convertView != null) {
            // Only rows created in the else branch reach this method again, so the tag always
            // holds a ViewHolder.
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_visitinfo, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        // The variable is final so the click listener below can capture it.
        final VisitInfo info = (VisitInfo) list.get(position);
        vh.tv_visitinfo_name.setText(info.getAkf002());
        vh.tv_visitinfo_time.setText(info.getBkc192());
        vh.tv_visitinfo_type.setText(info.getAka130Name());
        vh.tv_visitinfo_tc.setText(info.getAke039());
        vh.tv_visitinfo_cash.setText(info.getBke082());
        vh.tv_visitinfo_fee.setText(info.getAkc253());
        vh.tv_visitinfo_all.setText(info.getAkc264());
        // A new listener replaces the old one on every call. A recycled row's button therefore
        // sends the record now shown, not the record the row first displayed.
        vh.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送事件1010，携带所选就诊记录
                EventBusUtils.post(new EventMessage(EventConfig.FRAGMENTTOACTIVITY_VISIT,info));
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_visitinfo_name)
        public TextView tv_visitinfo_name;
        @BindView(R.id.tv_visitinfo_time)
        public TextView tv_visitinfo_time;
        @BindView(R.id.btn_visitinfo_cancel)
        public Button btn;
        @BindView(R.id.tv_visitinfo_type)
        public TextView tv_visitinfo_type;
        @BindView(R.id.tv_visitinfo_tc)
        public TextView tv_visitinfo_tc;
        @BindView(R.id.tv_visitinfo_cash)
        public TextView tv_visitinfo_cash;
        @BindView(R.id.tv_visitinfo_fee)
        public TextView tv_visitinfo_fee;
        @BindView(R.id.tv_visitinfo_all)
        public TextView tv_visitinfo_all;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
