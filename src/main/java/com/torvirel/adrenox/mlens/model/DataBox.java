package com.torvirel.adrenox.mlens.model;

import android.graphics.drawable.PictureDrawable;

/** One tell-tale entry of the MLens mapping file with its rendered icon. */
public class DataBox {
    public String tell_tail_id;
    public String content;
    public String title;
    public String image;
    public PictureDrawable svgDrawable;
}
