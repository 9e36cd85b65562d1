// Stand-in for cn.jpush.android.service.JCommonService (JPush core service, not served here): a
// service that offers no binding, since no push connection exists.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
