/*
 * Plain mutable holder for display values: title and status strings, an int icons value and a
 * connected flag. All of them are set through the constructor and can be changed by setters; it is
 * neither Parcelable nor Gson-annotated.
 */
package com.torvirel.adrenox.remote.model;

public class RemoteUiModel {

    private String title;
    private String status;
    private int icons;
    /**
     * The false default never survives construction, because the only constructor always assigns
     * isConnected.
     */
    private boolean isConnected = false;

    public RemoteUiModel(String title, String status, int icons, boolean isConnected) {
        this.title = title;
        this.status = status;
        this.icons = icons;
        this.isConnected = isConnected;
    }

    public int getIcons() {
        return icons;
    }

    public boolean getIsConnected() {
        return isConnected;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setIcons(int icons) {
        this.icons = icons;
    }

    public void setIsConnected(boolean connected) {
        isConnected = connected;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
