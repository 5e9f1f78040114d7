package com.zalsavo.proxy.fastvpn.model;

/**
 * One line of the battery saver list.
 */
public class PowerItem {

    public String text;

    public PowerItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
