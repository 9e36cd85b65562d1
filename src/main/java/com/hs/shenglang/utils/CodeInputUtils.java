package com.hs.shenglang.utils;

/**
 * Remembers the running SMS-code count-down, so the code screens agree on whether a new code may
 * be asked for yet.
 */
public class CodeInputUtils {

    private static final CodeInputUtils INSTANCE = new CodeInputUtils();

    private int codeTickTime;
    private boolean ticking;

    public static CodeInputUtils getInstance() {
        return INSTANCE;
    }

    public void setCodeTickTime(int seconds) {
        codeTickTime = seconds;
        ticking = true;
    }

    public void setCodeTickTimeFinish() {
        codeTickTime = 0;
        ticking = false;
    }
}
