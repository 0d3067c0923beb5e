/*
 * Declares getCardMadeProcess, which reports its result only through a listener.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface ICardMadeProcessModel extends BaseIModel {
    void getCardMadeProcess(OnResultListner onResultListner);
}
