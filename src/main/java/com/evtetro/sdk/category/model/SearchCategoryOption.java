/*
 * Declares the read-only option set of a category search and a builder with a matching setter for
 * each option. builder() returns a SearchCategoryOptionBuilderImpl, whose build() yields the
 * concrete option. Because it is Parcelable, a built option can be put in an Intent or Bundle to
 * reach the search screen.
 */
package com.evtetro.sdk.category.model;

import android.os.Parcelable;

/**
 * The options of a category (nearby) search screen: what to search, where, and how the results are
 * shown. SearchCategoryOptionValue holds the values; its builder checks the required ones.
 */
public abstract class SearchCategoryOption implements Parcelable {

    /**
     * Every getter returns a boxed or reference type, so an option can come back null. Unboxing a
     * null Integer or Boolean throws, so check before reading it as int or boolean.
     */
    public abstract Integer maxSelectionCount();

    public abstract Integer searchType();

    public abstract Boolean isUsingInternalMap();

    public abstract Integer radius();

    public abstract Integer page();

    public abstract String location();

    public abstract String sortBy();

    public abstract String searchBy();

    public abstract String bounds();

    public abstract String pod();

    public abstract String filter();

    public abstract Boolean explain();

    public abstract Boolean richData();

    public abstract String userName();

    public abstract String path();

    public abstract String geometries();

    public abstract Integer buffer();

    public abstract Boolean isSort();

    public abstract Boolean showRequestOnMap();

    /**
     * Each call returns a new builder, so values set on one builder never carry over to another.
     */
    public static Builder builder() {
        return new SearchCategoryOptionBuilderImpl();
    }

    /**
     * Each setter returns the builder so calls can be chained, with build() as the last call.
     */
    public abstract static class Builder {

        public abstract Builder maxSelectionCount(Integer maxSelectionCount);

        public abstract Builder searchType(Integer searchType);

        public abstract Builder isUsingInternalMap(Boolean isUsingInternalMap);

        public abstract Builder radius(Integer radius);

        public abstract Builder page(Integer page);

        public abstract Builder location(String location);

        public abstract Builder sortBy(String sortBy);

        public abstract Builder searchBy(String searchBy);

        public abstract Builder bounds(String bounds);

        public abstract Builder pod(String pod);

        public abstract Builder filter(String filter);

        public abstract Builder explain(Boolean explain);

        public abstract Builder richData(Boolean richData);

        public abstract Builder userName(String userName);

        public abstract Builder path(String path);

        public abstract Builder geometries(String geometries);

        public abstract Builder buffer(Integer buffer);

        public abstract Builder isSort(Boolean isSort);

        public abstract Builder showRequestOnMap(Boolean showRequestOnMap);

        public abstract SearchCategoryOption build();
    }
}
