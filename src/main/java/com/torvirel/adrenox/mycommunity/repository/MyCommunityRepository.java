package com.torvirel.adrenox.mycommunity.repository;

import com.torvirel.adrenox.mycommunity.apiclient.MyCommunityAPIClient;

/**
 * The community screens' single source of data: the community API client, shared by every view
 * model.
 */
public class MyCommunityRepository extends MyCommunityAPIClient {

    private static MyCommunityRepository repository;

    public static MyCommunityRepository getInstance() {
        if (repository == null) {
            repository = new MyCommunityRepository();
        }
        return repository;
    }
}
