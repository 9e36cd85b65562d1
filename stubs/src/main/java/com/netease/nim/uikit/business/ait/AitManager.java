// Stand-in for the NetEase NIM UIKit (business.ait.AitManager): keeps the @-mention of a robot typed in the input box.
// The local IM has no teams, so no team member is ever mentioned.
package com.netease.nim.uikit.business.ait;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

public class AitManager implements TextWatcher {
    private final Context context;
    private final String teamId;
    private final boolean robotEnabled;
    private AitTextChangeListener listener;
    private String robotAccount;
    private String robotName;

    public AitManager(Context context, String teamId, boolean robotEnabled) {
        this.context = context;
        this.teamId = teamId;
        this.robotEnabled = robotEnabled;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    public void reset() {
        robotAccount = null;
        robotName = null;
    }

    /** Writes "@name " at start and remembers the robot. */
    public void insertAitRobot(String account, String name, int start) {
        if (!robotEnabled) {
            return;
        }
        robotAccount = account;
        robotName = name;
        String text = "@" + name + " ";
        if (listener != null) {
            listener.onTextAdd(text, start, text.length());
        }
    }

    public List<String> getAitTeamMember() {
        return new ArrayList<>();
    }

    public String getAitRobot() {
        return robotAccount;
    }

    public String removeRobotAitString(String text, String account) {
        if (robotName == null || !account.equals(robotAccount)) {
            return text;
        }
        return text.replace("@" + robotName + " ", "").replace("@" + robotName, "");
    }

    /** Team member picking does not exist here, so no result comes back to it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** Deleting the mention from the text forgets the robot. */
    @Override
    public void afterTextChanged(Editable s) {
        if (robotName != null && !s.toString().contains("@" + robotName)) {
            reset();
        }
    }
}
