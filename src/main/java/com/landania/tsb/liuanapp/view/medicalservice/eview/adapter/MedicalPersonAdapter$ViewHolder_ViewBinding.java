/*
 * Links the seven TextView fields of MedicalPersonAdapter.ViewHolder to the matching views of one
 * row, and releases them on unbind. ButterKnife.bind, called from the holder's constructor, finds
 * this class by the holder's class name plus "_ViewBinding". Some ids start with tv_personmedical
 * and others with tv_medicalperson, and each field name must match its id exactly.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class MedicalPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder. Set to null by unbind so that a repeat call is detected.
   */
  private MedicalPersonAdapter.ViewHolder target;

  /**
   * Runs on the UI thread inside the holder constructor, before the adapter sets any text.
   */
  @UiThread
  public MedicalPersonAdapter$ViewHolder_ViewBinding(MedicalPersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not a TextView. The quoted field
    // name is used only in that message.
    target.tv_personmedical_xm = Utils.findRequiredViewAsType(source, R.id.tv_personmedical_xm, "field 'tv_personmedical_xm'", TextView.class);
    target.tv_personmedical_cardid = Utils.findRequiredViewAsType(source, R.id.tv_personmedical_cardid, "field 'tv_personmedical_cardid'", TextView.class);
    target.tv_personmedical_dqzhye = Utils.findRequiredViewAsType(source, R.id.tv_personmedical_dqzhye, "field 'tv_personmedical_dqzhye'", TextView.class);
    target.tv_personmedical_snjzje = Utils.findRequiredViewAsType(source, R.id.tv_personmedical_snjzje, "field 'tv_personmedical_snjzje'", TextView.class);
    target.tv_medicalperson_bnjfys = Utils.findRequiredViewAsType(source, R.id.tv_medicalperson_bnjfys, "field 'tv_medicalperson_bnjfys'", TextView.class);
    target.tv_medicalperson_bnhrzhje = Utils.findRequiredViewAsType(source, R.id.tv_medicalperson_bnhrzhje, "field 'tv_medicalperson_bnhrzhje'", TextView.class);
    target.tv_personmedical_dnzhzfljje = Utils.findRequiredViewAsType(source, R.id.tv_personmedical_dnzhzfljje, "field 'tv_personmedical_dnzhzfljje'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalPersonAdapter.ViewHolder target = this.target;
    // A second unbind fails here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all seven references so the holder no longer holds the row's views.
    target.tv_personmedical_xm = null;
    target.tv_personmedical_cardid = null;
    target.tv_personmedical_dqzhye = null;
    target.tv_personmedical_snjzje = null;
    target.tv_medicalperson_bnjfys = null;
    target.tv_medicalperson_bnhrzhje = null;
    target.tv_personmedical_dnzhzfljje = null;
  }
}
