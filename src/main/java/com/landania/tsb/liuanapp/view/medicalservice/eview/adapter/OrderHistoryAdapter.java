/*
 * Supplies an AdapterView with order-history rows from a caller-supplied list. getCount sizes the
 * list, and getView inflates or reuses a row, caches a ViewHolder in the row's tag and fills it
 * from an OderHistroryInfo. Each row's cancel button posts an event on the EventBus helper
 * carrying that row's info object. The list is held by reference, so the caller's changes show
 * only after the host refreshes the view.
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
import com.landania.tsb.liuanapp.bean.OderHistroryInfo;
import com.landania.tsb.liuanapp.utils.eventbus.EventBusUtils;
import com.landania.tsb.liuanapp.utils.eventbus.EventMessage;
import com.landania.tsb.liuanapp.utils.eventbus.EventConfig;

import java.util.ArrayList;

public class OrderHistoryAdapter extends BaseAdapter {

    private Context context;

    private ArrayList list = new ArrayList<>();//存放订单历史信息

    /**
     * Stores the caller's list directly, replacing the empty default; a null list would make
     * getCount throw.
     */
    public OrderHistoryAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    private RefreshItemListener mRefreshItemListener;

    public void setRefreshItemListener(RefreshItemListener l) {
        mRefreshItemListener = l;
    }

    public interface RefreshItemListener {
        public void callback(TextView tv);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * getItem returns null and getItemId returns 0 for every position, so callers must read items
     * from the list they passed in.
     */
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
        final ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag from an earlier call, so the
        // widget lookups are skipped.
        if (convertView!=null){
            holder = (ViewHolder) convertView.getTag();
        }else{
            // Inflating with a null parent means the layout's root layout_* attributes are not
            // applied against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_oderhistory,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Elements are cast to OderHistroryInfo, and any other element type throws
        // ClassCastException.
        final OderHistroryInfo info = (OderHistroryInfo) list.get(position);
        holder.tv_name.setText(info.getPatientName().toString());
        // Department "A" and doctor "B" show as "A-B", while the time line joins start and end
        // with " - ".
        holder.tv_subName.setText(info.getDepartmentName()+"-"+info.getDoctorName());
        holder.tv_time.setText(info.getStartDate()+" - "+info.getEndDate());
        // Each bind replaces the click listener, and because info is final the click posts the
        // item for this position, not the one the recycled view showed before.
        holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1009: cancel order event
                EventBusUtils.post(new EventMessage<OderHistroryInfo>(EventConfig.FRAGMENTTOACTIVITY_HISTORY, info));
            }
        });
        return convertView;
    }

    public  static class ViewHolder{
        @BindView(R.id.tv_itemhistory_name)
        public TextView tv_name;
        @BindView(R.id.tv_itemhistory_subname)
        public TextView tv_subName;
        @BindView(R.id.tv_itemhistory_time)
        public TextView tv_time;
        @BindView(R.id.btn_itemhistory_cancel)
        public Button btn_cancel;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

}
