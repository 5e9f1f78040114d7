package com.zalsavo.proxy.fastvpn.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app found by the CPU cooler scan: its icon and its size text.
 */
public class AppsModel {

    public String size;
    public Drawable image;

    public AppsModel(String size, Drawable image) {
        this.size = size;
        this.image = image;
    }

    public String getSize() {
        return size;
    }

    public Drawable getImage() {
        return image;
    }
}
