/*
 * Carries the position, size, rotation, scale, opacity and transform of a drawing state, and
 * derives child states through inherit.
 */
package com.weldazo.graphics;

import android.graphics.Matrix;

import java.util.ArrayList;

/**
 * The Class StyleState.
 */
public final class StyleState {

  public Matrix transform;
  public ArrayList items = new ArrayList();
  public ArrayList shapes = new ArrayList();
  public String id, parentId;
  public float x;
  public float y;
  public float scale;
  public float rotation;
  public float width;
  public float height;
  public float opacity;

  public StyleState() {
   transform = null;
  }

  /**
   * Geometry and id come from parent, while parentId, items, shapes and the base transform come
   * from this. The lists are shared by reference. When both states have transforms, the child gets
   * a new Matrix equal to this transform preconcatenated with the parent's, so points pass through
   * the parent's transform first. When only one has a transform, that Matrix object is shared.
   */
  public final StyleState inherit(StyleState parent) {
    StyleState child = new StyleState();
    child.id = parent.id;
    child.parentId = this.id;
    child.x = parent.x;
    child.width = parent.width;
    child.y = parent.y;
    child.height = parent.height;
    child.rotation = parent.rotation;
    child.scale = parent.scale;
    child.opacity = parent.opacity;
    child.items = items;
    child.shapes = shapes;
    child.transform = transform;
    if (parent.transform != null) {
      if(transform != null) {
        Matrix merged = new Matrix(transform);
        merged.preConcat(parent.transform);
        child.transform = merged;
      } else {
        child.transform = parent.transform;
      }
    }
    return child;
  }
}
