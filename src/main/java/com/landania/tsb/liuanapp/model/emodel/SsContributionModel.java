/*
 * Implements ISsContributionModel but declares no members, so adds no behavior.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.model.imodel.ISsContributionModel;

public class SsContributionModel implements ISsContributionModel {
}
