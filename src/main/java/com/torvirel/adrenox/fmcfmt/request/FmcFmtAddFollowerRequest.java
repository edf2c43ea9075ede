/*
 * Holds, in public fields, the body of a request that adds participants (given as plain strings)
 * to the item named by id, with an int request source code.
 */
package com.torvirel.adrenox.fmcfmt.request;

import java.util.List;

public class FmcFmtAddFollowerRequest {
    public List<String> participants;
    public int requestSource;
    public String id;

    public FmcFmtAddFollowerRequest(List<String> participants, int requestSource, String id) {
        this.participants = participants;
        this.requestSource = requestSource;
        this.id = id;
    }
}
