/*
 * Holds, in public fields, the body of a create request: a name, a duration and three int codes
 * for the request, the requester and the source, plus the participants and a destination. Each
 * value is stored exactly as passed, without checks or copies.
 */
package com.torvirel.adrenox.fmcfmt.request;

import com.torvirel.adrenox.fmcfmt.response.ContactRequest;

import java.util.List;

public class FmcFmtCreateRequest {
    public String name;
    public int duration;
    public int requestType;
    public int requesterType;
    public int requestSource;
    /**
     * Each participant is a ContactRequest, so the list can mark which contacts are leaders; the
     * list is kept by reference, so later changes by the caller show here.
     */
    public List<ContactRequest> participants;
    public Destination destination;

    public FmcFmtCreateRequest(String name, int duration, int requestType, int requesterType,
                               int requestSource, List<ContactRequest> participants,
                               Destination destination) {
        this.name = name;
        this.duration = duration;
        this.requestType = requestType;
        this.requesterType = requesterType;
        this.requestSource = requestSource;
        this.participants = participants;
        this.destination = destination;
    }
}
