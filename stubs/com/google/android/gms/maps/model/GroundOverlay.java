// Stand-in for Google Maps (its renderer needs Play services on a device): an image laid on the
// map at a place, with a width in metres.
package com.google.android.gms.maps.model;

public final class GroundOverlay {
    private final LatLng position;
    private float width;

    public GroundOverlay(GroundOverlayOptions options) {
        this.position = options.location;
        this.width = options.width;
    }

    public LatLng getPosition() {
        return position;
    }

    public float getWidth() {
        return width;
    }

    public void setDimensions(float width) {
        this.width = width;
    }
}
