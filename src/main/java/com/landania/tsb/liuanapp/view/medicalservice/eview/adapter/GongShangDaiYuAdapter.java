/*
 * Supplies list rows built from a list of GongShangDaiYuInfo objects, one row per element. getView
 * inflates item_gongshang_daiyu only when no recycled view is offered, and it caches a ViewHolder
 * in the view's tag. It then copies five text fields from the element at the requested position
 * into the holder's views. The constructor keeps the list it is given rather than a copy.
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
import com.landania.tsb.liuanapp.bean.GongShangDaiYuInfo;

import java.util.ArrayList;

public class GongShangDaiYuAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor always overwrites this initializer. If the argument is null, this field
     * becomes null and getCount throws.
     */
    private ArrayList list = new ArrayList();

    public GongShangDaiYuAdapter(Context context, ArrayList list) {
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
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null ;
        // A recycled view already carries its holder in its tag, so the child lookups are skipped.
        // Otherwise a fresh row is inflated and its holder is attached for later reuse.
        if(convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }else{
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gongshang_daiyu,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Every element must be a GongShangDaiYuInfo, or this cast throws ClassCastException. All
        // five views are rewritten on each call, so a recycled row shows nothing left over from
        // its previous position.
        GongShangDaiYuInfo info = (GongShangDaiYuInfo) list.get(position);
        holder.tv_gongshang_daiyu_gsfssj.setText(info.getGsfssj());
        holder.tv_gongshang_daiyu_scbzj.setText(info.getYcxsc());
        holder.tv_gongshang_daiyu_gwbzj.setText(info.getYcxgw());
        holder.tv_gongshang_daiyu_ylbzj.setText(info.getYcxyl());
        holder.tv_gongshang_daiyu_dqdy.setText(info.getDqdy());
        return convertView;
    }
    /**
     * Holds the five row views. ButterKnife.bind fills them through the matching ViewBinding
     * class.
     */
    public static class ViewHolder{
        @BindView(R.id.tv_gongshang_daiyu_gsfssj)
        public TextView tv_gongshang_daiyu_gsfssj;
        @BindView(R.id.tv_gongshang_daiyu_scbzj)
        public TextView tv_gongshang_daiyu_scbzj;
        @BindView(R.id.tv_gongshang_daiyu_gwbzj)
        public TextView tv_gongshang_daiyu_gwbzj;
        @BindView(R.id.tv_gongshang_daiyu_ylbzj)
        public TextView tv_gongshang_daiyu_ylbzj;
        @BindView(R.id.tv_gongshang_daiyu_dqdy)
        public TextView tv_gongshang_daiyu_dqdy;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
