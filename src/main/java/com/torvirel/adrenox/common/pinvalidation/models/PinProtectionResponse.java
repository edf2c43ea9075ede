/*
 * Response model for PIN verification, with one getter and one setter per field and no logic. Only
 * status is typed as a String. Code, data, header, jwt, message and title are held as plain
 * Object, so callers must check and cast them before use.
 */
package com.torvirel.adrenox.common.pinvalidation.models;

public class PinProtectionResponse {

    private Object code;
    private Object data;
    private Object header;
    private Object jwt;
    private Object message;
    /**
     * The one field with a fixed type, so a caller can compare it directly without casting.
     */
    private String status;
    private Object title;

    public Object getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public Object getHeader() {
        return header;
    }

    public Object getJwt() {
        return jwt;
    }

    public Object getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public Object getTitle() {
        return title;
    }

    public void setCode(Object code) {
        this.code =  code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setHeader(Object header) {
        this.header = header;
    }

    public void setJwt(Object jwt) {
        this.jwt = jwt;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(Object title) {
        this.title = title;
    }
}
