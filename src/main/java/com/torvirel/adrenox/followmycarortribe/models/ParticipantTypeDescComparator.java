/*
 * Sorts Participants by type, largest first; the stored FMTResponseDM plays no part in compare.
 */
package com.torvirel.adrenox.followmycarortribe.models;

import java.util.Comparator;

public final class ParticipantTypeDescComparator implements Comparator<Participant> {
    final FMTResponseDM fmtResponseDM;

    public ParticipantTypeDescComparator(FMTResponseDM fmtResponseDM) {
        this.fmtResponseDM = fmtResponseDM;
    }

    // Orders participants with the higher type first
    @Override
    public int compare(Participant participant, Participant otherParticipant) {
        // A null type on either side throws NullPointerException. For types 1 and 3 the result is
        // 1, so the type-3 participant sorts first.
        if (participant.getType().equals(otherParticipant.getType())) {
            return 0;
        }
        if (participant.getType().intValue() < otherParticipant.getType().intValue()) {
            return 1;
        }
        return -1;
    }
}
