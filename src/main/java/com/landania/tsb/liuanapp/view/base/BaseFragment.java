package com.landania.tsb.liuanapp.view.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base tab page: subclasses supply a layout and the setup hooks. The hooks run again each time
 * the pager re-creates the view.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;
    protected abstract int setView();
    protected abstract void initWidget(View view);
    protected abstract void setWidget();
    protected abstract void initData();
    protected abstract void initUtils();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // initUtils first: initWidget and the click handlers read what it sets.
        initUtils();
        initWidget(view);
        setWidget();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
