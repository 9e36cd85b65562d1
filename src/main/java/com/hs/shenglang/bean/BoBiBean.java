/*
 * Holds a balance and a login URL, both as unparsed Strings. Callers convert the balance
 * themselves and must handle null when it is unset.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

public class BoBiBean implements Serializable {

    private String balance;
    private String login_url;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getLogin_url() {
        return login_url;
    }

    public void setLogin_url(String login_url) {
        this.login_url = login_url;
    }
}
