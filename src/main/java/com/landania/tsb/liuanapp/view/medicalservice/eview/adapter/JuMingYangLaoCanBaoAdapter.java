/*
 * Lists JuMinYangLaoCanBaoInfo records as item_jmyanglaocb_info rows, nine text values each.
 * getCount returns the size of the list passed in. getView either inflates a row and tags it with
 * a new ViewHolder, whose constructor binds the nine views, or takes the holder from a recycled
 * row's tag. Either way, the record at that position is then written into all nine TextViews.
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
import com.landania.tsb.liuanapp.bean.JuMinYangLaoCanBaoInfo;

import java.util.ArrayList;

public class JuMingYangLaoCanBaoAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor discards this empty list and uses the caller's list directly. With an empty
     * list, getCount is 0 and no rows are requested.
     */
    private ArrayList list = new ArrayList();

    public JuMingYangLaoCanBaoAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Exposes no record or stable id: getItem gives null and getItemId gives 0 for each
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Reusing convertView avoids inflating and binding again for every scrolled row; the tag
        // read here is the holder attached in the else branch.
        if (convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jmyanglaocb_info,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // For example, with three records, positions 0 to 2 arrive here, and the cast requires
        // each element to be a JuMinYangLaoCanBaoInfo. All nine fields are reassigned because a
        // recycled row still carries the text of the record it last showed.
        JuMinYangLaoCanBaoInfo info = (JuMinYangLaoCanBaoInfo) list.get(position);
        holder.tv_chengxiangyanglao_cbxx_gsd.setText(info.getAab301());
        holder.tv_chengxiangyanglao_cbxx_cbzt.setText(info.getAac008());
        holder.tv_chengxiangyanglao_cbxx_hkxz.setText(info.getAac009());
        holder.tv_chengxiangyanglao_cbxx_tssf.setText(info.getTssf());
        holder.tv_chengxiangyanglao_cbxx_yh.setText(info.getAaz065());
        holder.tv_chengxiangyanglao_cbxx_yhkh.setText(info.getAae010());
        holder.tv_chengxiangyanglao_cbxx_cbrq.setText(info.getAae030());
        holder.tv_chengxiangyanglao_cbxx_zzrq.setText(info.getAae031());
        holder.tv_chengxiangyanglao_cbxx_zzyy.setText(info.getAae160());
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_chengxiangyanglao_cbxx_gsd)
        public TextView tv_chengxiangyanglao_cbxx_gsd;
        @BindView(R.id.tv_chengxiangyanglao_cbxx_cbzt)
        public TextView tv_chengxiangyanglao_cbxx_cbzt;
        @BindView(R.id.tv_chengxiangyanglao_cbxx_hkxz)
        public TextView tv_chengxiangyanglao_cbxx_hkxz;
        @BindView(R.id.tv_chengxiangyanglao_cbxx_tssf)
        public TextView tv_chengxiangyanglao_cbxx_tssf;
        @BindView(R.id.tv_chengxiangyanglao_cbxx_yh)
        public TextView tv_chengxiangyanglao_cbxx_yh;
        @BindView(R.id.tv_chengxiangyanglao_cbxx_yhkh)
        public TextView tv_chengxiangyanglao_cbxx_yhkh;
        @BindView(R.id.tv_chengxiangyanglao_cbxx_cbrq)
        public TextView tv_chengxiangyanglao_cbxx_cbrq;
        @BindView(R.id.tv_chengxiangyanglao_cbxx_zzrq)
        public TextView tv_chengxiangyanglao_cbxx_zzrq;
        @BindView(R.id.tv_chengxiangyanglao_cbxx_zzyy)
        public TextView tv_chengxiangyanglao_cbxx_zzyy;

        /**
         * Binding happens once per inflated row, and the holder's fields stay set for as long as
         * that row view is reused.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
