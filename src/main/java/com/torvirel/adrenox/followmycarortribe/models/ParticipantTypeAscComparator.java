/*
 * Sorts Participants by type, smallest first; the FMTResponseDM it stores is not used by compare.
 */
package com.torvirel.adrenox.followmycarortribe.models;

import java.util.Comparator;

public final class ParticipantTypeAscComparator implements Comparator<Participant> {
    final FMTResponseDM fmtResponseDM;

    public ParticipantTypeAscComparator(FMTResponseDM fmtResponseDM) {
        this.fmtResponseDM = fmtResponseDM;
    }

    // Orders participants with the lower type first
    @Override
    public int compare(Participant participant, Participant otherParticipant) {
        // A null type on either side throws NullPointerException here. For types 3 and 1 the
        // result is 1, so the type-1 participant sorts first.
        if (participant.getType().equals(otherParticipant.getType())) {
            return 0;
        }
        if (participant.getType().intValue() > otherParticipant.getType().intValue()) {
            return 1;
        }
        return -1;
    }
}
