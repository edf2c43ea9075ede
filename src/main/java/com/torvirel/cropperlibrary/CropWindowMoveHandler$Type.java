package com.torvirel.cropperlibrary;

/** The possible cropping handles an implementer can move: */
public enum CropWindowMoveHandler$Type {

   /**
    * Corner values name the pair of edges that meet at that handle.
    */
   TOP_LEFT,
   TOP_RIGHT,
   BOTTOM_LEFT,
   BOTTOM_RIGHT,
   LEFT,

  /** Move the top-edge of the crop window. */
   TOP,

  RIGHT,

  /** Move the bottom-edge of the crop window. */
   BOTTOM,

  /** Move the entire crop window. */
  CENTER
}
