/*
 * Declares no methods of its own beyond those inherited from BaseIModel.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface ISocialAllModel extends BaseIModel{
}
