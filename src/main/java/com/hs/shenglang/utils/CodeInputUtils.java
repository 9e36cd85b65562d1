package com.hs.shenglang.utils;

/**
 * Remembers the running SMS-code count-down, so the code screens agree on whether a new code may
 * be asked for yet.
 */
public class CodeInputUtils {

    private static final CodeInputUtils INSTANCE = new CodeInputUtils();

    /** Seconds left before another code may be asked for; 0 when none is running. */
    private int codeTickTime;

    public static CodeInputUtils getInstance() {
        return INSTANCE;
    }

    public void setCodeTickTime(int seconds) {
        codeTickTime = seconds;
    }

    public void setCodeTickTimeFinish() {
        codeTickTime = 0;
    }
}
