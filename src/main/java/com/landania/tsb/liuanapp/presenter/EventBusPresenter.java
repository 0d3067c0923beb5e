package com.landania.tsb.liuanapp.presenter;

/**
 * Empty class: it declares no members and implements no presenter contract.
 */
public class EventBusPresenter{
}
