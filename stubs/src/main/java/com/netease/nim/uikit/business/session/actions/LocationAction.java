// Stand-in for the NetEase NIM UIKit (business.session.actions.LocationAction): "location" action; no map or location messages here.
package com.netease.nim.uikit.business.session.actions;

public class LocationAction extends BaseAction {
    public LocationAction() {
        super("位置");
    }

    @Override
    public void onClick() {
    }
}
