/*
 * Collects category search settings through chainable setters, each returning this, and assembles
 * them into a SearchCategoryOptionValue in build(). Five properties are required:
 * maxSelectionCount, searchType, isUsingInternalMap, radius and showRequestOnMap. Their setters
 * reject null with NullPointerException, and build() throws if any of them is still unset. The
 * other settings are optional and accept null, which is passed unchanged to the value constructor.
 */
package com.evtetro.sdk.category.model;

public final class SearchCategoryOptionBuilderImpl extends SearchCategoryOption.Builder {
    /**
     * All fields are boxed types that start as null, so null means "never set"; build() relies on
     * this to find missing required values.
     */
    public Boolean explain;
    public String filter;
    public String geometries;
    public Boolean isSort;
    public Boolean isUsingInternalMap;
    public String location;
    public Integer maxSelectionCount;
    public Integer page;
    public String path;
    public String pod;
    public Integer radius;
    public Boolean richData;
    public String searchBy;
    public Integer searchType;
    public Boolean showRequestOnMap;
    public String sortBy;
    public String userName;
    public String bounds;
    /**
     * This explicit null initialiser gives buffer the same default that every other field already
     * has.
     */
    public Integer buffer = null;

    @Override
    public SearchCategoryOption.Builder maxSelectionCount(Integer maxSelectionCount) {
        // Rejecting null in a required setter keeps the build() check meaningful, because a null
        // field can then only mean the setter was never called.
        if (maxSelectionCount == null) {
            throw new NullPointerException("Null maxSelectionCount");
        }
        this.maxSelectionCount = maxSelectionCount;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder searchType(Integer searchType) {
        if (searchType == null) {
            throw new NullPointerException("Null searchType");
        }
        this.searchType = searchType;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder isUsingInternalMap(Boolean isUsingInternalMap) {
        if (isUsingInternalMap == null) {
            throw new NullPointerException("Null isUsingInternalMap");
        }
        this.isUsingInternalMap = isUsingInternalMap;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder radius(Integer radius) {
        if (radius == null) {
            throw new NullPointerException("Null radius");
        }
        this.radius = radius;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder page(Integer page) {
        // This setter is optional: null is accepted and clears any earlier value instead of
        // failing.
        this.page = page;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder location(String location) {
        this.location = location;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder sortBy(String sortBy) {
        this.sortBy = sortBy;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder searchBy(String searchBy) {
        this.searchBy = searchBy;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder bounds(String bounds) {
        this.bounds = bounds;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder pod(String pod) {
        this.pod = pod;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder filter(String filter) {
        this.filter = filter;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder explain(Boolean explain) {
        this.explain = explain;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder richData(Boolean richData) {
        this.richData = richData;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder userName(String userName) {
        this.userName = userName;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder path(String path) {
        this.path = path;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder geometries(String geometries) {
        this.geometries = geometries;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder buffer(Integer buffer) {
        this.buffer = buffer;
        return this;
    }

    @Override
    public SearchCategoryOption.Builder isSort(Boolean isSort) {
        this.isSort = isSort;
        return this;
    }

    /**
     * showRequestOnMap is the fifth required property, so it gets the same null guard as the first
     * four.
     */
    @Override
    public SearchCategoryOption.Builder showRequestOnMap(Boolean showRequestOnMap) {
        if (showRequestOnMap == null) {
            throw new NullPointerException("Null showRequestOnMap");
        }
        this.showRequestOnMap = showRequestOnMap;
        return this;
    }

    @Override
    public SearchCategoryOption build() {
        // Each unset required name is appended with a leading space. For example, with radius and
        // showRequestOnMap unset the message becomes "Missing required properties: radius
        // showRequestOnMap".
        String missing = "";
        if (this.maxSelectionCount == null) {
            missing = missing + " maxSelectionCount";
        }
        if (this.searchType == null) {
            missing = missing + " searchType";
        }
        if (this.isUsingInternalMap == null) {
            missing = missing + " isUsingInternalMap";
        }
        if (this.radius == null) {
            missing = missing + " radius";
        }
        if (this.showRequestOnMap == null) {
            missing = missing + " showRequestOnMap";
        }
        // An empty string means all five required fields are non-null. The arguments are
        // positional, so their order must follow the SearchCategoryOptionValue constructor's
        // parameter order.
        if (missing.isEmpty()) {
            return new SearchCategoryOptionValue(this.maxSelectionCount, this.searchType, this.isUsingInternalMap, this.radius, this.page, this.location, this.sortBy, this.searchBy, this.bounds, this.pod, this.filter, this.explain, this.richData, this.userName, this.path, this.geometries, this.buffer, this.isSort, this.showRequestOnMap);
        }
        // This is reached only when at least one required property is missing. The builder's
        // fields are left untouched, so a caller can set the missing values and call build()
        // again.
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
