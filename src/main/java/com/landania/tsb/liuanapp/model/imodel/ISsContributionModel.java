/*
 * Marker model interface that adds no members of its own to BaseIModel.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface ISsContributionModel extends BaseIModel {
}
