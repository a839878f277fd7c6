/*
 * Holds six width and height pairs, for album, album shrink, dial, dial shrink, map and preview,
 * each with a plain getter and setter. Three pairs start with set values, while the dial, dial
 * shrink and map pairs start at 0 and mean nothing until set. Setters accept any int, so nothing
 * keeps sizes positive.
 */
package com.ixrinex.library.bean;

public class PictureSize {
    /**
     * Default 400 by 496; 496 / 400 = 1.24, so the default album is taller than it is wide.
     */
    private int albumWide = 400;
    private int albumHigh = 496;

    /**
     * Default 128 by 160 stays close to the album's shape: 160 / 128 = 1.25, against 1.24 for 400
     * by 496.
     */
    private int albumShrinkWide = 128;
    private int albumShrinkHigh = 160;

    /**
     * The dial and map pairs have no default, so an object left unset reports 0 by 0 for them.
     */
    private int dialWide;
    private int dialHigh;

    private int dialShrinkWide;
    private int dialShrinkHigh;

    private int mapWide;
    private int mapHigh;

    /**
     * The default preview is square, 128 by 128, the same width as the album shrink size.
     */
    private int previewWide = 128;
    private int previewHigh = 128;

    @Override
    public String toString() {
        return "PictureSize{" +
                "albumWide=" + albumWide +
                ", albumHigh=" + albumHigh +
                ", albumShrinkWide=" + albumShrinkWide +
                ", albumShrinkHigh=" + albumShrinkHigh +
                ", dialWide=" + dialWide +
                ", dialHigh=" + dialHigh +
                ", dialShrinkWide=" + dialShrinkWide +
                ", dialShrinkHigh=" + dialShrinkHigh +
                ", mapWide=" + mapWide +
                ", mapHigh=" + mapHigh +
                ", previewWide=" + previewWide +
                ", previewHigh=" + previewHigh +
                '}';
    }

    public int getAlbumWide() {
        return albumWide;
    }

    public void setAlbumWide(int albumWide) {
        this.albumWide = albumWide;
    }

    public int getAlbumHigh() {
        return albumHigh;
    }

    public void setAlbumHigh(int albumHigh) {
        this.albumHigh = albumHigh;
    }

    public int getAlbumShrinkWide() {
        return albumShrinkWide;
    }

    public void setAlbumShrinkWide(int albumShrinkWide) {
        this.albumShrinkWide = albumShrinkWide;
    }

    public int getAlbumShrinkHigh() {
        return albumShrinkHigh;
    }

    public void setAlbumShrinkHigh(int albumShrinkHigh) {
        this.albumShrinkHigh = albumShrinkHigh;
    }

    public int getDialWide() {
        return dialWide;
    }

    public void setDialWide(int dialWide) {
        this.dialWide = dialWide;
    }

    public int getDialHigh() {
        return dialHigh;
    }

    public void setDialHigh(int dialHigh) {
        this.dialHigh = dialHigh;
    }

    public int getDialShrinkWide() {
        return dialShrinkWide;
    }

    public void setDialShrinkWide(int dialShrinkWide) {
        this.dialShrinkWide = dialShrinkWide;
    }

    public int getDialShrinkHigh() {
        return dialShrinkHigh;
    }

    public void setDialShrinkHigh(int dialShrinkHigh) {
        this.dialShrinkHigh = dialShrinkHigh;
    }

    public int getMapWide() {
        return mapWide;
    }

    public void setMapWide(int mapWide) {
        this.mapWide = mapWide;
    }

    public int getMapHigh() {
        return mapHigh;
    }

    public void setMapHigh(int mapHigh) {
        this.mapHigh = mapHigh;
    }

    public int getPreviewWide() {
        return previewWide;
    }

    public void setPreviewWide(int previewWide) {
        this.previewWide = previewWide;
    }

    public int getPreviewHigh() {
        return previewHigh;
    }

    public void setPreviewHigh(int previewHigh) {
        this.previewHigh = previewHigh;
    }
}
