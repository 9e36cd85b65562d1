// Stand-in for cn.jpush.android.api.JPushMessage (JPush, not served here): the result of an alias
// operation.
package cn.jpush.android.api;

public class JPushMessage {

    private int sequence;
    private int errorCode;
    private String alias;

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }
}
