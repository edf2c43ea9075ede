/*
 * An immutable set of search options that is checked on construction and can be compared, hashed,
 * printed and written to an Android Parcel. Five options must be non-null: maxSelectionCount,
 * searchType, isUsingInternalMap, radius and showRequestOnMap. The other fourteen may be null, and
 * every method below handles them through null-aware branches. equals and hashCode use the same
 * nineteen fields, so equal instances hash alike. writeToParcel emits the fields in declaration
 * order, with a presence marker before each optional one, so whatever reads the parcel back must
 * consume them in exactly that order.
 */
package com.evtetro.sdk.category.model;

import android.os.Parcel;

public final class SearchCategoryOptionValue extends SearchCategoryOption {

  /**
   * Required: the constructor throws on null, so equals, hashCode and writeToParcel use this
   * without null checks.
   */
  public final Integer maxSelectionCount;
  public final Integer searchType;
  public final Boolean isUsingInternalMap;
  public final Integer radius;
  /**
   * From here through isSort the fields are optional and are stored as given, null included.
   */
  public final Integer page;
  public final String location;
  public final String sortBy;
  public final String searchBy;
  public final String bounds;
  public final String pod;
  public final String filter;
  public final Boolean explain;
  public final Boolean richData;
  public final String userName;
  public final String path;
  public final String geometries;
  public final Integer buffer;
  public final Boolean isSort;
  /**
   * Required, like the first four fields, even though it is declared after the optional ones.
   */
  public final Boolean showRequestOnMap;

  public SearchCategoryOptionValue(Integer maxSelectionCount, Integer searchType, Boolean isUsingInternalMap,
                                   Integer radius, Integer page, String location, String sortBy, String searchBy,
                                   String bounds, String pod, String filter, Boolean explain, Boolean richData,
                                   String userName, String path, String geometries, Integer buffer,
                                   Boolean isSort, Boolean showRequestOnMap) {

    // Each required argument is checked before it is stored, and the message names it.
    // Construction stops at the first null in argument order, so no half-built instance escapes.
    if (maxSelectionCount == null) {
      throw new NullPointerException("Null maxSelectionCount");
    }
    this.maxSelectionCount = maxSelectionCount;
    if (searchType == null) {
      throw new NullPointerException("Null searchType");
    }
    this.searchType = searchType;
    if (isUsingInternalMap == null) {
      throw new NullPointerException("Null isUsingInternalMap");
    }
    this.isUsingInternalMap = isUsingInternalMap;
    if (radius == null) {
      throw new NullPointerException("Null radius");
    }
    this.radius = radius;
    this.page = page;
    this.location = location;
    this.sortBy = sortBy;
    this.searchBy = searchBy;
    this.bounds = bounds;
    this.pod = pod;
    this.filter = filter;
    this.explain = explain;
    this.richData = richData;
    this.userName = userName;
    this.path = path;
    this.geometries = geometries;
    this.buffer = buffer;
    this.isSort = isSort;
    // This check runs only after the optional fields are assigned, but a throw here still discards
    // the whole object.
    if (showRequestOnMap == null) {
      throw new NullPointerException("Null showRequestOnMap");
    }
    this.showRequestOnMap = showRequestOnMap;
  }

  @Override
  public Integer maxSelectionCount() {
    return maxSelectionCount;
  }

  @Override
  public Integer searchType() {
    return searchType;
  }

  @Override
  public Boolean isUsingInternalMap() {
    return isUsingInternalMap;
  }

  @Override
  public Integer radius() {
    return radius;
  }

  @Override
  public Integer page() {
    return page;
  }

  @Override
  public String location() {
    return location;
  }

  @Override
  public String sortBy() {
    return sortBy;
  }

  @Override
  public String searchBy() {
    return searchBy;
  }

  @Override
  public String bounds() {
    return bounds;
  }

  @Override
  public String pod() {
    return pod;
  }

  @Override
  public String filter() {
    return filter;
  }

  @Override
  public Boolean explain() {
    return explain;
  }

  @Override
  public Boolean richData() {
    return richData;
  }

  @Override
  public String userName() {
    return userName;
  }

  @Override
  public String path() {
    return path;
  }
  @Override
  public String geometries() {
    return geometries;
  }

  @Override
  public Integer buffer() {
    return buffer;
  }

  @Override
  public Boolean isSort() {
    return isSort;
  }

  @Override
  public Boolean showRequestOnMap() {
    return showRequestOnMap;
  }

