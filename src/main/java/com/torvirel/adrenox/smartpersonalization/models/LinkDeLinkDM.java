/*
 * Link or delink result read from a response's dataModel field. Both fields are boxed and stay
 * null when absent.
 */
package com.torvirel.adrenox.smartpersonalization.models;

public class LinkDeLinkDM {
    public Integer status;
    public Boolean linked;

    public Boolean getLinked() {
        return linked;
    }

    public Integer getStatus() {
        return status;
    }

    public void setLinked(Boolean linked) {
        this.linked = linked;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
