// Stand-in for the NetEase NIM UIKit (business.session.module.input.ActionsPanel): fills the "more" panel with one button per action.
package com.netease.nim.uikit.business.session.module.input;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.List;

public class ActionsPanel {
    /** The panel is the view with id "actionsLayout" inside view, found by name (the UIKit's resources are the app's here). */
    public static void init(View view, List<BaseAction> actions) {
        int id = view.getResources().getIdentifier("actionsLayout", "id", view.getContext().getPackageName());
        View found = id == 0 ? null : view.findViewById(id);
        if (!(found instanceof ViewGroup)) {
            return;
        }
        ViewGroup panel = (ViewGroup) found;
        for (BaseAction action : actions) {
            TextView button = new TextView(view.getContext());
            button.setText(action.getTitle());
            button.setOnClickListener(v -> action.onClick());
            panel.addView(button);
        }
    }
}