  @Override
  public String toString() {
    // The label uses the supertype name SearchCategoryOption, not this class's name. Null optional
    // fields print as the text null.
    return "SearchCategoryOption{"
      + "maxSelectionCount=" + maxSelectionCount + ", "
      + "searchType=" + searchType + ", "
      + "isUsingInternalMap=" + isUsingInternalMap + ", "
      + "radius=" + radius + ", "
      + "page=" + page + ", "
      + "location=" + location + ", "
      + "sortBy=" + sortBy + ", "
      + "searchBy=" + searchBy + ", "
      + "bounds=" + bounds + ", "
      + "pod=" + pod + ", "
      + "filter=" + filter + ", "
      + "explain=" + explain + ", "
      + "richData=" + richData + ", "
      + "userName=" + userName + ", "
      + "path=" + path + ", "
      + "geometries=" + geometries + ", "
      + "buffer=" + buffer + ", "
      + "isSort=" + isSort + ", "
      + "showRequestOnMap=" + showRequestOnMap + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SearchCategoryOption is accepted, not only this class, and the other side is read
    // through its accessors. Another subtype that reports the same nineteen values therefore
    // compares equal.
    if (o instanceof SearchCategoryOption) {
      SearchCategoryOption that = (SearchCategoryOption) o;
      // Required fields are compared directly. Each optional field uses a null-safe test in which
      // two nulls count as equal, and a null never equals a value.
      return (this.maxSelectionCount.equals(that.maxSelectionCount()))
        && (this.searchType.equals(that.searchType()))
        && (this.isUsingInternalMap.equals(that.isUsingInternalMap()))
        && (this.radius.equals(that.radius()))
        && (this.page == null ? that.page() == null : this.page.equals(that.page()))
        && (this.location == null ? that.location() == null : this.location.equals(that.location()))
        && (this.sortBy == null ? that.sortBy() == null : this.sortBy.equals(that.sortBy()))
        && (this.searchBy == null ? that.searchBy() == null : this.searchBy.equals(that.searchBy()))
        && (this.bounds == null ? that.bounds() == null : this.bounds.equals(that.bounds()))
        && (this.pod == null ? that.pod() == null : this.pod.equals(that.pod()))
        && (this.filter == null ? that.filter() == null : this.filter.equals(that.filter()))
        && (this.explain == null ? that.explain() == null : this.explain.equals(that.explain()))
        && (this.richData == null ? that.richData() == null : this.richData.equals(that.richData()))
        && (this.userName == null ? that.userName() == null : this.userName.equals(that.userName()))
        && (this.path == null ? that.path() == null : this.path.equals(that.path()))
        && (this.geometries == null ? that.geometries() == null : this.geometries.equals(that.geometries()))
        && (this.buffer == null ? that.buffer() == null : this.buffer.equals(that.buffer()))
        && (this.isSort == null ? that.isSort() == null : this.isSort.equals(that.isSort()))
        && (this.showRequestOnMap.equals(that.showRequestOnMap()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A running hash starts at 1. For each field in declaration order it is multiplied by 1000003
    // and then XORed with that field's hash, and a null field contributes 0. Example: with
    // maxSelectionCount 5, the first step gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
    // Int overflow wraps silently, which is harmless for hashing. Reordering the steps changes
    // every hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= maxSelectionCount.hashCode();
    h$ *= 1000003;
    h$ ^= searchType.hashCode();
    h$ *= 1000003;
    h$ ^= isUsingInternalMap.hashCode();
    h$ *= 1000003;
    h$ ^= radius.hashCode();
    h$ *= 1000003;
    h$ ^= (page == null) ? 0 : page.hashCode();
    h$ *= 1000003;
    h$ ^= (location == null) ? 0 : location.hashCode();
    h$ *= 1000003;
    h$ ^= (sortBy == null) ? 0 : sortBy.hashCode();
    h$ *= 1000003;
    h$ ^= (searchBy == null) ? 0 : searchBy.hashCode();
    h$ *= 1000003;
    h$ ^= (bounds == null) ? 0 : bounds.hashCode();
    h$ *= 1000003;
    h$ ^= (pod == null) ? 0 : pod.hashCode();
    h$ *= 1000003;
    h$ ^= (filter == null) ? 0 : filter.hashCode();
    h$ *= 1000003;
    h$ ^= (explain == null) ? 0 : explain.hashCode();
    h$ *= 1000003;
    h$ ^= (richData == null) ? 0 : richData.hashCode();
    h$ *= 1000003;
    h$ ^= (userName == null) ? 0 : userName.hashCode();
    h$ *= 1000003;
    h$ ^= (path == null) ? 0 : path.hashCode();
    h$ *= 1000003;
    h$ ^= (geometries == null) ? 0 : geometries.hashCode();
    h$ *= 1000003;
    h$ ^= (buffer == null) ? 0 : buffer.hashCode();
    h$ *= 1000003;
    h$ ^= (isSort == null) ? 0 : isSort.hashCode();
    h$ *= 1000003;
    h$ ^= showRequestOnMap.hashCode();

    return h$;
  }

  @Override
  public int describeContents() {
    // Zero tells the Parcelable machinery that the contents hold no special objects, such as file
    // descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Required values are unboxed straight to ints, and booleans are written as 1 or 0. Their
    // position in the stream is fixed, so inserting or reordering writes changes the format.
    out.writeInt(maxSelectionCount);
    out.writeInt(searchType);
    out.writeInt(isUsingInternalMap ? 1 : 0);
    out.writeInt(radius);

    // Each optional field gets a marker int first: 1 means null and nothing follows, 0 means the
    // value comes next. Example: page 3 writes 0 then 3, while a null page writes only 1.
    if (page == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeInt(page);
    }

    if (location == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      // Strings use Parcel.writeString after the 0 marker, so the marker alone carries the null
      // case.
      out.writeString(location);
    }

    if (sortBy == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(sortBy);
    }

    if (searchBy == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(searchBy);
    }

    if (bounds == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(bounds);
    }

    if (pod == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(pod);
    }

    if (filter == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(filter);
    }

    // An optional Boolean takes two ints at most, so null, false and true become [1], [0, 0] and
    // [0, 1].
    if (explain == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeInt(explain ? 1 : 0);
    }

    if (richData == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeInt(richData ? 1 : 0);
    }

    if (userName == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(userName);
    }

    if (path == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(path);
    }

    if (geometries == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(geometries);
    }

    // buffer is an optional Integer, so it gets the same marker-then-int layout as page.
    if (buffer == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeInt(buffer);
    }

    if (isSort == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeInt(isSort ? 1 : 0);
    }
    // Written last and without a marker, because the constructor guarantees a value.
    out.writeInt(showRequestOnMap ? 1 : 0);
  }

}
