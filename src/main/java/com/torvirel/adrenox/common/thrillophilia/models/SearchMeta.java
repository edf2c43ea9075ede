/*
 * Holds paging and search data returned with an attraction list: current page, page size, search
 * location, sort key and total item and page counts, filled by Gson from snake_case keys. Boxed
 * Long fields let an absent key stay null instead of zero. writeToParcel writes all six fields
 * with writeValue and the Parcel constructor reads them back in the same order, with
 * SearchMetaCreator as CREATOR.
 */
package com.torvirel.adrenox.common.thrillophilia.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchMeta implements Parcelable{
    public static final Creator<SearchMeta> CREATOR = new SearchMetaCreator();
    @Expose
    @SerializedName("page")
    private Long page;
    @Expose
    @SerializedName("per_page")
    private Long perPage;
    @Expose
    @SerializedName("search_location")
    private SearchLocation searchLocation;
    @Expose
    @SerializedName("sort_by")
    private String sortBy;
    @Expose
    @SerializedName("total_count")
    private Long totalCount;
    /**
     * Taken as the server sends it; nothing here derives it from totalCount and perPage.
     */
    @Expose
    @SerializedName("total_page_count")
    private Long totalPageCount;

    /**
     * The six reads must follow the write order exactly; writeValue tags each value, so nulls
     * survive and each cast matches what was written.
     */
    public SearchMeta(Parcel in) {
        page = (Long) in.readValue(Long.class.getClassLoader());
        perPage = (Long) in.readValue(Long.class.getClassLoader());
        // writeValue stores a Parcelable with its class name, so SearchLocation's class loader is
        // passed to find its creator on reading.
        searchLocation = (SearchLocation) in.readValue(SearchLocation.class.getClassLoader());
        sortBy = (String) in.readValue(String.class.getClassLoader());
        totalCount = (Long) in.readValue(Long.class.getClassLoader());
        totalPageCount = (Long) in.readValue(Long.class.getClassLoader());
    }

    public SearchMeta() {
    }

    /**
     * Lets code build a SearchMeta outside Gson or a Parcel, setting all six fields at once.
     */
    public SearchMeta(Long page, Long perPage, SearchLocation searchLocation, String sortBy, Long totalCount, Long totalPageCount) {
        this.page = page;
        this.perPage = perPage;
        this.searchLocation = searchLocation;
        this.sortBy = sortBy;
        this.totalCount = totalCount;
        this.totalPageCount = totalPageCount;
    }

    public Long getPage() {
        return page;
    }

    public Long getPerPage() {
        return perPage;
    }

    public SearchLocation getSearchLocation() {
        return searchLocation;
    }

    public String getSortBy() {
        return sortBy;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public Long getTotalPageCount() {
        return totalPageCount;
    }

    public void setPage(Long page) {
        this.page = page;
    }

    public void setPerPage(Long perPage) {
        this.perPage = perPage;
    }

    public void setSearchLocation(SearchLocation searchLocation) {
        this.searchLocation = searchLocation;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(Long totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(page);
        dest.writeValue(perPage);
        dest.writeValue(searchLocation);
        dest.writeValue(sortBy);
        dest.writeValue(totalCount);
        dest.writeValue(totalPageCount);
    }

    @Override
    public String toString() {
        return "SearchMeta{" +
                "page=" + page +
                ", perPage=" + perPage +
                ", searchLocation=" + searchLocation +
                ", sortBy='" + sortBy + '\'' +
                ", totalCount=" + totalCount +
                ", totalPageCount=" + totalPageCount +
                '}';
    }
}
