// Stand-in for the NetEase NIM UIKit (api.model.robot.RobotInfoProvider): the robot accounts known to the IM.
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

public interface RobotInfoProvider {
    NimRobotInfo getRobotByAccount(String account);
}
