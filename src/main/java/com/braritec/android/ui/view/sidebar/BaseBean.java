package com.braritec.android.ui.view.sidebar;

import java.io.Serializable;

/**
 * A named group a contact belongs to.
 */
public class BaseBean implements Serializable {
    public String name;
}
