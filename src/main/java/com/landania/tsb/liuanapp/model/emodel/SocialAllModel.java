/*
 * Implements ISocialAllModel but declares no members, so it adds no behavior.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.model.imodel.ISocialAllModel;

public class SocialAllModel implements ISocialAllModel {
}
