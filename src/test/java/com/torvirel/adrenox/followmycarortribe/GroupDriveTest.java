/*
 * Calls the backend's fmc endpoints directly over HTTP, with no screens, sending the app's request
 * and response models through Gson. post() sends a JSON body with the current jwt as Authorization
 * and parses the reply into the given type. A test changes users by issuing a new jwt. One test
 * creates, polls and stops a drive, then stops it again. The other creates a drive through the
 * fmcfmt models with a destination and checks that only the leader can remove a follower.
 */
package com.torvirel.adrenox.followmycarortribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.torvirel.adrenox.fmcfmt.request.Destination;
import com.torvirel.adrenox.fmcfmt.request.FmcFmtCreateRequest;
import com.torvirel.adrenox.fmcfmt.response.ContactRequest;
import com.torvirel.adrenox.fmcfmt.response.FmcFmtAddFollowerResponse;
import com.torvirel.adrenox.followmycarortribe.models.FMTResponseDM;
import com.torvirel.adrenox.followmycarortribe.models.FMTStatus;
import com.torvirel.adrenox.followmycarortribe.models.FollowCreateResponse;
import com.torvirel.adrenox.followmycarortribe.models.FollowParticipant;
import com.torvirel.adrenox.followmycarortribe.models.FollowRequest;
import com.torvirel.adrenox.followmycarortribe.models.Participant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A group drive as the app's request and response models carry it (the screens need the start):
 * the follow request, its status, the leader stopping it, and the fmcfmt package reading the same
 * drive with its destination.
 */
public class GroupDriveTest {

    /**
     * Usernames that backend.user builds users for; setUp signs in as LEADER.
     */
    private static final String LEADER = "9800000001";
    private static final String FOLLOWER = "9800000002";
    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient();
    private Backend backend;
    /**
     * Sent as Authorization on every post; reassigning it changes who is calling.
     */
    private String jwt;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // The leader's token is issued first, so each test's requests start as the leader.
        jwt = backend.issueJwt(backend.user(LEADER));
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private <T> T post(String path, Object body, Class<T> type) throws Exception {
        // Local port and path prefix for the fmc routes; path is appended, for example request,
        // status or stop.
        Request request = new Request.Builder().url("http://localhost:8480/iTraMS-webservices/webapi/fmc/" + path)
                .header("Authorization", jwt)
                .post(RequestBody.create(gson.toJson(body), MediaType.get("application/json")))
                .build();
        // try-with-resources closes the response so its connection is released even if parsing
        // throws.
        try (okhttp3.Response response = client.newCall(request).execute()) {
            // Error replies parse into the same type, which is how the refusal messages are read
            // below.
            return gson.fromJson(response.body().string(), type);
        }
    }

    @Test
    public void aFollowRequestAsksTheContactAndTheLeaderStopsItForEveryone() throws Exception {
        FollowRequest followRequest = new FollowRequest();
        followRequest.setName("Hill drive");
        followRequest.setDuration(60);
        followRequest.setRequestType(1);
        followRequest.setParticipants(Collections.singletonList(new FollowParticipant(FOLLOWER, false)));

        FMTResponseDM drive = post("request", followRequest, FollowCreateResponse.class).getDataModel();
        // Two participants: the requester is added alongside the one contact.
        assertEquals(2, drive.getParticipants().size());
        for (Participant p : drive.getParticipants()) {
            // The requester leads and is connected; the contact is asked to follow.
            assertEquals(p.getUsername().equals(LEADER) ? 1 : 0, p.getStatus());
            assertEquals(p.getUsername().equals(LEADER) ? 0 : 1, p.getType().intValue());
        }
        // Polling status with the drive's id returns the same drive.
        assertEquals(drive.getId(), post("status", new FMTStatus(drive.getId()), FollowCreateResponse.class).getDataModel().getId());

        FMTResponseDM stopped = post("stop", new FMTStatus(drive.getId()), FollowCreateResponse.class).getDataModel();
        assertTrue(stopped.isCompleted());
        for (Participant p : stopped.getParticipants()) {
            // After the stop, every participant has status 2 and names the leader in stoppedBy.
            assertEquals(2, p.getStatus());
            assertEquals(LEADER, p.getStoppedBy());
        }
        // Stopped drives cannot be stopped again: the app shows the server's message.
        FollowCreateResponse again = post("stop", new FMTStatus(drive.getId()), FollowCreateResponse.class);
        assertNull(again.getDataModel());
        assertEquals("No ongoing group drive", again.getResponseMessage().get(0).getMessage());
    }

    @Test
    public void aFollowerCanOnlyBeRemovedByTheLeaderAndTheJourneyKeepsItsDestination() throws Exception {
        FmcFmtCreateRequest create = new FmcFmtCreateRequest("Beach", 30, 1, 0, 0,
                Collections.singletonList(new ContactRequest(FOLLOWER, false)),
                new Destination(18.52, 73.85, "Marine Drive"));
        // The same request endpoint accepts the fmcfmt model, and its reply carries the
        // destination back.
        FmcFmtAddFollowerResponse created = post("request", create, FmcFmtAddFollowerResponse.class);
        assertEquals("Marine Drive", created.getDataModel().getDestination().getAddress());
        String id = created.getDataModel().getId();

        // Switches to the follower's token before trying to remove the leader.
        jwt = backend.issueJwt(backend.user(FOLLOWER));
        // The second FMTStatus argument names the participant to remove; a follower asking is
        // refused with the server's message.
        FollowCreateResponse refused = post("stop", new FMTStatus(id, LEADER), FollowCreateResponse.class);
        assertEquals("Only the leader can remove a participant", refused.getResponseMessage().get(0).getMessage());

        jwt = backend.issueJwt(backend.user(LEADER));
        // Back as the leader, removing the one follower is accepted.
        FmcFmtAddFollowerResponse removed = post("stop", new FMTStatus(id, FOLLOWER), FmcFmtAddFollowerResponse.class);
        // With its only follower gone the drive is over.
        assertTrue(removed.getDataModel().isCompleted());
    }
}
