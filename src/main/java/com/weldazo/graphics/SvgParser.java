package com.weldazo.graphics;

import android.graphics.Picture;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

/**
 * Parses the map's embedded SVG markup (through AndroidSVG) and renders it to a picture of a given
 * size.
 */
public final class SvgParser {

    private final SVG svg;

    private SvgParser(SVG svg) {
        this.svg = svg;
    }

    public static SvgParser fromString(String markup) {
        try {
            return new SvgParser(SVG.getFromString(markup));
        } catch (SVGParseException e) {
            throw new GraphicsException(e);
        }
    }

    public Picture renderToPicture(int width, int height) {
        return svg.renderToPicture(width, height);
    }
}
