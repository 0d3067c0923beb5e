package com.landania.tsb.liuanapp.view.medicalservice.iview;

/**
 * Empty view and presenter interfaces with no methods, so any class can implement them.
 */
public interface IMainAcitivity {
    interface view{

    }

    interface presenter{
    }
}
