/*
 * Holds an adapter row's inflated view and caches the child views found in it. The holder stores
 * itself in the row's tag, so a recycled row hands back the same holder.
 */
package com.landania.tsb.liuanapp.view.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {

    private View mConvertView;
    private final SparseArray<View> mViews;

    public ViewHolder(Context context, ViewGroup parent, int layoutId,
                      int position){
        mViews=new SparseArray<View>();
        mConvertView= LayoutInflater.from(context).inflate(layoutId,parent,false);
        mConvertView.setTag(this);
    }

    // 拿到一个ViewHolder对象
    public static ViewHolder getInstence(Context context, View convertView, ViewGroup parent, int layoutId,int position){
        if (convertView == null){
            return new ViewHolder(context,parent,layoutId,position);
        }else {
            // A recycled convertView must have been made by this class, since its tag is cast back
            // to ViewHolder.
            return (ViewHolder) convertView.getTag();
        }
    }

    //通过view的id来获取控件
    public <T extends View> T getView(int viewId){
        // An id that is not found is searched again on each call, because a stored null reads back
        // as null. The cast is unchecked, so T must match the view's actual class.
        View view=mViews.get(viewId);
        if (view == null){
            view=mConvertView.findViewById(viewId);
            mViews.put(viewId,view);//保存起来
        }
        return (T) view;
    }

    public View getConvertView(){
        return mConvertView;
    }


}
