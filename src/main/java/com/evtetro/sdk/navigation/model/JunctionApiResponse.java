package com.evtetro.sdk.navigation.model;

import java.util.List;

/**
 * The server's answer with the junctions of the route, in route order.
 */
public class JunctionApiResponse {
    public List<Junction> data;
}
