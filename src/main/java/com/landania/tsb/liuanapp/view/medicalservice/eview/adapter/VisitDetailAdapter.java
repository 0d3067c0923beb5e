/*
 * Shows a list of DetailInfo records as rows of the item_visitdetail layout, one row per list
 * element. getView reuses the row the list widget hands back when it can. Otherwise it inflates a
 * new row, builds a ViewHolder whose constructor binds the four TextViews, and tags the row with
 * that holder. Each call then writes the record at that position into the holder's views.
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
import com.landania.tsb.liuanapp.bean.DetailInfo;

import java.util.ArrayList;

public class VisitDetailAdapter extends BaseAdapter{

    private ArrayList list = new ArrayList();
    private Context context;

    /**
     * The adapter keeps the caller's list object itself, not a copy, so later changes show after
     * the widget refreshes. The list must be non-null and hold only DetailInfo items, or getCount
     * or the cast in getView fails.
     */
    public VisitDetailAdapter(Context context, ArrayList list) {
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
            // A recycled row is one this method built earlier, so its tag is the holder set in the
            // else branch and no lookup is repeated.
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_visitdetail,null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        DetailInfo info = (DetailInfo) list.get(position);
        vh.tv_name.setText(info.getAke002());
        // Two values are joined with a slash, so for example 12.5 and 3 display as "12.5/3".
        vh.tv_price.setText(info.getAkc225()+"/"+info.getAkc226());
        vh.tv_zili.setText(info.getAkc228());
        vh.tv_zifei.setText(info.getAke051());
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_item_detail_name)
        public TextView tv_name;
        @BindView(R.id.tv_item_detail_price)
        public TextView tv_price;
        @BindView(R.id.tv_item_detail_zili)
        public TextView tv_zili;
        @BindView(R.id.tv_item_detail_zifei)
        public TextView tv_zifei;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
