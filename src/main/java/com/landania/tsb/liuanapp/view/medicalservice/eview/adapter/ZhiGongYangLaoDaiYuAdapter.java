/*
 * Displays ZhiGongYangLaoDaiYuInfo records as rows of the item_zhigong_yanglao_daiyu layout, one
 * row per list element. getView either takes the holder from the row the list widget recycles, or
 * inflates a row and binds a new holder to it. It then copies three fields of the record at that
 * position into the holder's TextViews.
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
import com.landania.tsb.liuanapp.bean.ZhiGongYangLaoDaiYuInfo;

import java.util.ArrayList;

public class ZhiGongYangLaoDaiYuAdapter extends BaseAdapter{
    private ArrayList list = new ArrayList();
    private Context context;
    /**
     * The caller's list is kept as the same object, so its later edits appear after a refresh. It
     * must be non-null and contain only ZhiGongYangLaoDaiYuInfo items, or getCount or the cast in
     * getView throws.
     */
    public ZhiGongYangLaoDaiYuAdapter(Context context, ArrayList list){
        this.context = context;
        this.list = list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if (view != null){
            // A recycled row was built by the else branch below, so its tag already holds a bound
            // ViewHolder.
            vh = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_zhigong_yanglao_daiyu,null);
            vh= new ViewHolder(view);
            view.setTag(vh);
        }
        // Every bound view is set again on each call, so no text left over from a recycled row's
        // earlier record remains visible.
        ZhiGongYangLaoDaiYuInfo info = (ZhiGongYangLaoDaiYuInfo)list.get(i);
        vh.tv_zgyanglao_dymx_cjgzsj.setText(info.getAac007());
        vh.tv_zgyanglao_dymx_ltxsj.setText(info.getAic162());
        vh.tv_zgyanglao_dymx_txje.setText(info.getAic263());
        return view;
    }
    public static class ViewHolder{
        @BindView(R.id.tv_zgyanglao_dymx_txje)
        public TextView tv_zgyanglao_dymx_txje;
        @BindView(R.id.tv_zgyanglao_dymx_ltxsj)
        public TextView tv_zgyanglao_dymx_ltxsj;
        @BindView(R.id.tv_zgyanglao_dymx_cjgzsj)
        public TextView tv_zgyanglao_dymx_cjgzsj;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
