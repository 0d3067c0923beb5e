/*
 * Pairs a View with show and dismiss hooks and a Presenter that declares no methods.
 */
package com.landania.tsb.liuanapp.view.medicalservice.iview;

public interface ISsContributionActivity {
    interface View{
        void show();
        void dismiss();
    }

    interface Presenter{

    }
}
