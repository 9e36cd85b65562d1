/*
 * Client side of the tool service link. startService binds once and keeps the ServiceConnection,
 * and onServiceConnected stores the server Messenger. The send methods wrap a what code and a
 * Bundle into a Message, with the ClientMessenger as replyTo. startService must run first, and
 * messages sent before the connection arrives or after a disconnect are dropped without notice.
 */
package com.hs.shenglang.utils.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import com.hs.shenglang.App;

/**
 * 管理后台service，向service发送消息
 */
public class GlobalToolServiceManager {
    private ServiceConnection connection;
    private ClientMessenger mClientMessenger;
    private Messenger mServerMessenger;

    /**
     * 启动服务
     */
    public void startService(Context context) {
        try {
            // Runs on every call, before the already-bound check below.
            App.bindToolProcess(this);

            // A non-null connection means a bind is already in place, so repeated calls do not
            // bind again.
            if (connection != null) {
                return;
            }

            mClientMessenger = new ClientMessenger();

            connection = createConnection();
            Intent serverIntent = new Intent(context.getApplicationContext(), GlobalToolService.class);
            // BIND_AUTO_CREATE creates the service if it is not running. The server Messenger
            // becomes available only once onServiceConnected fires.
            context.bindService(serverIntent, connection, Context.BIND_AUTO_CREATE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private ServiceConnection createConnection() {
        return new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                mServerMessenger = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mServerMessenger = new Messenger(service);
            }
        };
    }

    /**
     * 停止服务
     */
    public void stopService(Context context) {
        try {
            if (connection != null) {
                context.unbindService(connection);
                // Clearing connection lets a later startService bind again; mServerMessenger is
                // left as it is.
                connection = null;
                mClientMessenger = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 消息发送
     *
     * @param bundle
     */
    public void sendMessage(Bundle bundle) {
        // Uses what = -1, which the server handler's switch sends to its default branch.
        sendMessage(-1, bundle);
    }


    /**
     *svga 下载
     */
    public void sendSVGAMessage( String url) {
        if(TextUtils.isEmpty(url)){
            return;
        }
        Bundle bundle =new Bundle();
        bundle.putString(GlobalConstant.KEY_DOWN_URL,url);
        sendMessage(GlobalConstant.WHAT_EVENT_DOWN_LOAD,bundle);

    }

    /**
     * 消息发送
     *
     * @param key
     * @param bundle
     */
    public void sendMessage(int key, Bundle bundle) {
        try {
            //传递消息
            Message message = Message.obtain(null, key);
            message.setData(bundle);
            //设置服务器端回复的地址 (也就是告诉服务器回复消息发送到哪里)
            message.replyTo = mClientMessenger.messenger;
            //把消息发送到目标进程的messenger
            if(null!=mServerMessenger){
                mServerMessenger.send(message);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 发送登出事件
     */
    public void logout(){
        // Sends only while a connection exists; the server handler has no case for WHAT_LOG_OUT.
        if(null!=connection){
            sendMessage(GlobalConstant.WHAT_LOG_OUT,new Bundle());
        }
    }
}
