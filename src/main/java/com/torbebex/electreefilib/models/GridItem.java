package com.torbebex.electreefilib.models;

/**
 * One station photo: its file name and full address.
 */
public class GridItem {
    private String image;
    private String title;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
