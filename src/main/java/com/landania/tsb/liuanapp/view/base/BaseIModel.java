/*
 * Callback types: a success/failure result listener and a click listener used by confirm dialogs.
 */
package com.landania.tsb.liuanapp.view.base;

public interface BaseIModel {
    interface OnResultListner<T>{
        void success(T object);
        void failed(String text);
    }
    interface  OnMyClickListner{
        void click();
    }
}
