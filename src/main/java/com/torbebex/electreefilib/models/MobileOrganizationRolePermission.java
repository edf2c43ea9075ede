/*
 * Describes one menu entry permitted for a role: an action name, a display name, an icon reference
 * and a sort position. Each is mapped from a JSON key with Expose and SerializedName, so it is
 * read even by a Gson that only accepts exposed fields.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class MobileOrganizationRolePermission implements Model {

    @Expose
    @SerializedName("ActionName")
    private String actionName;
    @Expose
    @SerializedName("MenuDisplayName")
    private String menuDisplayName;
    @Expose
    @SerializedName("MenuIcon")
    private String menuIcon;
    /**
     * orderBy is a primitive int, so an entry whose OrderBy key is missing reads as 0.
     */
    @Expose
    @SerializedName("OrderBy")
    private int orderBy;

    /**
     *
     * @return
     * The actionName
     */
    public String getActionName() {
        return actionName;
    }

    /**
     *
     * @param actionName
     * The ActionName
     */
    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    /**
     *
     * @return
     * The menuDisplayName
     */
    public String getMenuDisplayName() {
        return menuDisplayName;
    }

    /**
     *
     * @param menuDisplayName
     * The MenuDisplayName
     */
    public void setMenuDisplayName(String menuDisplayName) {
        this.menuDisplayName = menuDisplayName;
    }

    /**
     *
     * @return
     * The menuIcon
     */
    public String getmenuIcon() {
        // Unlike the other getters, this one is spelled getmenuIcon with a lower-case m, and
        // callers must use that exact name.
        return menuIcon;
    }

    /**
     *
     * @param menuIcon
     * The MenuIcon
     */
    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    /**
     *
     * @return
     * The orderBy
     */
    public int getOrderBy() {
        return orderBy;
    }

    /**
     *
     * @param orderBy
     * The OrderBy
     */
    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Always returns null.
     */
    @Override
    public Integer getID() {
        return null;
    }
}
